/*
 * Shows one line of text over a stretched tag background, with a fixed height of 48 and a minimum
 * width of 155.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class TagLabel extends Table {

    public AdaptiveLabel label;

    public TagLabel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Widget bg = new ImageWidget(atlas.createPatch("tags_bg"));
        // Filling the parent lets the background follow the table's size, while the label takes
        // the layout cell with 15 of padding on each side.
        bg.setFillParent(true);
        addActor(bg);

        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 20);
        add(label).grow().pad(0, 15, 0, 15);
    }

    public void setText(String text) {
        this.label.setText(text);
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getHeight() {
        return 48;
    }

    @Override
    public float getMinWidth() {
        return 155;
    }
}
