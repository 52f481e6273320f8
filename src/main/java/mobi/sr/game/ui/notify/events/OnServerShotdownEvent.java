/*
 * Event carrying how many seconds remain before the server shuts down, stored as given.
 */
package mobi.sr.game.ui.notify.events;

/**
 * Событие объявления о выключении сервера
 */
public class OnServerShotdownEvent {

    private int seconds;

    public OnServerShotdownEvent(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }

}
