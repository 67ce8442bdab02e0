/*
 * Binds the flag shelf's four child views, the start flag, finish flag, waypoint and drag label,
 * to typed fields. Unlike the other bindings here, inflate attaches the layout straight into the
 * given parent and then binds against that parent, so the parent becomes the binding's root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pozzo.apps.travelweather.R;
import views.ViewLookup;

public final class FlagShelfBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView finishFlag;

  @NonNull
  public final TextView dragTheFlagLabel;

  @NonNull
  public final ImageView startFlag;

  @NonNull
  public final ImageView waypoint;

  private FlagShelfBinding(@NonNull View rootView, @NonNull ImageView finishFlag,
      @NonNull TextView dragTheFlagLabel, @NonNull ImageView startFlag,
      @NonNull ImageView waypoint) {
    this.rootView = rootView;
    this.finishFlag = finishFlag;
    this.dragTheFlagLabel = dragTheFlagLabel;
    this.startFlag = startFlag;
    this.waypoint = waypoint;
  }

  @NonNull
  public static FlagShelfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it; null fails here, before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, so the lookups below search the
    // parent's children.
    inflater.inflate(R.layout.group_flag_shelf, parent);
    return bind(parent);
  }

  @NonNull
  public static FlagShelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is then reported by
    // name.
    missingId: {
      id = R.id.finishFlag;
      ImageView finishFlag = ViewLookup.findChildViewById(rootView, id);
      if (finishFlag == null) {
        break missingId;
      }

      id = R.id.lDragTheFlag;
      TextView dragTheFlagLabel = ViewLookup.findChildViewById(rootView, id);
      if (dragTheFlagLabel == null) {
        break missingId;
      }

      id = R.id.startFlag;
      ImageView startFlag = ViewLookup.findChildViewById(rootView, id);
      if (startFlag == null) {
        break missingId;
      }

      id = R.id.waypoint;
      ImageView waypoint = ViewLookup.findChildViewById(rootView, id);
      if (waypoint == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any container holding these four children can
      // be bound.
      return new FlagShelfBinding(rootView, finishFlag, dragTheFlagLabel, startFlag, waypoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
