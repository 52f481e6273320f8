/*
 * Wraps a remote media controller identity in an implementation chosen by API level. RemoteUserKey
 * is used when the token is built from a RemoteUserInfo or on API 28 and up; LegacySessionToken
 * holds package name, pid and uid on older versions. equals and hashCode defer to the wrapped
 * implementation, so two tokens match only when their implementations compare equal.
 */
package mobi.briderix.racing.android;

import android.media.session.MediaSessionManager;
import android.os.Build;

public final class MediaSessionToken {
    public Callback2 impl;

    public MediaSessionToken(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.impl = new RemoteUserKey(remoteUserInfo);
    }

    public MediaSessionToken(String packageName, int pid, int uid) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new RemoteUserKey(packageName, pid, uid);
        } else {
            this.impl = new LegacySessionToken(packageName, pid, uid);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionToken)) {
            return false;
        }
        return this.impl.equals(((MediaSessionToken) obj).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }
}
