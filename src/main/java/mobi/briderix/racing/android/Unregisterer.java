package mobi.briderix.racing.android;

public final class Unregisterer {

    /**
     * Asks the view's own installer to uninstall this view.
     */
    public static void unregister(ViewFactory inlay) {
        inlay.getInstaller().uninstall(inlay);
    }
}
