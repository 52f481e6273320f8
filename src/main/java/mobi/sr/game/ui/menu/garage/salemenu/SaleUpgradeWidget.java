/*
 * Shows one shop or inventory upgrade as a pooled square tile: an icon over a grade-coloured
 * frame, a price, and corner badges for set membership, packed state and a better-upgrade hint.
 * Callers get a tile from newInstance, which stores the slot type and then loads an Upgrade or a
 * CarUpgrade. Loading fills the icon and price and calls update, which sets the badges and decides
 * whether a dimmed overlay says the item is level-locked or cannot fit the slot on the current
 * car. A hidden UpgradeWidget holds the same upgrade so comparison and help requests go through
 * it, and free hands the tile back to the pool.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.user.User;

public class SaleUpgradeWidget extends Table implements HelpTarget {

	/** Слот улучшения */
	private UpgradeSlotType slotType;

	/** Улучшение, которое показываем */
	private Upgrade upgrade;

	/** Улучшение машины, которое показываем */
	private CarUpgrade carUpgrade;

	/** Отрисовка улучшения */
	private UpgradeWidget<Upgrade> upgradeWidget;

	/** Фон виджета */
	private Image background;

	/** Фон который оторажает редкость улучшения */
	private Image upgradeBg;

	/** Фон, когда улучшение нельзя надеть на слот */
	private Table incapableTable;

	/** Текст на фоне, когда улучшение неустановимо */
	private AdaptiveLabel incapableLabel;

	/** Иконка улучшения */
	private Image icon;

	/** Отображение цены */
	private PriceWidget priceWidget;

	/** Иконка сетового улучшения */
	private Image itemSetImage;

	/** Иконка упакованного элемента */
	private Image iconPacked;

	/** Иконка внимания */
	private Image iconAttention;

	/**
	 * Children stack in this order: hidden UpgradeWidget, background, overlay table, content table
	 * (added as a cell), then the set, packed and attention badges. update later calls toFront on
	 * the overlay so it covers the badges too.
	 */
	public SaleUpgradeWidget() {
		upgradeWidget = UpgradeWidget.newInstance();
		upgradeWidget.setVisible(false);
		addActor(upgradeWidget);

		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

		background = new Image(atlas.findRegion("sale_upgrade_widget_bg"));
		background.setFillParent(true);
		addActor(background);

		upgradeBg = new Image();
		upgradeBg.setFillParent(true);

		// The overlay is a half-transparent black rounded fill stretched over the whole tile, with
		// its label centred by the table cell that expands to fill it.
		Image incapableBg = new Image(new RoundedColorDrawable(Color.BLACK));
		incapableBg.setAlpha(0.5f);
		incapableBg.setFillParent(true);

		incapableTable = new Table();
		incapableTable.addActor(incapableBg);
		incapableTable.setFillParent(true);

		// Default overlay text; update replaces it with a level-lock message or sets it back to
		// this text.
		incapableLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_UPGRADE_CANT_BE_INSTALLED"),
		        SRGame.getInstance().getFontTahoma(), Color.WHITE, 32);
		incapableLabel.setAlignment(Align.center);
		incapableTable.add(incapableLabel).expand().center();
		addActor(incapableTable);

		icon = new Image();

		priceWidget = new PriceWidget();

		{
			Table topTable = new Table();
			topTable.addActor(upgradeBg);
			topTable.add(icon).expand().center().row();
			topTable.add(priceWidget).growX();
			// Insets the content from the tile edges by 3 top, 5 left, 7 bottom and 5 right.
			pad(3, 5, 7, 5);
			add(topTable).grow();
		}

		itemSetImage = new Image();
		itemSetImage.setVisible(false);
		addActor(itemSetImage);

		iconPacked = new Image(atlas.findRegion("upgrade_packed"));
		iconPacked.setVisible(false);
		iconAttention = new Image(atlas.findRegion("icon_better_upgrade"));
		iconAttention.setVisible(false);

		addActor(iconPacked);
		addActor(iconAttention);

		// pack sizes the tile to its fixed preferred size, 241 by 241.
		pack();
	}

	/**
	 * slotType is set before setUpgrade because setUpgrade ends in update(slotType), which checks
	 * the upgrade against that slot. Pools may hand back a used tile, so both fields are
	 * reassigned here.
	 */
	public static SaleUpgradeWidget newInstance(Upgrade upgrade, UpgradeSlotType slotType) {
		SaleUpgradeWidget result = Pools.obtain(SaleUpgradeWidget.class);
		result.slotType = slotType;
		result.setUpgrade(upgrade);

		return result;
	}

	public static SaleUpgradeWidget newInstance(CarUpgrade upgrade, UpgradeSlotType slotType) {
		SaleUpgradeWidget result = Pools.obtain(SaleUpgradeWidget.class);
		result.slotType = slotType;
		result.setCarUpgrade(upgrade);

		return result;
	}

	public void setUpgradeComparatorSource(UpgradeWidget.UpgradeComparatorSource source) {
		upgradeWidget.setComparatorSource(source);
	}

	public UpgradeSlotType getSlotType() {
		return slotType;
	}

	public void setSlotType(UpgradeSlotType slotType) {
		this.slotType = slotType;
	}

	public Upgrade getUpgrade() {
		return upgrade;
	}

	/**
	 * Clearing carUpgrade makes update treat the item as not packed. upgrade must not be null,
	 * since its icon and price are read at once.
	 */
	public void setUpgrade(Upgrade upgrade) {
		final TextureAtlas atlasIcons = SRGame.getInstance().getAtlasUpgradeIcons();
		this.upgrade = upgrade;
		this.carUpgrade = null;

		upgradeWidget.setUpgrade(this.upgrade);
		// The icon region name is the upgrade's icon name plus "_icon", looked up in the
		// upgrade-icon atlas.
		icon.setRegion(atlasIcons.findRegion(this.upgrade.getIcon() + "_icon"));
		priceWidget.setMoney(this.upgrade.getPrice());

		update(slotType);
	}

	/**
	 * With null, only carUpgrade is cleared and the method returns, so the upgrade, icon and price
	 * from the previous load stay on screen.
	 */
	public void setCarUpgrade(CarUpgrade upgrade) {
		this.carUpgrade = upgrade;
		if (this.carUpgrade == null) {
			return;
		}

		final TextureAtlas atlasIcons = SRGame.getInstance().getAtlasUpgradeIcons();
		// The tile shows the catalogue upgrade behind the car upgrade; its price comes from that
		// upgrade.
		this.upgrade = this.carUpgrade.getUpgrade();
		upgradeWidget.setUpgrade(this.upgrade);
		icon.setRegion(atlasIcons.findRegion(this.upgrade.getIcon() + "_icon"));
		priceWidget.setMoney(this.upgrade.getPrice());

		update(slotType);
	}

	public CarUpgrade getCarUpgrade() {
		return carUpgrade;
	}

	public void attention(boolean attention) {
		iconAttention.setVisible(attention);
	}

	/**
	 * Needs upgrade to be set. The slot passed in is used for the install check, not the stored
	 * slotType.
	 */
	public void update(UpgradeSlotType slotType) {
		final User user = SRGame.getInstance().getUser();
		boolean packed = false;

		iconPacked.setVisible(false);
		// Packed state only comes from a CarUpgrade; a plain Upgrade is never shown as packed.
		if (carUpgrade != null && carUpgrade.isPacked()) {
			iconPacked.setVisible(true);
			packed = carUpgrade.isPacked();
		}

		itemSetImage.setVisible(false);
		if (upgrade != null) {
			final int baseSetId = upgrade.getSetId();
			// A set id of -1 means no set; any other id picks the "set_flag" region with that
			// index.
			if (baseSetId != -1) {
				final TextureAtlas atlasIcons = SRGame.getInstance().getAtlasUpgradeIcons();
				itemSetImage.setVisible(true);
				itemSetImage.setDrawable(new TextureRegionDrawable(atlasIcons.findRegion("set_flag", baseSetId)));
			}
		}

		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		incapableTable.setVisible(false);
		// Packed items skip the level lock. Example: upgrade level 10 and user level 5 give the
		// first lock string, a line break, then "10" and the second string.
		if (!packed && upgrade.getLevel() > user.getLevel()) {
			final String lPart1 = SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_LOCK_P1");
			final String lPart2 = SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_LOCK_P2");
			incapableLabel.setText(lPart1 + "\n" + upgrade.getLevel() + " " + lPart2);
			incapableTable.setVisible(true);
		}

		// This check runs second, so when both fail its text replaces the level message; the
		// overlay is shown either way.
		if (!upgrade.canInstallOn(car, slotType)) {
			incapableLabel.setText(SRGame.getInstance().getString("L_UPGRADE_CANT_BE_INSTALLED"));
			incapableTable.setVisible(true);
		}

		// Lifts the overlay above the badges, which were added after it.
		incapableTable.toFront();

		UpgradeWidget.updateActions(iconPacked, itemSetImage);

		updateUpgradeBg();
	}

	/**
	 * VIOLET uses the "purple" frame region; any grade not listed falls back to the white frame
	 * set before the switch.
	 */
	private void updateUpgradeBg() {
		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		final UpgradeGrade grade = upgrade.getGrade();
		String regionName = "frame_bg_item_white";

		switch (grade) {
		case BLUE:
			regionName = "frame_bg_item_blue";
			break;
		case GREEN:
			regionName = "frame_bg_item_green";
			break;
		case ORANGE:
			regionName = "frame_bg_item_orange";
			break;
		case RED:
			regionName = "frame_bg_item_red";
			break;
		case VIOLET:
			regionName = "frame_bg_item_purple";
			break;
		case WHITE:
			regionName = "frame_bg_item_white";
			break;
		case YELLOW:
			regionName = "frame_bg_item_yellow";
			break;
		default:
			break;
		}

		upgradeBg.setRegion(atlasCommon.findRegion(regionName));
	}

	/**
	 * Runs after super.layout has placed the cells. The packed badge and set flag go to the
	 * top-right corner and the attention icon to the top-left; the set flag is always forced to 93
	 * by 65.
	 */
	@Override
	public void layout() {
		super.layout();

		final float width = getWidth();
		final float height = getHeight();

		iconPacked.setPosition(width - iconPacked.getWidth(), height - iconPacked.getHeight());
		iconAttention.setPosition(0, height - iconAttention.getHeight());

		itemSetImage.setSize(93, 65);
		itemSetImage.setPosition(width - itemSetImage.getWidth(), height - itemSetImage.getHeight());
	}

	/**
	 * Fixed square size, whatever the content measures.
	 */
	@Override
	public float getPrefWidth() {
		return 241f;
	}

	@Override
	public float getPrefHeight() {
		return 241f;
	}

	public PriceWidget getPriceWidget() {
		return priceWidget;
	}

	/**
	 * Refreshes the hidden UpgradeWidget before asking it for the help config.
	 */
	@Override
	public HelpConfig getHelpConfig(Actor sender) {
		upgradeWidget.updateWidget();
		return upgradeWidget.getHelpConfig(sender);
	}

	/**
	 * Returns the tile to the pool; a reused tile only gets a new slot and upgrade through
	 * newInstance.
	 */
	public void free() {
		Pools.free(this);
	}
}
