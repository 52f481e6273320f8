/*
 * Shows one numbered rule: the number with a trailing dot in an 80-wide column pinned to the top,
 * and the rule text beside it.
 */
package mobi.sr.game.ui.clantop.rules;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class RuleWidget extends Table {

    private AdaptiveLabel ruleNumber;
    private AdaptiveLabel rule;

    public RuleWidget(int ruleNumber, String ruleText) {
        this.ruleNumber = AdaptiveLabel.newInstance(ruleNumber + ".", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);
        this.rule = AdaptiveLabel.newInstance(ruleText, SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);
        // Wrapping needs a width from the cell, which grow() on the text cell supplies. For
        // example, index 2 shows "2." above-left of its wrapped lines.
        rule.setWrap(true);

        add(this.ruleNumber).expandY().top().width(80);
        add(rule).padLeft(20).grow();
    }
}
