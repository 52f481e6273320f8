package mobi.briderix.racing.android;

public interface Reporter extends com.google.protobuf.MessageLiteOrBuilder {
}
