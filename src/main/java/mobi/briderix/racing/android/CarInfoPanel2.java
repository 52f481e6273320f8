/*
 * Shows stats and parts either for a player's own car or for a car model, in a fixed-height panel
 * that slides in from its parent's top edge. Only one of car and driver is stored at a time,
 * because applyCar and applyDriver each clear the other. Content reaches the child panels only
 * while the panel is visible, so setVisible(true) re-shows whichever value is stored, or resets
 * when neither is. show and hide animate position and alpha over 0.2 seconds. show, hide and
 * moveOffscreen all read the parent's height, so they need the panel to have a parent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class CarInfoPanel2 extends Table {

	/**
	 * Static, so a change applies to every panel at once; getHeight returns this value whatever
	 * size the layout assigned.
	 */
	public static float panelHeight = 175f;

	/**
	 * Set to true by hide and moveOffscreen, and back to false only by show.
	 */
	public boolean hiding = false;
	public UserCar car;
	public CarModel driver;

	public final ImageWidget background;
	public final CarStatsPanel carStats;
	public final CarInfoTable partsPanel;

	public CarInfoPanel2() {
		TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
		background = new ImageWidget(new NinePatchDrawable(atlas.createPatch("car_info_bg")));
		background.setFillParent(true);
		carStats = new CarStatsPanel();
		partsPanel = new CarInfoTable();

		addActor(background);

		add(carStats).padLeft(10f).maxWidth(400f).grow().left().padTop(20f);
		add(partsPanel).padRight(5f);
	}

	public void moveOffscreen() {
		hiding = true;
		// Puts the panel at the same spot hide animates to, but at once and with no fade.
		setPosition(0, getParent().getHeight());
		setVisible(false);
	}

	public boolean isHiding() {
		return hiding;
	}

	public void setDriver(final CarModel car) {
		applyDriver(car);
	}

	public void setInfo(final SlotHolder3 car) {
		reset();
		// Any SlotHolder3 that is not a UserCar is shown through the CarModel returned by its
		// getParts.
		if (car instanceof UserCar userCar) {
			setCar(userCar);
		} else {
			setDriver(car.getParts());
		}
	}

	private void showCar(UserCar userCar) {
		carStats.showCar(userCar);
		partsPanel.bindPlayerCar(userCar);
	}

	public void setCar(final UserCar userCar) {
		applyCar(userCar);
	}

	public void applyDriver(final CarModel car) {
		this.car = null;
		driver = car;
		// A null model clears both child panels right away, even while the panel is hidden.
		if (car == null) {
			reset();
		} else if (isVisible()) {
			showDriver(car);
		}
	}

	public void applyCar(final UserCar carInfo) {
		driver = null;
		car = carInfo;
		// As in applyDriver, null resets at once and a hidden panel only stores the car.
		if (carInfo == null) {
			reset();
		} else if (isVisible()) {
			showCar(car);
		}
	}

	public final void showDriver(CarModel carInfo) {
		carStats.showCarProto(carInfo);
		partsPanel.bindCar(carInfo);
	}

	@Override
	public void act(final float delta) {
		// Queued actions do not advance while the panel is hidden, so show must make it visible
		// before it adds its move and fade.
		if (!isVisible()) {
			return;
		}

		super.act(delta);
	}

	@Override
	public void draw(final Batch batch, final float parentAlpha) {
		if (!isVisible()) {
			return;
		}

		super.draw(batch, parentAlpha);
	}

	@Override
	public float getHeight() {
		return panelHeight;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	public void hide() {
		Actor parent = getParent();
		hiding = true;
		clearActions();
		// Moves to the parent's top edge while fading out; Actions.hide sets the panel invisible
		// only after both 0.2 second parts have finished.
		addAction(Actions.sequence(
				Actions.parallel(Actions.moveTo(0f, parent.getHeight(), .2f), Actions.alpha(0, .2f, BaseDialog2.smoothInterpolation)),
				Actions.hide()
		));
	}

	@Override
	public void layout() {
		super.layout();

		Actor actor = getParent();
		if (actor != null) {
			// The width follows the parent on every layout pass, whatever width the table
			// computed.
			setWidth(actor.getWidth());
		}
	}

	@Override
	public void reset() {
		carStats.reset();
		partsPanel.reset();
	}

	@Override
	public void setVisible(boolean visible) {
		// super runs first, so isVisible already returns true when the stored car or driver is
		// pushed to the child panels.
		super.setVisible(visible);
		if (visible) {
			if (car != null) {
				showCar(car);
			} else if (driver != null) {
				showDriver(driver);
			} else {
				reset();
			}
		}
	}

	public void show() {
		Actor table = getParent();
		hiding = false;
		setVisible(true);
		clearActions();

		// Slides the panel until its top meets the parent's top: with a parent 720 high, the
		// target y is 720 - 175 = 545.
		addAction(Actions.parallel(
				Actions.moveTo(0f, table.getHeight() - getHeight(), .2f),
				Actions.alpha(1, .2f, BaseDialog2.smoothInterpolation)
		));

	}

}
