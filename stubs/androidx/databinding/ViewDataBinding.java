/*
 * Stand-in for androidx.databinding's ViewDataBinding (an .aar library that cannot be used here):
 * maps a processed layout's tagged views into binding slots and runs pending bindings on the
 * root's message queue.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
  private static final String LAYOUT_TAG = "layout/";
  private static final String BINDING_TAG = "binding_";

  private final View mRoot;
  private ViewDataBinding mContainingBinding;
  private boolean mRebindPosted;

  /**
   * Both other arguments are ignored; the library keeps the component and makes localFieldCount
   * observers.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract void executeBindings();

  /** Runs the pending bindings now; an included binding runs through the one that contains it. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other.hasPendingBindings()) {
      other.executeBindings();
    }
  }

  /** Schedules one executePendingBindings on the root's message queue. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (!mRebindPosted) {
      mRebindPosted = true;
      mRoot.post(() -> {
        mRebindPosted = false;
        executePendingBindings();
      });
    }
  }

  /** No property observers are registered in this app, so there is nobody to notify. */
  protected void notifyPropertyChanged(int fieldId) {
  }

  protected void setContainedBinding(ViewDataBinding binding) {
    if (binding != null) {
      binding.mContainingBinding = this;
    }
  }

  /** Marks root as bound, so binding it again returns this binding. */
  protected void setRootTag(View root) {
    // Uses the plain tag, replacing the layout tag; the library keeps the binding under its own
    // id.
    root.setTag(this);
  }

  protected static ViewDataBinding bind(Object component, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) component, view, layoutId);
  }

  /**
   * Fills numBindings slots from root's tree: the root's "layout/name_N" tag and each
   * "binding_N" tag give slot N, an id listed in viewsWithIds gives its slot, and the root of an
   * included layout named in includes is bound to its own binding class.
   */
  protected static Object[] mapBindings(DataBindingComponent component, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(component, root, true, bindings, includes, viewsWithIds);
    return bindings;
  }

  private static void mapView(DataBindingComponent component, View view, boolean isRoot,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
    int slot = -1;
    if (tag != null && tag.startsWith(LAYOUT_TAG)) {
      if (!isRoot) {
        bindInclude(component, view, tag, bindings, includes);
        return;
      }
      slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    } else if (tag != null && tag.startsWith(BINDING_TAG)) {
      slot = Integer.parseInt(tag.substring(BINDING_TAG.length()));
    } else if (viewsWithIds != null) {
      slot = viewsWithIds.get(view.getId(), -1);
    }
    if (slot >= 0 && bindings[slot] == null) {
      bindings[slot] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapView(component, group.getChildAt(i), false, bindings, includes, viewsWithIds);
      }
    }
  }

  private static void bindInclude(DataBindingComponent component, View view, String tag,
      Object[] bindings, IncludedLayouts includes) {
    String layout = tag.substring(LAYOUT_TAG.length(), tag.lastIndexOf('_'));
    for (int i = 0; includes != null && i < includes.layouts.length; i++) {
      String[] names = includes.layouts[i];
      for (int j = 0; names != null && j < names.length; j++) {
        if (names[j].equals(layout)) {
          bindings[includes.indexes[i][j]] =
              DataBindingUtil.bind(component, view, includes.layoutIds[i][j]);
          return;
        }
      }
    }
  }

  /** For each slot, the data-binding layouts included under that slot's view. */
  protected static class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
