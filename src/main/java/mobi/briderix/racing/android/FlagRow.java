/*
 * Builds a fixed 100-unit-high row for one flag: a preview image, the name, a separator and the
 * reputation value with its icon. Below these sits a thin full-width divider line.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * Row widget representing a clan flag entry.
 */
public class FlagRow extends Table {

    public static Color separatorColor = Color.valueOf("45507847");

    /**
     * Creates a row for a flag entry.
     *
     * @param index row index for striping
     * @param name flag name
     * @param reputation reputation value
     */
    public FlagRow(int index, String name, float reputation) {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getCommonAtlas();

        // Every row gets a background, and the color alternates by index parity, so row 0 takes
        // color23345D and row 1 takes color283A63.
        Color color = index % 2 == 0
                ? Colors.color23345D : Colors.color283A63;

        Widget stripedBackgroundWidget = new ImageWidget(new RoundedColorDrawable(color));
        stripedBackgroundWidget.setFillParent(true);
        addActor(stripedBackgroundWidget);


        // The preview is the indexed set_flag region matching the row index, so row 3 shows region
        // set_flag index 3.
        ImageWidget previewImage = new ImageWidget(atlas.findRegion("set_flag", index));

        AdaptiveLabel nameLabel = AdaptiveLabel.createColored(name, app.getUbuntuRegularFont(),
                Colors.colorD7EFFC, 32);

        AdaptiveLabel reputationLabel = AdaptiveLabel.createColored(
                GameUtils.formatGrouped(reputation), app.getUbuntuCondensedFont(),
                Colors.colorD7EFFC, 32);

        Widget reputationIcon = new ImageWidget(atlas.findRegion("reputation_icon"));
        reputationIcon.setColor(Colors.colorFDCF52);

        Table reputationTable = new Table();
        reputationTable.add(reputationIcon).padRight(12);
        reputationTable.add(reputationLabel);

        // The first table row has four cells, and the name cell takes the spare width. row() then
        // starts a second line whose 5-high divider spans all four columns through colspan(4).
        add(previewImage).size(90, 64).padLeft(35);
        add(nameLabel).padLeft(40).growX();
        add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3).growY();
        add(reputationTable).width(350).growY().row();
        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57)))
                .height(5)
                .growX()
                .colspan(4);
    }

    /**
     * The height is fixed at 100 regardless of content, and the preferred height follows it.
     */
    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
