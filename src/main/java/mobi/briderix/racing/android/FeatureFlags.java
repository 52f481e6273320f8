/*
 * Immutable set of three booleans copied from a builder's cache, retry and verbose settings at
 * construction. Equality and hash code use all three values. DEFAULT_INSTANCE and newBuilder both
 * start from a builder created with null.
 */
package mobi.briderix.racing.android;

/** Three boolean flags read from a builder. */
public final class FeatureFlags {
  public final boolean enabledA;
  public final boolean enabledB;
  public final boolean enabledC;

  public FeatureFlags(RequestOptionsBuilder builder) {
    this.enabledA = builder.isCache();
    this.enabledB = builder.isRetry();
    this.enabledC = builder.isVerbose();
  }

  public static final FeatureFlags DEFAULT_INSTANCE =
      new FeatureFlags(new RequestOptionsBuilder(null));

  public static RequestOptionsBuilder newBuilder() {
    return new RequestOptionsBuilder(null);
  }

  public boolean isEnabledA() {
    return enabledA;
  }

  public boolean isEnabledB() {
    return enabledB;
  }

  public boolean isEnabledC() {
    return enabledC;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    FeatureFlags otherFeatureFlags = (FeatureFlags) other;
    return enabledA == otherFeatureFlags.enabledA
        && enabledB == otherFeatureFlags.enabledB
        && enabledC == otherFeatureFlags.enabledC;
  }

  @Override
  public int hashCode() {
    // Example: with A true, B false and C true, the result is 1, then 31*1+0 = 31, then 31*31+1 =
    // 962.
    int result = (enabledA ? 1 : 0);
    result = 31 * result + (enabledB ? 1 : 0);
    result = 31 * result + (enabledC ? 1 : 0);
    return result;
  }

  /**
   * The byte array is ignored; this overload behaves exactly like the one-argument constructor.
   */
  public FeatureFlags(RequestOptionsBuilder builder, byte[] unused) {
    this(builder);
  }
}
