package mobi.briderix.racing.android;

/**
 * An exception that is thrown if a string containing an unpaired Unicode
 * surrogate character is encountered.
 *
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  /**
   * The message gives the index of the unpaired surrogate and the length of the string.
   */
  public UnpairedSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
