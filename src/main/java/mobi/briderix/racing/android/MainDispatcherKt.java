/*
 * Static helpers for reporting a missing main dispatcher. They rethrow a caught error unchanged,
 * or throw IllegalStateException when there is no error.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class MainDispatcherKt {
    /**
     * Never returns normally. A non-null e is rethrown unchanged, and a null e leads to the
     * IllegalStateException from throwMissingDispatcher.
     */
    public static final MissingMainDispatcher rethrowOrMissingDispatcher(Throwable e, String name) {
        if (e != null) throw sneakyThrow(e);
        throwMissingDispatcher();
        throw new ClientException();
    }

    public static MissingMainDispatcher rethrowOrMissingDispatcherDefaults(Throwable e, String name, int mask, Object arguments) {
        // Bit 1 of mask drops e and bit 2 drops name. With mask 3 both are null, so the call ends
        // in IllegalStateException.
        return rethrowOrMissingDispatcher((mask & 1) != 0 ? null : e, (mask & 2) != 0 ? null : name);
    }

    public static final boolean isMissingDispatcherResult(MainDispatcher gz) {
        // True only when the dispatcher's immediate form is a MissingMainDispatcher.
        return gz.getImmediate() instanceof MissingMainDispatcher;
    }

    public static final Void throwMissingDispatcher() {
        String message = "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'";
        throw new IllegalStateException(message);
    }

    public static final MainDispatcher executeSafely(Craftable craftable, List<? extends Craftable> list) {
        try {
            return craftable.craft(list);
        } catch (Throwable e) {
            // Here e is never null, so whatever craft threw is rethrown as it is.
            return rethrowOrMissingDispatcher(e, craftable.getName());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
