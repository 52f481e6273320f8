/*
 * Shows an integer value in one row: an icon, the number in a large font and a smaller upper-cased
 * header label. The number and the label sit at the bottom of the row.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class HptWidget extends Table {

    private Image hptImage;
    private AdaptiveLabel hptLabel;
    private AdaptiveLabel hptValue;

    public HptWidget(Color color) {
        super();

        TextureAtlas atlasMain = SRGame.getInstance().getAtlasCommon();

        hptImage = new Image(atlasMain.findRegion("icon_hp"));
        hptLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_HEADER_HP").toUpperCase(),
                     SRGame.getInstance().getFontCenturyGothicRegular(), color, 32f);
        hptValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), color, 60f);

        add(hptImage).size(50).padRight(5);
        add(hptValue).padRight(2).uniformY().expandY().bottom();
        add(hptLabel).expandY().padBottom(2).bottom();
    }

    public void setHpt(int hpt) {
        // The value is written as a plain decimal integer, with no grouping.
        hptValue.setText(String.format("%d", hpt));
    }

    /**
     * Changes the font colour in both labels' style objects and leaves the icon as it is. Returns
     * this for chaining.
     */
    public HptWidget setTextColor(Color fontColor) {
        hptLabel.getStyle().fontColor = fontColor;
        hptValue.getStyle().fontColor = fontColor;
        return this;
    }

}
