/*
 * Abstract builder base, typed by its message type and its own builder type, whose subclasses must
 * supply their own clone.
 */
package mobi.briderix.racing.android;

public abstract class AbstractBuilder<MessageType extends BaseMessage, BuilderType extends AbstractBuilder<MessageType, BuilderType>> implements ExtendedMessage {
   @Override
   public abstract AbstractBuilder clone();
}
