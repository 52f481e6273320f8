/*
 * Fixed-size garage panel that shows a background image with a centred, wrapped description naming
 * the highest qualification. The label is added as a free actor filling the table, so it sits on
 * top of the image cell. The size getters return constants, so layout always sees 1100 by 504
 * whatever size is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class MaxQualificationTable extends Table {

    public MaxQualificationTable() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");

        ImageWidget centralImage = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("max_qualification_bg")));

        // The localized description is a format string; its argument is the localized name found
        // by the text of Qualification.getHighest().
        AdaptiveLabel descriptionLabel = AdaptiveLabel.createColored(
                String.format(GameApp.getInstance().getString("L_MAX_QUALIFICATION_DESC"),
                        GameApp.getInstance().getString(Qualification.getHighest().toString())),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45, 32.0f);

        descriptionLabel.setFillParent(true);
        descriptionLabel.setAlignment(Align.center);

        descriptionLabel.setWrap(true);

        add(centralImage).size(720f, 504f).expand();

        // addActor rather than add, so the label is not a table cell and setFillParent makes it
        // cover the whole table over the image.
        addActor(descriptionLabel);
    }

    @Override
    public float getHeight() {
        return 504f;
    }

    @Override
    public float getPrefHeight() {
        // Preferred sizes use the constant getters, so a parent layout always asks for 1100 by
        // 504.
        return this.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getWidth() {
        return 1100f;
    }
}
