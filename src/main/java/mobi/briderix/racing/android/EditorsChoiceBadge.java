/*
 * Builds a fixed 294 by 48 badge from the UI atlas. It has a background stretched to fill it, a
 * left-aligned localized title in a ScaleContainer, and an icon hung off its left edge. The
 * preferred size getters return those fixed dimensions.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class EditorsChoiceBadge extends Table {
    public EditorsChoiceBadge() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        ImageWidget badge = new ImageWidget(atlas.findRegion("icon_editors_choice"));
        badge.pack();

        Table content = new Table();

        ImageWidget bg = new ImageWidget(atlas.findRegion("editors_choice_bg"));
        bg.setFillParent(true);


        Label title = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_EDITORS_CHOICE"),
            GameApp.getInstance().getUbuntuCondensedFont(), Colors.color151B31, 25f);
        title.setAlignment(Align.left);
        ScaleContainer scalingWrapper = new ScaleContainer(title);
        addActor(bg);
        // The left pad works out to 32 units, and grow lets the scaled title take the remaining
        // width.
        add(scalingWrapper).grow().padLeft(42-10f).padRight(4f);

        addActor(badge);
        // An x of minus half the icon width centers the icon on the badge's left edge, and y is
        // -64 + 36 = -28.
        badge.setPosition(-badge.getWidth() * .5f, -64f + 36f);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 294f;
    }

    @Override
    public float getHeight()
    {
        return 48f;
    }
}
