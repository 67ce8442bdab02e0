/*
 * Exposes analytics operations as named methods, each of which forwards its arguments to the
 * single w2_2 instance given at construction and returns that call's result where there is one.
 * The wrapper keeps no state besides that delegate.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.w2_2;

import java.util.List;
import java.util.Map;

import measurement.EventListener;

/**
 * Delegating wrapper around the internal measurement client.
 */
public class AnalyticsWrapper {

    public void logEvent(String origin, String name, Bundle params) {
        delegate.F(origin, name, params);
    }

    public List<Bundle> getConditionalUserProperties(String origin, String filter) {
        return delegate.z(origin, filter);
    }

    public int getMaxUserProperties(String origin) {
        return delegate.o(origin);
    }

    public Map<String, Object> getUserProperties(String origin, String filter, boolean includeInternal) {
        return delegate.A(origin, filter, includeInternal);
    }

    public void clearConditionalUserProperty(String origin, String propertyName, Bundle properties) {
        delegate.I(origin, propertyName, properties);
    }

    public void registerListener(Listener listener) {
        delegate.b(listener);
    }

    public void setConditionalUserProperty(@NonNull Bundle properties) {
        delegate.c(properties);
    }

    public void setUserProperty(String origin, String name, Object value) {
        delegate.g(origin, name, value, true);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        delegate.e(enabled);
    }

    /**
     * The delegate is stored once and never replaced, so every method of one wrapper reaches the
     * same client.
     */
    public AnalyticsWrapper(@NonNull final w2_2 delegate) {
        this.delegate = delegate;
    }

    private final w2_2 delegate;


    /**
     * Marker subtype of EventListener with no members of its own; it serves as the parameter type
     * of registerListener.
     */
    public interface Listener extends EventListener {
    }
}
