/*
 * Parsing is built on a parsePartialFrom step that reads a CodedInput. parseFromBytes runs the
 * partial parse first and then checkInitialized. If the result is not initialized, that check
 * throws a ParseErrors that carries the message. A null result passes through unchecked.
 */
package mobi.briderix.racing.android;

/**
 * An abstract implementation of message parser.
 */
public abstract class AbstractMessageParser<MessageType extends ProtoMessage3>
        implements MessageParser2<MessageType> {
  /**
   * Shared default registry. The extensionRegistry parameters of the methods below shadow it, so
   * those methods use the registry the caller passes.
   */
  public static final ExtensionRegistry2 extensionRegistry = ExtensionRegistry2
          .getDefaultInstance();

  /**
   * Verifies that the message is initialized.
   */
  public final MessageType checkInitialized(final MessageType message) throws ParseErrors {
    if (message != null && !message.isInitialized()) {
      throw  newUninitializedException(message).asParseErrors().setUnfinishedMessage(message);
    }
    return message;
  }

  /**
   * A message that extends AbstractProtoMessage builds its own error. Any other message gets a
   * generic UninitializedMessageError.
   */
  public final UninitializedMessageError newUninitializedException(
          final MessageType message) {
    if (message instanceof AbstractProtoMessage) {
      return ((AbstractProtoMessage) message).newUninitializedMessageError();
    }
    return new UninitializedMessageError(message);
  }

  @Override
  public MessageType parseFromBytes(
          final ByteString bytes, final ExtensionRegistry2 extensionRegistry)
          throws ParseErrors {
    return checkInitialized(parsePartialFromBytes(bytes, extensionRegistry));
  }

  /**
   * Parses a message from bytes without checking that it is initialized.
   */
  public MessageType parsePartialFromBytes(final ByteString bytes,
          final ExtensionRegistry2 extensionRegistry) throws ParseErrors {
    final CodedInput input = bytes.newCodedInput();
    final MessageType message = parsePartialFrom(input, extensionRegistry);
    try {
      // Checks that the last tag read was 0. If it was not, the thrown error carries the partly
      // parsed message so the caller can still inspect it.
      input.checkLastTagWas(0);
    } catch (final ParseErrors e) {
      throw e.setUnfinishedMessage(message);
    }
    return message;
  }
}
