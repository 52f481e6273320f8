package mobi.briderix.racing.android;

/**
 * Takes a team competition lobby update for one of the session's values.
 */
public interface ToggleHandler {
    void handle(ItemResult result);
}
