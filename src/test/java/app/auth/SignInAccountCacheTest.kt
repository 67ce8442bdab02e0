/*
 * Checks that SignInAccountCache reads the account whose id the preferences hold under the default
 * key, and that it yields null when nothing is saved or when the saved JSON fails to parse.
 */
package app.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInAccountCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("com.google.android.gms.signin", 0)

    @Test
    fun readsTheSavedAccountAndGivesNullForNoneOrBadJson() {
        val cache = SignInAccountCache.getInstance(context)
        assertNull(cache.savedSignInAccount)

        // The default key holds only an id, and the account JSON sits under a key built from that
        // id.
        prefs.edit().putString("defaultGoogleSignInAccount", "42")
            .putString("googleSignInAccount:42", """{"id":"42","email":"ana@example.com"}""").commit()
        assertEquals("ana@example.com", cache.savedSignInAccount!!.email)

        // The same cache instance now returns null, so the account is read afresh on each access.
        prefs.edit().putString("googleSignInAccount:42", "{not json").commit()
        assertNull(cache.savedSignInAccount)
    }
}
