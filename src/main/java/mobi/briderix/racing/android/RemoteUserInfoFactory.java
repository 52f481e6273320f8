/*
 * Builds a media session RemoteUserInfo from a package name, process id and user id.
 */
package mobi.briderix.racing.android;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoFactory {

    public static MediaSessionManager.RemoteUserInfo create(String packageName, int pid, int uid)
    {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
