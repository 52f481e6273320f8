/*
 * Builds a garage screen where the player picks one of the current car's saved setting slots and
 * adjusts spring, suspension, tire and pneumo values with slider controls, passing every edit,
 * switch and save to a TuningMenuListener. show() first calls loadSettings, which rebuilds one
 * toggle button per setting of the current car and fills the sliders through initSliders from the
 * checked setting, and only then slides the panels in from the screen edges. Slider edits set the
 * shared changed flag and enable the save button; saving, switching slot, reloading or going back
 * with unsaved edits clears it again. Clicking a disabled slider opens one shared OkWindow that
 * names the missing upgrade.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.PneumoTune;
import mobi.sr.game.ui.SliderBar;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.slots.FrontSpringSlot;
import mobi.sr.logic.car.upgrades.slots.FrontSuspensionSlot;
import mobi.sr.logic.car.upgrades.slots.FrontTiresSlot;
import mobi.sr.logic.car.upgrades.slots.PneumoSlot;
import mobi.sr.logic.car.upgrades.slots.RearSpringSlot;
import mobi.sr.logic.car.upgrades.slots.RearSuspensionSlot;
import mobi.sr.logic.car.upgrades.slots.TiresSlot;

@Deprecated
public class TuningMenu extends MenuBase {

	/**
	 * Receives the menu's user actions: live slider values, slot switches, save, test and upgrade
	 * purchase requests, plus the base show, pre-show, hide and back events that addListeners
	 * forwards.
	 */
	public static interface TuningMenuListener extends MenuBaseListener {
		public void changeRearSpringSetting(float value);

		public void changeRearSuspensionSetting(float value);

		public void changeFrontSpringSetting(float value);

		public void changeFrontSuspensionSetting(float value);

		public void changePneumoSetting(float value);

		public void changeFrontTiresSetting(float value);

		public void changeRearTiresSetting(float value);

		public void restoreSetting(int id);

		public void loadSetting(int id);

		/**
		 * Argument order is front spring, front suspension, rear spring, rear suspension,
		 * clirence, rear tires, front tires; the save click passes its locals in exactly this
		 * order, with the pneumo value going to clirence.
		 */
		public void saveSetting(float fSpring, float fSuspension, float rSpring, float rSuspension,
				float clirence, float rTires, float fTires);

		public void testClicked();

		public void buyUpgradeClicked(UpgradeSlotType slotType);
	}

	/**
	 * Holds one button per car setting; a check count of exactly one keeps a single slot selected,
	 * and the checked button's user object is the Setting returned by getCurrentSetting.
	 */
	private ButtonGroup<SRTextButton> buttonGroupSettings;
	/**
	 * Row of setting buttons followed by buttonSave; it is cleared and refilled on every show.
	 */
	private Table tableSettings;
	private SRTextButton buttonSave;
	private SRTextButton buttonTest;
	private PneumoTune pneumoTune;
	private SliderBar rearSpring;
	private SliderBar rearSuspension;
	private SliderBar rearTires;
	private SliderBar frontSpring;
	private SliderBar frontSuspension;
	private SliderBar frontTires;
	/**
	 * Carries the three rear sliders, slides in from the left edge, and its width sets
	 * getBorderLeft.
	 */
	private Table rearTune;
	/**
	 * Carries the three front sliders, slides in from the right edge, and its width sets
	 * getBorderRight.
	 */
	private Table frontTune;

	private TuningMenuListener listener;
	/**
	 * Created and added to the stage once in the constructor; showReqWindow only swaps its message
	 * and listener.
	 */
	private OkWindow reqUpgradeWindow;
	/**
	 * True after any slider or pneumo edit since the last load, save or back; it mirrors the save
	 * button's enabled state and decides whether back asks the listener to restore the slot.
	 */
	private boolean changed;

	public TuningMenu(GameStage stage) {
		this(stage, false);
	}

	/**
	 * Creates the controls but fills no values; buttonSave is not added to the menu here but to
	 * tableSettings in loadSettings, so it appears only after the first show.
	 */
	public TuningMenu(GameStage stage, boolean debug) {
		super(stage, debug);

		DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
		tableSettings = new Table();
		tableSettings.defaults().padLeft(4).padRight(4);
		addActor(tableSettings);

		buttonGroupSettings = new ButtonGroup<SRTextButton>();
		buttonGroupSettings.setMaxCheckCount(1);
		buttonGroupSettings.setMinCheckCount(1);
		buttonSave = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
				SRGame.getInstance().getString("L_TUNING_MENU_SAVE"), 26);
		buttonTest = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
				SRGame.getInstance().getString("L_TUNING_MENU_TEST"));
		addActor(buttonTest);

		pneumoTune = PneumoTune.newInstance(atlas, font);
		addActor(pneumoTune);

		rearSpring = SliderBar.newInstance(atlas, font, SRGame.getInstance().getString("L_TUNING_MENU_SPRING"));
		rearSuspension = SliderBar.newInstance(atlas, font,
				SRGame.getInstance().getString("L_TUNING_MENU_SUSPENSION"));
		rearTires = SliderBar.newInstance(atlas, font, SRGame.getInstance().getString("L_TUNING_MENU_TIRES"));

		frontSpring = SliderBar.newInstance(atlas, font, SRGame.getInstance().getString("L_TUNING_MENU_SPRING"));
		frontSuspension = SliderBar.newInstance(atlas, font,
				SRGame.getInstance().getString("L_TUNING_MENU_SUSPENSION"));
		frontTires = SliderBar.newInstance(atlas, font, SRGame.getInstance().getString("L_TUNING_MENU_TIRES"));

		rearTune = new Table();
		rearTune.add(rearSpring).padRight(20);
		rearTune.add(rearSuspension).padRight(20);
		rearTune.add(rearTires);
		rearTune.pack();
		addActor(rearTune);

		frontTune = new Table();
		frontTune.add(frontSpring).padRight(20);
		frontTune.add(frontSuspension).padRight(20);
		frontTune.add(frontTires);
		frontTune.pack();
		addActor(frontTune);
		changed = false;
		// Nothing has been edited yet, so save starts disabled.
		buttonSave.setDisabled(true);
		reqUpgradeWindow = new OkWindow(SRGame.getInstance().getString("L_TUNING_MENU_REQ_UPGRADE_TITLE"), "");
		// The window is added to the stage, not to this menu, so the menu's slide actions do not
		// move it.
		this.stage.addActor(reqUpgradeWindow);

		addListeners();
	}

	private void addListeners() {

		// Forwards the base menu callbacks to the tuning listener when one is set, adding the
		// unsaved-edit handling for back.
		setListener(new MenuBaseListener() {

			@Override
			public void onShow() {
				if (listener != null) {
					listener.onShow();
				}
			}

			@Override
			public void onPreShow() {
				if (listener != null) {
					listener.onPreShow();
				}
			}

			@Override
			public void onHide() {
				if (listener != null) {
					listener.onHide();
				}
			}

			@Override
			public void backClicked() {
				// Back with unsaved edits asks the listener to restore the checked slot by id
				// before forwarding back, and clears the flag so the next show starts clean.
				if (changed) {
					changed = false;
					buttonSave.setDisabled(true);
					if (listener != null) {
						listener.restoreSetting(getCurrentSetting().getId());
					}
				}
				if (listener != null) {
					listener.backClicked();
				}
			}
		});

		// Every slider listener follows this pattern: mark changed, enable save, and forward the
		// live value only when a listener exists and the menu is shown; disableClicked maps the
		// slider to its slot type, and the rear tires slider uses TIRES_SLOT.
		rearSpring.setListener(new SliderBar.SliderBarListener() {

			@Override
			public void changeValue(SliderBar sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (listener != null && isShown()) {
					listener.changeRearSpringSetting(value);
				}
			}

			@Override
			public void disableClicked(SliderBar sender) {
				showReqWindow(UpgradeSlotType.REAR_SPRING_SLOT);
			}
		});

		rearSuspension.setListener(new SliderBar.SliderBarListener() {

			@Override
			public void changeValue(SliderBar sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (listener != null && isShown()) {
					listener.changeRearSuspensionSetting(value);
				}
			}

			@Override
			public void disableClicked(SliderBar sender) {
				showReqWindow(UpgradeSlotType.REAR_SUSPENSION_SLOT);
			}
		});

		rearTires.setListener(new SliderBar.SliderBarListener() {

			@Override
			public void changeValue(SliderBar sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (listener != null && isShown()) {
					listener.changeRearTiresSetting(value);
				}
			}

			@Override
			public void disableClicked(SliderBar sender) {
				showReqWindow(UpgradeSlotType.TIRES_SLOT);
			}
		});

		frontSpring.setListener(new SliderBar.SliderBarListener() {

			@Override
			public void changeValue(SliderBar sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (listener != null && isShown()) {
					listener.changeFrontSpringSetting(value);
				}
			}

			@Override
			public void disableClicked(SliderBar sender) {
				showReqWindow(UpgradeSlotType.FRONT_SPRING_SLOT);
			}
		});

		frontSuspension.setListener(new SliderBar.SliderBarListener() {

			@Override
			public void changeValue(SliderBar sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (listener != null && isShown()) {
					listener.changeFrontSuspensionSetting(value);
				}
			}

			@Override
			public void disableClicked(SliderBar sender) {
				showReqWindow(UpgradeSlotType.FRONT_SUSPENSION_SLOT);
			}
		});

		frontTires.setListener(new SliderBar.SliderBarListener() {

			@Override
			public void changeValue(SliderBar sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (listener != null && isShown()) {
					listener.changeFrontTiresSetting(value);
				}
			}

			@Override
			public void disableClicked(SliderBar sender) {
				showReqWindow(UpgradeSlotType.FRONT_TIRES_SLOT);
			}
		});

		// The pneumo control has no disabled callback; it is hidden instead when the car lacks the
		// part.
		pneumoTune.setListener(new PneumoTune.PneumoTuneListener() {

			@Override
			public void changeValue(PneumoTune sender, float value) {
				changed = true;
				buttonSave.setDisabled(false);
				if (checkListener(listener)) {
					listener.changePneumoSetting(value);
				}
			}
		});

		buttonSave.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// A ClickListener added to a button still receives clicks while it is disabled, so
				// this check keeps a save with no edits from reaching the listener.
				if (buttonSave.isDisabled()) {
					return;
				}

				// Controls that are hidden fall back to the value stored in the checked setting,
				// so hiding a control never changes its saved value. For example, with pneumoTune
				// hidden, cl stays at current.getMultiplier().
				CarSettings.Setting current = getCurrentSetting();
				float fs = frontSpring.isVisible() ? frontSpring.getValue() : current.getMinValue();
				float fsp = frontSuspension.isVisible() ? frontSuspension.getValue() : current.getMaxValue();
				float ftp = frontTires.isVisible() ? frontTires.getValue() : current.getRatio();
				float rs = rearSpring.isVisible() ? rearSpring.getValue() : current.getMidValue();
				float rsp = rearSuspension.isVisible() ? rearSuspension.getValue() : current.getOffset();
				float rtp = rearTires.isVisible() ? rearTires.getValue() : current.getScale();
				float cl = pneumoTune.isVisible() ? pneumoTune.getValue() : current.getMultiplier();

				// The flag is reset before the callback so the menu already counts as saved while
				// the listener stores the values.
				changed = false;
				buttonSave.setDisabled(true);

				if (checkListener(listener)) {
					listener.saveSetting(fs, fsp, rs, rsp, cl, rtp, ftp);
				}
			}

		});

		// Test is forwarded as is, with no check of unsaved edits.
		buttonTest.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (checkListener(listener)) {
					listener.testClicked();
				}
			}

		});
	}

	/**
	 * Получить кнопку проверки
	 */
	public SRTextButton getButtonTest() {
		return buttonTest;
	}

	/**
	 * Получить нужные настройки
	 */
	public static CarSettings.Setting getSettingById(CarSettings settings, int id) {
		if (settings == null) return null;
		for (CarSettings.Setting setting : settings.getSortedSettings()) {
			if (setting.getId() == id) {
				return setting;
			}
		}
		return null;
	}

	/**
	 * Загрузить настройки пользователя и автомобиля
	 */
	private void loadSettings() {

		TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
		DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

		CarSettings settings = car.getSettings();
		// Both are cleared so buttons from an earlier show are not duplicated in the row or in the
		// group.
		tableSettings.clear();
		buttonGroupSettings.clear();
		SRTextButton.TextButtonStyle style = new SRTextButton.TextButtonStyle();
		style.up = new TextureRegionDrawable(atlasBase.findRegion("text_button_small_yellow_up"));
		style.down = new TextureRegionDrawable(atlasBase.findRegion("text_button_small_yellow_down"));
		style.disabled = new TextureRegionDrawable(atlasBase.findRegion("text_button_small_disabled"));
		style.checked = new TextureRegionDrawable(atlasBase.findRegion("text_button_small_green_up"));
		style.font = font;
		style.fontColor = Color.BLACK;
		style.fontSize = 48;

		for (CarSettings.Setting setting : settings.getSortedSettings()) {

			// Each button gets its own copy of the shared style, so changes to one button's style
			// do not reach the others.
			SRTextButton button = SRTextButton.newInstance(new SRTextButton.TextButtonStyle(style),
					String.valueOf(setting.getId()));
			button.setSoundClick(SRGame.getInstance().getSound(SRSounds.SELECT_TUNE));
			button.getLabelCell().padBottom(16.0f);
			button.setButtonId(setting.getId());
			// The stored active flag decides which slot starts checked; the group's limit of one
			// check applies as buttons are added.
			button.setChecked(setting.isActive());
			button.setUserObject(setting);
			buttonGroupSettings.add(button);
			tableSettings.add(button);
		}

		if (buttonGroupSettings.getChecked() != null) {
			// The checked button ignores touches so tapping the active slot again does nothing;
			// the change listener below turns touch back on once it is unchecked.
			buttonGroupSettings.getChecked().setTouchable(Touchable.disabled);
		}

		// Save sits at the end of the same row as the slot buttons.
		tableSettings.add(buttonSave);

		// Change listeners are attached only after every button is in the group with its starting
		// check state, so that initial state triggers neither initSliders nor loadSetting; only
		// later switches do.
		for (final SRTextButton button : buttonGroupSettings.getButtons()) {
			button.addListener(new ChangeListener() {

				@Override
				public void changed(ChangeEvent event, Actor actor) {
					SRTextButton button = (SRTextButton) actor;
					if (button.isChecked()) {
						button.setTouchable(Touchable.disabled);
						CarSettings.Setting setting = (CarSettings.Setting) button.getUserObject();
						// Switching slot refills the sliders from the newly checked Setting, and
						// initSliders clears changed, so unsaved edits on the previous slot are
						// dropped from the menu before loadSetting is called.
						initSliders(setting);

						if (checkListener(listener)) {
							listener.loadSetting(setting.getId());
						}
					} else {
						button.setTouchable(Touchable.enabled);
					}
				}

			});
		}
		tableSettings.pack();

		if (car.hasRearSpring()) {
			rearSpring.setDisabled(false);
		} else {
			rearSpring.setDisabled(false);
		}

		if (car.hasRearSuspension()) {
			rearSuspension.setDisabled(false);
		} else {
			rearSuspension.setDisabled(true);
		}

		if (car.hasTiresUpgrade()) {
			rearTires.setDisabled(false);
		} else {
			rearTires.setDisabled(true);
		}

		if (car.hasFrontSpring()) {
			frontSpring.setDisabled(false);
		} else {
			frontSpring.setDisabled(true);
		}

		if (car.hasFrontSuspension()) {
			frontSuspension.setDisabled(false);
		} else {
			frontSuspension.setDisabled(true);
		}

		if (car.hasFrontTires()) {
			frontTires.setDisabled(false);
		} else {
			frontTires.setDisabled(true);
		}

		// Pneumo is hidden rather than disabled, and only here; when hidden, save falls back to
		// the stored multiplier.
		if (car.hasPneumo()) {
			pneumoTune.setVisible(true);
		} else {
			pneumoTune.setVisible(false);
		}

		// Fills the sliders from whichever button the group left checked.
		initSliders(getCurrentSetting());
	}

	/**
	 * Gives each slider the setting's stored value and the installed part's minimum and maximum as
	 * its range; the stored fields used are midValue for rear spring, offset for rear suspension,
	 * scale for rear tires, minValue for front spring, maxValue for front suspension and ratio for
	 * front tires, the same fields save reads back.
	 */
	private void initSliders(CarSettings.Setting setting) {
		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		if (car.hasRearSpring()) {
			RearSpringSlot slot = car.getRearSpringSlot();
			rearSpring.setDisabled(false);
			rearSpring.init(setting.getMidValue(), slot.getPart().getMinValue(), slot.getPart().getMaxValue());
		} else {
			rearSpring.setDisabled(true);
		}

		if (car.hasRearSuspension()) {
			RearSuspensionSlot slot = car.getRearSuspensionSlot();
			rearSuspension.setDisabled(false);
			rearSuspension.init(setting.getOffset(), slot.getPart().getMinValue(), slot.getPart()
					.getMaxValue());
		} else {
			rearSuspension.setDisabled(true);
		}

		if (car.hasTiresUpgrade()) {
			TiresSlot slot = car.getTiresSlot();
			rearTires.setDisabled(false);
			rearTires.init(setting.getScale(), slot.getPart().getMinValue(), slot.getPart().getMaxValue());
		} else {
			rearTires.setDisabled(true);
		}

		if (car.hasFrontSpring()) {
			FrontSpringSlot slot = car.getFrontSpringSlot();
			frontSpring.setDisabled(false);
			frontSpring.init(setting.getMinValue(), slot.getPart().getMinValue(), slot.getPart().getMaxValue());
		} else {
			frontSpring.setDisabled(true);
		}

		if (car.hasFrontSuspension()) {
			FrontSuspensionSlot slot = car.getFrontSuspensionSlot();
			frontSuspension.setDisabled(false);
			frontSuspension.init(setting.getMaxValue(), slot.getPart().getMinValue(), slot.getPart()
					.getMaxValue());
		} else {
			frontSuspension.setDisabled(true);
		}

		if (car.hasFrontTires()) {
			FrontTiresSlot slot = car.getFrontTiresSlot();
			frontTires.setDisabled(false);
			frontTires.init(setting.getRatio(), slot.getPart().getMinValue(), slot.getPart().getMaxValue());
		} else {
			frontTires.setDisabled(true);
		}

		// Pneumo takes the whole setting and its slot, unlike the sliders; nothing is done when
		// the car has no pneumo, since loadSettings has hidden it.
		if (car.hasPneumo()) {
			PneumoSlot slot = car.getPneumoSlot();
			pneumoTune.init(slot, setting);
		}

		// Freshly loaded values equal the stored ones, so there is nothing to save.
		changed = false;
		buttonSave.setDisabled(true);
	}

	/**
	 * Picks the message by part kind, so front and rear variants share one text; any other slot
	 * type returns without showing the window.
	 */
	public void showReqWindow(final UpgradeSlotType slotType) {
		switch (slotType) {
		case REAR_SPRING_SLOT:
		case FRONT_SPRING_SLOT:
			reqUpgradeWindow.setMessage(SRGame.getInstance().getString("L_TUNING_MENU_REQ_SPRING_MSG"));
			break;
		case REAR_SUSPENSION_SLOT:
		case FRONT_SUSPENSION_SLOT:
			reqUpgradeWindow.setMessage(SRGame.getInstance().getString("L_TUNING_MENU_REQ_SUSPENSION_MSG"));
			break;
		case FRONT_TIRES_SLOT:
		case TIRES_SLOT:
			reqUpgradeWindow.setMessage(SRGame.getInstance().getString("L_TUNING_MENU_REQ_TIRES_MSG"));
			break;
		default:
			return;
		}
		reqUpgradeWindow.show();
		// The listener is replaced on each call, so OK acts on the slot type of the latest
		// request.
		reqUpgradeWindow.setListener(new OkWindowBase.OkWindowListener() {

			@Override
			public void okClicked() {
				reqUpgradeWindow.hide();
				// OK on a tire message only closes the window; for spring and suspension it also
				// asks the listener to buy the upgrade for that slot.
				switch (slotType) {
				case FRONT_TIRES_SLOT:
				case TIRES_SLOT:
					break;
				default:
					if (checkListener(listener)) {
						listener.buyUpgradeClicked(slotType);
					}
					break;
				}
			}

			@Override
			public void closeClicked() {
			}
		});
	}

	@Override
	public void layout() {
		super.layout();
	}

	@Override
	public void show(final CompleteHandler handler) {
		// Loading first packs tableSettings with its final buttons, so its width is known when the
		// positions below are computed.
		loadSettings();

		super.show(handler);

		float sw = this.getWidth();
		float sh = this.getHeight();
		// Every panel starts just off an edge: settings at the top, test past the right edge,
		// pneumo below the bottom, rear panel left of zero, front panel past the right edge.
		tableSettings.setPosition((sw - tableSettings.getWidth()) * 0.5f, sh);
		buttonTest.setPosition(sw, sh - 170);
		pneumoTune.setPosition((sw - pneumoTune.getWidth()) * 0.5f, -pneumoTune.getHeight());
		rearTune.setPosition(-rearTune.getWidth(), 16);
		frontTune.setPosition(sw, 16);

		// With sw 1280 and a 400 wide settings row, it moves to x (1280 - 400) * 0.5 = 440, 170
		// below the top.
		tableSettings.addAction(moveToAction((sw - tableSettings.getWidth()) * 0.5f, sh - 170));
		// The y read here is the sh - 170 set just above, so the test button slides only
		// horizontally.
		buttonTest.addAction(moveToAction(sw - buttonTest.getWidth() - 4, buttonTest.getY()));
		pneumoTune.addAction(moveToAction((sw - pneumoTune.getWidth()) * 0.5f, 36));
		rearTune.addAction(moveToAction(16, 16));
		frontTune.addAction(moveToAction(sw - frontTune.getWidth() - 16, 16));
	}

	@Override
	public void hide(final CompleteHandler handler) {
		// Slides each panel back to the off-screen position that show starts it from.
		super.hide(handler);

		float sw = this.getWidth();
		float sh = this.getHeight();
		tableSettings.addAction(moveToAction((sw - tableSettings.getWidth()) * 0.5f, sh));
		buttonTest.addAction(moveToAction(sw, sh - 170));
		pneumoTune.addAction(moveToAction((sw - pneumoTune.getWidth()) * 0.5f, -pneumoTune.getHeight()));
		rearTune.addAction(moveToAction(-rearTune.getWidth(), 16));
		frontTune.addAction(moveToAction(sw, 16));
	}

	@Override
	public float getBorderLeft() {
		// The rear panel sits at x 16, so its right edge is its width plus 16; a 300 wide panel
		// gives 316.
		return rearTune.getWidth() + 16;
	}

	@Override
	public float getBorderRight() {
		// The front panel ends 16 from the right, so its left edge is here; width 1280 and a 300
		// wide panel give 964.
		return getWidth() - frontTune.getWidth() - 16;
	}

	/**
	 * Returns null when no button is checked, for example before the first show or when the car
	 * has no settings.
	 */
	public CarSettings.Setting getCurrentSetting() {
		SRTextButton button = buttonGroupSettings.getChecked();

		if (button != null) {
			return (CarSettings.Setting) button.getUserObject();
		}

		return null;
	}

	public void setListener(TuningMenuListener listener) {
		this.listener = listener;
	}

}
