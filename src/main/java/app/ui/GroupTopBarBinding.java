/*
 * Abstract data binding for the group_top_bar layout. It holds that layout's seven views and a
 * nullable MapViewModel. Its static bind methods ask the data binding library to bind an existing
 * view using that layout ID and cast the result to this type. Subclasses supply setViewModel to
 * store the model.
 */
package app.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.map.MapViewModel;

import pozzo.apps.travelweather.R;

public abstract class GroupTopBarBinding extends ViewDataBinding {
    public final ImageButton buttonBack;

    public final Button buttonCancel;

    public final ImageButton buttonClear;

    public final Button buttonMenu;

    public final ImageButton buttonSearch;

    public final AutoCompleteTextView searchInput;

    public final TextView titleText;

    @Nullable
    protected MapViewModel viewModel;

    /**
     * The parameter order differs from the field order, and the subclass passes its binding-array
     * slots in exactly this order, so changing one means changing the other.
     */
    protected GroupTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonSearch,
            Button buttonCancel, AutoCompleteTextView searchInput, TextView titleText, ImageButton buttonClear,
            ImageButton buttonBack, Button buttonMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.buttonMenu = buttonMenu;
        this.buttonSearch = buttonSearch;
        this.searchInput = searchInput;
        this.titleText = titleText;
    }

    public static GroupTopBarBinding bind(@NonNull View view) {
        // Uses the library's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupTopBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which layout's binding to create for the view.
        return (GroupTopBarBinding) ViewDataBinding.bind(component, view, R.layout.group_top_bar);
    }

    public abstract void setViewModel(@Nullable MapViewModel mapViewModel);
}
