/*
 * Builds the dyno panel row: a hint with marked-up text, a launch control button showing an on/off
 * state, and two test buttons that show a cost. Presses reporting event code 1 are forwarded to
 * the ButtonPanelListener, if one is set. Pressing launch control only notifies the listener; its
 * on/off display changes only through setLaunchStatus.
 */
package mobi.sr.game.ui.menu.dyno.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.config.Config;

public class ButtonsPanel extends Table {

	/**
	 * One callback for each button in the panel.
	 */
	public static interface ButtonPanelListener {
		void onMomentTest();

		void onLaunchControl();

		void onCommonTest();
	}

	/**
	 * Button with a lamp icon, a title and a status line; built through newInstance, which
	 * supplies the nine-patch style.
	 */
	public static class LaunchControlButton extends SRButton {

		private boolean status = false;
		private Image icon;
		private AdaptiveLabel launchLabel, statusLabel;

		private LaunchControlButton(String text, Button.ButtonStyle style) {
			super(style);

			TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

			Table infoPanel = new Table();

			// Starts with the off lamp, matching the false initial status.
			icon = new Image(atlas.findRegion("control_panel_shift_lamp_off2"));

			launchLabel = AdaptiveLabel.newInstance(text.toUpperCase(), SRGame
					.getInstance().getFontCenturyGothicRegular(),
					ColorSchema.DYNO_WHITE_COLOR, 23);

			statusLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
					.getString("L_LAUNCH_OFF"), SRGame.getInstance()
					.getFontCenturyGothicRegular(),
					ColorSchema.DYNO_GRAY_COLOR, 23);

			launchLabel.setAlignment(Align.left);
			statusLabel.setAlignment(Align.left);

			infoPanel.add(launchLabel).growX().pad(2.5f).padBottom(1f).row();
			infoPanel.add(statusLabel).growX().pad(2.5f).padTop(1f);

			padTop(15f).padBottom(15f);
			add(icon);
			add(infoPanel).expand().growX().pad(10f).padRight(15f);
		}

		public static LaunchControlButton newInstance(String text) {
			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

			Button.ButtonStyle style = new Button.ButtonStyle();

			style.up = new NinePatchDrawable(atlas
					.createPatch("quest_button_active"));
			style.down = new NinePatchDrawable(atlas
					.createPatch("quest_button_down"));
			style.disabled = new NinePatchDrawable(atlas
					.createPatch("quest_button_inactive"));

			return new LaunchControlButton(text, style);
		}

		public boolean getStatus() {
			return status;
		}

		/**
		 * Swaps the status text, its colour and the lamp image together, then stores the flag, so
		 * getStatus matches what is shown.
		 */
		public void setStatus(boolean status) {

			TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

			if (status) {
				statusLabel.setText(SRGame.getInstance().getString(
						"L_LAUNCH_ON"));
				// Sets the colour on the label's style object rather than per call.
				statusLabel.getStyle().fontColor = ColorSchema.DYNO_GREEN_COLOR;

				icon.setDrawable(new TextureRegionDrawable(atlas
						.findRegion("control_panel_shift_lamp_green2")));
			} else {
				statusLabel.setText(SRGame.getInstance()
						.getString("L_LAUNCH_OFF"));
				statusLabel.getStyle().fontColor = ColorSchema.DYNO_GRAY_COLOR;

				icon.setDrawable(new TextureRegionDrawable(atlas
						.findRegion("control_panel_shift_lamp_off2")));
			}

			this.status = status;

		}
	}

	/**
	 * Button with a money icon, a title and a large cost figure in the money colour.
	 */
	public static class TestButton extends SRButton {

		private Image icon;
		private AdaptiveLabel testLabel, costLabel;

		private TestButton(String text, Button.ButtonStyle style) {
			super(style);

			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
			SRGame.getInstance().getAtlasByName("Dyno");

			Table infoPanel = new Table();

			icon = new Image(atlas.findRegion("icon_money_active"));

			testLabel = AdaptiveLabel.newInstance(text.toUpperCase(), SRGame
					.getInstance().getFontCenturyGothicRegular(),
					ColorSchema.DYNO_WHITE_COLOR, 23);

			costLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
					.getFontSairaExtraCondencedRegular(), ColorSchema.MONEY_COLOR, 52);

			testLabel.setAlignment(Align.left);
			costLabel.setAlignment(Align.left);

			infoPanel.add(testLabel).growX().pad(2.5f).padBottom(1f).row();
			infoPanel.add(costLabel).growX().pad(2.5f).padTop(1f);

			padTop(15f).padBottom(15f);
			add(icon).pad(10f).padLeft(55f);
			add(infoPanel).expand().growX().pad(10f).padRight(25f);
		}

		public static TestButton newInstance(String text) {
			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

			Button.ButtonStyle style = new Button.ButtonStyle();

			style.up = new NinePatchDrawable(atlas
					.createPatch("quest_button_active"));
			style.down = new NinePatchDrawable(atlas
					.createPatch("quest_button_down"));
			style.disabled = new NinePatchDrawable(atlas
					.createPatch("quest_button_inactive"));

			return new TestButton(text, style);
		}

		/**
		 * Shows the amount as a plain integer with no grouping or currency sign.
		 */
		public void setValue(int money) {
			costLabel.setText(String.valueOf(money));
		}

	}

	private static class Hint extends Table {

		private Image bg;
		private AdaptiveLabel hintLabel;

		public Hint() {
			TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

			bg = new Image(atlas.findRegion("dyno_hint_graph_bg"));
			bg.setFillParent(true);
			addActor(bg);

			BitmapFont f = SRGame.getInstance().getFontTahoma();
			// Enables BitmapFont colour markup on this font's data so tags in the hint string are
			// read as colours.
			f.getData().markupEnabled = true;

			hintLabel = AdaptiveLabel.newInstance(String.format(SRGame
					.getInstance().getString("L_DYNO_HINT_LAMPS")), f,
					Color.WHITE, 30f);
			hintLabel.setAlignment(Align.left);
			hintLabel.setWrap(true);
			hintLabel.pack();

			// Wrapped text is limited to 650 wide and left-aligned inside 25 padding.
			add(hintLabel).grow().maxWidth(650).left().pad(25f);
		}
	}

	/**
	 * Kept as a field because setLaunchStatus and getLaunchStatus reach it after construction.
	 */
	private LaunchControlButton launchControlButton;

	private ButtonPanelListener listener;

	public ButtonsPanel() {
		Hint hint = new Hint();

		TestButton momentTestButton = TestButton.newInstance(SRGame.getInstance()
				.getString("L_START_TORQUE_TEST").toUpperCase());
		// Both test buttons show the same small reward money amount as their cost.
		momentTestButton.setValue(Config.rewardSmall.getMoney());
		TestButton commonTestButton = TestButton.newInstance(SRGame.getInstance()
				.getString("L_START_DYNO_TEST").toUpperCase());
		commonTestButton.setValue(Config.rewardSmall.getMoney());
		launchControlButton = LaunchControlButton.newInstance(SRGame
				.getInstance().getString("L_LAUNCH_CONTROL").toUpperCase());

		momentTestButton.addObserver(new IObserver() {

			@Override
			public void onEvent(Object o, int event, Object... args) {
				// Only event code 1 reaches the listener; other events from the button are
				// ignored.
				if (event == 1) {
					if (listener != null) {
						listener.onMomentTest();
					}
				}
			}
		});

		commonTestButton.addObserver(new IObserver() {

			@Override
			public void onEvent(Object o, int event, Object... args) {
				if (event == 1) {
					if (listener != null) {
						listener.onCommonTest();
					}
				}
			}
		});

		launchControlButton.addObserver(new IObserver() {

			@Override
			public void onEvent(Object o, int event, Object... args) {
				if (event == 1) {
					if (listener != null) {
						listener.onLaunchControl();
					}
				}
			}
		});

		// The hint takes the free width at a fixed 142 height, followed by launch control, common
		// test and moment test.
		add(hint).height(142f).growX();
		add(launchControlButton).pad(15f);
		add(commonTestButton).pad(15f);
		add(momentTestButton).pad(15f);
	}

	public void setLaunchStatus(boolean status) {
		launchControlButton.setStatus(status);
	}

	public boolean getLaunchStatus() {
		return launchControlButton.getStatus();
	}

	/**
	 * May be null; presses are then ignored.
	 */
	public void setListener(ButtonPanelListener listener) {
		this.listener = listener;
	}

}
