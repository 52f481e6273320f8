package mobi.briderix.racing.android;

public final class NonNullChecks {
  /**
   * @param reference to be validated
   *
   * @throws NullPointerException if reference is {@code null}
   */
  public static Object checkNotNullProvided(Object reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Hands the value back unchanged so the check can wrap an expression.
    return reference;
  }
}
