package mobi.briderix.racing.android;

public interface Modifiable extends MessageLiteOrBuilder {
}
