/*
 * Top-anchored panel that shows a car's main stats beside an info panel and slides in and out of
 * its parent. update() stores a user car or a base car and only pushes it to both child panels
 * while visible. setVisible(true) replays the stored car, preferring the user car, so data set
 * while hidden appears on show. Show and hide move relative to the parent's height, so the panel
 * needs a parent before those calls, and act and draw are skipped while invisible.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.carinfo.CarMainInfo;
import mobi.sr.game.ui.carinfo.InfoPanel;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

public class GarageCarInfo extends Table  {

	private  boolean isHiding = false;

	private CarMainInfo carMainInfo;
	private InfoPanel infoPanel;

	private BaseCar baseCar;
	private UserCar userCar;

	private Image bg;

	public GarageCarInfo(boolean tunigMode) {
		super();


		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		// Added before the cells, so it is drawn beneath them, and sized to fill the table.
		bg = new Image(atlasCommon.findRegion("car_info_bg_small"));
		bg.setFillParent(true);
		this.addActor(bg);

		carMainInfo = new CarMainInfo(tunigMode);
		infoPanel = new InfoPanel();


		add(carMainInfo).padLeft(10).maxWidth(500).grow().left();
		add(infoPanel).padRight(10);

	}

	public void update(UserCar userCar) {
		if (userCar == null) {
			reset();
			return;
		}
		// Stored even while hidden so setVisible(true) can show it later.
		this.userCar = userCar;

		if (!isVisible()) {
			return;
		}

		updateInfo(this.userCar);
	}

	public void update(BaseCar baseCar) {
		if (baseCar == null) {
			reset();
			return;
		}

		// The stored base car is replaced only when the id changes, but the object just passed in
		// is still the one displayed below.
		if(this.baseCar == null || this.baseCar.getBaseId() != baseCar.getBaseId()) {
			this.baseCar = baseCar;
		}

		if (!isVisible()) {
			return;
		}

		updateInfo(baseCar);
	}

	private void updateInfo(UserCar userCar) {
		carMainInfo.update(userCar);
		infoPanel.update(userCar);
	}

	private void updateInfo(BaseCar baseCar) {
		carMainInfo.update(baseCar);
		infoPanel.update(baseCar);
	}


	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		// A user car wins over a base car because update(BaseCar) never clears the stored user
		// car.
		if (visible) {
			if (userCar != null) {
				updateInfo(userCar);
			} else if (baseCar != null) {
				updateInfo(baseCar);
			} else {
				reset();
			}


		}
	}

	@Override
	public void layout() {
		super.layout();

		Group parent = getParent();
		if (parent != null) {
			// Width follows the parent after each layout, while height stays fixed at 181.
			setWidth(parent.getWidth());
		}
	}

	/*************************************************************************
	 *
	 * 		Show/hide
	 *
	 *************************************************************************/

	public void show() {
		// Works as a toggle: while hiding or hidden it slides in, otherwise it slides out.
		if (isHiding) {
			showWidget();
		} else {
			hideWidget();
		}
	}

	public void showWidget() {
		showWidget(0.200f, 0.066f);
	}

	public void showWidget(float moveAnimationDuration, float infoPanelDelay) {
		Group parent = getParent();

		isHiding = false;
		// Must come before the actions: act() returns early while invisible, so the move would
		// never run.
		setVisible(true);

		clearActions();
		// Target y is the parent height minus 181, which lines the top edge up with the parent's
		// top; in a 720-high parent it stops at 539. The info panel appears after the move plus
		// the delay, 0.266 s with the defaults.
		addAction(Actions.sequence(Actions.moveTo(0, parent.getHeight() - getHeight(), moveAnimationDuration),
				Actions.delay(infoPanelDelay),
				new Action() {
					@Override
					public boolean act(float delta) {
						infoPanel.show();
						return true;
					}
				}));
	}

	public void hideWidgetNow() {
		Group parent = getParent();

		isHiding = true;
		// A y equal to the parent height puts the panel just above the parent's top edge, the same
		// spot hideWidget() slides to.
		setPosition(0, parent.getHeight());
		infoPanel.hide();
		setVisible(false);
	}

	public void hideWidget() {
		Group parent = getParent();

		isHiding = true;
		clearActions();

		// Slides out over 0.2 s, then hides the info panel, then sets this invisible so act and
		// draw stop.
		addAction(Actions.sequence(Actions.moveTo(0, parent.getHeight(), 0.200f),
				new Action() {
					@Override
					public boolean act(float delta) {
						infoPanel.hide();
						return true;
					}
				}, Actions.hide()));
	}

	/*************************************************************************
	 *
	 * 		Methods
	 *
	 *************************************************************************/

	/**
	 * Установить данные об авто
	 */
	public void setInfo(UserCar userCar) {
		update(userCar);
	}

	/**
	 * Установить данные об авто
	 */
	public void setInfo(BaseCar baseCar) {
		update(baseCar);
	}

	@Override
	public void reset() {
		carMainInfo.reset();
		infoPanel.reset();
	}

	public static GarageCarInfo newInstance(boolean tunigMode) {
		return new GarageCarInfo(tunigMode);
	}

	/*************************************************************************
	 *
	 * 		Getters & Setters
	 *
	 *************************************************************************/

	public boolean isHiding() {
		return isHiding;
	}

	/*************************************************************************
	 *
	 * 		Overrides
	 *
	 *************************************************************************/

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getHeight() {
		return 181f;
	}

	@Override
	public void act(float delta) {
		if (!isVisible()) {
			return;
		}

		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!isVisible()) {
			return;
		}
		super.draw(batch, parentAlpha);
	}


}
