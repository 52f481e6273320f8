/*
 * Placeholder panel that shows the string for key L_EMPTY_LIST, centered over a stretched
 * nine-patch background, at a fixed height.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class NothingLeftWidget extends Container {

    private AdaptiveLabel label;

    public NothingLeftWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        // The nine-patch stretches to the panel's size without distorting its borders.
        Image bg = new Image(atlasCommon.createPatch("chat_message_input_bg"));
        bg.setFillParent(true);
        addActor(bg);

        this.label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_EMPTY_LIST"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.UPGRADE_NOTHINGLEFT_LABEL_COLOR, 45.0f);
        this.label.setAlignment(Align.center);
        this.label.setFillParent(true);
        addActor(this.label);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Returns 150 whatever size was set, so getPrefHeight and any layout reading the height always
     * see 150.
     */
    @Override
    public float getHeight() {
        return 150f;
    }

}
