package mobi.briderix.racing.android;

// Intentionally does nothing.
public class NoOpHelper2 {
  /**
   * The argument is ignored, so a call has no effect for any value.
   */
  public static void noOp(int java6_lacks_lambdas) {
  }
}
