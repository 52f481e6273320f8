/*
 * Protobuf lite enum of paint states with wire numbers 0 to 4. forNumber maps a number to its
 * constant and returns null for any other number. The value map and the verifier are both built on
 * forNumber, so a number is in range exactly when forNumber finds a constant.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum PaintState implements Internal.EnumLite {
  PAINT_CREATED(0),
  PAINT_LOADED(1),
  PAINT_BOUGHT(2),
  PAINT_NONE(3),
  PAINT_ARCHIVE(4),
  ;

  @Override
  public final int getNumber() { return value; }

  public static PaintState forNumber(int value) {
    switch (value) {
      case 0: return PAINT_CREATED;
      case 1: return PAINT_LOADED;
      case 2: return PAINT_BOUGHT;
      case 3: return PAINT_NONE;
      case 4: return PAINT_ARCHIVE;
      // Unknown numbers such as 5 or -1 give null rather than an exception.
      default: return null;
    }
  }

  public static final Internal.EnumLiteMap<PaintState>
      internalValueMap =
        new Internal.EnumLiteMap<PaintState>() {
          @Override
          public PaintState findValueByNumber(int number) {
            return PaintState.forNumber(number);
          }
        };

  public static final class PaintStateVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new PaintStateVerifier();

    @Override
    public boolean isInRange(int number) {
      return PaintState.forNumber(number) != null;
    }
  }

  public static Internal.EnumVerifier internalValueVerifier() {
    return PaintStateVerifier.INSTANCE;
  }


   public final int value;

  private PaintState(int value) {
    this.value = value;
  }
 }
