/*
 * Gives main-thread dispatchers readable names for toString: the shared main dispatcher and its
 * immediate variant get fixed names, and any other instance shows its simple class name and
 * identity hash in hex.
 */
package mobi.briderix.racing.android;

public abstract class MainDispatcher extends ExecutorDispatcher {
    public final String dispatcherName() {
        MainDispatcher main = DispatcherProvider.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }

        MainDispatcher immediate = null;
        // An implementation without an immediate variant may throw UnsupportedOperationException;
        // it is swallowed, immediate stays null and the method returns null.
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
        }

        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }

        return null;
    }

    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {
        String str = dispatcherName();
        return str == null ? ObjectStrings.getSimpleClassName(this) + "@" + ObjectStrings.identityHashHex(this) : str;
    }
}
