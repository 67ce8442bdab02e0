/*
 * Wraps a billing-list item layout whose root is itself the button, so the binding's root and its
 * button field are the same object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pozzo.apps.travelweather.R;

public final class BillingItemBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private BillingItemBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the root is not a Button.
    Button button = (Button) rootView;

    return new BillingItemBinding(button, button);
  }
}
