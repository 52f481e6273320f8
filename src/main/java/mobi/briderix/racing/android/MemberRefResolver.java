package mobi.briderix.racing.android;

/**
 * Counted collection of keys, each of which resolves to both a field reference and a method
 * reference.
 */
public interface MemberRefResolver<MethodHandleKey extends Ranked, FieldRefKey extends NamedTypedValue2, MethodRefKey extends MethodDescriptor2> extends CountedItems<MethodHandleKey> {

    FieldRefKey getFieldRef(MethodHandleKey key);

    MethodRefKey getMethodRef(MethodHandleKey key);
}
