/*
 * Declares a deprecated round button whose constructor only passes text and style on to
 * SRRoundButton.
 */
package mobi.sr.game.ui.garage.main;

import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

@Deprecated
public class UpgradeWindowButton extends SRRoundButton{

    protected UpgradeWindowButton(String text, RoundButtonStyle style) {
        super(text, style);
    }

}
