/*
 * Fixed-size card for a car that can be redeemed. It holds a car image, a thin separator, a title
 * over a countdown label, and an icon pinned to the right edge. Width and height are hard-coded,
 * so table layout sees 642 by 118 whatever setSize was given. setTimeLeft refreshes the countdown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class RareCarCard extends Table {

    public final HintButton2 carImage;
    public final CountdownLabel timeFormatter = new CountdownLabel(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS, GameApp.getInstance());
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel priceLabel;
    public final ImageWidget iconImage;

    public RareCarCard() {
        GameApp application = GameApp.getInstance();

        NinePatchDrawable bgDrawable = new NinePatchDrawable(
                application.getAtlas("atlas/Collection.pack")
                        .createPatch("rare_car_bg")
        );
        setBackground(bgDrawable);

        carImage = new HintButton2(new RansomCarEffect());
        titleLabel = AdaptiveLabel.createColored(
                application.getString("L_AVAILABLE_FOR_REDEMPTION"),
                application.getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                26f);
        priceLabel = AdaptiveLabel.createColored(
                "",
                application.getUbuntuMediumFont(),
                Colors.color82BBDA,
                26f);
        iconImage = new ImageWidget(
                application.getAtlas("atlas/Collection.pack").findRegion("half_car_icon"));

        Table subTable = new Table();
        subTable.add(titleLabel).left().expandX().row();
        subTable.add(priceLabel).left().expandX();

        // Row layout: a 74-pixel car image padded by 22, a 3 by 80 separator, then the text column
        // taking the rest of the width.
        add(carImage).size(74f).pad(22f);
        add(new ImageWidget(new RoundedColorDrawable(ColorPalette.SEPARATOR)))
                .size(3f, 80f);
        add(subTable).spaceLeft(26f).growX();
        // Added as a plain child rather than a cell, so the table's cell layout ignores it and
        // layout places it by hand.
        addActor(iconImage);
    }

    public void setTimeLeft(long timeLeft) {
        // The price label shows the formatted remaining time and stays empty until the first call.
        priceLabel.setText(timeFormatter.formatDuration(timeLeft));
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
    public float getHeight() {
        return 118f;
    }

    @Override
    public float getWidth() {
        return 642f;
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        // Right-aligned and centred vertically; for example, a 40-pixel-tall icon sits at y =
        // 118/2 − 40/2 = 39.
        iconImage.setPosition(
                w - iconImage.getWidth(),
                h / 2f - iconImage.getHeight() / 2f);
    }
}
