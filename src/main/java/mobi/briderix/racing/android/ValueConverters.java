/*
 * Converts Keyed values into ImmutableValue wrappers. toValue picks a wrapper by the value's type
 * code, the shared converter uses it for values not already immutable, and convertAll applies that
 * converter to a whole iterable. createDescriptorValue builds the zero value for a JVM type
 * descriptor.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ValueConverters {

    public static final CollectionConverter<ImmutableValue, Keyed> converter = new CollectionConverter<ImmutableValue, Keyed>() {

        @Override
        public boolean isImmutable(Keyed an) {
            // Reports true only for instances of ImmutableValue.
            return an instanceof ImmutableValue;
        }

        @Override
        public ImmutableValue toImmutable(Keyed an) {
            return toValue(an);
        }
    };

    /**
     * Runs the whole iterable through the shared converter above.
     */
    public static List<ImmutableValue> convertAll(Iterable<? extends Keyed> values) {
        return converter.toImmutableList(values);
    }

    // Picks the wrapper class by the numeric value type code.
    public static ImmutableValue toValue(Keyed value) {
        // Each code must match the value's real type, or the cast fails; unknown codes throw
        // IllegalArgumentException.
        switch (value.getValueType()) {
            case 31:
                return BoolValue.fromProperty((Property)value);
            case 0:
                return ByteValue.from((ByteValueHolder)value);
            case 17:
                return NumericValue.wrapOrCopy((NumberSource)value);
            case 16:
                return FloatValue.fromValue((FloatValueSource)value);
            case 4:
                return ConstantValue.fromValue((IntValued)value);
            case 3:
                return CharValue.wrap((CharValueSource)value);
            case 21:
                return StringValue.of((ValueCarrier)value);
            case 6:
                return LongValue.wrap((LongValueSource)value);
            case 2:
                return ShortValue.from((ShortValueProvider)value);
            case 22:
                return LazyCollectionValue.wrap((LazyCollectionSource)value);
            case 23:
                return LazyMapValue.fromWrapper((LazyMapSource)value);
            case 24:
                return ValueWrapper.wrap((MapSource)value);
            case 25:
                return ListValue.wrap((ListValueProvider)value);
            // Code 30 needs no cast and returns the shared null instance.
            case 30:
                return NullValue.INSTANCE;
            case 26:
                return DescriptorValue.wrap((DescriptorSource)value);
            case 27:
                return ProtoValue.fromProto((ProtoSource)value);
            case 28:
                return LinkedValue.wrap((LinkedValueSource)value);
            case 29:
                return ItemSetHolder.wrap((OnlineEntrySource)value);
            default:
                throw new IllegalArgumentException("Invalid value type.");
        }
    }

    public static Keyed createDescriptorValue(String value) {
        // Only the first character counts, so "[I" and "Ljava/lang/String;" both give NullValue
        // and "J" gives LongValue(0L); an empty string throws from charAt.
        switch (value.charAt(0)) {
            // Each primitive descriptor maps to that type's zero value; boolean reuses the shared
            // FALSE constant.
            case 'Z':
                return BoolValue.FALSE;
            case 'B':
                return new ByteValue((byte)0);
            case 'S':
                return new ShortValue((short)0);
            case 'C':
                return new CharValue('\0');
            case 'I':
                return new ConstantValue(0);
            case 'J':
                return new LongValue(0L);
            case 'F':
                return new FloatValue(0f);
            case 'D':
                return new NumericValue(0.0);
            case 'L':
            case '[':
                return NullValue.INSTANCE;
            // Any other first character, e.g. "V", throws with the whole descriptor in the
            // message.
            default:
                throw new ChainedMessageException("Unrecognized type: %s", value);
        }
    }
}
