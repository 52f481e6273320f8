/*
 * Message contract over protobuf's coded streams. A message writes itself to a CodedOutputStream,
 * reports its serialized size, converts to a ByteString, and supplies its parser and builders.
 * Builders merge from a stream or from another message and produce messages through build or
 * buildPartial.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public interface ProtoMessage3 extends ProtoMessageOrBuilder {

    void writeTo(CodedOutputStream output) throws IOException;

    MessageParser2<? extends ProtoMessage3> getParserForType();

    ByteString toByteString();

    int getSerializedSize();

    ProtoMessage3.ProtoMessageBuilder newBuilderForType();

    ProtoMessage3.ProtoMessageBuilder toBuilder();

    public interface ProtoMessageBuilder extends ProtoMessageOrBuilder, Cloneable {

        ProtoMessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistry2 extensionRegistry) throws IOException;

        ProtoMessage3 build();

        ProtoMessageBuilder mergeFrom(ProtoMessage3 message);

        ProtoMessage3 buildPartial();
    }
}
