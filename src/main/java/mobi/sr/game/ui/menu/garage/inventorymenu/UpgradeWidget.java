/*
 * Shows one upgrade as an inventory cell: a grade-colored background, the upgrade icon, a set flag
 * and a packed badge in the top-right corner. A hidden shared upgrade widget supplies only help
 * content. Setting an Upgrade or CarUpgrade stores it and calls update(), which picks the icon,
 * flag and badge visibility; layout() sizes the overlays in proportion to the cell. The atlas
 * fields are initialized before background because field initializers run in declaration order, so
 * moving them below it would leave atlasCommon null there.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeGrade;

public class UpgradeWidget extends Table implements HelpTarget {

    private CarUpgrade carUpgrade;
    private Upgrade upgrade;
    private boolean showPacked = true;

    TextureAtlas atlasIcons = SRGame.getInstance().getAtlasUpgradeIcons();
    TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

    private Image background       = new Image(atlasCommon.findRegion("sale_upgrade_widget_bg"));
    private Image gradeBackground;
    private Image icon;
    private Image packed;
    private Image itemSetImage;

    private mobi.sr.game.ui.UpgradeWidget<Upgrade> upgradeWidget;

    public UpgradeWidget() {
        super();

        this.background.setFillParent(true);

        this.gradeBackground = new Image();
        this.gradeBackground.setFillParent(true);

        this.icon = new Image();
        
        this.packed = new Image(this.atlasCommon.findRegion("upgrade_packed"));

        this.itemSetImage = new Image();
        addActor(this.background);
        pad(2, 4, 6, 4);
        Table iconTable = new Table();
        iconTable.addActor(this.gradeBackground);
        iconTable.add(this.icon).expand().center();
        add(iconTable).grow();

        addActor(this.itemSetImage);
        addActor(this.packed);
        this.upgradeWidget = mobi.sr.game.ui.UpgradeWidget.newInstance();
        addActor(this.upgradeWidget);
        this.upgradeWidget.setVisible(false);
    }


    /**
     * Clears the car upgrade, so getCarUpgrade returns null and InventoryList.getUpgradesIDs skips
     * this widget.
     */
    public UpgradeWidget setUpgrade(Upgrade upgrade) {
        this.upgrade = upgrade;
        this.carUpgrade = null;

        this.upgradeWidget.setUpgrade(upgrade);

        update();
        return this;
    }

    public UpgradeWidget setCarUpgrade(CarUpgrade carUpgrade) {
        this.carUpgrade = carUpgrade;
        // With null, the previous Upgrade is kept while the car upgrade is cleared.
        if(this.carUpgrade != null) {
            this.upgrade = this.carUpgrade.getUpgrade();

            this.upgradeWidget.setCarUpgrade(carUpgrade);

        }

        update();
        return this;
    }

    public Upgrade getUpgrade() {
        return this.upgrade;
    }

    public CarUpgrade getCarUpgrade() {
        return this.carUpgrade;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // Badge is about 31% of the cell each way, pinned top-right: a 205 cell gives a badge
        // about 63.8 square at (141.2, 141.2).
        this.packed.setSize(0.31120333f * width, 0.31120333f * height);
        this.packed.setPosition(width - this.packed.getWidth(), height - this.packed.getHeight());

        // Flag is a quarter of the height at a fixed aspect: 205 tall gives 51.25 × 73.33, pinned
        // to the same corner as the badge.
        float sh = height * 0.250f;
        float sw = sh * 1.4307692f;

        this.itemSetImage.setSize(sw, sh);
        this.itemSetImage.setPosition(width - this.itemSetImage.getWidth(), height - this.itemSetImage.getHeight());
    }

    public void update() {
        String iconPath = null;
        int itemSetId = -1;

        if(this.upgrade != null) {
            iconPath = this.upgrade.getIcon();
            itemSetId = this.upgrade.getSetId();
        }
        // A set id of -1, also used when no upgrade is set, hides the flag; any other id picks the
        // indexed set_flag region.
        if(itemSetId == -1) {
            this.itemSetImage.setDrawable(null);
            this.itemSetImage.setVisible(false);
        } else {
            this.itemSetImage.setVisible(true);
            this.itemSetImage.setDrawable(new TextureRegionDrawable(this.atlasIcons.findRegion("set_flag", itemSetId)));
        }
        // The icon region name is the upgrade's icon name plus _icon.
        this.icon.setDrawable(new TextureRegionDrawable(this.atlasIcons.findRegion(iconPath + "_icon")));

        // With a car upgrade, the badge shows only when it is packed and showPacked is true;
        // setShowPacked takes effect on the next update().
        if(!showPacked) {
            this.packed.setVisible(false);
        }
        if(this.carUpgrade != null) {

            if(this.carUpgrade.isPacked()) {
                this.packed.setVisible(showPacked);
            } else {
                this.packed.setVisible(false);
            }

        }

        updateUpgradeBg();
        mobi.sr.game.ui.UpgradeWidget.updateActions(this.packed, this.itemSetImage);

    }

    public void setShowPacked(boolean showPacked) {
        this.showPacked = showPacked;
    }

    private void updateUpgradeBg() {
        // Without an upgrade, the previous grade background stays as it is.
        if(this.upgrade == null) return;

        this.atlasCommon = SRGame.getInstance().getAtlasCommon();
        String bgPath = "frame_bg_item_white";

        UpgradeGrade grade = this.upgrade.getGrade();
        // Maps each grade to a frame region; VIOLET uses the purple frame, and any unlisted grade
        // falls back to white.
        switch(grade) {
            case WHITE:
                bgPath = "frame_bg_item_white";
                break;
            case GREEN:
                bgPath = "frame_bg_item_green";
                break;
            case BLUE:
                bgPath = "frame_bg_item_blue";
                break;
            case VIOLET:
                bgPath = "frame_bg_item_purple";
                break;
            case YELLOW:
                bgPath = "frame_bg_item_yellow";
                break;
            case ORANGE:
                bgPath = "frame_bg_item_orange";
                break;
            case RED:
                bgPath = "frame_bg_item_red";
                break;
            default:
                break;
        }

        this.gradeBackground.setDrawable(new TextureRegionDrawable(this.atlasCommon.findRegion(bgPath)));
    }

    @Override
    public HelpConfig getHelpConfig(Actor forActor) {
        // Refreshes the hidden widget before its help config is read, so the help reflects the
        // current upgrade.
        this.upgradeWidget.updateWidget();

        return this.upgradeWidget.getHelpConfig(forActor);
    }

    public boolean hasItemSet() {
        // Uses the same -1 rule as update() to tell whether the upgrade belongs to a set.
        int itemSetId = this.upgrade != null ? this.upgrade.getSetId() : -1;
        return itemSetId != -1;
    }

    public Image getItemSetImage() {
        return itemSetImage;
    }
}
