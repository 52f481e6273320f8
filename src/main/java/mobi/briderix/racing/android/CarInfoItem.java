/*
 * A fixed-size table cell of 130 by 70 that shows a stretched nine-patch background with a car
 * info icon over it. setInfoIcon swaps the icon, or clears it when given null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class CarInfoItem extends Table {

    public enum CarInfoIcon {
        RWD("icon_car_info_rwd"),
        FWD("icon_car_info_fwd"),
        AWD("icon_car_info_awd");

        public final String iconName;

        private CarInfoIcon(String iconName) {
            this.iconName = iconName;
        }
    }

    public final ImageWidget carIcon;

    public CarInfoItem() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        // The nine-patch stretches to fill whatever size the parent gives it.
        ImageWidget background = new ImageWidget(new NinePatchDrawable(atlas.createPatch("car_info_item_main_bg")));
        background.setFillParent(true);

        carIcon = new ImageWidget();

        // The background is added with addActor rather than add, so it takes no layout cell.
        // Because it is added first, it is drawn behind the icon.
        addActor(background);

        // The icon is padded 10 from the left and has a fixed size of 74 by 40.
        add(carIcon).padLeft(10F).size(74F, 40F);
    }

    public void setInfoIcon(CarInfoIcon icon) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        if (icon != null) {
            carIcon.setTextureRegion(atlas.findRegion(icon.iconName));
        } else {
            // A null icon leaves the cell empty rather than keeping the previous region.
            carIcon.clearDrawable();
        }
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * The height is hard-coded, and the preferred size returns these values, so layout always
     * sizes the item to 130 by 70 whatever size is set on it.
     */
    @Override
    public float getHeight() {
        return 70F;
    }

    @Override
    public float getWidth() {
        return 130;
    }
}
