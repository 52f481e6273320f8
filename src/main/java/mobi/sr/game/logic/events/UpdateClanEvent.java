/*
 * Carries a Clan reference held in a final field set by the constructor.
 */
package mobi.sr.game.logic.events;

import mobi.sr.logic.clan.Clan;

public class UpdateClanEvent {

    private final Clan clan;

    public UpdateClanEvent(Clan clan) {
        this.clan = clan;
    }

    public Clan getClan() {
        return clan;
    }
}
