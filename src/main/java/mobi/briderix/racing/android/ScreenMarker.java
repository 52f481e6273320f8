package mobi.briderix.racing.android;

/**
 * Adds no members to those inherited from MessageLiteOrBuilder.
 */
public interface ScreenMarker extends com.google.protobuf.MessageLiteOrBuilder {

}
