package mobi.briderix.racing.android;

/**
 * Declares no members of its own; implementing it only adds the MessageLiteOrBuilder type.
 */
public interface MarkerInterface3 extends com.google.protobuf.MessageLiteOrBuilder {
}
