package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond those of MessageLiteOrBuilder.
 */
public interface SharedMarker extends com.google.protobuf.MessageLiteOrBuilder {

}
