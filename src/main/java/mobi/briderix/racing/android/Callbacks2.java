/*
 * Groups single-method callback interfaces, where FailableCallback adds an error path to
 * ResultCallback, and INITIAL_VALUE is fixed at 0 by beginInitialValue.
 */
package mobi.briderix.racing.android;

public interface Callbacks2 {
    public static final int INITIAL_VALUE = Callbacks2.beginInitialValue();

    public static int beginInitialValue() {
        return 0;
    }

    public static interface BiCallback<T, E> {
        public void accept(T first, E second);
    }

    /**
     * Implementers must provide both the inherited onResult and onError.
     */
    public static interface FailableCallback<T, E>
    extends ResultCallback<T> {
        public void onError(E error);
    }

    public static interface ResultCallback<T> {
        public void onResult(T value);
    }

    public static interface VoidCallback {
        public void run();
    }
}
