/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package mobi.briderix.racing.android;

public class GameException6 extends RuntimeException {
  public GameException6(String message, Throwable cause) {
    super(message, cause);
  }
}
