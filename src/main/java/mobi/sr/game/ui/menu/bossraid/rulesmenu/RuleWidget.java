/*
 * A single wrapping white label that shows one rule prefixed by its number. The number is fixed at
 * construction and reused by every setText, so the text can change but the numbering cannot.
 */
package mobi.sr.game.ui.menu.bossraid.rulesmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

/**
 * Строка с правилом
 */

public class RuleWidget extends Table {

    private int ruleNumber = 1;

    private AdaptiveLabel rule;

    public RuleWidget(int ruleNumber, String text) {
        super();

        this.ruleNumber = ruleNumber;

        this.rule = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE, 32f);
        this.rule.setWrap(true);

        add(this.rule).growX().expand().left();

        setText(text);
    }

    public void setText(String text) {
        // Number 3 with text "Win" gives "3. Win".
        rule.setText(String.format("%d. %s", ruleNumber, text));
    }
}
