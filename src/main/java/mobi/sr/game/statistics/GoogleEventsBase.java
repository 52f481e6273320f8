/*
 * No-op counter hook that Statistics calls with deposit and withdrawal amounts.
 */
package mobi.sr.game.statistics;

public class GoogleEventsBase {
    public void submitEvent(String id, int count) {}
}
