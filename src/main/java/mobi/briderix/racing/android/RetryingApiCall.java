/*
 * Runs a task again and again until it succeeds, fails in a way that is not retryable, or uses up
 * the retry limit. Between tries it waits according to an exponential backoff. That backoff object
 * holds the attempt count and the delay, and every retryable failure advances it.
 */
package mobi.briderix.racing.android;

public final class RetryingApiCall<T> extends BaseApiCall<T> {

    public final ManagedTask<T> chain;
    public final ExponentialBackoff backoff;

    public RetryingApiCall(ApiClient manager, int limit, ManagedTask<? extends T> chain) {
        super(manager, limit);

        // Unchecked cast: the task only produces values of a subtype of T, so reading its results
        // as T holds.
        this.chain = (ManagedTask<T>)chain;
        this.backoff = new ExponentialBackoff(1000, 60000, 1.5F);
    }

    @Override
    public T call(ProfileState args) throws Exception {
        Exception lastException = null;

        // a negative limit means retrying without bound
        while((getRetryLimit() < 0) || (backoff.getAttempts() <= getRetryLimit())) {
            // The wait comes before the call, so a delay is taken only when the loop comes round
            // again after a counted failure.
            if(backoff.hasAttempts()) {
                Thread.sleep(backoff.getCurrentDelay());
            }

            try {
                return chain.execute(args);
            } catch (ApiException2 ex) {
                lastException = ex;
                // A non-retryable ApiException2 leaves the loop at once and is rethrown below;
                // client and HTTP errors are always retried.
                if (ex.isRetryable()) {
                    logWarning("", ex);
                    backoff.advanceDefault();
                    continue;
                }

                break;
            } catch (ClientException3 ex) {
                lastException = ex;
                logWarning("", ex);
                backoff.advanceDefault();
            } catch (HttpResponseException ex) {
                lastException = ex;
                logWarning("", ex);
                backoff.advanceDefault();
            }
        }

        // When the loop ends, the last caught exception is rethrown; if the loop never ran,
        // nothing was caught and a generic ApiException is thrown instead.
        if(lastException != null) {
            throw lastException;
        } else {
            throw new ApiException("api-call failed due to retry limits, but no exception has tracked");
        }
    }
}
