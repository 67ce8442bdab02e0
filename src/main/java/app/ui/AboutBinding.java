/*
 * Binds the about-screen layout, a scroll view holding a text view and a linear layout, to typed
 * fields, either by inflating it or by wrapping a view that is already inflated.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pozzo.apps.travelweather.R;
import views.ViewLookup;

public final class AboutBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final LinearLayout vgMain;

  private AboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutText,
      @NonNull LinearLayout vgMain) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.vgMain = vgMain;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the missing view; reaching the
    // return means both views were found.
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewLookup.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.vgMain;
      LinearLayout vgMain = ViewLookup.findChildViewById(rootView, id);
      if (vgMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new AboutBinding((ScrollView) rootView, aboutText, vgMain);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
