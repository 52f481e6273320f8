package mobi.briderix.racing.android;

/**
 * Asks the vinyl market to show the given page of the current tab.
 */
public class VinylPageEvent {
    public final int page;

    public VinylPageEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
