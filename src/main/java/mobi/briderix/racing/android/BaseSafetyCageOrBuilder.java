package mobi.briderix.racing.android;

/**
 * Marker interface with no members of its own; it only extends MessageLiteOrBuilder.
 */
public interface BaseSafetyCageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
