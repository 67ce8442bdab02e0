/*
 * Stand-in for the view-binding runtime's child lookup (androidx.viewbinding, an .aar library
 * that cannot be used here).
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
  private ViewLookup() {
  }

  /** Finds the view with the given id among the descendants of rootView, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
