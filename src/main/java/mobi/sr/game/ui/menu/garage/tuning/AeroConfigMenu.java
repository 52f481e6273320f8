/*
 * Builds and drives the spoiler tuning screen: a dark rounded panel with a tiled top strip, then
 * either an angle adjustment widget with a hint label or, when the current car has no spoiler, a
 * single message. Widget edits set the changed flag and are passed to the menu listener through
 * onRearChanged. init reloads the range and value from the current car's spoiler slot, clears the
 * changed flag and disables the header save button. It runs at the end of construction and again
 * on every show. show and hide fade the root table in and out over 0.2 seconds.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderTransmissionButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.tuning.tires.AdjustWidget;
import mobi.sr.game.ui.menu.garage.tuning.tires.AngleAdjustWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.slots.SpoilerSlot;

/**
 * Настройка аэродинамики
 */
public class AeroConfigMenu extends MenuBase implements Disposable {

	/**
	 * Receives values reported by the angle widget, but only while a listener is set and passes
	 * checkListener.
	 */
	public static interface AeroConfigMenuListener extends MenuBase.MenuBaseListener {
		public void onRearChanged(float value);
	}

	private AngleAdjustWidget angleAdjustWidget;
	private AeroConfigMenuListener listener;
	/**
	 * Set to true by any value report from the widget and reset by init; read by isChanged.
	 */
	private boolean changed = false;
	private Table root;
	/**
	 * Shown instead of the widget and hint when the current car has no spoiler.
	 */
	private AdaptiveLabel cantConfigMessage;

	/**
	 * Конструктор
	 * 
	 * @param stage
	 */
	public AeroConfigMenu(GameStage stage) {
		super(stage, false);
		TextureAtlas dsynoAtlas = SRGame.getInstance().getAtlasByName(
				"Dyno");
		root = new Table();
		Image bg = new Image(new RoundedColorDrawable(Color.valueOf("181e2e")));
		bg.setFillParent(true);
		root.addActor(bg);

		Image topline = new Image(new TiledDrawable(
				dsynoAtlas.findRegion("tires_psi_topline_tile")));

		angleAdjustWidget = new AngleAdjustWidget(SRGame.getInstance().getString(
				"L_SPOILER_CONFIG"));
		angleAdjustWidget.setListener(new AdjustWidget.Listener() {

			@Override
			public void onValueChange(float value) {
				// Set before notifying, so the flag is already true if the listener reads
				// isChanged.
				changed = true;
				if (checkListener(listener)) {
					listener.onRearChanged(value);
				}
			}
		});

		Table container = new Table();
		container.add(angleAdjustWidget).grow().center();

		AdaptiveLabel lowerHintLabel = AdaptiveLabel.newInstance(SRGame
				.getInstance().getString("L_SPOILER_CONFIG_MENU_LOWER_HINT")
				.toUpperCase(), SRGame.getInstance()
				.getFontCenturyGothicRegular(), Color.valueOf("6f94c1"), 24f);
		lowerHintLabel.getStyle().background = new RoundedColorDrawable(Color.valueOf("151b29"));
		lowerHintLabel.setWrap(true);
		lowerHintLabel.setAlignment(Align.center);

		cantConfigMessage = AdaptiveLabel.newInstance(
				SRGame.getInstance().getString("L_SPOILER_CONFIG_REQ_MSG"),
				SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("6f94c1"), 52f);
		cantConfigMessage.setWrap(true);
		cantConfigMessage.setAlignment(Align.center);;

		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		// Without a spoiler, the widget is disabled as well as left out of the layout.
		angleAdjustWidget.setDisabled(!car.hasSpoiler());

		root.setFillParent(true);
		root.add(topline).growX().row();

		// This layout choice is made once, from the car that is current at construction; init does
		// not rebuild it.
		if (!car.hasSpoiler()) {
			root.add(cantConfigMessage).grow().pad(60f).row();
		} else {
			root.add(container).grow().row();
			root.add(lowerHintLabel).height(137f).growX().row();
		}

		addActor(root);

		// Runs after the root is added, so widget values and the save button state are set before
		// the first display.
		init();

	}

	/**
	 * Инициализация данных
	 */
	public void init() {
		setChanged(false);

		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		SpoilerSlot slot = car.getSpoilerSlot();

		// With a spoiler, the range comes from the part and the value from the slot. Without one,
		// a placeholder range of -1 to 1 is used and the value is its midpoint: -1 + (1 - (-1)) /
		// 2 = 0.
		if (car.hasSpoiler()) {
			angleAdjustWidget.setMinValue(slot.getPart().getMinValue());
			angleAdjustWidget.setMaxValue(slot.getPart().getMaxValue());
			angleAdjustWidget.setValue(slot.getValue(), true);
		} else {
			angleAdjustWidget.setMinValue(-1f);
			angleAdjustWidget.setMaxValue(1f);

			float value = angleAdjustWidget.getMinValue() + 
					(angleAdjustWidget.getMaxValue() - angleAdjustWidget.getMinValue()) / 2f;
			angleAdjustWidget.setValue(value, true);
		}

		// стандартное поведение - было изменение значение или нет
		HeaderTransmissionButton saveButton = (HeaderTransmissionButton) stage.getHeader()
				.getButtonByType(HeaderButtonType.SAVE_BUTTON);
		// The cast expects the header's save button to be a HeaderTransmissionButton; the flag was
		// just cleared, so init always disables it.
		saveButton.setDisabled(!isChanged());
	}

	/**
	 * Позиция изменилась
	 * 
	 * @return
	 */
	public boolean isChanged() {
		return changed;
	}

	/**
	 * Установка признака изменения позиции
	 * 
	 * @param value
	 */
	public void setChanged(boolean value) {
		this.changed = value;
	}

	/**
	 * Получение значения из виджета настройки
	 * 
	 * @return
	 */
	public float getValue() {
		return angleAdjustWidget.getValue();
	}

	/**
	 * Stored both in the base class and locally, because the local field has the narrower type
	 * needed to call onRearChanged.
	 */
	public void setListener(AeroConfigMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);

		// Clearing actions stops a running hide fade, so the two fades do not run at the same
		// time.
		root.clearActions();
		// Alpha is snapped to 0 first, so the fade to 1 always starts from transparent.
		root.addAction(Actions.sequence(Actions.alpha(0f),
				Actions.alpha(1f, 0.2f, VISIBLE_INTERPOLATION)));

		// Reloads from the current car each time the screen is shown, which also resets the
		// changed flag.
		init();
	}

	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);

		root.clearActions();
		// Fades from the current alpha, so a hide started during a show continues from where the
		// show stopped.
		root.addAction(Actions.sequence(Actions.alpha(0f, 0.2f,
				VISIBLE_INTERPOLATION)));
	}

	@Override
	public void dispose() {
		// Only the angle widget is disposed here.
		if (angleAdjustWidget != null) {
			angleAdjustWidget.dispose();
		}
	}
}
