/*
 * Keeps one process-wide instance that reads a saved Google sign-in account from private shared
 * preferences. getInstance creates the instance lazily under a static lock and binds it to the
 * application context. getSavedSignInAccount first reads a default-account suffix, then reads the
 * JSON stored under a key built from that suffix and parses it. Each preference read holds an
 * instance lock.
 */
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
    @GuardedBy("sInstanceLock") private static SignInAccountCache sInstance;
    private static final Lock sInstanceLock = new ReentrantLock();

    @GuardedBy("lock") private final SharedPreferences prefs;
    private final Lock lock;

    SignInAccountCache(Context context) {
        lock = new ReentrantLock();
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used, and the stored context is its application context;
     * later calls return the same instance whatever context they pass.
     */
    public static SignInAccountCache getInstance(Context context) {
        Checks.checkNotNull(context);
        sInstanceLock.lock();
        try {
            if (sInstance == null) {
                sInstance = new SignInAccountCache(context.getApplicationContext());
            }
            return sInstance;
        } finally {
            sInstanceLock.unlock();
        }
    }

    /**
     * For example, buildKey("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
     */
    private static String buildKey(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }

    /**
     * Returns null when the suffix is null or empty, when no JSON is stored under the built key,
     * or when parsing throws JSONException.
     */
    @Nullable
    public GoogleSignInAccount getSavedSignInAccount() {
        String suffix = readPref("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(suffix)) {
            String json = readPref(buildKey("googleSignInAccount", suffix));
            if (json != null)
                try {
                    return GoogleSignInAccount.P(json);
                } catch (JSONException e) {
                    return null;
                }
        }
        return null;
    }

    @Nullable
    protected final String readPref(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
