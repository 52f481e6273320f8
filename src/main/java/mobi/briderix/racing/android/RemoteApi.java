/*
 * Remote calls report through a Callback backed by a CountDownLatch, so a caller can await the
 * latch and then read the result. ErrorHandler.rethrow checks its arguments and rethrows the
 * exception unchanged. UserInfo holds a fetched user.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CountDownLatch;

public interface RemoteApi {

    void verify(ApiException2 ex, ApiClient apiManager) throws ApiException2;

    void fetchString(String string, RemoteApi.Callback<String> callback);

    void fetchBoolean(String string, RemoteApi.Callback<Boolean> callback);

    void fetchUser(String string, RemoteApi.Callback<UserInfo> callback);

    /* NESTED TYPE: RemoteApi.Callback */
    class Callback<T> {
        /**
         * Volatile, so a thread released by the latch sees a value written on another thread.
         */
        public volatile T result;
        public final CountDownLatch latch;

        public Callback(CountDownLatch latch) {
            Checks2.checkNotNullParameter(latch, "latch");
            this.latch = latch;
        }

        public final T getResult() {
            return this.result;
        }

        public void setResult(T result) {
            // The result is stored before the countdown, so a waiter released by the latch finds
            // it set. Calling countDown alone releases waiters while the result is still null.
            this.result = result;
            this.latch.countDown();
        }

        public void countDown() {
            this.latch.countDown();
        }
    }

    /* NESTED TYPE: RemoteApi.ErrorHandler */
    final class ErrorHandler {
        public static void rethrow(RemoteApi api, ApiException2 ex, ApiClient apiManager) throws ApiException2 {
            Checks2.checkNotNullParameter(ex, "ex");
            Checks2.checkNotNullParameter(apiManager, "apiManager");
            throw ex;
        }
    }

    /* NESTED TYPE: RemoteApi.UserInfo */
    final class UserInfo {
        public final String name;
        public final String email;
        public final Integer id;
        public final boolean hasEmail;

        public UserInfo(String name, String email, Integer id) {
            this.name = name;
            this.email = email;
            this.id = id;
            // Computed once at construction: false for a null or blank email.
            this.hasEmail = !(email == null || StringUtils2.isBlank(email));
        }

        public final String getName() {
            return this.name;
        }

        public final String getEmail() {
            return this.email;
        }

        public final boolean hasEmail() {
            return this.hasEmail;
        }
    }

}
