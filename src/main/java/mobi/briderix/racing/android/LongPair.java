/*
 * Immutable pair of longs with a mutable builder whose fields default to 0, so DEFAULT_INSTANCE
 * and a bare build() both give (0, 0). The ProtoField annotations tag first as 1 and second as 2.
 */
package mobi.briderix.racing.android;

public final class LongPair {
  public static final LongPair DEFAULT_INSTANCE = new LongPair.Builder().build();

  public final long first;

  public final long second;
  public LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static LongPair.Builder newBuilder() {
    return new LongPair.Builder();
  }

  @ProtoField(tag = 2)

  public long getSecond() {
    return second;
  }

  @ProtoField(tag = 1)

  public long getFirst() {
    return first;
  }

  public static final class Builder {
    public long first = 0L;

    public long second = 0L;

    public LongPair build() {
      return new LongPair(first, second);
    }

    public LongPair.Builder setSecond(long second) {
      this.second = second;
      return this;
    }

    public LongPair.Builder setFirst(long first) {
      this.first = first;
      return this;
    }
  }
}
