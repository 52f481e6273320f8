package mobi.briderix.racing.android;

/**
 * Both helpers always throw. Because they return void, callers still need their own return or
 * throw.
 */
public final class Preconditions5 {
  /**
   * Throws {@link IllegalArgumentException} with a message.
   * @param message more details about the exception.
   */
  public static final void illegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  /**
   * Throws {@link IllegalStateException} with a message.
   * @param message more details about the exception.
   */
  public static final void illegalState(String message) {
    throw new IllegalStateException(message);
  }
}
