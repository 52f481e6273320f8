/*
 * Protobuf-style enum of product kinds, each tied to a wire number from 0 to 4. forNumber maps
 * numbers back to constants and returns null for any other number. The CONVERTER map and
 * ValueVerifier both delegate to forNumber, so a number counts as in range exactly when forNumber
 * finds a constant for it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ProductKind implements Internal.EnumLite {
    AUTO(0),
    CURRENCY(1),
    PREMIUM(2),
    KIT(3),
    DIAMONDS(4),
    ;

    public static final Internal.EnumLiteMap<ProductKind> CONVERTER = new Internal.EnumLiteMap<ProductKind>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ProductKind findValueByNumber(int number) {
            return ProductKind.forNumber(number);
        }
    };
    /**
     * Wire number given in the constructor and returned by getNumber.
     */
    public final int value;

    public static final class ValueVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ValueVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return ProductKind.forNumber(number) != null;
        }
    }

    ProductKind(int number) {
        this.value = number;
    }

    /**
     * Builds a new array on each call, so a caller can change it without affecting others.
     */
    public static ProductKind[] allValues() {
        return new ProductKind[]{
                AUTO,
                CURRENCY,
                PREMIUM,
                KIT,
                DIAMONDS
        };
    }

    /**
     * Example: 4 gives DIAMONDS, while 5 or -1 fall through every check and give null.
     */
    public static ProductKind forNumber(int number) {
        if (number == 0) {
            return AUTO;
        } else {
            if (number == 1) {
                return CURRENCY;
            } else if (number == 2) {
                return PREMIUM;
            } else if (number == 3) {
                return KIT;
            } else if (number != 4) {
                return null;
            }
            return DIAMONDS;
        }
    }

    public static Internal.EnumVerifier getValueVerifier() {
        return ValueVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
