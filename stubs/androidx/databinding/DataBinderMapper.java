/*
 * Stand-in for androidx.databinding's DataBinderMapper (an .aar library that cannot be used
 * here): turns an inflated layout into its binding class.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
  /** Returns the binding for a view inflated from layoutId, or null for a layout it does not know. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId);
}
