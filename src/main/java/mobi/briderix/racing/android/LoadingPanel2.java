/*
 * Small horizontal panel with a rounded light background, a tinted load icon and a left-aligned
 * loaded-paint message.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class LoadingPanel2 extends Table {
    public LoadingPanel2() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        // Added as a free actor rather than a cell, so fillParent stretches it behind the padded
        // row of icon and label.
        Widget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3));
        bg.setFillParent(true);
        addActor(bg);

        ImageWidget icon = new ImageWidget(atlas.findRegion("icon_load"));
        icon.setColor(Colors.color151B31);

        AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINT_LOADED"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 18);

        pad(6, 13, 6, 13);

        add(icon).size(36, 28).space(16);
        add(label).expand().left();
    }
}
