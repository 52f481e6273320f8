/*
 * Event carrying a counter name, which is "default" when created without one.
 */
package mobi.sr.game.ui.menu.lobby;

public class CounterStopEvent {
    private String name;

    public CounterStopEvent() {
        this.name = "default";
    }

    public CounterStopEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
