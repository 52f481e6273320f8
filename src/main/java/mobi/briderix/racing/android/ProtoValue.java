/*
 * Wraps a NamedTypedValue. fromProto returns the argument itself when it already is a ProtoValue;
 * otherwise it wraps NamedTypedValue.copyOf of the argument's value.
 */
package mobi.briderix.racing.android;

public class ProtoValue extends AbstractTypedValue implements ValueHolder3 {

    public final NamedTypedValue value;

    public ProtoValue(final NamedTypedValue value) {
        super();
        this.value = value;
    }

    public static ProtoValue fromProto(ValueHolder16 messagable) {
        if(messagable instanceof ProtoValue) {
            ProtoValue protoValue = (ProtoValue) messagable;
            return protoValue;
        }

        return new ProtoValue(NamedTypedValue.copyOf(messagable.getValue()));
    }

    @Override
    public NamedTypedValue getValue() {
        return this.value;
    }
}
