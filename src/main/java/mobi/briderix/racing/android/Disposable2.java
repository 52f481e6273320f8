package mobi.briderix.racing.android;

/**
 * Type with no members of its own that only extends protobuf's MessageLiteOrBuilder.
 */
public interface Disposable2 extends com.google.protobuf.MessageLiteOrBuilder {
}
