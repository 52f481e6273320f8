/*
 * Keeps one StatusManager for the active user in StatusManager.instance and rebuilds it when that
 * field is null or its profile no longer equals the active user. preload only forces that build to
 * happen early.
 */
package mobi.briderix.racing.android;

public final class CacheHolder {

    public static Checkable3 getCached() {
        User user = GameApp.getInstance().getActiveUser();

        // Recreate the cached manager when the active user changed
        if (StatusManager.instance == null || !StatusManager.instance.getProfile().equals(user)) {
            StatusManager.instance = new StatusManager(user, new StatusStore(), GameApp.getInstance()
                    .getNetworkPipe());
        }

        return StatusManager.instance;
    }

    public static void preload() {
        getCached();
    }
}
