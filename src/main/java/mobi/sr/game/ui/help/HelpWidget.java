/*
 * Text help popup with a fixed 450 preferred width, a nine-patch background, a size-40 white title
 * and a size-28 wrapped description.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.DescriptionWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class HelpWidget extends DescriptionWidget {

    public static final float DEFAULT_HELP_WIDTH = 450;

    public HelpWidget() {
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontSmall = SRGame.getInstance().getFontTahoma();
        // pad(10) sets all sides, then padLeft(20) overrides the left, giving 10 on top, right and
        // bottom and 20 on the left.
        getRoot().pad(10).padLeft(20);
        setPatch(commonAtlas.createPatch("popup_info_bg"));
        setPrefWidth(DEFAULT_HELP_WIDTH);

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = fontSmall;
        titleStyle.fontColor = Color.WHITE;
        titleStyle.fontSize = 40;
        getTitleLabel().setStyle(titleStyle);

        AdaptiveLabel.AdaptiveLabelStyle descStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        descStyle.font = fontSmall;
        descStyle.fontColor = Color.valueOf("b8ffc2");
        descStyle.fontSize = 28;
        getDescLabel().setStyle(descStyle);

        // Wrapping needs a width; setting it to the 450 preferred width makes long descriptions
        // break into lines instead of widening the popup.
        getDescLabel().setWrap(true);
        getDescLabel().setWidth(getPrefWidth());
    }
}
