/*
 * Shows a hint icon beside a wrapped, left-aligned localized hint text, in a widget whose width is
 * fixed at 612.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class HintWidget extends Table {

    private Image noteImage;
    private AdaptiveLabel hintLabel;

    public HintWidget() {

        TextureAtlas atlasChallenge = SRGame.getInstance().getAtlasByName("Challenge");

        noteImage = new Image(atlasChallenge.findRegion("icon_hint"));
        hintLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_HINT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("8899a9"), 20.0f);
        // Wrapping lets the text break across lines within the width the growX cell has left after
        // the icon and the 10 and 20 paddings.
        hintLabel.setWrap(true);
        hintLabel.setAlignment(Align.left);


        add(noteImage);
        add(hintLabel).padLeft(10.0f).padRight(20.0f).growX();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Because the width is fixed, parents are always asked for 612 whatever the text length; the
     * height is left to Table.
     */
    @Override
    public float getWidth() {
        return 612.0f;
    }


}
