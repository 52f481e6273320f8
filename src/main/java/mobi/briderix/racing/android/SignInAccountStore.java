/*
 * Reads the saved default Google sign-in account from a shared preferences file. getInstance
 * returns one process-wide instance under a static lock, built from the application context, and
 * preference reads go through readString under a per-instance lock.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import com.google.common.base.Preconditions;

public class SignInAccountStore {
    public static final Lock instanceLock = new ReentrantLock();
    public static SignInAccountStore instance;
    public final SharedPreferences prefs;
    public final Lock lock = new ReentrantLock();

    public SignInAccountStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInAccountStore getInstance(Context context) {
        Preconditions.checkNotNull(context);

        instanceLock.lock();

        try {
            if (instance == null) {
                // Uses the application context, so the singleton does not keep the caller's
                // context.
                instance = new SignInAccountStore(context.getApplicationContext());
            }

            SignInAccountStore store = instance;
            return store;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Example: buildKey("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
     */
    public static final String buildKey(String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(":");
        builder.append(suffix);
        return builder.toString();
    }

    public GoogleSignInAccount getDefaultSignInAccount() {
        // Takes two reads: the default key yields an id, which selects the stored account entry. A
        // null or empty id, a missing entry, or a JSONException from GoogleSignInAccount.u each
        // give null.
        String value = this.readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(value)) {
            value = this.readString(buildKey("googleSignInAccount", value));
            if (value != null) {
                try {
                    GoogleSignInAccount account = GoogleSignInAccount.u(value);
                    return account;
                } catch (JSONException e) {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public final String readString(String key) {
        this.lock.lock();

        String value;
        try {
            // Returns null when the key is absent.
            value = this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }

        return value;
    }
}
