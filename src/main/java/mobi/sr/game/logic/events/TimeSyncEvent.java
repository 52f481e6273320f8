/*
 * Carries no data; only its type signals a time sync.
 */
package mobi.sr.game.logic.events;

public class TimeSyncEvent {
    public TimeSyncEvent(){

    }
}
