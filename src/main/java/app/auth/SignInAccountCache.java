package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import common.Checks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

/**
 * Reads the default signed-in Google account stored in shared preferences.
 */
public class SignInAccountCache {
    /**
     * One shared instance, created lazily while sInstanceLock is held.
     */
    @GuardedBy("sLk") private static SignInAccountCache sInstance;
    private static final Lock sInstanceLock = new ReentrantLock();

    @GuardedBy("mLk") private final SharedPreferences prefs;
    private final Lock lock;

    /**
     * Package-private; other callers go through getInstance.
     */
    SignInAccountCache(Context context) {
        lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInAccountCache getInstance(Context context) {
        Checks.checkNotNull(context);
        sInstanceLock.lock();
        try {
            if (sInstance == null) {
                // Keeps the application context so that no Activity is retained. The first
                // caller's context decides the instance, and later contexts are ignored.
                sInstance = new SignInAccountCache(context.getApplicationContext());
            }
            return sInstance;
        } finally {
            sInstanceLock.unlock();
        }
    }

    private final static String buildKey(String s, String s1) {
        // For example, ("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
        return (new StringBuilder()).append(s).append(":").append(s1).toString();
    }

    @Nullable
    public GoogleSignInAccount getSavedSignInAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        // Two reads are needed. The default entry holds a key suffix, and the account JSON is
        // stored under the prefixed key.
        String s = readPref("defaultGoogleSignInAccount");
        boolean flag = TextUtils.isEmpty(s);
        if (!flag) {
            String s1 = readPref(buildKey("googleSignInAccount", s));
            if (s1 != null)
                try {
                    GoogleSignInAccount googleSignInAccount1 = GoogleSignInAccount.P(s1);
                    return googleSignInAccount1;
                } catch (JSONException e) {
                    return googleSignInAccount;
                }
        }
        return googleSignInAccount;
    }

    @Nullable
    protected final String readPref(String s) {
        // Every preference read runs under this instance's lock.
        lock.lock();
        String s1;
        try {
            s1 = prefs.getString(s, null);
        } finally {
            lock.unlock();
        }
        return s1;
    }
}
