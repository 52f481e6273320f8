/*
 * Protobuf enum of two shapes, BOX as 0 and CIRCLE as 1. forNumber maps wire numbers back to
 * constants, and both the value map and the verifier rely on it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ShapeType implements Internal.EnumLite {
    BOX(0),
    CIRCLE(1);

    public static final Internal.EnumLiteMap<ShapeType> internalValueMap;

    static {
        internalValueMap = new Internal.EnumLiteMap<ShapeType>() {
            @Override
            public ShapeType findValueByNumber(int value) {
                return ShapeType.forNumber(value);
            }
        };
    }

    /**
     * Any other number, such as 2 or -1, yields null rather than an exception, so callers must
     * handle a missing shape.
     */
    public static ShapeType forNumber(int value) {
        switch (value) {
            case 0:
                return ShapeType.BOX;
            case 1:
                return CIRCLE;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ShapeTypeVerifier.INSTANCE;
    }

    public static final class ShapeTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ShapeTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0 and 1 count as in range.
            return ShapeType.forNumber(number) != null;
        }
    }
    /**
     * The constructor sets this for each constant, even though the field is declared after the
     * nested class.
     */
    public final int number;

    ShapeType(final int number) {
        this.number = number;
    }
}
