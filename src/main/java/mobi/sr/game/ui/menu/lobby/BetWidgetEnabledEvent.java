package mobi.sr.game.ui.menu.lobby;

import mobi.sr.a.d.a.ai;

/**
 * Carries the type of the BetWidget that just became enabled.
 */
public class BetWidgetEnabledEvent {
    private ai.a.a_2 betType;
    
    public BetWidgetEnabledEvent(ai.a.a_2 betType){
        this.betType = betType;
    }
    
    public ai.a.a_2 getBetType(){
        return betType;
    }
}
