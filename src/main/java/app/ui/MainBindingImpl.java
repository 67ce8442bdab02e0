/*
 * Builds the main-screen binding from nine view slots and forwards the MapViewModel to the nested
 * top and bottom bar bindings. The static tables tell mapBindings where each view lands, and the
 * constructor casts the slots into fields and registers the nested bindings. executeBindings
 * pushes the view model down before running the children's own bindings. Invalidation and
 * pending-binding checks also reach both children.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pozzo.apps.travelweather.R;
import pozzo.apps.travelweather.map.shelf.FlagShelf;
import app.map.MapViewModel;

public class MainBindingImpl extends MainBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots, matching the count passed to mapBindings: 0 is the coordinator root, 1 the
    // content layout, 2 the details view, 3 and 4 the included bars, and 5 to 8 the views found by
    // id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The includes sit inside the view at slot 1; group_top_bar fills slot 3 and group_bottom_bar
    // fills slot 4.
    sIncludes.setIncludes(1,
            new String[] {"group_top_bar", "group_bottom_bar"},
            new int[] {3, 4},
            new int[] {R.layout.group_top_bar,
                R.layout.group_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.remainingWeatherRequests, 6);
    sViewsWithIds.put(R.id.flagShelf, 7);
    sViewsWithIds.put(R.id.loadingBar, 8);
  }
  // views
  private final CoordinatorLayout coordinator;
  private final DetailsLayoutBinding detailsBinding;

  public MainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (FlagShelf) bindings[7]
        , (BottomBarBinding) bindings[4]
        , (ProgressBar) bindings[8]
        , (FragmentContainerView) bindings[5]
        , (TextView) bindings[6]
        , (GroupTopBarBinding) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    // Registers the nested binding as a child of this one; topBar is registered the same way
    // below.
    this.setContainedBinding(this.bottomBar);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    // Slot 2 is optional; detailsBinding stays null when that view was not mapped.
    this.detailsBinding = bindings[2] != null ? DetailsLayoutBinding.bind((View) bindings[2]) : null;
    this.setContainedBinding(this.topBar);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MapViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 marks a view-model change and bit 0x8 a full invalidate; executeBindings tests
      // both with the mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MapViewModel viewModel = this.mViewModel;
    // After only setViewModel, for example, the flags are 0x4, and 0x4 & 0xc is nonzero, so both
    // bars receive the model.
    if ((dirtyFlags & 0xcL) != 0) {
      this.bottomBar.setViewModel(viewModel);
      this.topBar.setViewModel(viewModel);
    }
    // Runs whatever the flags are, so the children apply their own pending changes, such as the
    // bottom bar's click listeners.
    ViewDataBinding.executeBindingsOn(topBar);
    ViewDataBinding.executeBindingsOn(bottomBar);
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
    // Pending work in either nested binding counts as pending here too.
    if (topBar.hasPendingBindings()) {
      return true;
    }
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so each rebinds fully on the next pass.
    topBar.invalidateAll();
    bottomBar.invalidateAll();
    // rebind ViewDataBinding
    requestRebind();
  }

}
