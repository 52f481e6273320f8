package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface ExtendedContainer extends com.google.protobuf.MessageLiteOrBuilder {

}
