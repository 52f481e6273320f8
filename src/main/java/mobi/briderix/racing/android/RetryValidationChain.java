/*
 * Runs a wrapped ManagedTask and, whenever it throws ApiException2, asks the manager's validation
 * handler to resolve the error before trying again, up to the retry limit. Captcha and
 * confirmation answers are written into the ProfileState args, so the next attempt carries them.
 * Validation answers set the client's credentials instead. Each handler call goes through
 * invokeHandler, which blocks the calling thread on a one-count CountDownLatch that is passed
 * inside the callback. When an error cannot be resolved, the original exception is rethrown
 * unchecked.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CountDownLatch;

public final class RetryValidationChain<T> extends ManagedChainTask<T> {
    public final ManagedTask<T> chain;

    public RetryValidationChain(ApiClient manager, int retryLimit, ManagedTask<? extends T> chain) {
        super(manager, retryLimit);
        Checks2.checkParameter(manager, "manager");
        Checks2.checkParameter(chain, "chain");
        this.chain = (ManagedTask<T>)chain;
    }

    @Override
    public T execute(ProfileState args) throws Exception {
        Checks2.checkParameter(args, "args");
        int retryLimit = getRetryLimit();
        if (0 <= retryLimit) {
            int attempt = 0;
            while (true) {
                try {
                    return chain.execute(args);
                } catch (ApiException2 ex) {
                    handleFailure(ex, args);
                    if (attempt == retryLimit) {
                        break;
                    }
                    attempt++;
                }
            }
        }
        throw new ApiException("Can't confirm validation due to retry limit!");
    }

    /**
     * When holder is null (no validation handler is set), the method returns null without calling
     * anything. The await has no timeout, and an InterruptedException from it is rethrown
     * unchecked.
     */
    public final <T, H> T invokeHandler(String extra, H holder, TriFunction<? super H, ? super String, ? super RemoteApi.Callback<T>, UnitValue> handlerMethod) {
        try {
            Checks2.checkParameter(extra, "extra");
            Checks2.checkParameter(handlerMethod, "handlerMethod");
            if (holder != null) {
                CountDownLatch cdl = new CountDownLatch(1);
                RemoteApi.Callback<T> cb = new RemoteApi.Callback<>(cdl);
                handlerMethod.invoke(holder, extra, cb);
                cdl.await();
                return (T)cb.getResult();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Errors are checked in this order: captcha, validation, confirmation. Any other error goes to
     * the handler's verify, or is rethrown when no handler is set.
     */
    public final void handleFailure(ApiException2 ex, ProfileState args) throws Exception {
        if (ex.isCaptchaError()) {
            handleCaptchaError(ex, args);
        } else if (ex.isValidationRequired()) {
            handleValidationError(ex);
        } else if (ex.isConfirmationRequired()) {
            handleConfirmError(ex, args);
        } else {
            RemoteApi handler = getManager().getValidationHandler();
            if (handler == null) {
                throw ex;
            }
            handler.verify(ex, getManager());
        }
    }

    public final void handleValidationError(ApiException2 ex) {
        // When there is no handler or no answer, the result is null, and applyValidation then
        // rethrows ex.
        applyValidation((RemoteApi.UserInfo) invokeHandler(ex.getValidationUrl(), getManager().getValidationHandler(), ValidationHandlerRef.INSTANCE), ex);
    }

    public final void handleCaptchaError(ApiException2 ex, ProfileState args) {
        try {
            String key = (String) invokeHandler(ex.getCaptchaUrl(), getManager().getValidationHandler(), CaptchaHandlerRef.INSTANCE);
            // A null key, from a missing handler or an empty answer, rethrows ex, and execute then
            // stops retrying.
            if (key == null) {
                throw ex;
            }
            // The id and key are stored on args so that the next chain.execute sends them.
            args.setCaptchaId(ex.getCaptchaId());
            args.setCaptchaKey(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void handleConfirmError(ApiException2 ex, ProfileState args) {
        try {
            Boolean confirmed = (Boolean) invokeHandler(ex.getConfirmationText(), getManager().getValidationHandler(), ConfirmHandlerRef.INSTANCE);
            if (confirmed == null) {
                throw ex;
            }
            // Boolean.FALSE is rejected as well, so only TRUE reaches setConfirmed.
            if (Checks2.areEqual(confirmed, Boolean.FALSE)) {
                throw ex;
            }
            args.setConfirmed(confirmed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void applyValidation(RemoteApi.UserInfo user, ApiException2 ex) {
        try {
            Checks2.checkParameter(ex, "ex");
            // A user without an email rethrows ex. Otherwise the credentials are set from that
            // email and the user's name.
            if (user == null || !user.hasEmail()) {
                throw ex;
            }
            ApiClient client = getManager();
            String email = user.getEmail();
            Checks2.checkNotNull(email);
            client.setCredentials(email, user.getName());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throw compiles as throwing any Throwable. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
