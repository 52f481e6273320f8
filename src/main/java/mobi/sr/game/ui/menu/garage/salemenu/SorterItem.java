/*
 * A fixed 282 by 180 tile that shows one radius as a whole number over a background image. A click
 * notifies its observers with event code 1 and the tile itself as sender. Observer handling is
 * passed on to an Observable instance. The inInventory flag is only stored and returned by this
 * class.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class SorterItem extends Table implements IObservable {

	private float radius;
	private Observable observable;
	private boolean inInventory = false;
	private AdaptiveLabel radiusLabel;

	public SorterItem(float radius) {
		this.radius = radius;
		this.observable = new Observable();
		// The click sends event code 1, which Sorter treats as selecting this radius.
		this.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// 1 — нажатие на элемент
				notifyEvent(SorterItem.this, 1);
			}
		});

		{
			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
			Image bg = new Image(atlas.findRegion("upgrade_sorter_item_bg"));
			bg.setFillParent(true);
			addActor(bg);
		}
		// Insets the label by 2 top, 3 left, 10 bottom and 9 right.
		pad(2, 3, 10, 9);

		// The int cast drops the fraction, so a radius of 16.5 shows as "16".
		radiusLabel = AdaptiveLabel.newInstance(((int) radius) + "", SRGame.getInstance().getFontCenturyGothicRegular(),
				Color.BLACK, 50);
		this.add(radiusLabel).expand().center();
	}

	public void setInInventory(boolean inInventory) {
		this.inInventory = inInventory;
	}

	public boolean isInInventory() {
		return inInventory;
	}

	public float getRadius() {
		return radius;
	}

	@Override
	public void addObserver(IObserver observer) {
		observable.addObserver(observer);
	}

	@Override
	public void removeObserver(IObserver observer) {
		observable.removeObserver(observer);
	}

	@Override
	public void notifyEvent(Object sender, int eventCode, Object... args) {
		observable.notifyEvent(sender, eventCode, args);
	}

	/**
	 * The preferred size reports the constant width and height below, so table cells always
	 * reserve 282 by 180.
	 */
	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	/**
	 * Width and height are constants, so any size set elsewhere is ignored by code that reads
	 * them.
	 */
	@Override
	public float getHeight() {
		return 180;
	}

	@Override
	public float getWidth() {
		return 282;
	}

}
