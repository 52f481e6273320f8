/*
 * A badge table with a rounded, coloured background that fills it, behind a tinted bucks icon and
 * a localised on-market label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class MarketBadge extends Table {
    public MarketBadge() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Widget frame = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorA9CC45, 3));
        // The frame is added as a plain actor rather than a cell, so it is sized to the whole
        // table instead of taking part in the layout.
        frame.setFillParent(true);
        addActor(frame);

        Actor bucks = new ImageWidget(atlas.findRegion("icon_bucks"));
        Color textColor = Colors.color151B31;
        bucks.setColor(textColor);

        AdaptiveLabel label = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_ON_MARKET"),
                GameApp.getInstance().getUbuntuMediumFont(),
                textColor,
                18);

        // The padding is 4 top, 13 left, 4 bottom and 13 right.
        pad(4, 13, 4, 13);
        add(bucks).space(16);
        add(label).expand().left();
    }
}
