/*
 * Prints a GameException's message between marker lines on stdout; printStackTrace sends its stack
 * trace to stderr.
 */
package mobi.briderix.common.exception;

public class ConsoleExceptionHandler {

    public static void handled(GameException e) {
        System.out.println("---");
        System.out.println(e.getErrorMessage());
        e.printStackTrace();
        System.out.println("--- handled ---");
    }
}
