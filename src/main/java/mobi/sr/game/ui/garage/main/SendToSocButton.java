/*
 * Declares a deprecated round button that only forwards its text and style to SRRoundButton.
 */
package mobi.sr.game.ui.garage.main;

import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

@Deprecated
public class SendToSocButton extends SRRoundButton{

    protected SendToSocButton(String text, RoundButtonStyle style) {
        super(text, style);
    }
    
}
