/*
 * Hook for method tracing: an implementation says whether it is active, whether a method name
 * should be traced and at what level, and receives log calls. Companion holds one shared no-op
 * implementation, reachable as Companion.noop or through COMPANION.getNoop().
 */
package mobi.briderix.racing.android;

public interface MethodHook {

    Companion COMPANION = Companion.INSTANCE;

    boolean isActive();

    @SuppressWarnings("unused")
    boolean shouldTrace(String methodName);

    void log(int level, String methodName);

    int getLevel();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * The no-op hook traces nothing, reports level 0 and discards log calls. shouldTrace and
         * log still pass methodName to Checks2.checkNotNullParameter before doing nothing.
         */
        public static final MethodHook noop = new MethodHook() {

            /**
             * Always inactive
             *
             * @return never active
             */
            @Override
            public boolean isActive() {
                return false;
            }

            @Override
            public boolean shouldTrace(String methodName) {
                Checks2.checkNotNullParameter(methodName, "methodName");
                return false;
            }

            @Override
            public void log(int level, String methodName) {
                Checks2.checkNotNullParameter(methodName, "methodName");
            }

            @Override
            public int getLevel() {
                return 0;
            }
        };

        public final MethodHook getNoop() {
            return noop;
        }
    }
}
