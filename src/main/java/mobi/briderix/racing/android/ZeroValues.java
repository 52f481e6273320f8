/*
 * Tests whether a Keyed value holds zero by switching on its value-type code, casting to the
 * matching holder class and comparing with that type's zero or null character. A value whose class
 * does not match its code fails the cast with ClassCastException.
 */
package mobi.briderix.racing.android;

public final class ZeroValues {
    public static boolean isZeroValue(Keyed value) {
        switch (value.getValueType()) {
            case 0:
                return ((ByteValueHolder) value).getValue() == 0;
            case 2:
                return ((ShortValueProvider) value).getValue() == 0;
            case 3:
                return ((CharValue2) value).getValue() == '\0';
            case 4:
                return ((IntValued) value).getValue() == 0;
            case 6:
                return ((LongValue2) value).getValue() == 0L;
            case 16:
                return ((ValueProvider2) value).getValue() == 0.0f;
            case 17:
                return ((NumberSource) value).getValue() == 0.0d;
            // Code 30 counts as zero without reading a value.
            case 30:
                return true;
            // For the boolean holder, false counts as zero.
            case 31:
                return !((BooleanValue) value).getValue();
            // Unlisted codes are reported as non-zero.
            default:
                return false;
        }
    }
}
