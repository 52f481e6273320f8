/*
 * Immutable record of three startup timestamps. It compares equal to any BaseStartupTime whose
 * getters return the same three values, and its hash mixes all three fields.
 */
package mobi.briderix.racing.android;

public final class StartupTime extends BaseStartupTime {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(
      long epochMillis,
      long elapsedRealtime,
      long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis=" + epochMillis
        + ", elapsedRealtime=" + elapsedRealtime
        + ", uptimeMillis=" + uptimeMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing through getters lets another BaseStartupTime implementation with equal values
    // count as equal.
    if (o instanceof BaseStartupTime) {
      BaseStartupTime that = (BaseStartupTime) o;
      return (this.epochMillis == that.getEpochMillis())
           && (this.elapsedRealtime == that.getElapsedRealtime())
           && (this.uptimeMillis == that.getUptimeMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The high and low 32 bits are XORed before the cast so both halves affect the hash;
    // multiplying by 1000003 before each field makes field order matter.
    h$ ^= (int) ((epochMillis >>> 32) ^ epochMillis);
    h$ *= 1000003;
    h$ ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
    h$ *= 1000003;
    h$ ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
    return h$;
  }

}
