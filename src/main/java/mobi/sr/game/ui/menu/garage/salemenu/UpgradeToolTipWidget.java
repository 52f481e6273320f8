/*
 * Tooltip panel that shows an upgrade's name, description and property rows, and slides vertically
 * in and out. setPosition records the resting position. show fills the labels through one of the
 * setUpgrade overloads and animates the panel to the stored y. hide moves it down by its fixed
 * height of 333. When an installed upgrade has been set, comparable property rows also carry their
 * difference from it. Pressing the panel or its icon fades it out until release, unless a slide is
 * running, which the moving flag tracks.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.a.UpgradePropertyValue;
import mobi.sr.game.ui.PropertyType;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class UpgradeToolTipWidget extends Table
{
	/**
	 * Builds the layout: an icon row sits above a wrap table, which holds an 800-wide info column
	 * and a right-aligned stats column over a half-transparent rounded black background.
	 */
	public UpgradeToolTipWidget()
	{
		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
		Image background = new Image(new RoundedColorDrawable(Color.BLACK));
		background.setFillParent(true);
		background.setAlpha(0.5f);

		nameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("f4f9fd"), 32);
		nameLabel.setAlignment(Align.topLeft);
		descLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("f4f9fd"), 22);
		descLabel.setAlignment(Align.topLeft);
		descLabel.setWrap(true);

		statsTable = new Table();

		visibilityIcon = new Image(atlas.findRegion("icon_visibility"));
		// The same listener serves both the icon and the whole panel, so pressing either one fades
		// the panel.
		visibilityIcon.addListener(visibilityInputListener);
		addListener(visibilityInputListener);

		Table infoTable = new Table();
		infoTable.add(nameLabel).minHeight(70).growX().left().top().row();
		infoTable.add(descLabel).grow().row();

		Table wrap = new Table();
		// The background is added as a plain actor, not as a cell, so setFillParent sizes it to
		// the wrap table without taking a layout slot.
		wrap.addActor(background);

		wrap.add(infoTable).pad(10).width(800).growY();
		wrap.add(statsTable).pad(10).expand().right().top();

		add(visibilityIcon).pad(10).left().row();
		add(wrap).grow().row();
	}

	/**
	 * Fills the panel from one upgrade with no comparison; a null upgrade starts the hide
	 * animation and returns false, which makes show stop.
	 */
	public boolean setUpgrade(Upgrade upgrade) {
		if (upgrade == null) {
			hide();
			return false;
		}
		// Rows left from the previous upgrade are removed first; otherwise they would pile up.
		statsTable.clearChildren();

		nameLabel.setText(SRGame.getInstance().getUpgradeName(upgrade));
		descLabel.setText(SRGame.getInstance().getUpgradeDesc(upgrade));

		upgrade.getUpgradeType();
		List<UpgradePropertyValue> upgradeProperties = UpgradePropertyValue.getProperties(upgrade);

		for (int i = 0; i < upgradeProperties.size(); i++) {
			UpgradePropertyWidget element = UpgradePropertyWidget.newInstance(upgradeProperties.get(i), upgrade);
			statsTable.add(element).width(850).row();
			// An empty cell 3 units high spaces the rows apart.
			statsTable.add().height(3).row();
		}

		return true;
	}

	/**
	 * Sets the upgrade that show compares against; null makes show use the single-upgrade form.
	 */
	public void setInstalledUpgrade(Upgrade installedUpgrade) {
		this.installedUpgrade = installedUpgrade;
	}

	/**
	 * A null upgrade hides the panel and returns false, a null other upgrade falls back to the
	 * single form, and upgrades of different types hide the panel and return false.
	 */
	public boolean setUpgrade(Upgrade upgrade, Upgrade another) {
		if (upgrade == null) {
			hide();
			return false;
		} else if (another == null) {
			return setUpgrade(upgrade);
		} else if (upgrade.getUpgradeType() != another.getUpgradeType()) {
			hide();
			return false;
		}
		statsTable.clearChildren();

		nameLabel.setText(SRGame.getInstance().getUpgradeName(upgrade));
		descLabel.setText(SRGame.getInstance().getUpgradeDesc(upgrade));

		upgrade.getUpgradeType();
		List<UpgradePropertyValue> upgradeProperties = UpgradePropertyValue.getProperties(upgrade);
		List<UpgradePropertyValue> propertiesAnother = UpgradePropertyValue.getProperties(another);

		for (int i = 0; i < upgradeProperties.size(); i++) {
			PropertyType propertyType = upgradeProperties.get(i).getType();
			// A comparable property is matched by type to the first entry in the other list; if no
			// entry matches, that property gets no row. Properties that are not comparable are
			// shown plainly.
			if (PropertyType.isComparable(propertyType)) {
				int j;
				for (j = 0; j < propertiesAnother.size(); j++) {
					if (!propertiesAnother.get(j).getType().equals(propertyType)) continue;
					Object value = upgradeProperties.get(i).getValue();
					Object anotherValue = propertiesAnother.get(j).getValue();
					Float difference = 0.0f;

					// The difference is upgrade minus other, and only when both values are Float
					// or both are Integer; for example 12 against 9 gives 3.0. Any other mix
					// leaves it at 0.
					if (value instanceof Float && anotherValue instanceof Float) {
						difference = (Float) value - (Float) anotherValue;
					} else if (value instanceof Integer && anotherValue instanceof Integer) {
						difference = (float) ((Integer) value - (Integer) anotherValue);
					}

					// The widget is built from the other upgrade's property, then given this
					// upgrade's value and the difference.
					UpgradePropertyWidget element = UpgradePropertyWidget.newInstance(propertiesAnother.get(j), upgrade);
					element.setValue(value, difference);

					statsTable.add(element).width(850).row();
					statsTable.add().height(3).row();
					break;
				}
			} else {
				UpgradePropertyWidget element = UpgradePropertyWidget.newInstance(upgradeProperties.get(i), upgrade);
				statsTable.add(element).width(850).row();
				statsTable.add().height(3).row();
			}
		}

		return true;
	}

	protected void fillTable(List <UpgradePropertyValue> properties)	{

	}

	/**
	 * When an upgrade is installed, copies from cloneAsWhite are compared. If filling fails the
	 * method returns without animating, because setUpgrade has already started hiding the panel.
	 */
	public void show(Upgrade upgrade, UpgradeSlotType dismountInfo) {
		if (upgrade == null) {
			hide();
			return;
		}
		if (installedUpgrade != null) {
			if (!setUpgrade(upgrade.cloneAsWhite(), installedUpgrade.cloneAsWhite())) {
				return;
			}
		} else if (!setUpgrade(upgrade)) {
			return;
		}
		// Clears any running hide or fade so it does not fight the slide in.
		clearActions();
		// moving is true from the first step to the last, so touch fades cannot clear the slide
		// partway.
		addAction(Actions.sequence(new Action() {
			@Override
			public boolean act(float v) {
				moving = true;
				return true;
			}

		}, Actions.show(), Actions.moveTo(this.getX(), y, 0.5f, Interpolation.sine), new Action() {
			@Override
			public boolean act(float v) {
				moving = false;
				return true;
			}
		}));

	}

	public void hide() {
		hide(0.5f);
	}

	/**
	 * A zero or negative duration hides the panel at once and parks it one height below y.
	 * Otherwise it slides there over the duration, then hides, and sets moving the same way show
	 * does.
	 */
	public void hide(float duration) {
		if (duration <= 0.0f) {
			setVisible(false);
			setY(y - getHeight());
		} else {
			clearActions();
			addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float v) {
					moving = true;
					return true;
				}
			}, Actions.moveTo(this.getX(), y - getHeight(), duration, Interpolation.sine), Actions.hide(), new Action() {
				@Override
				public boolean act(float v) {
					moving = false;
					return true;
				}
			}));
		}
	}

	/**
	 * A press fades the panel to transparent over 0.3 s and release fades it back. touchDown
	 * returns true so that scene2d delivers touchUp. Both are skipped while moving, since
	 * clearActions would cancel the slide.
	 */
	private InputListener visibilityInputListener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			if (!moving) {
				clearActions();
				addAction(Actions.alpha(0.0f, 0.3f, Interpolation.sine));
			}
			return true;
		}


		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			if (!moving) {
				clearActions();
				addAction(Actions.alpha(1.0f, 0.3f, Interpolation.sine));
			}
		}
	};

	/**
	 * Keeps x and y as the resting position. The setY call in hide does not pass through here, so
	 * y stays at the resting position.
	 */
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		this.x = x;
		this.y = y;
	}


	/**
	 * Fixed at 333 whatever the content, so the hide offset and the preferred height always agree.
	 */
	@Override
	public float getHeight() {
		return 333f;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	private AdaptiveLabel nameLabel;
	private AdaptiveLabel descLabel;
	private Upgrade installedUpgrade;
	private Table statsTable;
	private Image visibilityIcon;
	private float x;
	private float y;
	/**
	 * True while a show or hide slide runs.
	 */
	private boolean moving;
}
