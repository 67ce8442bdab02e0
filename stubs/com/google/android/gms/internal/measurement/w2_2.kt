/*
 * Stand-in for the measurement SDK's client, under the name the code uses (Google Play services,
 * a measurement service, which cannot be used here): it sends nothing and keeps what it is given,
 * the logged events, user and conditional properties, listeners and the collection switch.
 */
package com.google.android.gms.internal.measurement

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import measurement.EventListener

class w2_2 {
    class Event(val origin: String?, val name: String, val params: Bundle?)

    /** The events logged while collection was enabled, oldest first. */
    val events: MutableList<Event> = CopyOnWriteArrayList()
    private val userProperties = ConcurrentHashMap<String, Any>()
    private val conditionalProperties = CopyOnWriteArrayList<Bundle>()
    private val listeners = CopyOnWriteArrayList<EventListener>()
    @Volatile private var collectionEnabled = true

    /** Logs an event and tells the listeners. */
    fun F(origin: String?, name: String, params: Bundle?) {
        if (!collectionEnabled) return
        events += Event(origin, name, params)
        val now = System.currentTimeMillis()
        listeners.forEach { it.onEvent(origin, name, params, now) }
    }

    /** The conditional properties whose name starts with namePrefix (all when it is null). */
    fun z(origin: String?, namePrefix: String?): List<Bundle> =
        conditionalProperties.filter { it.getString(NAME).orEmpty().startsWith(namePrefix.orEmpty()) }

    fun o(origin: String?) = MAX_USER_PROPERTIES

    /** The user properties whose name starts with namePrefix; internal ("_") names on request. */
    fun A(origin: String?, namePrefix: String?, includeInternal: Boolean): Map<String, Any> =
        userProperties.filterKeys {
            it.startsWith(namePrefix.orEmpty()) && (includeInternal || !it.startsWith("_"))
        }

    fun I(origin: String?, name: String?, params: Bundle?) {
        conditionalProperties.removeAll { it.getString(NAME) == name }
    }

    fun b(listener: EventListener) {
        listeners += listener
    }

    /** Sets a conditional property, replacing one of the same name. */
    fun c(properties: Bundle) {
        I(null, properties.getString(NAME), null)
        conditionalProperties += Bundle(properties)
    }

    /** Sets a user property; a null value removes it. */
    fun g(origin: String?, name: String, value: Any?, setTimestamp: Boolean) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    fun e(enabled: Boolean) {
        collectionEnabled = enabled
    }

    private companion object {
        const val NAME = "name"
        const val MAX_USER_PROPERTIES = 25
    }
}
