/*
 * Screen where the player picks a country and a region, asks the server to register the current
 * car, and then plays an animated reveal of the issued plate. Choosing a country fades in its flag
 * and rebuilds the region list. Choosing a region stores its id. The bottom button sends the
 * stored country and region through register. A successful reply is parsed, stored through the
 * controller, read back from the current car and shown in NewNumberWidget while the lists and
 * panel fade out. Pressing OK fades them back in and calls the menu listener's backClicked.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.common.proto.compiled.UserCar$CarNumberProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.upgrade.UpgradeSuccessWindow;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

public class RegistrationMenu extends MenuBase {

	/**
	 * Bar with a dark rounded background and one centred registration button. Presses are
	 * forwarded to the listener and are ignored while no listener is set.
	 */
	public static class BottomPanel extends Table {

		private SRTextButton getNumberButton;

		private BottomPanelListener listener;

		public BottomPanel() {
			Image image = new Image(new RoundedColorDrawable(Color.valueOf("141a28")));
			image.setFillParent(true);

			addActor(image);

			getNumberButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_GAI_MENU_REGISTRATION").toUpperCase(), 32.0f);

			Table table = new Table();
			table.add(getNumberButton).width(630.0f).height(200.0f);

			add(table).expand().center();

			// The event type is not checked, so every event this button emits counts as a press.
			getNumberButton.addObserver(new IObserver() {

				@Override
				public void onEvent(Object sender, int eventType, Object... args) {
					if (listener != null) {
						listener.onPressed();
					}
				}
			});
		}

		public void setListener(BottomPanelListener listener) {
			this.listener = listener;
		}

	}

	/**
	 * Full-screen overlay. An empty growing row pushes the content down, above a 542-high content
	 * row and a 291-high button row. The spinning effect and the flash are added as plain actors
	 * after the cells, so they draw over the content, and the flash, added last, covers
	 * everything.
	 */
	public static class NewNumberWidget extends Table {

		private Image bg;
		private UpgradeSuccessWindow.SpinningEffect spinningEffect;

		private AdaptiveLabel label;
		private CarNumberWidget carNumberWidget;
		private SRTextButton okButton;

		private Image contentBg;
		private Table contentTable;

		private Image flash;

		private NewNumberWidgetListener listener;

		public NewNumberWidget() {
			TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Gai");

			bg = new Image(new RoundedColorDrawable(Color.BLACK));
			bg.setFillParent(true);
			// Starts fully transparent. show fades it to 0.3 alpha to dim the menu behind.
			bg.setAlpha(0.0f);
			addActor(bg);

			spinningEffect = new UpgradeSuccessWindow.SpinningEffect();
			label = AdaptiveLabel.newInstance(
					SRGame.getInstance().getString("M_REGISTRATION_MENU_CONGRATULATION"),
					SRGame.getInstance().getFontCenturyGothicRegular(),
					Color.valueOf("93add2"),
					80.0f);
			carNumberWidget = CarNumberWidget.newInstance(Police.Countries.RU);
			ScaleContainer<CarNumberWidget> container = new ScaleContainer<CarNumberWidget>();
			container.setWidget(carNumberWidget);

			contentBg = new Image(atlas.findRegion("new_number_content_bg"));
			contentBg.setFillParent(true);
			contentTable = new Table();
			contentTable.addActor(contentBg);
			contentTable.add(label).height(215.0f).expandX().center().row();

			contentTable.add(container).width(980.0f).height(212.0f).center();

			okButton = SRTextButton.newBlueButton("OK", 34.0f);
			((SRTextButton.TextButtonStyle) okButton.getStyle()).fontColor = Color.valueOf("c8fea0");
			okButton.setStyle(okButton.getStyle());

			Table table = new Table();
			table.add(okButton).width(385.0f).height(160.0f);

			add().grow().row();
			add(contentTable).height(542.0f).growX().row();
			add(table).height(291.0f).expandX().center();

			addActor(spinningEffect);

			flash = new Image(new RoundedColorDrawable(Color.WHITE));
			flash.setFillParent(true);
			flash.setVisible(false);
			flash.setAlpha(0.0f);
			addActor(flash);

			okButton.addObserver(new IObserver() {

				@Override
				public void onEvent(Object sender, int eventType, Object... args) {
					if (listener != null) {
						listener.onOk();
					}
				}
			});

		}

		/**
		 * Rebuilds contentTable because clear() also removes the background image, so contentBg
		 * must be re-added before the cells. Japanese numbers get a 637x281.96 box (about 2.26:1).
		 * Others get 980x212 (about 4.62:1). The same carNumberWidget is moved into a new
		 * ScaleContainer either way.
		 */
		public void setCarNumber(CarNumber carNumber) {
			carNumberWidget.setCarNumber(carNumber);
			if (carNumberWidget.getCarNumber().hasJapaneseNumber()) {
				ScaleContainer<CarNumberWidget> container = new ScaleContainer<CarNumberWidget>();
				container.setWidget(carNumberWidget);
				contentTable.clear();
				contentTable.addActor(contentBg);
				contentTable.add(label).height(215.0f).expandX().center().row();
				contentTable.add(container).width(637.0f).height(281.96002f).center();

			} else {
				ScaleContainer<CarNumberWidget> container = new ScaleContainer<CarNumberWidget>();
				container.setWidget(carNumberWidget);
				contentTable.clear();
				contentTable.addActor(contentBg);
				contentTable.add(label).height(215.0f).expandX().center().row();
				contentTable.add(container).width(980.0f).height(212.0f).center();
			}
		}

		public void setListener(NewNumberWidgetListener listener) {
			this.listener = listener;
		}

		/**
		 * The white overlay fades in over 0.1s. At full white it reveals the content and the OK
		 * button, which hide() left invisible, so the swap is masked. It then fades out over 1s
		 * and hides itself. clearActions restarts the sequence if it is called again mid-way.
		 */
		public void flash() {
			flash.clearActions();
			flash.addAction(Actions.sequence(
								Actions.show(),
								Actions.alpha(1.0f, 0.1f, Interpolation.sine),
								new Action() {

									@Override
									public boolean act(float delta) {
										contentTable.setVisible(true);
										okButton.setVisible(true);
										return true;
									}
								},
								Actions.alpha(0.0f, 1.0f, Interpolation.sine),
								Actions.hide()));
		}

		/**
		 * The widget must already be sized, as RegistrationMenu.show does, because the effect is
		 * centred from getWidth and getHeight. For example, a 1920x1080 widget with a 400x400
		 * effect places it at (760, 340). The effect snaps to scale 1.75 and shrinks to 1.1 over
		 * 1.7s, then triggers the flash and hides itself, so the content appears about 1.8s after
		 * show.
		 */
		public void show() {
			setVisible(true);
			bg.clearActions();
			bg.setAlpha(0.0f);
			bg.addAction(Actions.alpha(0.3f, 0.2f, Interpolation.sine));

			float width = getWidth();
			float height = getHeight();

			spinningEffect.pack();
			spinningEffect.setPosition((width - spinningEffect.getWidth()) * 0.5f, (height - spinningEffect.getHeight()) * 0.5f);
			spinningEffect.show(2.0400002f);

			SRSound successSound = spinningEffect.getSuccessSound();
			// Plays only when the effect supplies a sound.
			if (successSound != null)
				successSound.play();

			spinningEffect.addAction(
					Actions.sequence(
							Actions.scaleTo(1.75f, 1.75f),
							Actions.scaleTo(1.1f, 1.1f, 1.7f, Interpolation.sine),
							new Action() {

								@Override
								public boolean act(float delta) {
									flash();
									spinningEffect.hide();
									return true;
								}
							}
							));
		}

		/**
		 * The content and button are hidden as well as the widget, so the next show keeps them
		 * invisible until the flash.
		 */
		public void hide() {
			setVisible(false);
			contentTable.setVisible(false);
			okButton.setVisible(false);
			spinningEffect.hide();
		}

	}

	/**
	 * Panel with a nine-patch background, a congratulation label, the plate scaled by 2 and a
	 * green OK button. Its preferred size is fixed at 1238x630, whatever the content measures.
	 */
	public static class MessageCongratulation extends Container {

		public interface MessageCongratulationListener {
			void okClicked();
		}

		private MessageCongratulationListener listener;

		private Image background;
		private Table root;
		private AdaptiveLabel labelMessage;
		private CarNumberWidget carNumberWidget;
		private ScaleContainer<CarNumberWidget> containerCarNumber;
		private SRTextButton buttonOk;

		private MessageCongratulation(TextureAtlas atlasGai, Police.Countries country) {
			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
			background = new Image();
			background.setFillParent(true);
			background.setPatch(atlasGai.createPatch("message_menu_bg"));
			addActor(background);

			root = new Table();
			root.setFillParent(true);
			addActor(root);

			AdaptiveLabel.AdaptiveLabelStyle labelMessageStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			labelMessageStyle.font = font;
			labelMessageStyle.fontSize = 48.0f;
			labelMessageStyle.fontColor = new Color(0xffd37bff);
			String congratulationText = SRGame.getInstance().getString("M_REGISTRATION_MENU_CONGRATULATION");
			labelMessage = AdaptiveLabel.newInstance(congratulationText, labelMessageStyle);
			labelMessage.setAlignment(Align.center);

			carNumberWidget = CarNumberWidget.newInstance(country);
			containerCarNumber = new ScaleContainer<CarNumberWidget>(carNumberWidget, 2.0f);

			buttonOk = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, SRGame.getInstance().getString("L_OK"));

			root.add(labelMessage).row();
			root.add(containerCarNumber).padTop(48.0f).padBottom(48.0f).row();
			root.add(buttonOk);

			// pack() sizes the container from the overridden preferred size, giving 1238x630.
			pack();

			buttonOk.addObserver(new IObserver() {

				@Override
				public void onEvent(Object sender, int eventType, Object... args) {
					// Only event type 1 triggers okClicked. Other button events are ignored.
					if (eventType == 1 && listener != null) {
						listener.okClicked();
					}
				}
			});
		}

		public static MessageCongratulation newInstance(TextureAtlas atlasGai, Police.Countries country) {
			return new MessageCongratulation(atlasGai, country);
		}

		@Override
		public float getPrefHeight() {
			return 630.0f;
		}

		@Override
		public float getPrefWidth() {
			return 1238.0f;
		}

		public void setCarNumber(CarNumber number) {
			carNumberWidget.setCarNumber(number);
		}

		public void setListener(MessageCongratulationListener listener) {
			this.listener = listener;
		}
	}

	public interface BottomPanelListener {
		void onPressed();
	}

	public interface RegistrationMenuListener extends MenuBaseListener {

	}

	public interface NewNumberWidgetListener {
		void onOk();
	}

	private GaiList.GaiListListener countryListListener = new GaiList.GaiListListener() {

		@Override
		public void onSelected(GaiListItem item) {
			// The cast relies on initCountryList, which fills this list with CountryWidget items
			// only.
			CountryWidget w = (CountryWidget) item.getActor();
			final Police.Countries country = w.getCountry();

			// Updates the flag and drops the previous country's region before rebuilding the
			// region list.
			setCountry(country);
			region = 0;
			initRegionList(country);
		}
	};

	private GaiList.GaiListListener regionListListener = new GaiList.GaiListListener() {

		@Override
		public void onSelected(GaiListItem item) {
			// Regions come from Police.getNumberRange, and the chosen id stays here until register
			// reads it or a country change resets it to 0.
			RegionWidget w = (RegionWidget) item.getActor();
			region = w.getRegion();
		}
	};

	private BottomPanelListener bottomPanelListener = new BottomPanelListener() {

		@Override
		public void onPressed() {
			// Uses the fields as they stand. If no region was picked since the last country
			// change, region is 0.
			register(country, region);
		}
	};

	private RegistrationMenuListener listener;

	private TextureAtlas atlasGai;

	/**
	 * Width-to-height ratio of the flag image. show sets its height to width / flagAspect, so a
	 * 1920-wide menu gives a flag about 434 high, pinned to the top of the stage.
	 */
	private float flagAspect = 4.423963f;

	private Table root;
	private Image bg;
	private GaiList countryList;
	private GaiList regionList;
	private Image flag;
	private Image line;
	private Image numberFrame;
	private BottomPanel bottomPanel;

	private MessageCongratulation messageCongratulation;
	/**
	 * The first available country for the user is the default. This runs before the constructor
	 * body and throws if the array is empty.
	 */
	private Police.Countries country = Police.getAvailableCountries(SRGame.getInstance().getUser().getInfo())[0];
	private int region;

	private NewNumberWidget newNumberWidget;

	public RegistrationMenu(GameStage stage) {
		super(stage, false);

		this.atlasGai = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Gai.pack");

		bg = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
		bg.setFillParent(true);

		root = new Table();
		root.setFillParent(true);

		flag = new Image(atlasGai.findRegion(getFlagRegion(country)));

		// Draw order is background, then flag, then root. The layout table and the new-number
		// overlay are added later, so the overlay draws above the lists.
		addActor(bg);
		addActor(flag);
		addActor(root);

		line = new Image(new RoundedColorDrawable(Color.valueOf("aab8dd")));
		numberFrame = new Image(atlasGai.createPatch("number_selection_frame"));

		newNumberWidget = new NewNumberWidget();
		// Starts hidden, so its content stays invisible until show and the flash.
		newNumberWidget.hide();

		bottomPanel = new BottomPanel();

		bottomPanel.setListener(bottomPanelListener);

		countryList = new GaiList();
		countryList.setListener(countryListListener);

		regionList = new GaiList();
		regionList.setListener(regionListListener);

		initCountryList();
		// Must come after line, numberFrame and regionList are created, because initRegionList
		// toggles and fills them.
		initRegionList(country);

		Table table = new Table();
		table.setFillParent(true);
		addActor(table);

		Table countryTable = new Table();

		countryTable.add(countryList.height(650.0f).padTop(50.0f).padBottom(50.0f)).width(countryList.getWidth()).height(750.0f);
		table.add(countryTable).expand().center();

		Table regionTable = new Table();
		regionTable.add(regionList.height(650.0f).padTop(50.0f).padBottom(50.0f)).width(regionList.getWidth()).height(750.0f);
		table.add(regionTable).expand().center().row();

		// The bottom panel spans both list columns and takes the full width.
		table.add(bottomPanel).colspan(2).height(200.0f).growX();

		addActor(newNumberWidget);

		messageCongratulation = MessageCongratulation.newInstance(atlasGai, country);

		addListeners();
	}

	/**
	 * Adds one item per available country, in the order Police returns them. This is the same
	 * source used for the default country field.
	 */
	private void initCountryList() {
		Police.Countries[] publishedCountries = Police.getAvailableCountries(SRGame.getInstance().getUser().getInfo());
		for (Police.Countries c : publishedCountries) {
			CountryWidget w = new CountryWidget().setCountry(c);
			GaiListItem listItem = new GaiListItem(w);
			countryList.addItem(listItem);
		}
	}

	/**
	 * The list is cleared first, so switching countries never mixes regions. Countries without
	 * regions get an empty list, and the frame and line are hidden. If getNumberRange throws, the
	 * error goes to the stage handler and the list stays empty.
	 */
	private void initRegionList(Police.Countries country) {
		regionList.clear();
		if (Police.hasCountryRegions(country)) {
			numberFrame.setVisible(true);
			line.setVisible(true);

			try {
				for (int id : Police.getNumberRange(country)) {
					RegionWidget w = new RegionWidget();
					w.setRegion(country, id);
					GaiListItem listItem = new GaiListItem(w);
					regionList.addItem(listItem);
				}
				// Runs once after all items are added, so highlights match the final list.
				regionList.updateHighlights();
			}
			catch (GameException e) {
				stage.handleGameException(e);
			}
		}
		else {
			line.setVisible(false);
			numberFrame.setVisible(false);
		}

	}

	/**
	 * Everything fades to transparent over 0.5s without clearing earlier actions, so a pending
	 * fade-in from hideNewNumberWidget still runs alongside.
	 */
	public void showNewNumberWidget() {
		newNumberWidget.show();
		line.addAction(Actions.alpha(0.0f, 0.5f));
		numberFrame.addAction(Actions.alpha(0.0f, 0.5f));
		bottomPanel.addAction(Actions.alpha(0.0f, 0.5f));
		countryList.addAction(Actions.alpha(0.0f, 0.5f));
		regionList.addAction(Actions.alpha(0.0f, 0.5f));
	}

	/**
	 * Reverses showNewNumberWidget. show also calls it to reset the overlay and make the lists
	 * fully opaque.
	 */
	public void hideNewNumberWidget() {
		newNumberWidget.hide();
		line.addAction(Actions.alpha(1.0f, 0.5f));
		numberFrame.addAction(Actions.alpha(1.0f, 0.5f));
		bottomPanel.addAction(Actions.alpha(1.0f, 0.5f));
		countryList.addAction(Actions.alpha(1.0f, 0.5f));
		regionList.addAction(Actions.alpha(1.0f, 0.5f));
	}

	/**
	 * Both OK paths end in backClicked, but only the new-number path first restores the lists and
	 * hides the overlay.
	 */
	private void addListeners() {
		messageCongratulation.setListener(new MessageCongratulation.MessageCongratulationListener() {

			@Override
			public void okClicked() {
				if (listener != null) {
					listener.backClicked();
				}
			}
		});
		newNumberWidget.setListener(new NewNumberWidgetListener() {

			@Override
			public void onOk() {
				hideNewNumberWidget();

				if (listener != null) {
					listener.backClicked();
				}
			}
		});
	}

	/**
	 * The flag fades out over 0.25s, its region is swapped while it is invisible, and it fades
	 * back in over 0.25s. The final parameter is captured, so the swap uses the country passed in
	 * even if the field changes later. clearActions drops any earlier unfinished fade.
	 */
	public void setCountry(final Police.Countries country) {
		this.country = country;
		flag.clearActions();
		flag.addAction(Actions.sequence(
					Actions.alpha(0.0f, 0.25f, Interpolation.sine),
					new Action() {

						@Override
						public boolean act(float delta) {
							flag.setRegion(atlasGai.findRegion(getFlagRegion(country)));
							return true;
						}
					},
					Actions.alpha(1.0f, 0.25f, Interpolation.sine)));
	}

	/**
	 * RU_MVD and RU share one flag, and any country not listed also falls back to flag_rf.
	 */
	private String getFlagRegion(Police.Countries country) {
		switch (country) {
			case RU_MVD:
				return "flag_rf";
			case RU:
				return "flag_rf";
			case UA:
				return "flag_ua";
			case BY:
				return "flag_by";
			case BG:
				return "flag_bg";
			case BR:
				return "flag_br";
			case DE:
				return "flag_de";
			case FR:
				return "flag_fr";
			case GB:
				return "flag_gb";
			case KZ:
				return "flag_kz";
			case PT:
				return "flag_pt";
			case JP:
				return "flag_jp";
		}
		return "flag_rf";
	}

	/**
	 * The overlay takes the menu's size before it is ever shown, because NewNumberWidget.show
	 * centres from it. Both lists are packed and updated for their current items.
	 */
	@Override
	public void show(CompleteHandler completeHandler) {
		super.show(completeHandler);

		messageCongratulation.setVisible(false);

		float width = getWidth();
		float height = getHeight();

		newNumberWidget.setSize(width, height);

		countryList.pack();
		countryList.update();

		regionList.pack();
		regionList.update();

		flag.setSize(width, width / flagAspect);
		flag.setPosition(0, stage.getHeight() - flag.getHeight());

		hideNewNumberWidget();

	}

	@Override
	public void hide(CompleteHandler completeHandler) {
		super.hide(completeHandler);
		messageCongratulation.addAction(transparent100Action());

	}

	/**
	 * The loading indicator is removed on every reply, but a reply that is not OK does nothing
	 * else. On success the stored number is read back from the garage's current car, not from the
	 * parsed proto. A parse failure goes to handleException, and game errors from setCarNumber or
	 * the request go to handleGameException.
	 */
	private void register(Police.Countries country, int region) {
		stage.showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_REGISTRATION"));
		final UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

		try {
			// userCar is captured when the request is sent, so the reply stores the number on that
			// car's id.
			SRGame.getInstance().getController().registerCar(userCar.getId(), country, region, new GdxPackListener() {

				@Override
				public void onReceive(Pack pack) {
					RegistrationMenu.this.stage.hideLoading();
					if (pack.isOk()) {
						try {
							UserCar$CarNumberProto carNumber = UserCar$CarNumberProto.parseFrom(pack.readBytes());

							SRGame.getInstance().getController().setCarNumber(userCar.getId(), carNumber);
							RegistrationMenu.this.getWidth();
							RegistrationMenu.this.getHeight();
							CarNumber number = SRGame.getInstance().getUser().getGarage().getCurrentCar().getCarNumber();
							newNumberWidget.setCarNumber(number);
							showNewNumberWidget();
						}
						catch (InvalidProtocolBufferException e) {
							RegistrationMenu.this.stage.handleException(e);
						}
						catch (GameException e) {
							RegistrationMenu.this.stage.handleGameException(e);
						}
					}
				}
			});
		}
		catch (GameException e) {
			stage.handleGameException(e);
		}
	}

	/**
	 * The listener is kept both in the base class and in this field, because the OK callbacks in
	 * addListeners call backClicked through the field.
	 */
	public void setListener(RegistrationMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}
}
