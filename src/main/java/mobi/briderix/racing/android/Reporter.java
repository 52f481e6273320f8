package mobi.briderix.racing.android;

public interface Reporter extends MessageLiteOrBuilder {
}
