/*
 * Builds a sound button with a fixed size of 335 by 100 that shows a localized delete-all-decals
 * label beside a remove icon, and gives it a tint style for its colors. createDefaultButton
 * supplies rounded drawables with a radius of 4 for the up, down and disabled states, and up and
 * disabled share one base color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DeleteAllDecalsButton extends SoundButtonContainer {

    public DeleteAllDecalsButton(ButtonStyle style) {
        super(style);

        // The atlas, text and font are looked up on the GameApp singleton each time a button is
        // constructed.
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        final String text = GameApp.getInstance().getString("L_DELETE_ALL_DECALS");
        final DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        final Color color = Colors.color151B31;
        final AdaptiveLabel label = AdaptiveLabel.createColored(text, font, color, 24);
        final ImageWidget imageWidget = new ImageWidget(atlas.findRegion("icon_remove"));

        final Table contentTable = new Table();
        // There are 10 units of space between the label and the icon, and the label expands to
        // take the spare width and is centered in it.
        contentTable.defaults()
            .space(10);
        contentTable.add(label).expand()
            .center();
        contentTable.add(imageWidget);
        setContent(contentTable).grow()
            .pad(25F);
        // The tint style keeps the label color for the up and checked states and switches to a
        // second color on hover.
        setPayload(new TintableStyle()
                .setUpColor(color)
                .setOverColor(Colors.color82BBDA)
                .setCheckedColor(color));
    }

    public static DeleteAllDecalsButton createDefaultButton() {
        final ButtonStyle style = new ButtonStyle();
        final Color base = Colors.colorD7EFFC;
        style.up = RoundedColorDrawable.createUniform(base, 4F);
        style.down = RoundedColorDrawable.createUniform(Colors.colorFFFFFF, 4F);
        style.disabled = RoundedColorDrawable.createUniform(base, 4F);
        return new DeleteAllDecalsButton(style);
    }

    @Override
    public float getHeight() {
        return 100F;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 335F;
    }
}
