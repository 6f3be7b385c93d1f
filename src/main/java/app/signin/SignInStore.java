/*
 * Keeps one process-wide store over the private preferences file com.google.android.gms.signin and
 * reads the default Google sign-in account from it. getInstance creates the store lazily under a
 * static lock, and each read takes an instance lock. The account is found in two steps: first an
 * id, then the entry stored under a key built from that id.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public final class SignInStore {

    public static final ReentrantLock staticLock = new ReentrantLock();

    @GuardedBy("sLk")
    public static SignInStore instance;

    public final ReentrantLock lock = new ReentrantLock();

    @GuardedBy("mLk")
    public final SharedPreferences preferences;

    // Looks up the default account id, then the account stored under that id
    public final GoogleSignInAccount getDefaultAccount() {
        String s = readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(s)) {
            int length = String.valueOf(s).length();
            // The key googleSignInAccount: is 20 characters long, so a capacity of length plus 20
            // fits exactly; for example, the id abc gives googleSignInAccount:abc.
            s = readString(
                    new StringBuilder(length + 20).append("googleSignInAccount").append(":").append(s).toString());
            // A missing entry and a JSONException from the call both end in null.
            if (s != null) {
                try {
                    return GoogleSignInAccount.t(s);
                } catch (JSONException jsonexception) {
                }
            }
        }
        return null;
    }

    public final String readString(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public SignInStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInStore getInstance(Context c) {
        Objects.requireNonNull(c, "null reference");
        staticLock.lock();
        SignInStore store;
        try {
            if (instance == null) {
                // Keeps the application context, so the singleton does not retain the caller's
                // activity.
                instance = new SignInStore(c.getApplicationContext());
            }
            store = instance;
        } finally {
            staticLock.unlock();
        }
        return store;
    }
}
