/*
 * Reads, merges and writes protobuf extension fields for extendable messages, choosing the wire
 * handling from each extension's field type. parseUnknownField decodes one field occurrence from a
 * CodedReader into a FieldSet: packed repeated fields are read as a whole list, other repeated
 * fields gain one element per call, and singular groups or messages are merged into any value
 * already stored. serializeExtensionTo does the reverse for one descriptor-to-value map entry.
 * Parsing writes into the set returned by getMutableExtensions, while clearExtensions freezes the
 * set returned by getExtensions.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobi.briderix.racing.android.GeneratedMessage2.ExtendableMessage;
import mobi.briderix.racing.android.GeneratedMessage2.ExtensionDescriptor;
import mobi.briderix.racing.android.GeneratedMessage2.ExtensionValue;

/**
 * Extension handling for extendable messages.
 */
public final class ExtensionSchema extends MessageSchema2<ExtensionDescriptor> {
    /**
     * Gets the field number of an extension entry.
     */
    @Override
    public int extensionSerializedSize(Map.Entry<?, ?> extension) {
        // Despite the method name, the result is the descriptor's field number, not a byte size; a
        // key that is not an ExtensionDescriptor throws ClassCastException.
        return ((ExtensionDescriptor)extension.getKey()).getNumber();
    }

    /**
     * Finds the extension with the given field number.
     */
    @Override
    public Object parseExtension(ExtensionRegistry2 extensionRegistry,
            ProtoMessage3 defaultInstance, int number) {

        // The lookup is keyed by the containing message's default instance and the field number
        // read from the wire.
        return extensionRegistry.findExtension(defaultInstance, number);
    }

    /**
     * Gets the extensions.
     */
    @Override
    public FieldSet<ExtensionDescriptor> getExtensions(Object message) {
        // The message must be an ExtendableMessage, and the field is returned directly rather than
        // through mutableExtensions().
        return ((ExtendableMessage)message).extensions;
    }

    /**
     * Gets the mutable extensions.
     */
    @Override
    public FieldSet<ExtensionDescriptor> getMutableExtensions(Object message) {
        return ((ExtendableMessage)message).mutableExtensions();
    }

    /**
     * Get whether or not the default instance has extensions.
     */
    @Override
    public boolean hasExtensions(ProtoMessage3 defaultInstance) {
        // The answer depends only on the runtime type, so an extendable message that has no
        // extensions set still returns true.
        return defaultInstance instanceof ExtendableMessage;
    }

    /**
     * Makes the extensions immutable.
     */
    @Override
    public void clearExtensions(Object message) {
        getExtensions(message).makeImmutable();
    }

    @Override
    public <UT, UB> UB parseUnknownField(Object containerMessage,
            CodedReader reader, Object extension,
            ExtensionRegistry2 extensionRegistry,
            FieldSet<ExtensionDescriptor> extensions, UB unknownFields,
            MessageSchema<UT, UB> unknownSchema) throws IOException {
        // The extension argument must be an ExtensionValue; fieldNumber is needed only when
        // unknown enum values are stored.
        ExtensionValue extensionValue = (ExtensionValue) extension;
        int fieldNumber = extensionValue.getFieldNumber();
        // Only fields that are both repeated and packed take this branch, where one
        // length-delimited run is read into a fresh list and then stored with setField.
        if (extensionValue.descriptor.isRepeated() && extensionValue.descriptor.isPacked()) {
            Object value = null;
            switch (extensionValue.getType()) {
                case DOUBLE:
                    {
                        // Each case allocates a list of the boxed type its reader method fills;
                        // for example UINT64, FIXED64 and SFIXED64 all yield List<Long>.
                        List<Double> list = new ArrayList<Double>();
                        reader.readDoubleList(list);
                        value = list;
                        break;
                    }
                case FLOAT:
                    {
                        List<Float> list = new ArrayList<Float>();
                        reader.readFloatList(list);
                        value = list;
                        break;
                    }
                case INT64:
                    {
                        List<Long> list = new ArrayList<Long>();
                        reader.readInt64List(list);
                        value = list;
                        break;
                    }
                case UINT64:
                    {
                        List<Long> list = new ArrayList<Long>();
                        reader.readUInt64List(list);
                        value = list;
                        break;
                    }
                case INT32:
                    {
                        List<Integer> list = new ArrayList<Integer>();
                        reader.readInt32List(list);
                        value = list;
                        break;
                    }
                case FIXED64:
                    {
                        List<Long> list = new ArrayList<Long>();
                        reader.readFixed64List(list);
                        value = list;
                        break;
                    }
                case FIXED32:
                    {
                        List<Integer> list = new ArrayList<Integer>();
                        reader.readFixed32List(list);
                        value = list;
                        break;
                    }
                case BOOL:
                    {
                        List<Boolean> list = new ArrayList<Boolean>();
                        reader.readBoolList(list);
                        value = list;
                        break;
                    }
                case UINT32:
                    {
                        List<Integer> list = new ArrayList<Integer>();
                        reader.readUInt32List(list);
                        value = list;
                        break;
                    }
                case SFIXED32:
                    {
                        List<Integer> list = new ArrayList<Integer>();
                        reader.readSFixed32List(list);
                        value = list;
                        break;
                    }
                case SFIXED64:
                    {
                        List<Long> list = new ArrayList<Long>();
                        reader.readSFixed64List(list);
                        value = list;
                        break;
                    }
                case SINT32:
                    {
                        List<Integer> list = new ArrayList<Integer>();
                        reader.readSInt32List(list);
                        value = list;
                        break;
                    }
                case SINT64:
                    {
                        List<Long> list = new ArrayList<Long>();
                        reader.readSInt64List(list);
                        value = list;
                        break;
                    }
                case ENUM:
                    {
                        List<Integer> list = new ArrayList<Integer>();
                        // Enum numbers are read as plain integers, and the list is handed on to
                        // storeUnknownEnums after the descriptor check.
                        reader.readEnumList(list);
                        extensionValue.descriptor.validateEnum();
                        // The unknown-field container may change here, so the returned one is kept
                        // and becomes the method's result.
                        unknownFields = ListFieldHelper.storeUnknownEnums(containerMessage,
                                fieldNumber, list, null, unknownFields, unknownSchema);
                        value = list;
                        break;
                    }
                // Length-delimited and nested types cannot use packed encoding, and the default
                // also catches STRING and any other type.
                case BYTES:  // Fall through
                case MESSAGE:  // Fall through
                case GROUP:  // Fall through
                default:
                    throw new IllegalStateException(
                            "Type cannot be packed: " + extensionValue.descriptor.getLiteType());
            }
            // setField replaces rather than appends, so the stored list is exactly the one just
            // read.
            extensions.setField(extensionValue.descriptor, value);
        } else {
            Object value = null;
            if (extensionValue.getType() == WireFormat.FieldType.ENUM) {
                reader.readInt32();
                extensionValue.descriptor.validateEnum();
                // Single enum extensions have no value lookup and always fail here
                throw new NullPointerException();
            } else {
                // Each scalar type is read once and boxed into value, for example INT32 into
                // Integer and SINT64 into Long.
                switch (extensionValue.getType()) {
                    case DOUBLE:
                        value = reader.readDouble();
                        break;
                    case FLOAT:
                        value = reader.readFloat();
                        break;
                    case INT64:
                        value = reader.readInt64();
                        break;
                    case UINT64:
                        value = reader.readUInt64();
                        break;
                    case INT32:
                        value = reader.readInt32();
                        break;
                    case FIXED64:
                        value = reader.readFixed64();
                        break;
                    case FIXED32:
                        value = reader.readFixed32();
                        break;
                    case BOOL:
                        value = reader.readBool();
                        break;
                    case UINT32:
                        value = reader.readUInt32();
                        break;
                    // The if above already handles ENUM, so this case is only reached if that
                    // check changes.
                    case ENUM:
                        throw new IllegalStateException("Shouldn't reach here.");
                    case SFIXED32:
                        value = reader.readSFixed32();
                        break;
                    case SFIXED64:
                        value = reader.readSFixed64();
                        break;
                    case SINT32:
                        value = reader.readSInt32();
                        break;
                    case SINT64:
                        value = reader.readSInt64();
                        break;
                    case BYTES:
                        value = reader.readBytes();
                        break;
                    case STRING:
                        value = reader.readString();
                        break;
                    case GROUP:
                        // A singular group is merged into an existing message value in place
                        // instead of being read fresh.
                        if (!extensionValue.isRepeated()) {
                            Object oldValue = extensions.getField(extensionValue.descriptor);
                            if (oldValue instanceof GeneratedMessage2) {
                                ObjectSerializer<Object> schema = SchemaRegistry4.getInstance()
                                    .schemaOf(oldValue);

                                // A value that is not mutable is first copied through the schema
                                // into a new instance and stored, so the frozen object itself is
                                // never written to.
                                if (!((GeneratedMessage2) oldValue).isMutable()) {
                                    Object newValue = schema.newInstance();
                                    schema.copyFrom(newValue, oldValue);
                                    oldValue = newValue;
                                    extensions.setField(extensionValue.descriptor, oldValue);
                                }
                                reader.readGroupInto(oldValue, schema, extensionRegistry);
                                // The merged value is already in the field set, so the storing
                                // step below is skipped.
                                return unknownFields;
                            }
                        }
                        // When there is no earlier message value, or the field is repeated, a
                        // fresh group is parsed using the class of the extension's default
                        // message.
                        value = reader.readGroup(
                            extensionValue.getMessageDefault().getClass(), extensionRegistry);
                        break;
                    case MESSAGE:
                        // Singular messages follow the same in-place merge as groups above, using
                        // readMessageInto.
                        if (!extensionValue.isRepeated()) {
                            Object oldValue = extensions.getField(extensionValue.descriptor);
                            if (oldValue instanceof GeneratedMessage2) {
                                ObjectSerializer<Object> schema = SchemaRegistry4.getInstance()
                                    .schemaOf(oldValue);

                                if (!((GeneratedMessage2) oldValue).isMutable()) {
                                    Object newValue = schema.newInstance();
                                    schema.copyFrom(newValue, oldValue);
                                    oldValue = newValue;
                                    extensions.setField(extensionValue.descriptor, oldValue);
                                }
                                reader.readMessageInto(oldValue, schema, extensionRegistry);
                                return unknownFields;
                            }
                        }
                        // As with groups, a new message is parsed from the default's class when no
                        // mutable target exists.
                        value = reader.readMessage(
                            extensionValue.getMessageDefault().getClass(), extensionRegistry);
                        break;
                    default:
                        break;
                }
            }

            // Non-packed repeated fields arrive as one tag per element, so each call appends one
            // value; three tags carrying 1, 2 and 3 produce the list [1, 2, 3].
            if (extensionValue.isRepeated()) {
                extensions.addRepeatedField(extensionValue.descriptor, value);
            } else {
                // For singular fields a later scalar overwrites an earlier one, while a group or
                // message that reaches here is merged with any existing non-null value.
                switch (extensionValue.getType()) {
                    case GROUP:  // Fall through
                    case MESSAGE:
                        Object oldValue = extensions.getField(extensionValue.descriptor);
                        if (oldValue != null) {
                            // This path is taken only when the stored value was not a
                            // GeneratedMessage2, because that case returned early above.
                            value = ProtoUtil.mergeMessages(oldValue, value);
                        }
                        break;
                    default:
                        break;
                }
                extensions.setField(extensionValue.descriptor, value);
            }
        }
        return unknownFields;
    }

    @Override
    public void mergeMessageFrom(CodedReader reader, Object extension,
            ExtensionRegistry2 extensionRegistry, FieldSet<ExtensionDescriptor> extensions)
                throws IOException {
        ExtensionValue extensionValue = (ExtensionValue) extension;
        // The message is read with the default's class, and setField replaces any value already
        // present rather than merging with it.
        Object value = reader.readMessage(
                extensionValue.getMessageDefault().getClass(), extensionRegistry);
        extensions.setField(extensionValue.descriptor, value);
    }

    @Override
    public void mergeExtensionFrom(final ByteString extensionBytes, final Object extension,
                            final ExtensionRegistry2 extensionRegistry,
                            final FieldSet<ExtensionDescriptor> extensions) throws IOException {

        ExtensionValue extensionValue = (ExtensionValue) extension;
        // A builder from the extension's default message collects the fields parsed from the byte
        // string.
        ProtoMessage3.ProtoMessageBuilder builder = extensionValue
                .getMessageDefault()
                .newBuilderForType();

        // Parse extension from byte string
        final ProtoInputStream stream = extensionBytes.newCodedInput();
        builder.mergeFromStream(stream, extensionRegistry);
        // buildPartial is used here, and the result replaces any earlier value for this
        // descriptor.
        extensions.setField(extensionValue.descriptor, builder.buildPartial());
        // The check expects the last tag read to be 0 and runs after the value has been stored.
        stream.checkLastTag(0);
    }

    @Override
    public void serializeExtensionTo(ProtoWriter writer, Map.Entry<?, ?> extension)
            throws IOException {
        // The entry key is the descriptor; the value is a boxed scalar for singular fields and a
        // List for repeated ones.
        ExtensionDescriptor extensionValue = (ExtensionDescriptor)extension.getKey();
        // Repeated fields go to ListFieldHelper with the descriptor's packed flag, which decides
        // between one packed run and one tag per element.
        if (extensionValue.isRepeated()) {
            switch (extensionValue.getLiteType()) {
                case DOUBLE:
                    ListFieldHelper.writeDoubles(extensionValue.getNumber(),
                        (List<Double>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case FLOAT:
                    ListFieldHelper.writeFloats(extensionValue.getNumber(),
                        (List<Float>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case INT64:
                    ListFieldHelper.writeInt64s(extensionValue.getNumber(),
                        (List<Long>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case UINT64:
                    ListFieldHelper.writeUInt64s(extensionValue.getNumber(),
                        (List<Long>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case INT32:
                    ListFieldHelper.writeInt32s(extensionValue.getNumber(),
                        (List<Integer>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case FIXED64:
                    ListFieldHelper.writeFixed64s(extensionValue.getNumber(),
                        (List<Long>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case FIXED32:
                    ListFieldHelper.writeFixed32s(extensionValue.getNumber(),
                        (List<Integer>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case BOOL:
                    ListFieldHelper.writeBools(extensionValue.getNumber(),
                        (List<Boolean>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case UINT32:
                    ListFieldHelper.writeUInt32s(extensionValue.getNumber(),
                        (List<Integer>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                // Enum values are held as Integer numbers, so they are written with the int32
                // writer in both branches.
                case ENUM:
                    ListFieldHelper.writeInt32s(extensionValue.getNumber(),
                        (List<Integer>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case SFIXED32:
                    ListFieldHelper.writeSFixed32s(extensionValue.getNumber(),
                        (List<Integer>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case SFIXED64:
                    ListFieldHelper.writeSFixed64s(extensionValue.getNumber(),
                        (List<Long>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case SINT32:
                    ListFieldHelper.writeSInt32s(extensionValue.getNumber(),
                        (List<Integer>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                case SINT64:
                    ListFieldHelper.writeSInt64s(extensionValue.getNumber(),
                        (List<Long>) extension.getValue(), writer, extensionValue.isPacked());
                    return;
                // Bytes and strings are length-delimited and cannot be packed, so no packed flag
                // is passed.
                case BYTES:
                    ListFieldHelper.writeBytes(extensionValue.getNumber(),
                        (List<ByteString>) extension.getValue(), writer);
                    return;
                case STRING:
                    ListFieldHelper.writeStrings(extensionValue.getNumber(),
                        (List<String>) extension.getValue(), writer);
                    return;
                case GROUP: {
                    List<?> groupList = (List<?>) extension.getValue();
                    // The guard is needed because the schema is taken from the first element's
                    // class, which fails on an empty list; a null or empty list writes nothing.
                    if (groupList == null || groupList.isEmpty()) {
                        return;
                    }
                    // One schema is used for the whole list, so every element is expected to share
                    // the first element's class.
                    ObjectSerializer<Object> schema = SchemaRegistry4.getInstance()
                            .schemaFor(groupList.get(0).getClass());
                    ListFieldHelper.writeGroups(extensionValue.getNumber(),
                        (List<?>) extension.getValue(), writer, schema);
                    return;
                }
                case MESSAGE:
                    List<?> list = (List<?>) extension.getValue();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // Messages use the same first-element schema lookup as groups above.
                    ObjectSerializer<Object> schema = SchemaRegistry4.getInstance()
                            .schemaFor(list.get(0).getClass());
                    ListFieldHelper.writeMessages(extensionValue.getNumber(),
                        (List<?>) extension.getValue(), writer, schema);
                    return;
                // Types without a case write nothing.
                default:
                    break;
            }
        } else {
            // For singular fields the stored value must have the boxed type matching the field
            // type; for example an INT64 value that is not a Long throws ClassCastException.
            switch (extensionValue.getLiteType()) {
                case DOUBLE:
                    writer.writeDouble(
                            extensionValue.getNumber(), (Double) extension.getValue());
                    return;
                case FLOAT:
                    writer.writeFloat(
                            extensionValue.getNumber(), (Float) extension.getValue());
                    return;
                case INT64:
                    writer.writeInt64(
                            extensionValue.getNumber(), (Long) extension.getValue());
                    return;
                case UINT64:
                    writer.writeUInt64(
                            extensionValue.getNumber(), (Long) extension.getValue());
                    return;
                case INT32:
                    writer.writeInt32(
                            extensionValue.getNumber(), (Integer) extension.getValue());
                    return;
                case FIXED64:
                    writer.writeFixed64(
                            extensionValue.getNumber(), (Long) extension.getValue());
                    return;
                case FIXED32:
                    writer.writeFixed32(
                            extensionValue.getNumber(), (Integer) extension.getValue());
                    return;
                case BOOL:
                    writer.writeBool(
                            extensionValue.getNumber(), (Boolean) extension.getValue());
                    return;
                case UINT32:
                    writer.writeUInt32(
                            extensionValue.getNumber(), (Integer) extension.getValue());
                    return;
                case ENUM:
                    writer.writeInt32(extensionValue.getNumber(), (Integer) extension.getValue());
                    return;
                case SFIXED32:
                    writer.writeSFixed32(
                            extensionValue.getNumber(), (Integer) extension.getValue());
                    return;
                case SFIXED64:
                    writer.writeSFixed64(
                            extensionValue.getNumber(), (Long) extension.getValue());
                    return;
                case SINT32:
                    writer.writeSInt32(extensionValue.getNumber(), (Integer) extension.getValue());
                    return;
                case SINT64:
                    writer.writeSInt64(extensionValue.getNumber(), (Long) extension.getValue());
                    return;
                case BYTES:
                    writer.writeBytes(extensionValue.getNumber(), (ByteString) extension.getValue());
                    return;
                case STRING:
                    writer.writeString(extensionValue.getNumber(), (String) extension.getValue());
                    return;
                case GROUP: {
                    // The schema comes from the value's runtime class, so a null value throws
                    // NullPointerException at getClass().
                    ObjectSerializer<Object> schema = SchemaRegistry4.getInstance()
                            .schemaFor(extension.getValue().getClass());
                    writer.writeGroup(extensionValue.getNumber(), extension.getValue(), schema);
                    return;
                }
                case MESSAGE: {
                    ObjectSerializer<Object> schema = SchemaRegistry4.getInstance()
                            .schemaFor(extension.getValue().getClass());
                    writer.writeMessage(extensionValue.getNumber(), extension.getValue(), schema);
                    return;
                }
                // As in the repeated branch, unlisted types write nothing.
                default:
                    break;
            }
        }
    }

}
