/*
 * Concrete top bar binding. The constructor maps the layout's views into an eight-slot array,
 * hands them to the parent, and creates three ClickCallback listeners numbered 1 to 3 that route
 * back to onClick. Dirty bits in mDirtyFlags record pending work: invalidateAll sets 0x2, which
 * makes executeBindings attach the listeners to the search, clear and back buttons, and
 * setViewModel sets 0x1. onClick reads viewModel at click time, so listeners attached once keep
 * working after the model is replaced.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.map.MapViewModel;

import pozzo.apps.travelweather.R;

public class GroupTopBarBindingImpl extends GroupTopBarBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListenerBack;

    @Nullable
    private final View.OnClickListener clickListenerClear;

    @Nullable
    private final View.OnClickListener clickListenerSearch;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the IDs of the views held by slot to slots 4 to 7 of the bindings array. Per the
     * constructor, slots 0 to 3 hold the root and the search, back and clear buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eSearch, 4);
        sViewsWithIds.put(R.id.lDaySelection, 5);
        sViewsWithIds.put(R.id.daySelection, 6);
        sViewsWithIds.put(R.id.timeSelection, 7);
    }

    public GroupTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Button) bindings[6]
            , (AutoCompleteTextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[2]
            , (Button) bindings[7]
            );
        this.buttonSearch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonClear.setTag(null);
        this.buttonBack.setTag(null);
        setRootTag(root);
        // The integer given to each ClickCallback is the sourceId that onClick switches on: 1 is
        // search, 2 is back and 3 is clear.
        this.clickListenerBack = new ClickCallback(this, 2);
        this.clickListenerClear = new ClickCallback(this, 3);
        this.clickListenerSearch = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending 0x1 is replaced; executeBindings acts only
            // on 0x2 anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setViewModel(@Nullable MapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does nothing for it, so changing the model
            // does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View viewClicked) {
        switch(sourceId) {
            case 1: {
                // A click is ignored while no view model is set; the search text is read and
                // turned into a String only at click time.
                if (viewModel != null) {
                    if (searchInput != null) {
                        if (searchInput.getText() != null) {
                            viewModel.onSearchClicked(searchInput.getText().toString());
                        }
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onClearClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding runs stays
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSearch.setOnClickListener(clickListenerSearch);
            this.buttonClear.setOnClickListener(clickListenerClear);
            this.buttonBack.setOnClickListener(clickListenerBack);
        }
    }

}
