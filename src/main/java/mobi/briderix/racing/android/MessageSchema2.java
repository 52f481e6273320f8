/*
 * Abstract contract for handling protocol buffer extensions on messages. Implementations read or
 * mutate an object's ExtensionFieldSet and clear it. They also parse or merge extension values
 * from a CodedReader or ByteData, and route unknown fields through an UnknownFieldsHandler.
 * Further methods report an entry's size and write entries to a ProtoWriter. Type T ties each
 * implementation to one kind of field descriptor.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Map;

public abstract class MessageSchema2<T extends ExtensionFieldSet.FieldDescriptorType<T>> {
    public abstract int extensionSerializedSize(Map.Entry<?, ?> entry);

    public abstract Object parseExtension(ExtensionRegistry2 registry, ProtoMessage3 message, int number);

    public abstract ExtensionFieldSet<T> getExtensions(Object obj);

    public abstract ExtensionFieldSet<T> getMutableExtensions(Object obj);

    public abstract boolean hasExtensions(ProtoMessage3 message);

    public abstract void clearExtensions(Object obj);

    public abstract <UT, UB> UB parseUnknownField(Object obj, CodedReader reader, Object unknownFields, ExtensionRegistry2 extensionRegistry, ExtensionFieldSet<T> extensions, UB unknownFieldSet, UnknownFieldsHandler<UT, UB> schema) throws IOException;

    public abstract void mergeMessageFrom(CodedReader reader, Object fieldNumber, ExtensionRegistry2 extensionRegistry, ExtensionFieldSet<T> fieldSet) throws IOException;

    public abstract void mergeExtensionFrom(ByteData byteData, Object message, ExtensionRegistry2 extensionRegistry, ExtensionFieldSet<T> extensions) throws IOException;

    public abstract void serializeExtensionTo(ProtoWriter writer, Map.Entry<?, ?> extension) throws IOException;
}
