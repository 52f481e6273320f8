/*
 * Unchecked exception with an optional message and no cause.
 */
package mobi.briderix.racing.android;

public final class GameException3 extends RuntimeException {

    public GameException3() {
        super();
    }

    public GameException3(String message) {
        super(message);
    }
}
