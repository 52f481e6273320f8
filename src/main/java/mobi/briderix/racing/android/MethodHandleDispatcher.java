/*
 * Resolves Ranked references by casting their base object to a field or method type. dispatch
 * records each key in indices. The first time a key is seen, it registers the base with the
 * dispatcher's field refs for ranks 0 to 3 or its method refs for ranks 4 to 8.
 */
package mobi.briderix.racing.android;

public class MethodHandleDispatcher extends IndexedMap<Ranked> implements MemberRefResolver<Ranked, NamedTypedValue2, MethodDescriptor2> {
    public MethodHandleDispatcher(ValueDispatcher d) {
        super(d);
    }

    @Override
    public NamedTypedValue2 getFieldRef(Ranked ref) {
        // The base must really be a NamedTypedValue2, or the cast throws ClassCastException.
        return (NamedTypedValue2) ref.getBase();
    }

    @Override
    public MethodDescriptor2 getMethodRef(Ranked ref) {
        return (MethodDescriptor2) ref.getBase();
    }

    public void dispatch(Ranked key) {
        // put returns null only for a new key, so repeats are not registered again. The key is
        // stored before its rank is checked, so an invalid rank still leaves it recorded.
        Integer prev = this.indices.put(key, 0);
        if (prev == null) {
            switch (key.getRank()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    dispatcher.fieldRefs.addFieldRef((NamedTypedValue2) key.getBase());
                    return;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    dispatcher.methodRefs.addMethodRef((MethodDescriptor2) key.getBase());
                    return;
                default:
                    // Any rank outside 0 to 8 is rejected.
                    throw new ChainedMessageException("Invalid method handle type: %d", new Object[]{key.getRank()});
            }
        }
    }
}
