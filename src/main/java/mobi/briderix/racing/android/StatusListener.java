package mobi.briderix.racing.android;

public interface StatusListener
    extends com.google.protobuf.MessageLiteOrBuilder {

}
