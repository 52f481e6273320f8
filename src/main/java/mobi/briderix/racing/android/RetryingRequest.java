/*
 * Wraps a task so that too-many-requests API errors are retried up to a limit, with every instance
 * sharing one backoff. Each attempt first sleeps for the shared delay if the backoff has attempts
 * recorded. A success resets the backoff, a rate-limit error advances it, and any other API error
 * propagates at once.
 */
package mobi.briderix.racing.android;

public final class RetryingRequest<T> extends RetryCall<T> {

    public final ManagedTask<T> chain;

    @SuppressWarnings("unchecked")
    public RetryingRequest(
        ApiClient manager,
        int retryLimit,
        ManagedTask<? extends T> chain
    ) {
        super(manager, retryLimit);
        this.chain = (ManagedTask<T>) chain;
    }

    @Override
    public T execute(ProfileState args) throws Exception {
        int retryLimit = getRetryLimit();
        // A negative limit makes no attempt and throws at once. A limit of n allows n + 1
        // attempts: for example, 2 gives attempts i = 0, 1 and 2.
        if (retryLimit >= 0) {
            for (int i = 0; ; i++) {
                RetryRateLimiter retry = RetryRateLimiter.instance;
                if (retry.shouldWait()) {
                    Thread.sleep(retry.getDelayMs());
                }
                try {
                    T result = chain.execute(args);
                    // A success resets the shared backoff, and a too-many-requests reply advances
                    // it.
                    retry.reset();
                    return result;
                } catch (ApiException2 e) {
                    if (e.isTooManyRequests()) {
                        log("Too many requests", e);
                        RetryRateLimiter.instance.increase();
                    } else {
                        throw e;
                    }
                }
                // After attempt number retryLimit fails with a rate-limit error, control falls
                // through to the exception below.
                if (i == retryLimit) break;
            }
        }
        String s = "Can't handle too many requests due to retry limit! (retryLimit=" + getRetryLimit() + ")";
        throw new ApiException(s);
    }

    /**
     * Its methods synchronize on the limiter, and this class always reaches it through instance,
     * so one thread at a time changes the static backoff here.
     */
    public static final class RetryRateLimiter {
        public static final RetryRateLimiter instance = new RetryRateLimiter();
        public static final ExponentialBackoff backoff =
            new ExponentialBackoff(1000L, 8000L, 1.2f);

        public final synchronized void increase() {
            backoff.increase();
        }

        public final synchronized void reset() {
            backoff.reset();
        }

        public final synchronized boolean shouldWait() {
            return backoff.hasAttempts();
        }

        public final synchronized long getDelayMs() {
            return backoff.getCurrentDelay();
        }
    }
}
