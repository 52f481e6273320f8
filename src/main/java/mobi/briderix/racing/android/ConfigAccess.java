/*
 * Static shortcut returning DispatcherProvider's default ExecutorDispatcher.
 */
package mobi.briderix.racing.android;

public final class ConfigAccess {

    public static ExecutorDispatcher getDefaultConfig() {
        return DispatcherProvider.getDefault();
    }
}
