package mobi.briderix.racing.android;

/**
 * Declares nothing beyond what MessageLiteOrBuilder provides.
 */
public interface ChangeNotifier extends com.google.protobuf.MessageLiteOrBuilder {
}
