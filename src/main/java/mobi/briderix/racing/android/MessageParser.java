/*
 * Contract for parsing a protobuf message of type MessageType from a CodedInputStream, a byte
 * range or a ByteString, with or without an extension registry. Every method may throw
 * InvalidProtocolBufferException.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFromStream(final com.google.protobuf.CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * offset and length select the slice of data to read.
     */
    MessageType parseFromBytesWithRegistry(final byte[] data, final int offset, final int length, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFromBytes(final byte[] data, final int offset, final int length) throws InvalidProtocolBufferException;

    MessageType parseFromByteString(final com.google.protobuf.ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
