/*
 * Marker event holding no data; the constructor ignores both IDs.
 */
package mobi.sr.logic.event;

public class DeleteFromClanEvent {

    public DeleteFromClanEvent(long userId, long clanId) {

    }
}
