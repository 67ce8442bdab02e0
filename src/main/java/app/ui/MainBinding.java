/*
 * Declares the data-binding shape of the main map screen: the map fragment container, flag shelf,
 * loading bar, remaining-requests label and content layout. The top and bottom bars are held as
 * nested bindings rather than plain views. Subclasses keep the MapViewModel in mViewModel and pass
 * it on through setViewModel.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pozzo.apps.travelweather.map.shelf.FlagShelf;
import app.map.MapViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final FlagShelf flagShelf;

  /**
   * Nested binding, so its buttons are reached through bottomBar's own fields, as with topBar
   * below.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView remainingWeatherRequests;

  @NonNull
  public final GroupTopBarBinding topBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  protected MapViewModel mViewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlagShelf flagShelf, BottomBarBinding bottomBar, ProgressBar loadingBar,
      FragmentContainerView map, TextView remainingWeatherRequests, GroupTopBarBinding topBar,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagShelf = flagShelf;
    this.bottomBar = bottomBar;
    this.loadingBar = loadingBar;
    this.map = map;
    this.remainingWeatherRequests = remainingWeatherRequests;
    this.topBar = topBar;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
