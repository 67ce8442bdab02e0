/*
 * Binds the add-business form layout, a scroll view with a title, three text inputs and a
 * subscribe button, to typed fields. Both inflate overloads end in bind, which resolves the five
 * views in order and throws an exception naming the first one it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pozzo.apps.travelweather.R;
import views.ViewLookup;

public final class AddBusinessBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addBusinessTitle;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText location;

  @NonNull
  public final Button subscribe;

  private AddBusinessBinding(@NonNull ScrollView rootView, @NonNull TextView addBusinessTitle,
      @NonNull EditText description, @NonNull EditText email, @NonNull EditText location,
      @NonNull Button subscribe) {
    this.rootView = rootView;
    this.addBusinessTitle = addBusinessTitle;
    this.description = description;
    this.email = email;
    this.location = location;
    this.subscribe = subscribe;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order; if email is absent, for example, id holds R.id.email at the
    // break, so that name is reported even when later views are missing too.
    missingId: {
      id = R.id.addBusinessTitle;
      TextView addBusinessTitle = ViewLookup.findChildViewById(rootView, id);
      if (addBusinessTitle == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewLookup.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewLookup.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewLookup.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.subscribe;
      Button subscribe = ViewLookup.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ScrollView, which must be
      // the layout's root type.
      return new AddBusinessBinding((ScrollView) rootView, addBusinessTitle, description, email,
          location, subscribe);
    }
    // Resolves the id captured at the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
