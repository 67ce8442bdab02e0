/*
 * Checks that a LinkNotificationAction's pending intent wraps an ACTION_VIEW intent for its link,
 * read back through Robolectric's shadow, while a MessageNotificationAction gives no pending
 * intent at all.
 */
package app.notification

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkNotificationActionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun opensItsLinkAndAPlainMessageHasNoIntent() {
        // savedIntent is the intent the PendingIntent was created from.
        val intent = shadowOf(LinkNotificationAction("https://example.com/a", "Open").createPendingIntent(context)).savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.com/a"), intent.data)
        assertNull(MessageNotificationAction("Hi").createPendingIntent(context))
    }
}
