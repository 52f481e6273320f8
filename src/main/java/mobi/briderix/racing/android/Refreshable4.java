package mobi.briderix.racing.android;

/**
 * Single-method contract: implementers do their refresh when refresh() is called.
 */
public interface Refreshable4 {

    void refresh();
}
