/*
 * Maps a layout id to its binding class. getDataBinder matches the id against three layouts,
 * checks that the root view's tag names that same layout, and builds the binding over the view. A
 * tag mismatch throws IllegalArgumentException, and an id outside the three gives null.
 */
package androidx.databinding;

import android.view.View;

import app.ui.BottomBarBindingImpl;
import app.ui.GroupTopBarBindingImpl;
import app.ui.MainBindingImpl;

import pozzo.apps.travelweather.R;

/**
 * The app's data-binding layouts and their binding classes; a layout's root must carry the tag
 * "layout/name_0" that the processed layout gives it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_main) {
      checkTag(tag, "layout/activity_main_0");
      return new MainBindingImpl(component, view);
    } else if (layoutId == R.layout.group_top_bar) {
      checkTag(tag, "layout/group_top_bar_0");
      return new GroupTopBarBindingImpl(component, view);
    } else if (layoutId == R.layout.group_bottom_bar) {
      checkTag(tag, "layout/group_bottom_bar_0");
      return new BottomBarBindingImpl(component, view);
    }
    return null;
  }

  private static void checkTag(Object tag, String expected) {
    // Calling equals on the expected string lets a null tag fail the check with the usual message
    // instead of throwing NullPointerException.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
  }
}
