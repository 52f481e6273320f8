package mobi.briderix.racing.android;

/**
 * Adds nothing to MessageLiteOrBuilder and serves only as a separate type.
 */
public interface SelectableView
    extends com.google.protobuf.MessageLiteOrBuilder {

}
