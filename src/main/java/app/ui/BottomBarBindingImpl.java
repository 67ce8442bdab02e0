/*
 * Connects the three bottom-bar buttons to the MapViewModel. The constructor maps the four views,
 * creates one click callback per button with ids 1 to 3, and calls invalidateAll, whose dirty bit
 * makes the next executeBindings attach those callbacks. Each click reaches onClick, which routes
 * by callback id to the view model current at click time, so replacing the view model needs no new
 * listeners.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callback.ClickCallback;
import app.map.MapViewModel;

public class BottomBarBindingImpl extends BottomBarBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public BottomBarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four binding slots: slot 0 is the button bar and slots 1 to 3 are the three buttons.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[1]
        , (FloatingActionButton) bindings[2]
        , (FloatingActionButton) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.firstFab.setTag(null);
    this.secondFab.setTag(null);
    this.thirdFab.setTag(null);
    this.buttonBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MapViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 records a view-model change; executeBindings acts only on 0x2, because the
      // callbacks read mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackId, View view) {
    // Callback ids match the constructor: 1 is the first button, 2 the second and 3 the third;
    // with no view model set, a click does nothing.
    switch(callbackId) {
      case 1: {
        MapViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.onFirstFabClick();
        }
        break;
      }
      case 2: {
        MapViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // The second button also passes the root view's context, cast to r_2, so the root must
          // live in a context of that type.
          viewModel.onSecondFabClick((r_2) getRoot().getContext());
        }
        break;
      }
      case 3: {
        MapViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.onThirdFabClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a change that arrives during binding sets a
    // fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidate bit attaches listeners, so they are set after invalidateAll and not
    // on each view-model change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstFab.setOnClickListener(mCallback1);
      this.secondFab.setOnClickListener(mCallback2);
      this.thirdFab.setOnClickListener(mCallback3);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x2 instead of or-ing, which drops any pending view-model bit;
      // executeBindings ignores that bit anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
