package mobi.briderix.racing.android;

public interface Notifier extends Marker {
}
