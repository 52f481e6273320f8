package mobi.briderix.racing.android;

public interface FavouriteCarsContract extends MessageLiteOrBuilder {
}
