package mobi.briderix.racing.android;

/**
 * Marker interface with no members of its own. It only extends MessageLiteOrBuilder.
 */
public interface ActionListener3 extends com.google.protobuf.MessageLiteOrBuilder {
}
