// Stand-in for Play Games services' callback of the single app-shortcut call (setShortcut on
// IAppShortcutsService). It completes the caller's task; with no Play Games service here every
// result fails the task (SignInCallback).
package mobi.briderix.racing.android;

public final class ShortcutTaskCallback extends SignInCallback {

    public final GamesShortcutsClient client;

    public ShortcutTaskCallback(GamesShortcutsClient client, TaskSource source) {
        super(source);
        this.client = client;
    }
}
