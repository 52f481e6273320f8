package mobi.briderix.sr.android;

/** Holds a no-op method. */
public final class NoOp {
  /**
   * Takes no arguments and does nothing.
   */
  public static void noOp() {}
}
