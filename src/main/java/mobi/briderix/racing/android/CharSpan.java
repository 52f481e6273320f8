package mobi.briderix.racing.android;

public final class CharSpan extends SteppedCharSpan {

  public static final CharSpan.Companion Companion = new CharSpan.Companion(null);
  public static final CharSpan EMPTY = new CharSpan('\u0001', '\u0000');

  public boolean equals(Object other) {
    if (other instanceof CharSpan) {
      if (!this.isEmpty() || !((CharSpan) other).isEmpty()) {
        if (this.getFirst() != ((CharSpan) other).getFirst()) {
          return false;
        }

        if (this.getLast() != ((CharSpan) other).getLast()) {
          return false;
        }
      }

      return true;
    } else {
      return false;
    }
  }

  public int hashCode() {
    return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
  }

  public boolean isEmpty() {
    return ArgChecks.compare(this.getFirst(), this.getLast()) > 0;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.getFirst());
    builder.append("..");
    builder.append(this.getLast());
    return builder.toString();
  }

  public CharSpan(char start, char endInclusive) {
    super(start, endInclusive, 1);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(ConstructorMarker marker) {
      this();
    }
  }

}
