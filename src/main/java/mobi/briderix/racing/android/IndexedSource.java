package mobi.briderix.racing.android;

public interface IndexedSource {
    CarNumber getItem(int index) throws GameException5;
}
