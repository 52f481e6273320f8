/*
 * Upgrade tile that draws a grade frame around an icon, with optional set flag, packed badge,
 * challenge badge and watermark overlays. Content comes from either a CarUpgrade2 wrapper or a
 * bare CarUpgrade, and both paths end in update, which sets the visuals. layout sizes and places
 * the overlays relative to the tile. The hidden detail view is shown only as a touch tooltip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class UpgradePanel extends Table implements ActorTouchProvider {
    /**
     * Upgrade being displayed, either set directly or taken from carData.
     */
    public CarUpgrade car;
    /**
     * Null when the tile was filled with setCar, and in that case the packed and challenge badges
     * are not driven by data.
     */
    public CarUpgrade2 carData;
    public ImageWidget frame;
    public ImageWidget icon;
    public ImageWidget packedBadge;
    public ImageWidget flag;
    public ImageWidget challengeBadge;
    public WatermarkPanel info;
    public UpgradeSlotView3<CarUpgrade> detail;
    /**
     * When false, the packed badge stays hidden even for packed items.
     */
    public boolean showBadge = true;
    /**
     * Passed to the tooltip when it is created.
     */
    public float padding = 0f;
    public TextureAtlas iconAtlas;
    public TextureAtlas flagAtlas;

    /**
     * The frame fills the inner panel behind the centered icon. The flag, badges and watermark are
     * loose children that layout positions.
     */
    public UpgradePanel() {
        this.iconAtlas = GameApp.getInstance().getUpgradeIconsAtlas();
        this.flagAtlas = GameApp.getInstance().getCommonAtlas();
        this.frame = new ImageWidget();
        this.frame.setFillParent(true);
        this.icon = new ImageWidget();
        this.packedBadge = new ImageWidget(this.flagAtlas.findRegion("upgrade_packed"));
        this.flag = new ImageWidget();
        this.challengeBadge = new ImageWidget(this.flagAtlas.findRegion("upgrade_challenge"));
        this.info = new WatermarkPanel();
        Table panel = new Table();
        panel.addActor(this.frame);
        panel.add(this.icon).expand().center();
        this.add(panel).grow();
        this.addActor(this.flag);
        this.addActor(this.packedBadge);
        this.addActor(this.info);
        this.addActor(this.challengeBadge);
        this.detail = UpgradeSlotView3.createDefault();
        this.addActor(this.detail);
        // Hidden in place and used only to build the touch tooltip.
        this.detail.setVisible(false);
    }

    /**
     * A null carData leaves the previous car in place but clears the wrapper before the refresh.
     */
    public UpgradePanel setCarData(CarUpgrade2 carData) {
        this.carData = carData;
        if (carData != null) {
            this.car = carData.getCarModel();
            this.detail.setSource(carData);
            this.info.updateWatermark(this.car);
        }

        this.update();
        return this;
    }

    public UpgradePanel setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public UpgradePanel setCar(CarUpgrade car) {
        this.car = car;
        // Clears any wrapper so update no longer reads packed state from it.
        this.carData = null;
        this.detail.setItem(car);
        this.info.updateWatermark(car);
        this.update();
        return this;
    }

    /**
     * Does nothing without a car. Otherwise it fetches the common atlas again and draws the
     * nine-patch matching the car's grade.
     */
    public final void updateFrame() {
        if (this.car == null) {
            return;
        }

        this.flagAtlas = GameApp.getInstance().getCommonAtlas();
        ItemGrade grade = this.car.getGrade();
        this.frame.setNinePatch(this.flagAtlas.createPatch(grade.getPatchName(false)));
    }

    @Override
    public Tooltip toTouchHandler(Actor owner) {
        // Pending detail state is reset before each new tooltip is built.
        this.detail.resetPending();
        return this.detail.toTouchHandler(owner).setPadding(this.padding);
    }

    @Override
    public void layout() {
        super.layout();
        float width = this.getWidth();
        float height = this.getHeight();
        // The flag is a quarter of the tile's height with a fixed aspect ratio: a height of 200
        // gives about 71.5 by 50.
        this.flag.setSize(height * 0.25f * 1.4307692f, height * 0.25f);
        // Both badges are 28% of the tile in each dimension.
        this.packedBadge.setSize(width * 0.28f, height * 0.28f);
        this.challengeBadge.setSize(width * 0.28f, height * 0.28f);
        // The watermark is placed in the top-right corner, 4 from the edges, only while visible.
        // The flag goes in the same corner.
        if (this.info.isVisible()) {
            this.info.setPosition(width - this.info.getWidth() - 4.f, height - this.info.getHeight() - 4.f);
        }
        this.flag.setPosition(width - this.flag.getWidth() - 4.f, height - this.flag.getHeight() - 4.f);
        // The challenge badge sits at the bottom left and the packed badge at 70% of the width,
        // both 2% in from the bottom.
        this.challengeBadge.setPosition(width * 0.02f, height * 0.02f);
        this.packedBadge.setPosition(width * 0.7f, height * 0.02f);
    }

    public void update() {
        String icon = null;
        int flagId = -1;
        if (this.car != null) {
            icon = this.car.getIconName();
            flagId = this.car.getBaseSetId();
        }

        // -1 marks no set: without a car or a set id the flag is cleared and hidden.
        if (flagId == -1) {
            this.flag.setDrawable(null);
            this.flag.setVisible(false);
        } else {
            this.flag.setVisible(true);
            this.flag.setDrawable(new TextureRegionDrawable(this.flagAtlas.findRegion("set_flag", flagId)));
        }

        // The icon region name is the upgrade's icon name followed by _icon, and the icon is
        // scaled to 0.9 around its center after packing.
        this.icon.setDrawable(new TextureRegionDrawable(this.iconAtlas.findRegion(icon + "_icon")));
        this.icon.setScale(0.9f);
        this.icon.pack();
        this.icon.setOrigin(Align.center);
        // Hides the packed badge when showBadge is false, even without carData.
        if (!this.showBadge) {
            this.packedBadge.setVisible(false);
        }

        // With carData, the packed badge is shown only when the item is packed and showBadge is
        // true.
        if (this.carData != null) {
            if (this.carData.isPacked()) {
                this.packedBadge.setVisible(this.showBadge);
            } else {
                this.packedBadge.setVisible(false);
            }
        }

        // The challenge badge needs a car, its wrapper and a special car.
        this.challengeBadge.setVisible(this.car != null && this.carData != null && this.car.isSpecial());
        this.updateFrame();
    }
}
