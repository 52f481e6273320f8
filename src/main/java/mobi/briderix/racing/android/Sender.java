package mobi.briderix.racing.android;

public interface Sender extends Marker {
}
