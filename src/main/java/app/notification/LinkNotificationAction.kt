/*
 * Action whose pending intent opens the stored link through an ACTION_VIEW activity, replacing the
 * base class's default of no intent.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

class LinkNotificationAction(
        private val link: String,
        message: String
) : MessageNotificationAction(message) {

    override fun createPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)
    }

}
