/*
 * Lays out a small badge: a rounded light background stretched behind everything, then a
 * dark-tinted icon and the localized L_PAINT_MODIFIED text in one padded row.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class ModifiedBadge extends Table {
    public ModifiedBadge() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Widget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3));
        // The background fills the table instead of taking a cell, so it sits under the icon and
        // text added with add().
        bg.setFillParent(true);
        addActor(bg);

        Actor icon = new ImageWidget(atlas.findRegion("icon_modified"));
        icon.setColor(Colors.color151B31);

        AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINT_MODIFIED"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color151B31, 18);

        pad(4, 13, 4, 13);
        add(icon).space(16);
        // expand gives the text cell all spare space, so the icon keeps its preferred size on the
        // left.
        add(text).left().expand();
    }
}
