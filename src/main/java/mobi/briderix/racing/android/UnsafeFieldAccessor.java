/*
 * Reads and writes one field through the inherited access object, using the accessIndex slot
 * assigned to it.
 */
package mobi.briderix.racing.android;

public final class UnsafeFieldAccessor extends FieldAccessor2 {

    public UnsafeFieldAccessor(FieldDescriptor2 fieldDescriptor) {
        super(fieldDescriptor);
    }

    @Override
    public Object get(Object obj) throws IllegalArgumentException, IllegalAccessException {
        int i = this.accessIndex;
        // -1 means no slot was assigned, and both get and set then throw FieldAccessException
        // without touching the object.
        if (i != -1) {
            return access.getValue(obj, i);
        }
        throw new FieldAccessException("Unknown acess index");
    }

    @Override
    public void set(Object obj, Object obj2) throws IllegalArgumentException, IllegalAccessException {
        int i = this.accessIndex;
        if (i != -1) {
            access.setValue(obj, i, obj2);
            return;
        }
        throw new FieldAccessException("Unknown acess index");
    }
}
