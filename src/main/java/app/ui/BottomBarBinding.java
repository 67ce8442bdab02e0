/*
 * Declares the data-binding shape of the bottom bar: three floating action buttons inside a linear
 * layout, plus a MapViewModel that subclasses store through setViewModel. The static bind methods
 * wrap an inflated bottom-bar view in the binding that the data-binding library builds for that
 * layout.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pozzo.apps.travelweather.R;
import app.map.MapViewModel;

public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton firstFab;

  @NonNull
  public final FloatingActionButton secondFab;

  @NonNull
  public final FloatingActionButton thirdFab;

  @NonNull
  public final LinearLayout buttonBar;

  protected MapViewModel mViewModel;

  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton firstFab, FloatingActionButton secondFab, FloatingActionButton thirdFab,
      LinearLayout buttonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFab = firstFab;
    this.secondFab = secondFab;
    this.thirdFab = thirdFab;
    this.buttonBar = buttonBar;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Deprecated
  @Nullable
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast requires that result to
    // extend this class.
    return (BottomBarBinding) ViewDataBinding.bind(component, view, R.layout.group_bottom_bar);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
