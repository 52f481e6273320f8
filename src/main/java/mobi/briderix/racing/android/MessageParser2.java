/*
 * Generic parser contract: build a MessageType from a CodedInputStream or a ByteString with an
 * ExtensionRegistry2, throwing InvalidProtocolBufferException on input that cannot be parsed.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageParser2<MessageType> {

    public MessageType parseFromStream(CodedInputStream input, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;
    public MessageType parseFromBytes(ByteString data, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;

}
