/*
 * A poolable price row showing a dashboard style's icon over a tinted background. setItem stores
 * the style, sets the level from its style id, loads its icon from the dashboards atlas and shows
 * its regular price. reset clears the level, the selection and the icon so the view can be reused
 * from a pool.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

public class UpgradeSlotView4 extends PriceRow implements Pool.Poolable {
	public DashboardStyle item;

    public final ImageWidget icon;
    public final SkinAccess assets;
    public boolean selected;

    public UpgradeSlotView4(SkinAccess assets) {
        super(assets);
        this.assets = assets;

        icon = new ImageWidget();
        icon.setSize(220, 220);
        // The icon is 220x220 and inset 5 px, which matches the 5 px padding values given to the
        // background.
        icon.setPosition(5, 5);

        // The background is inserted at child index 0, so it draws beneath the icon and anything
        // the parent row added.
        addBackground();

        addActor(icon);
    }

    public void addBackground() {
        CategoryBackground bkg = new CategoryBackground(assets.getTintedDrawable("atlas/Common.pack", "upgrade_slot_bg"), 0.0f, 5.0f, 5.0f, 5.0f);
        addActorAt(0, bkg);
    }

    public void setItem(DashboardStyle item) {
        setLevel(item.getStyleId());

        // The item has to be assigned before refreshIcon, because refreshIcon reads this.item to
        // choose the drawable.
        this.item = item;

        refreshIcon();
        setPrice(item.getPrice(PriceType.REGULAR_PRICE));
    }

    public void refreshIcon() {
        // A null item clears the icon instead of looking up a region.
        Drawable pic = item != null ? assets.getDrawable("atlas/Dashboards.pack", item.getIcon()) : null;
        icon.setDrawable(pic);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void reset() {
        setLevel(-1);
        setSelected(false);
        icon.setDrawable(null);
    }
}
