/*
 * Builds a fixed-size info panel showing a localized subclass heading above a label with the
 * current race class name in upper case. A nine-patch background fills the table behind both rows,
 * and setInfoType and reset rewrite only the lower label, with reset returning it to STOCK.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class CarSubclassInfoTable extends Table {
    /**
     * Kept as a field so setInfoType can change its text after construction.
     */
    public AdaptiveLabel label;

    public CarSubclassInfoTable() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        ImageWidget background = new ImageWidget(new NinePatchDrawable(atlas.createPatch("car_info_subclass_bg")));
        // Fill-parent makes the background stretch over the whole table instead of taking a cell
        // in the layout.
        background.setFillParent(true);
        addActor(background);

        AdaptiveLabel topLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("CAR_INFO_SUBCLASS"),
                GameApp.getInstance().getUbuntuMediumFont(), Color.valueOf("47B8E9"), 18);
        topLabel.setAlignment(Align.left);
        ScaleContainer topWrapper = new ScaleContainer(topLabel);
        topWrapper.setAlign(Align.left);
        add(topWrapper).padLeft(7).padRight(7).padBottom(5).growX().row();

        label = AdaptiveLabel.createColored(StringUtils.getUpperCaseString(GameApp.getInstance(), RaceClass.STOCK.toString()),
                GameApp.getInstance().getUbuntuMediumFont(), GameColors.SUBCLASS_LABEL, 20);
        label.setAlignment(Align.left);
        ScaleContainer labelWrapper = new ScaleContainer(label);
        labelWrapper.setAlign(Align.left);
        add(labelWrapper).padLeft(7).padRight(7).growX();
    }

    public void setInfoType(RaceClass slotClass) {
        label.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), slotClass.toString()));
    }

    /**
     * Width and height are fixed at 170 by 72, and the preferred sizes return them, so layout
     * never sizes this table to its content.
     */
    @Override
    public float getWidth() {
        return 170;
    }

    @Override
    public float getHeight() {
        return 72;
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
    public void reset() {
        setInfoType(RaceClass.STOCK);
    }
}
