/*
 * Confirmation window for buying blueprints, with a question title, an Info panel and Cancel/Buy
 * buttons. Info shows the blueprint, a quantity line and, next to an upgrade-points icon, the
 * value passed as have. setBlueprint fills the panel and also stores the base blueprint and count,
 * so the caller can read them back with getBaseBlueprint and getCount. Button presses are passed
 * to a single BuyBlueprintsWindowListener set through setListener. All content goes into bpRoot, a
 * fill-parent table that getRoot returns instead of the base window's root.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;

/**
 * Окошко о покупке чертежа
 */
public class BuyBlueprintsWindow extends WindowBase {

	/**
	 * May be null; button presses are then ignored.
	 */
	private BuyBlueprintsWindowListener listener;
	private SRButton buyButton;
	private SRButton cancelButton;
	private AdaptiveLabel buyLabel;
	private Table bpRoot;
	/**
	 * Both stay null and 0 until setBlueprint is called.
	 */
	private BaseBlueprint baseBlueprint;
	private int count;
	private Info info;

	public BuyBlueprintsWindow() {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		NinePatch bg = atlasCommon.createPatch("window_bank_offer_bg");

		setPatch(bg);

		bpRoot = new Table();
		bpRoot.setFillParent(true);
		addActor(bpRoot);

		buyLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BUY_BLUEPRINT_WINDOW_QUESTION").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_WHITE_COLOR, 50);
		buyLabel.setAlignment(Align.center);

		info = new Info();

		// One style instance is shared by both buttons, so changing any of its drawables changes
		// both.
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
		buttonStyle.up = new NinePatchDrawable(atlasCommon.createPatch("quest_button_active"));
		buttonStyle.down = new NinePatchDrawable(atlasCommon.createPatch("quest_button_down"));
		buttonStyle.disabled = new NinePatchDrawable(atlasCommon.createPatch("quest_button_inactive"));
		cancelButton = new Button(buttonStyle);
		buyButton = new Button(buttonStyle);

		AdaptiveLabel cancelLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_WINDOW_OK_CANCEL_CANCEL"),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.QUEST_BUTTON_WHITE, 35);
		cancelLabel.setAlignment(Align.center);
		cancelLabel.setFillParent(true);
		cancelButton.addActor(cancelLabel);

		AdaptiveLabel buy = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHOP_BLUEPRINTS_LEFT_PANEL_BUY"),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.UPGRADE_BUTTON_GREEN_COLOR, 35);
		buy.setAlignment(Align.center);
		buy.setFillParent(true);
		buyButton.addActor(buy);

		// событие 1 — нажатие кнопки
		buyButton.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int event, Object... args) {
				// Other event codes are ignored, and nothing happens when no listener is set.
				if (event == 1 && listener != null) {
					listener.onBuy();
				}
			}
		});

		cancelButton.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int event, Object... args) {
				if (event == 1 && listener != null) {
					listener.onCancel();
				}
			}
		});

		// The root is a two-column grid: full-width rows use colspan(2), and only the last row
		// fills both columns with separate cells.
		getRoot().add(buyLabel).height(123).expandX().colspan(2).top().row();
		getRoot().add(new Image(atlasCommon.findRegion("buyBluewprintsDivider")))
				.growX().height(1).padLeft(7).padRight(7).colspan(2).row();
		// Empty expanding row that absorbs spare vertical space between the upper divider and the
		// info panel.
		getRoot().add().expand().row();
		getRoot().add(info).colspan(2).grow().pad(55, 50, 20, 227).row();
		getRoot().add(new Image(atlasCommon.findRegion("buyBluewprintsDivider")))
				.growX().height(1).padLeft(7).padRight(7).colspan(2).row();
		// Cancel and Buy each expand to half the width and are centered in their half, Cancel on
		// the left.
		getRoot().add(cancelButton).padBottom(15).expand().center();
		getRoot().add(buyButton).padBottom(15).expand().center();
	}

	public BaseBlueprint getBaseBlueprint() {
		return baseBlueprint;
	}

	public int getCount() {
		return count;
	}

	@Override
	public Table getRoot() {
		// Falls back to the base root while bpRoot is still unassigned, so any call made before
		// the constructor sets it still gets a table.
		return bpRoot == null ? super.getRoot() : bpRoot;
	}

	/**
	 * The blueprint must be non-null because its base item is read here and in Info. Info is
	 * updated first, so if that throws, the stored blueprint and count keep their old values.
	 */
	public void setBlueprint(Blueprint blueprint, int count, int have) {
		info.setBlueprint(blueprint, count, have);
		this.baseBlueprint = blueprint.getBaseItem();
		this.count = count;
	}

	/**
	 * Fixed size of 1668x741 whatever the layout asks for; the preferred size reports the same
	 * values.
	 */
	@Override
	public float getWidth() {
		return 1668;
	}

	@Override
	public float getHeight() {
		return 741;
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	public void setListener(BuyBlueprintsWindowListener listener) {
		this.listener = listener;
	}

	public interface BuyBlueprintsWindowListener {

		public void onBuy();

		public void onCancel();
	}

	/**
	 * Blueprint widget in a fixed 350x350 cell on the left, with a text column on the right
	 * holding name, quantity, a divider and the upgrade-points row.
	 */
	private static class Info extends Table {

		private BlueprintWidget bpWidget;
		private AdaptiveLabel desc;
		private AdaptiveLabel count;
		private Image upgradePointsIcon;
		private AdaptiveLabel upgradePointsLabel;

		public Info() {
			TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
			bpWidget = BlueprintWidget.newInstance();
			desc = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), ColorSchema.MAIL_BLUE_COLOR, 55);
			desc.setWrap(true);
			count = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), ColorSchema.UPGRADE_COUNT_WHITE_COLOR, 55);
			upgradePointsIcon = new Image(atlasCommon.findRegion("icon_upgrade_points_active"));
			upgradePointsLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), ColorSchema.UPGRADE_POINTS_COLOR, 65);
			upgradePointsLabel.setAlignment(Align.left);

			Table infoTable = new Table();
			infoTable.add(desc).expandX().left().colspan(2).padLeft(20).row();
			infoTable.add(count).expandX().left().colspan(2).padLeft(20).row();
			// Uses scene2d's own Image class here rather than the project Image imported above.
			infoTable.add(new com.badlogic.gdx.scenes.scene2d.ui.Image(atlasCommon.findRegion("buyBluewprintsDivider"))).growX().height(4).padTop(10).padBottom(10).padLeft(20).colspan(2).row();
			infoTable.add(upgradePointsIcon).height(77).width(77).pad(20);
			infoTable.add(upgradePointsLabel).growX().left();

			add(bpWidget).width(350).height(350).padLeft(80).padLeft(140).padRight(140).right().top();
			add(infoTable).grow().left().padTop(15).top();
		}

		public void setBlueprint(Blueprint bp, int count, int have) {
			bpWidget.setBlueprint(bp);
			// The localized name string is a format pattern; the upgrade type's display name is
			// inserted into it.
			desc.setText(String.format(SRGame.getInstance().getString("L_SALE_BLUEPRINT_WINDOW_NAME"), SRUtils.getUpgradeTypeName(bp.getBaseItem().getUpgradeType())));
			// Quantity line, e.g. count 3 gives "3 " followed by the localized unit string.
			this.count.setText(String.format("%d %s", count, SRGame.getInstance().getString("L_COUNT_TOOLS_WIDGET_EA")));
			this.upgradePointsLabel.setText(SRUtils.formatNumber(have));
		}
	}

	/**
	 * Button with a fixed preferred size of 632x171, which sets the size of both button cells.
	 */
	public static class Button extends SRButton {

		public Button(ButtonStyle style) {
			super(style);
		}

		@Override
		public float getPrefHeight() {
			return 171;
		}

		@Override
		public float getPrefWidth() {
			return 632;
		}
	}
}
