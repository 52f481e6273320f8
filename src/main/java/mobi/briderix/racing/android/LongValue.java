/*
 * Immutable holder of a single long value.
 */
package mobi.briderix.racing.android;

public class LongValue extends AbstractZoneKey implements ValueHolder3 {

    /**
     * Returns the argument itself when it is already a LongValue, otherwise copies its value; a
     * null source throws NullPointerException at getValue.
     */
    public static LongValue wrap (LongValue2 source) {
        if (source instanceof LongValue) {
            return (LongValue) source;
        }
        return new LongValue(source.getValue());
    }

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return value;
    }
}
