/*
 * Gathers the details layout's views into one object. bind looks up each required child by ID
 * under the given root and, only when all ten are found, passes them with the root to the private
 * constructor. The root serves as both the private rootView and the public container. If any
 * lookup returns null, bind stops at that point and throws a NullPointerException naming the
 * resource of that ID.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import views.ViewLookup;

import pozzo.apps.travelweather.R;

/**
 * Holds non-null references to the views of one bound details layout. The fields are final and set
 * only by the constructor, so a different root needs a new binding.
 */
public final class DetailsLayoutBinding {
    /**
     * The root passed to bind; it is the same object as container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arriveAt;

    /**
     * Not looked up as a child: bind casts the root itself to fill this field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button buttonAbout;

    @NonNull
    public final Button buttonAddBusiness;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView duration;

    @NonNull
    public final LinearLayout forecastContainer;

    @NonNull
    public final NestedScrollView forecastScroll;

    @NonNull
    public final View grip;

    @NonNull
    public final ProgressBar loadingDetails;

    @NonNull
    public final ToggleButton temperatureToggle;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private DetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arriveAt,
            @NonNull ConstraintLayout container, @NonNull Button buttonAbout, @NonNull Button buttonAddBusiness,
            @NonNull TextView distance, @NonNull TextView duration, @NonNull LinearLayout forecastContainer,
            @NonNull NestedScrollView forecastScroll, @NonNull View grip, @NonNull ProgressBar loadingDetails,
            @NonNull ToggleButton temperatureToggle) {
        this.rootView = rootView;
        this.arriveAt = arriveAt;
        this.container = container;
        this.buttonAbout = buttonAbout;
        this.buttonAddBusiness = buttonAddBusiness;
        this.distance = distance;
        this.duration = duration;
        this.forecastContainer = forecastContainer;
        this.forecastScroll = forecastScroll;
        this.grip = grip;
        this.loadingDetails = loadingDetails;
        this.temperatureToggle = temperatureToggle;
    }

    /**
     * The root must be a ConstraintLayout, because bind casts it once arriveAt is found.
     */
    @NonNull
    public static DetailsLayoutBinding bind(@NonNull View rootView) {

        // id always holds the ID of the lookup in progress, so a failed check falls through to the
        // error with that ID. For example, if distance is missing, id is R.id.distance and the
        // message names that resource.
        int id = R.id.arriveAt;
        TextView arriveAt = ViewLookup.findChildViewById(rootView, R.id.arriveAt);
        if (arriveAt != null) {

            // This cast runs only after arriveAt is found, so a root of another type throws
            // ClassCastException here instead of the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.buttonAbout;
            Button buttonAbout = ViewLookup.findChildViewById(rootView, R.id.buttonAbout);
            if (buttonAbout != null) {

                id = R.id.buttonAddBusiness;
                Button buttonAddBusiness = ViewLookup.findChildViewById(rootView, R.id.buttonAddBusiness);
                if (buttonAddBusiness != null) {

                    id = R.id.distance;
                    TextView distance = ViewLookup.findChildViewById(rootView, R.id.distance);
                    if (distance != null) {

                        id = R.id.duration;
                        TextView duration = ViewLookup.findChildViewById(rootView, R.id.duration);
                        if (duration != null) {

                            id = R.id.forecastContainer;
                            LinearLayout forecastContainer = ViewLookup.findChildViewById(rootView,
                                    R.id.forecastContainer);
                            if (forecastContainer != null) {

                                id = R.id.forecastScroll;
                                NestedScrollView forecastScroll = ViewLookup.findChildViewById(
                                        rootView, R.id.forecastScroll);
                                if (forecastScroll != null) {

                                    id = R.id.grip;
                                    View grip = ViewLookup.findChildViewById(rootView, R.id.grip);
                                    if (grip != null) {

                                        id = R.id.loadingDetails;
                                        ProgressBar loadingDetails = ViewLookup.findChildViewById(
                                                rootView, R.id.loadingDetails);
                                        if (loadingDetails != null) {

                                            id = R.id.temperatureToggle;
                                            ToggleButton temperatureToggle = ViewLookup
                                                    .findChildViewById(rootView, R.id.temperatureToggle);
                                            if (temperatureToggle != null) {
                                                // The root is cast again here instead of reusing
                                                // container, but both refer to the same object.
                                                return new DetailsLayoutBinding((ConstraintLayout) rootView,
                                                        arriveAt,container, buttonAbout, buttonAddBusiness, distance,
                                                        duration, forecastContainer, forecastScroll, grip,
                                                        loadingDetails, temperatureToggle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
