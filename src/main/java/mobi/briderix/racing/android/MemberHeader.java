/*
 * Header bar with a fixed height of 62 and a stretched background patch. addTitle adds a centred
 * title label inside a ScaleContainer as a new cell and returns that cell for further layout
 * calls. Every title shares the one label style set up in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class MemberHeader extends Table {
    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public MemberHeader() {
        GameApp game = GameApp.getInstance();
        TextureAtlas atlas = game.getCommonAtlas();
        ImageWidget panel = new ImageWidget(atlas.createPatch("member_header_bg"));
        panel.setFillParent(true);
        addActor(panel);

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                game.getUbuntuMediumFont(),
                Colors.color6C90C5,
                22.0F);
    }

    public Cell addTitle(String text) {
        Label title = AdaptiveLabel.createWithStyle(text, labelStyle);
        title.setAlignment(Align.center);
        // No row() is started, so each call adds another cell to the same row.
        return add(new ScaleContainer(title));
    }

    @Override
    public float getHeight() {
        return 62.0F;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
