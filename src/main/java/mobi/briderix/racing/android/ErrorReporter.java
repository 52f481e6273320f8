/*
 * Sends exceptions to two replaceable static handlers, both of which print the stack trace to
 * standard error. The handler for a known user also prints the user's id first.
 */
package mobi.briderix.racing.android;

/**
 * Вывод исключений в стандартный поток ошибок
 * 
 */
public class ErrorReporter {

    public static Callbacks.ValueCallback<Exception> printHandler = e -> e.printStackTrace();

    public static Callbacks.PairCallback<Exception, User> userHandler = (e, principal) -> {
        System.err.println("userId :" + principal.getId());
        e.printStackTrace();
    };

    public static void report(Exception e) {
        reportForUser(e, null);
    }

    public static void reportForUser(Exception e, User principal) {
        // With no user the plain handler runs, so principal.getId() is never called on null.
        if (principal == null) {
            printHandler.invoke(e);
            return;
        }

        userHandler.invoke(e, principal);
    }

    public static void reportThrowable(Throwable e) {
        // Non-Exception throwables such as Errors are wrapped in a RuntimeException so they fit
        // the Exception-typed handlers.
        report(e instanceof Exception ? (Exception) e : new RuntimeException(e));
    }

}
