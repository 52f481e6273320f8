package mobi.briderix.racing.android;

/**
 * Parses one message, either from a stream or from a byte block.
 */
public interface MessageParser2<MessageType> {

    public MessageType parseFromStream(CodedInput input, ExtensionRegistry2 extensionRegistry) throws ParseErrors;
    public MessageType parseFromBytes(ByteBlock data, ExtensionRegistry2 extensionRegistry) throws ParseErrors;

}
