package mobi.briderix.racing.android;

/**
 * Maps method keys to references, prototypes and numbers, and maps references to name, prototype
 * and type.
 */
public interface MethodDescriptorResolver<StringKey, TypeKey,
        ProtoRefKey extends MethodSignature3,
        MethodRefKey extends MethodDescriptor2,
        MethodKey>
        extends CountedItems<MethodRefKey> {
    ProtoRefKey getProtoRef(MethodKey input);

    StringKey getName(MethodRefKey input);

    int getNumber(MethodKey methodKey);

    ProtoRefKey getProtoRefOf(MethodRefKey input);

    TypeKey getTypeOf(MethodRefKey input);

    MethodRefKey getMethodRef(MethodKey input);
}
