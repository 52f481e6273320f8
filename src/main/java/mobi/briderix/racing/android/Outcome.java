/*
 * A protobuf-lite enum of race outcomes numbered 1 to 3, with number lookups used by the protobuf
 * runtime.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum Outcome implements Internal.EnumLite {
  WIN(1),
  LOST(2),
  DRAW(3),
  ;

  public final int number;

  private Outcome(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number, or null if there is none.
   */
  public static Outcome forNumber(final int value) {
    // Any number outside 1 to 3, including 0, returns null instead of throwing.
    switch (value) {
      case 1: return WIN;
      case 2: return LOST;
      case 3: return DRAW;
      default: return null;
    }
  }

  /**
   * Lookup map the protobuf runtime uses to turn wire numbers into constants. It delegates to
   * forNumber.
   */
  public static final Internal.EnumLiteMap<Outcome> CONVERTER = new Internal.EnumLiteMap<Outcome>() {
    @Override
    public Outcome findValueByNumber(final int number) {
      return Outcome.forNumber(number);
    }
  };

  public static Internal.EnumVerifier verifier() {
    return OutcomeVerifier.INSTANCE;
  }

  public static final class OutcomeVerifier
       implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new OutcomeVerifier();

    /**
     * A number is valid exactly when forNumber maps it, so 2 passes and 4 fails.
     */
    @Override
    public boolean isInRange(final int number) {
      return Outcome.forNumber(number) != null;
    }
  }

  /**
   * Each call builds a new array, so a caller can change its copy without affecting anyone else.
   */
  public static Outcome[] allValues() {
    return new Outcome[] {
      WIN,
      LOST,
      DRAW,
    };
  }
}
