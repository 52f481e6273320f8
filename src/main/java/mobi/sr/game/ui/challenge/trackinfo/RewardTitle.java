/*
 * Shows a fixed localized reward caption in large text, left-aligned with 20 units of side
 * padding, over a rounded dark background stretched to the widget's bounds. Because there is no
 * setter, the text is set once at construction.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class RewardTitle extends Table {

    private AdaptiveLabel label;

    public RewardTitle() {
        Image colorBg = new Image(new RoundedColorDrawable(Color.valueOf("2d3446")));
        colorBg.setFillParent(true);
        addActor(colorBg);
        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_AWARD"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe"), 45.0f);
        add(label).padLeft(20.0f).padRight(20.0f).expand().left();
    }
}
