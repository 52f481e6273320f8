/*
 * Event naming the bet type that was just enabled; BetWidget instances of any other type disable
 * themselves when they receive it.
 */
package mobi.sr.game.ui.menu.lobby;

import mobi.sr.logic.lobby.Bet;

public class BetWidgetEnabledEvent {
    private Bet.Type betType;
    
    public BetWidgetEnabledEvent(Bet.Type betType){
        this.betType = betType;
    }
    
    public Bet.Type getBetType(){
        return betType;
    }
}
