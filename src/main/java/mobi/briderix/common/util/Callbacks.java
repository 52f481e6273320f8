/*
 * Groups small callback interfaces with static helpers that invoke them only when the callback is
 * not null, so callers may pass null to mean no listener. main is a console demo that calls each
 * helper and prints the results.
 */
package mobi.briderix.common.util;

public interface Callbacks {

    interface SimpleCallback {

        void onComplete();
    }

    interface Callback<T> {

        void onResult(T result);
    }

    interface ExtendedCallback<T, E> {

        void onResult(T result, E error);
    }

    /**
     * Splits success and failure into two methods, while ExtendedCallback delivers both through
     * one call.
     */
    interface CallbackWithError<T, E> extends Callback<T> {

        void onError(E error);
    }

    /**
     * Combines result, error and completion, so the same object can be passed to onResult, onError
     * and onComplete.
     */
    interface FullCallback<T, E> extends CallbackWithError<T, E>, SimpleCallback {
    }

    /**
     * Prints the results to standard output. The two-argument lambda near the end matches only
     * ExtendedCallback, so it selects the three-argument onResult overload.
     */
    public static void main(String[] args) {
        final SimpleCallback scb = () -> System.out.println("complete 1");
        final Callback<String> ocb = (result) ->
                System.out.println("result: " + result);
        final CallbackWithError<String, Integer> errorCb =
                new CallbackWithError<String, Integer>() {

                    @Override
                    public void onError(Integer error) {
                        System.out.println("error: " + error);
                    }

                    @Override
                    public void onResult(String result) {
                        System.out.println("result: " + result);
                    }
                };
        FullCallback<String, Integer> fullCallback =
                new FullCallback<String, Integer>() {

                    @Override
                    public void onComplete() {
                        System.out.println("complete 4");
                    }

                    @Override
                    public void onError(Integer error) {
                        System.out.println("error: " + error);
                    }

                    @Override
                    public void onResult(String result) {
                        System.out.println("result: " + result);
                    }
                };
        Callbacks.onComplete(scb);
        Callbacks.onResult(ocb, "complete 2");
        Callbacks.onResult(errorCb, "complete 3");
        Callbacks.onError(errorCb, 3);
        onResult((r, e) -> {
        }, new Object(), new RuntimeException());

        Callbacks.onComplete(fullCallback);
        Callbacks.onResult(fullCallback, "complete 4");
        Callbacks.onError(fullCallback, 4);
    };

    /**
     * Each helper forwards its arguments unchanged and does nothing when the callback is null.
     */
    public static void onComplete(SimpleCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public static <T> void onResult(Callback<T> callback, T result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * This overload is chosen over onResult(Callback, T) when the callback takes both a result and
     * an error.
     */
    public static <T, E> void onResult(
            ExtendedCallback<T, E> callback, T result, E error) {
        if (callback != null) {
            callback.onResult(result, error);
        }
    }

    public static <T, E> void onError(CallbackWithError<T, E> callback,
                                      E error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
    
}
