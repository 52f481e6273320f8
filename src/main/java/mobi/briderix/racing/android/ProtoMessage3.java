package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * Message contract: serialized form and size, the parser for the type, and builders for new or
 * modified copies.
 */
public interface ProtoMessage3 extends ProtoMessageOrBuilder {

    void writeTo(ProtoOutput output) throws IOException;

    MessageParser2<? extends ProtoMessage3> getParserForType();

    ProtoByteString toByteString();

    int getSerializedSize();

    ProtoMessage3.ProtoMessageBuilder newBuilderForType();

    ProtoMessage3.ProtoMessageBuilder toBuilder();

    /**
     * Builders accept fields from a stream or merge in another message, then produce a message
     * through build or buildPartial.
     */
    public interface ProtoMessageBuilder extends ProtoMessageOrBuilder, Cloneable {

        ProtoMessageBuilder mergeFromStream(ProtoInput input, ExtensionRegistry2 extensionRegistry) throws IOException;

        ProtoMessage3 build();

        ProtoMessageBuilder mergeFrom(ProtoMessage3 message);

        ProtoMessage3 buildPartial();
    }
}
