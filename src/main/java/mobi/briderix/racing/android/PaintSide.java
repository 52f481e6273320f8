/*
 * Protobuf lite enum of four paint sides numbered 1 to 4, with the number lookup, lookup map and
 * range verifier that protobuf lite code uses.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum PaintSide implements Internal.EnumLite {
  ALL(1),
  FRONT(2),
  REAR(3),
  FULL(4);
  
  public final int value;
  
  @Override
  public final int getNumber()
  {
    return value;
  }
  
  /**
   * Unknown numbers, including 0 and anything above 4, give null rather than an exception; for
   * example 3 gives REAR and 7 gives null.
   */
  public static PaintSide forNumber(int paramInt) {
    PaintSide result = null;
    switch (paramInt) {
    case 1: 
      result = ALL;
      break;
    case 2: 
      result = FRONT;
      break;
    case 3: 
      result = REAR;
      break;
    case 4: 
      result = FULL;
    }
    return result;
  }
  
  public static final Internal.EnumLiteMap<PaintSide> internalValueMap = new Internal.EnumLiteMap<PaintSide>()
  {
    @Override
    public PaintSide findValueByNumber(int paramInt) {
      return forNumber(paramInt);
    }
  };
  
  private PaintSide(int paramInt)
  {
    value = paramInt;
  }
  
  public static final class NumberVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new NumberVerifier();
    
    /**
     * An int is in range exactly when forNumber finds a constant, so 1 through 4 pass and every
     * other value fails.
     */
    @Override
    public boolean isInRange(int paramInt) { return forNumber(paramInt) != null; }
  }
  
  public static Internal.EnumVerifier verifier() {
    return NumberVerifier.INSTANCE;
  }
}
