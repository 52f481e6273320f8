/*
 * No-op screen, event and exception hooks that Statistics calls; subclasses may override them.
 */
package mobi.sr.game.statistics;

public class GoogleAnalitycsBase {
    public void submitException(String description) {}

    public void submitScreen(String screenName) {}

    public void submitEvent(String category, String action) {}
}
