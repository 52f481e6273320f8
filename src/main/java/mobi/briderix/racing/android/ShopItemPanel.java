/*
 * Fixed-height price strip with a patch background behind a right-aligned stats panel. It is
 * hidden whenever setItem receives null and otherwise refilled with the given item.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class ShopItemPanel extends Table {

    public CarStatsPanel2 itemView;

    public ShopItemPanel() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Widget background = new ImageWidget(atlas.createPatch("shop_item_price_bg"));
        background.setFillParent(true);
        addActor(background);

        itemView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSizedFont(35f, 28f));
        itemView.setGridSize(5, 1, true);
        pad(10f);
        add(itemView).expand().right();
    }

    public ShopItemPanel setItem(Money item) {
        // A null item hides the panel but leaves the previous contents in the stats panel. The
        // panel becomes visible again on the next non-null item.
        if (item == null) {
            setVisible(false);
        } else {
            setVisible(true);
            itemView.replaceCar(item);
        }
        return this;
    }

    @Override
    public float getHeight() {
        // Height is fixed at 50, and the preferred height returns the same value.
        return 50f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
