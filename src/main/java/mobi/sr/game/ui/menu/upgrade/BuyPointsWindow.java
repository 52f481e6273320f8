/*
 * Window telling the player they lack upgrade points and offering a way to the bank. It shows a
 * wrapping warning title, a large icon beside a go-to-bank prompt, and Cancel/Go buttons whose
 * presses reach a BuyPointsWindowListener as onCancel or onBank. Content is laid out in bpRoot,
 * which getRoot returns once it exists, and the window reports a fixed size of 1668x741.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.windows.WindowBase;

/**
 * Окошко о недостаточности апгрейдных очков
 */
public class BuyPointsWindow extends WindowBase {

	/**
	 * May be null; presses are then ignored.
	 */
	private BuyPointsWindowListener listener;
	private SRButton goButton;
	private SRButton cancelButton;
	private Table bpRoot;
	private Image icon;
	private AdaptiveLabel gotoBankLabel;
	private AdaptiveLabel warningLabel;

	public BuyPointsWindow() {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		NinePatch bg = atlasCommon.createPatch("window_bank_offer_bg");

		setPatch(bg);

		bpRoot = new Table();
		bpRoot.setFillParent(true);
		addActor(bpRoot);

		warningLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_UPGRADES_WINDOW_NOT_ENOUGH").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.UPGRADE_TITLE_BLUE_COLOR, 42);
		// Wrapping only works because the label's cell uses growX, which gives the text a width to
		// wrap within.
		warningLabel.setWrap(true);
		warningLabel.setAlignment(Align.center);
		icon = new Image(atlasCommon.findRegion("icon_improvements"));

		gotoBankLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BUY_BLUEPRINT_WINDOW_GOTO_BANK").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_WHITE_COLOR, 32);

		// One style instance is shared by both buttons, so editing its drawables affects both.
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
		buttonStyle.up = new NinePatchDrawable(atlasCommon.createPatch("quest_button_active"));
		buttonStyle.down = new NinePatchDrawable(atlasCommon.createPatch("quest_button_down"));
		buttonStyle.disabled = new NinePatchDrawable(atlasCommon.createPatch("quest_button_inactive"));
		cancelButton = new Button(buttonStyle);
		AdaptiveLabel cancelLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BUY_BLUEPRINT_WINDOW_CANCEL").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.QUEST_BUTTON_WHITE, 35);
		cancelLabel.setAlignment(Align.center);
		cancelLabel.setFillParent(true);
		cancelButton.addActor(cancelLabel);

		goButton = new Button(buttonStyle);
		AdaptiveLabel goLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BUY_BLUEPRINT_WINDOW_GO").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.QUEST_BUTTON_WHITE, 35);
		goLabel.setAlignment(Align.center);
		goLabel.setFillParent(true);
		goButton.addActor(goLabel);

		// событие 1 — нажатие кнопки
		goButton.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int event, Object... args) {
				// Any event code other than 1 is ignored, as is any press made while no listener
				// is set.
				if (event == 1 && listener != null) {
					listener.onBank();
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

		// Two-column grid: the warning spans both columns, then the icon is pushed right in the
		// left half and the bank prompt left in the right half, so the two meet near the center.
		getRoot().add(warningLabel).growX().pad(20).padTop(50).colspan(2).row();
		getRoot().add(icon).width(467).height(467).expand().right();
		getRoot().add(gotoBankLabel).expand().left().row();
		// Empty expanding row that takes up leftover height above the divider and buttons.
		getRoot().add().expand().row();
		getRoot().add(new Image(atlasCommon.findRegion("buyBluewprintsDivider"))).growX().height(2).padLeft(7).padRight(7).colspan(2).row();
		getRoot().add(cancelButton).padBottom(15).expand().center();
		getRoot().add(goButton).padBottom(15).expand().center();

	}

	public void setListener(BuyPointsWindowListener listener) {
		this.listener = listener;
	}

	/**
	 * Constant size, used as the preferred size too, so the window ignores the size its parent
	 * would assign.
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

	@Override
	public Table getRoot() {
		// Returns the base root until bpRoot is assigned in the constructor, then always bpRoot.
		return bpRoot == null ? super.getRoot() : bpRoot;
	}

	public interface BuyPointsWindowListener {

		public void onBank();

		public void onCancel();
	}

	/**
	 * Same fixed 632x171 preferred size as BuyBlueprintsWindow.Button, but a separate class, so
	 * changing one does not change the other.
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
