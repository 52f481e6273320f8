/*
 * Draws one upgrade tile: a background, a frame chosen by item grade, an atlas icon, a set flag, a
 * level watermark, and optional lock and packed badges. What it shows comes from unit and upgrade,
 * which setUnit and setUpgrade change before calling refresh. Refresh hides the badges, picks the
 * frame and icon, and re-shows what applies; layout, size changes, onUpdate and resetPending all
 * call it again. Layout then places the frame, icon, level badge and two slot columns inside the
 * style's padding. Touches go through a SelectionTracker, and a tooltip is offered only while the
 * style shows a background and the tile is active.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.Align;

public class UpgradeSlotWidget3 extends BaseGroup implements ActorTouchProvider, ResizableActor
{
	/**
	 * Used when a null callback is passed to the two-argument constructor.
	 */
	public static final SelectionTracker.Callback defaultTouchCallback = new DefaultTouchCallback();
	/**
	 * The one-argument constructor passes this callback.
	 */
	public static final SelectionTracker.Callback fallbackTouchCallback = new DiskItemProvider();

	public UpgradeStyle style;
	public final SelectionTracker touchHandler;
	public Array<Actor> topActors;
	public Array<Actor> bottomActors;
	public SettingsPanel presenter;
	public WatermarkPanel levelBadge;
	public TextureAtlas iconAtlas;
	public TextFormatter formatter;
	public TextureRegionDrawable iconDrawable;
	public TextureRegionDrawable flagDrawable;

	public CarUpgrade unit;
	public CarUpgrade2 upgrade;
	public boolean active;
	public Sound clickSound;
	public ImageWidget background;
	public ImageWidget rarityFrame;
	public ImageWidget icon;
	public ImageWidget premiumBadge;
	public ImageWidget flagImage;
	public ImageWidget lockImage;

	public UpgradeSlotWidget3(UpgradeStyle style)
	{
		this(style, fallbackTouchCallback);
	}

	public UpgradeSlotWidget3(UpgradeStyle style, @Null SelectionTracker.Callback touchCallback)
	{
		SelectionTracker.Callback callback = touchCallback != null ? touchCallback : defaultTouchCallback;
		touchHandler = new SelectionTracker(this, callback);
		clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
		this.style = style;

		presenter = SettingsPanel.create(this);
		topActors = new Array<>(2);
		bottomActors = new Array<>(2);
		iconDrawable = new TextureRegionDrawable();
		flagDrawable = new TextureRegionDrawable();
		levelBadge = new WatermarkPanel();
		iconAtlas = GameApp.getInstance().getAtlas("atlas/UpgradeIcons.pack");
		formatter = new TextFormatter("{0}{1}");

		background = new ImageWidget(style.upgradeBackground);
		rarityFrame = new ImageWidget(style.whiteBackground);
		icon = new ImageWidget(iconDrawable);
		premiumBadge = new ImageWidget(style.packedIcon);
		flagImage = new ImageWidget(flagDrawable);

		lockImage = new ImageWidget(style.challengeIcon);
		// These style values only matter when compared with 8 in addToSlot: 8 puts the actor in
		// the top column, and any other value puts it in the bottom column.
		addToSlot(flagImage, style.cellSize);
		addToSlot(premiumBadge, style.columns);
		addToSlot(lockImage, style.rows);

		// The background alone fills the whole tile; the frame and icon are sized and placed in
		// layout and refresh.
		background.setFillParent(true);

		addActor(background);
		addActor(rarityFrame);
		addActor(icon);
		addActor(premiumBadge);
		addActor(flagImage);
		addActor(levelBadge);
		addActor(lockImage);

		refresh();

		initClickListener();
	}

	private void initClickListener()
	{
		addListener(new HoldClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Playing is skipped when no sound was loaded.
				if (clickSound != null) {
					clickSound.play();
				}
			}
		});
	}

	@Override
	public Tooltip toTouchHandler(Actor actor)
	{
		// A non-interactive tile gives no tooltip; otherwise the tooltip has an empty label and
		// appears without delay.
		if (!isInteractive()) return null;
		String label = "";
		Tooltip tooltip = Tooltip.create(this, presenter, label, ItemCategory.UPGRADE);
		tooltip.setDelay(0.0F);
		return tooltip;
	}

	@Override
	public void resetPending()
	{
		// The content is refreshed before the presenter lays it out.
		super.resetPending();
		refresh();
		presenter.layoutContent();
	}

	public CarUpgrade2 getUpgrade()
	{
		return upgrade;
	}

	public ImageWidget getIcon()
	{
		return icon;
	}

	public Array<Actor> getActors(int pos)
	{
		if (pos == 8) return topActors;
		return bottomActors;
	}

	public SettingsPanel getPresenter()
	{
		return presenter;
	}

	public CarUpgrade getUnit()
	{
		return unit;
	}

	public boolean isInteractive()
	{
		return style.showBackground && active;
	}

	public void addToSlot(Actor actor, int pos)
	{
		if (pos == 8) {
			topActors.add(actor);
		} else {
			bottomActors.add(actor);
		}
	}

	public UpgradeSlotWidget3 setUpgrade(CarUpgrade2 upgrade)
	{
		this.upgrade = upgrade;
		// A null upgrade clears upgrade but keeps the previous unit; a non-null one also replaces
		// unit with its car model.
		if (upgrade != null) {
			final CarUpgrade carUpgrade = upgrade.getCarModel();
			this.unit = carUpgrade;
		}
		// The tracker is updated before refresh, which then calls its notifyReset.
		touchHandler.update();
		refresh();
		return this;
	}

	public void setRarity(ItemGrade type)
	{
		switch (type)
		{
			case YELLOW:
				rarityFrame.setDrawable(style.yellowBackground);
				break;
			case ORANGE:
				rarityFrame.setDrawable(style.orangeBackground);
				break;
			case RED:
				rarityFrame.setDrawable(style.redBackground);
				break;
			case VIOLET:
				rarityFrame.setDrawable(style.violetBackground);
				break;
			case BLUE:
				rarityFrame.setDrawable(style.blueBackground);
				break;
			case GREEN:
				rarityFrame.setDrawable(style.greenBackground);
				break;
			case BLACK:
				rarityFrame.setDrawable(style.blackBackground);
				break;
			case WHITE:
			// Grades without their own case fall back to the white frame.
			default:
				rarityFrame.setDrawable(style.whiteBackground);
		}
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public UpgradeSlotWidget3 setUnit(CarUpgrade unit)
	{
		// A plain unit clears any upgrade, so no packed badge is shown and the grade comes from
		// the unit alone.
		this.upgrade = null;
		this.unit = unit;
		touchHandler.update();
		refresh();
		return this;
	}

	/**
	 * Called by the container before it measures the tile: the content is rebuilt for the
	 * current unit and size.
	 */
	@Override
	public void onUpdate()
	{
		refresh();
	}

	@Override
	public void hideDimmer()
	{
		background.setVisible(false);
	}

	public final void applyRarity(final CarUpgrade unit, final CarUpgrade2 upgrade)
	{
		// The upgrade's effective grade overrides the unit's grade, and WHITE is used when both
		// are null.
		ItemGrade grade = ItemGrade.WHITE;
		if (unit != null) {
			grade = unit.getGrade();
		}
		if (upgrade != null) {
			grade = upgrade.getEffectiveGrade();
		}
		setRarity(grade);
	}

	public void updateIconScale()
	{
		final float scaleX = this.getWidth() / 242.0F;
		final float scaleY = this.getHeight() / 242.0F;
		// The smaller ratio keeps the icon's aspect; a 121 by 242 tile gives scales 0.5 and 1.0,
		// so 0.5 is used.
		icon.setScale(Math.min(scaleX, scaleY));
	}

	public void refresh()
	{
		// The inner width removes paddingTop and paddingBottom, and the inner height removes
		// paddingLeft and paddingRight; x offsets start at paddingTop and y offsets at
		// paddingRight.
		float width = getWidth() - (style.paddingTop + style.paddingBottom);
		float height = getHeight() - (style.paddingLeft + style.paddingRight);

		// All badges are hidden first and shown again only when the current unit and upgrade call
		// for them; with a null unit the icon drawable and level watermark keep whatever they
		// showed before.
		premiumBadge.setVisible(false);
		lockImage.setVisible(false);
		flagImage.setVisible(false);

		touchHandler.notifyReset();
		applyRarity(unit, upgrade);

		if (unit != null) {
			final TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
			// The region name joins the unit's icon name and "_icon" through the "{0}{1}" pattern.
			final TextureAtlas.AtlasRegion iconRegion = iconAtlas.findRegion(formatter.format(unit.getIconName(), "_icon").toString());

			final int setId = unit.getBaseSetId();
			// A set id of -1 means no flag is shown.
			if (setId != -1) {
				TextureAtlas.AtlasRegion flagRegion = commonAtlas.findRegion("set_flag", setId);
				flagDrawable.setRegion(flagRegion);
				flagImage.setVisible(true);
				flagImage.pack();
				// After pack, the flag is forced to a fixed 70 by 48 size.
				flagImage.setSize(70.0F, 48.0F);
			}

			levelBadge.updateWatermark(unit);
			iconDrawable.setRegion(iconRegion);
			this.icon.pack();
			// Scaling keeps the icon centred.
			this.icon.setOrigin(Align.center);
			this.icon.setPosition(style.paddingTop + (width - this.icon.getWidth()) * 0.5f, style.paddingRight + (height - this.icon.getHeight()) * 0.5f);
			this.updateIconScale();
			lockImage.setVisible(unit.isSpecial());
			// The packed badge needs an upgrade; a plain unit never shows it.
			if (this.upgrade != null) {
				premiumBadge.setVisible(this.upgrade.isPacked());
			}
		}
	}

	@Override
	public void layout()
	{
		super.layout();
		// Refresh runs on every layout, so badge visibility is current before the columns below
		// skip hidden actors.
		refresh();

		float width = this.getWidth();
		float height = this.getHeight();
		float innerWidth = width - (style.paddingBottom + style.paddingTop);
		float innerHeight = height - (style.paddingLeft + style.paddingRight);

		rarityFrame.setBounds(style.paddingTop, style.paddingRight, innerWidth, innerHeight);

		icon.setPosition(style.paddingTop + (innerWidth - this.icon.getWidth()) * 0.5f, style.paddingRight + (innerHeight - this.icon.getHeight()) * 0.5f);
		// The level badge sits in the top right corner, inside the padding.
		if (levelBadge.isVisible()) levelBadge.setPosition(width - style.paddingBottom - levelBadge.getWidth(), height - style.paddingLeft - levelBadge.getHeight());

		// top slot actors are stacked downwards along the left edge
		float y = style.paddingRight + innerHeight;
		for (int i = 0; i < topActors.size; ++i) {
			Actor actor = topActors.get(i);

			// Hidden actors take no space; for example, with a top edge of 210, heights 48 and 30
			// and spacing 5, the actors land at y 162 and 127.
			if (!actor.isVisible()) continue;
			y -= actor.getHeight();
			actor.setPosition(0 + style.paddingTop, y);
			y -= style.spacing;
		}

		// the other slot actors are stacked downwards along the right edge
		float right = style.paddingTop + innerWidth;
		y = style.paddingRight + innerHeight;
		for (int i = 0; i < bottomActors.size; ++i) {
			Actor actor = bottomActors.get(i);

			if (!actor.isVisible()) continue;
			y -= actor.getHeight();
			actor.setPosition(right - actor.getWidth(), y);
			y -= style.spacing;
		}
	}

	@Override
	public void sizeChanged() {
		super.sizeChanged();
		refresh();
	}

	public interface SlotListener
	{
		public void onTap(UpgradeSlotWidget3 slot);

		public void onHold(UpgradeSlotWidget3 slot);

		public void onRelease(UpgradeSlotWidget3 slot);
	}

}
