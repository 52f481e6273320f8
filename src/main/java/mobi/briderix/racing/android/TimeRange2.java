/*
 * Holds an inclusive time range with value-based equality. Because equals uses getClass, a Span
 * never equals a plain TimeRange2 that has the same ends.
 */
package mobi.briderix.racing.android;

public class TimeRange2 {
  public long start;
  public long end;

  public TimeRange2() {
  }

  public TimeRange2(long start, long end) {
    if (start > end) {
      throw new IllegalArgumentException("Start time cannot be after end time");
    }
    this.start = start;
    this.end = end;
  }

  public boolean contains(long time) {
    // Both ends count: for 10 to 20, the times 10 and 20 are inside, and 21 is not.
    return time >= start && time <= end;
  }

  public long getEnd() {
    return end;
  }

  public long getStart() {
    return start;
  }

  public long getRemaining(long value) {
      // Never negative: with end 20, value 15 gives 5 and value 25 gives 0.
      return Math.max(0L, end - value);
    }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
      final TimeRange2 clock = (TimeRange2) object;
    return start == clock.start && end == clock.end;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(start);
    result = 31 * result + Long.hashCode(end);
    return result;
  }

  public static class Span extends TimeRange2 {
    public Span(long start, long end) {
      super(start, end);
    }
  }
}
