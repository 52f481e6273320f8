/*
 * Fixed-size table that shows a tinted gearbox icon beside a numeric value over a nine-patch
 * background; the value reads "--" until setValue is first called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class CarInfoItem2 extends Table {

    public final ImageWidget icon;
    public final AdaptiveLabel valueLabel;

    public CarInfoItem2() {
        GameApp app = GameApp.getInstance();
        TextureAtlas commonAtlas = app.getCommonAtlas();

        Widget image = new ImageWidget(new NinePatchDrawable(
                commonAtlas.createPatch("car_info_item_main_bg")
        ));
        // The background fills the whole table and is added as a plain actor rather than a cell,
        // so it sits behind the laid-out icon and label instead of taking a column.
        image.setFillParent(true);
        addActor(image);

        icon = new ImageWidget(commonAtlas.findRegion("icon_car_info_gearbox"));

        icon.setColor(Colors.colorRefD7EFFCAlt);
        valueLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorRefD7EFFCAlt, 28);
        valueLabel.setAlignment(Align.left);
        add(icon).size(48).padRight(14f);
        add(valueLabel);
    }

    public void setValue(int value) {
        valueLabel.setText(String.valueOf(value));
    }

    /**
     * Width and height are hard-coded to 130 by 70 and the preferred sizes return the same values,
     * so a layout never sizes this item from its contents.
     */
    @Override
    public float getWidth() {
        return 130;
    }

    @Override
    public float getHeight() {
        return 70;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return  getHeight();
    }
}
