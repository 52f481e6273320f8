/*
 * Key wrapping a MediaSessionManager.RemoteUserInfo, built either directly or from a package name,
 * pid and uid through RemoteUserInfoFactory. equals defers to the wrapped info, and the hash is
 * derived only from that info, so two keys over equal infos match.
 */
package mobi.briderix.racing.android;

import android.media.session.MediaSessionManager;

public final class RemoteUserKey implements Callback2 {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public RemoteUserKey(final String packageName, final int pid, final int uid) {
        this.userInfo = RemoteUserInfoFactory.create(packageName, pid, uid);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof RemoteUserKey == false) return false;
        RemoteUserKey other = (RemoteUserKey) obj;
        return this.userInfo.equals(other.userInfo);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashAll(this.userInfo);
    }

    public RemoteUserKey(MediaSessionManager.RemoteUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
