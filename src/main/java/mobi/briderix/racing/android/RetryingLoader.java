/*
 * Runs another ManagedTask and, when it fails with a retryable ApiException2, runs it again,
 * counting attempts through the recursion in loadWithRetry. A retry needs a positive maxRetries,
 * fewer attempts than that so far, and a non-null failing host that is either not the main host or
 * equal to the fallback host. With maxRetries 2 the wrapped task runs at most three times.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public final class RetryingLoader<T> extends ManagedTask<T> {

    public final ManagedTask<T> chain;
    public final int maxRetries;

    @SuppressWarnings("unchecked")
    public RetryingLoader(ApiClient apiClient, ManagedTask<? extends T> chain, int maxRetries) {
        super(apiClient);

        this.chain = (ManagedTask<T>) chain;
        this.maxRetries = maxRetries;
    }

    @Override
    public T execute(ProfileState args) throws Exception {
        return loadWithRetry(args, 0);
    }

    public final T loadWithRetry(ProfileState args, int attempt) {
        try {
            ApiException2 e;
            try {
                return chain.execute(args);
            } catch (ApiException2 e2) {
                e = e2;
                if (e.isRetryable()) {
                    // Example: a failure on the main host with no fallback host configured is not
                    // retried; a failure on any other host is.
                    if (maxRetries > 0 && attempt < maxRetries) {
                        String str = e.getHost();
                        boolean equals = Objects.equals(str, getManager().getEndpoints().getMainHost());
                        String l = getManager().getEndpoints().getFallbackHost();
                        boolean z;
                        if (l == null) {
                            z = false;
                        } else {
                            z = Objects.equals(str, l);
                        }
                        if (str != null && (!equals || z)) {
                            return loadWithRetry(args, attempt + 1);
                        }
                    }

                    // A retryable failure that is not retried calls handleFailure before being
                    // rethrown; a non-retryable one is rethrown as it is.
                    switch (e.getCode()) {
                        case 3610:
                            getManager().handleFailure();
                            break;
                        default:
                            getManager().handleFailure();
                            break;
                    }
                }

                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrowUnchecked, so
            // callers of execute see the original exception.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The cast to E is erased, so this throws the original object; the RuntimeException return
        // type only lets callers write throw.
        throw (E) thrown;
    }

}
