/*
 * Binds a forecast list item to typed fields: a coordinator layout holding a card with the city
 * name, date and time, forecast text, rain, temperature and wind readings, their icons and a
 * powered-by image. Both creation paths go through bind, which finds the twelve child views in
 * field order and throws on the first one missing. Callers therefore get every view as a non-null
 * field and can fill an item without their own null checks.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import pozzo.apps.travelweather.R;
import views.ViewLookup;

public final class ForecastItemBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView dateTimeIcon;

  @NonNull
  public final TextView forecast;

  @NonNull
  public final ImageView forecastIcon;

  @NonNull
  public final ImageView poweredByImage;

  @NonNull
  public final TextView rain;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final TextView wind;

  @NonNull
  public final ImageView windDirection;

  /**
   * Stores references only; all null checks happen in bind before this constructor is called.
   */
  private ForecastItemBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView card,
      @NonNull TextView cityName, @NonNull TextView dateTime, @NonNull ImageView dateTimeIcon,
      @NonNull TextView forecast, @NonNull ImageView forecastIcon,
      @NonNull ImageView poweredByImage, @NonNull TextView rain, @NonNull TextView temperature,
      @NonNull ImageView temperatureIcon, @NonNull TextView wind, @NonNull ImageView windDirection) {
    this.rootView = rootView;
    this.card = card;
    this.cityName = cityName;
    this.dateTime = dateTime;
    this.dateTimeIcon = dateTimeIcon;
    this.forecast = forecast;
    this.forecastIcon = forecastIcon;
    this.poweredByImage = poweredByImage;
    this.rain = rain;
    this.temperature = temperature;
    this.temperatureIcon = temperatureIcon;
    this.wind = wind;
    this.windDirection = windDirection;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true then adds the root by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, with rain absent, the seven earlier views are found, id equals R.id.rain, and the
    // exception names that resource.
    missingId: {
      id = R.id.card;
      CardView card = ViewLookup.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewLookup.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewLookup.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.dateTimeIcon;
      ImageView dateTimeIcon = ViewLookup.findChildViewById(rootView, id);
      if (dateTimeIcon == null) {
        break missingId;
      }

      id = R.id.forecast;
      TextView forecast = ViewLookup.findChildViewById(rootView, id);
      if (forecast == null) {
        break missingId;
      }

      id = R.id.forecastIcon;
      ImageView forecastIcon = ViewLookup.findChildViewById(rootView, id);
      if (forecastIcon == null) {
        break missingId;
      }

      // The powered-by image is required like the other views, so a layout without it fails to
      // bind.
      id = R.id.poweredByImage;
      ImageView poweredByImage = ViewLookup.findChildViewById(rootView, id);
      if (poweredByImage == null) {
        break missingId;
      }

      id = R.id.rain;
      TextView rain = ViewLookup.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewLookup.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperatureIcon;
      ImageView temperatureIcon = ViewLookup.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewLookup.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.windDirection;
      ImageView windDirection = ViewLookup.findChildViewById(rootView, id);
      if (windDirection == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws.
      return new ForecastItemBinding((CoordinatorLayout) rootView, card, cityName, dateTime,
          dateTimeIcon, forecast, forecastIcon, poweredByImage, rain, temperature, temperatureIcon,
          wind, windDirection);
    }
    // Converts the captured id to its resource name; getResourceName throws its own exception if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
