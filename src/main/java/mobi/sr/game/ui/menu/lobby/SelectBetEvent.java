/*
 * Holds one chosen Bet as an event object and only exposes it for reading.
 */
package mobi.sr.game.ui.menu.lobby;

import mobi.sr.logic.lobby.Bet;

public class SelectBetEvent {

    private Bet bet;

    public SelectBetEvent(Bet bet) {
        this.bet = bet;
    }

    public Bet getBet() {
        return bet;
    }

    @Override
    public String toString() {
        return "SelectBetEvent{" + "bet=" + bet + '}';
    }
}
