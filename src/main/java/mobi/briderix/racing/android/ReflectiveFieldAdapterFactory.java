/*
 * Chooses a field adapter from the field's declared type. Each primitive type from boolean through
 * double gets its own typed accessor, and every other type gets the generic FieldAccessor2.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Field;

public class ReflectiveFieldAdapterFactory implements FieldDescriptor2.Factory {
    @Override
    public FieldDescriptor2.Adapter createAdapter(Class type, Field field, FieldDescriptor2 spec) {
        // Reference types, arrays included, go straight to the generic accessor, so the checks
        // below run only for primitives.
        if(!type.isPrimitive()) {
            return new FieldAccessor2(spec);
        } else if (type == Boolean.TYPE) {
            return new FieldAccessor2.BooleanAccessor(spec);
        } else if (type == Byte.TYPE) {
            return new FieldAccessor2.ByteAccessor(spec);
        } else if (type == Character.TYPE) {
            return new FieldAccessor2.CharAccessor(spec);
        } else if (type == Short.TYPE) {
            return new FieldAccessor2.ShortAccessor(spec);
        } else if (type == Integer.TYPE) {
            return new FieldAccessor2.IntAccessor(spec);
        } else if (type == Long.TYPE) {
            return new FieldAccessor2.LongAccessor(spec);
        } else if (type == Float.TYPE) {
            return new FieldAccessor2.FloatAccessor(spec);
        } else {
            // Double gets its typed accessor. The only primitive left after that is void, which
            // falls back to the generic accessor.
            return type == Double.TYPE ? new FieldAccessor2.DoubleAccessor(spec) : new FieldAccessor2(spec);
        }
    }
}
