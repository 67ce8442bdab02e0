/*
 * Stand-in for androidx.databinding's DataBindingUtil (an .aar library that cannot be used here).
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
  private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /** The app sets no default component, so bindings are made without one. */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  /** Returns the view's existing binding, or makes one for a view inflated from layoutId. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
      int layoutId) {
    if (root.getTag() instanceof ViewDataBinding) {
      return (T) root.getTag();
    }
    return (T) MAPPER.getDataBinder(component, root, layoutId);
  }

  /** Sets the Activity's content to layoutId and binds the layout's root view. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // Binds only the first child; the library binds every child when several are added.
    return bind(getDefaultComponent(), content.getChildAt(0), layoutId);
  }
}
