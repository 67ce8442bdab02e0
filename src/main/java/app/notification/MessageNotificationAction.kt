/*
 * Holds an action's message text; subclasses may supply a pending intent, default none.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context

open class MessageNotificationAction(
        val message: String
) {

    open fun createPendingIntent(context: Context): PendingIntent? = null

}
