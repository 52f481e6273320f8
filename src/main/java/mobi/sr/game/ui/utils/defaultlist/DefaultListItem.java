/*
 * A table that holds one widget and reports its size as the larger of the widget's size and a
 * stored minimum. A click notifies observers with event type 1 unless the item is disabled;
 * DefaultList listens for that type to select the item. hit limits touches to the item's own
 * bounds and returns the item itself when no child is under the point. Because of that, the click
 * listener fires anywhere inside the item, even over empty space. Selectability is only stored
 * here and is read by the owning list.
 */
package mobi.sr.game.ui.utils.defaultlist;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;

public class DefaultListItem extends Table implements Disposable, IObservable {

	private boolean selectable;
	private float minWidth = 0;
	private float minHeight = 0;
	private Actor widget;

	private boolean disabled = false;

	/**
	 * Holds the item's observers; dispose empties it.
	 */
	private Observable observable = new Observable();

	public DefaultListItem(Actor widget) {
		super();
		setWidget(widget);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A disabled item ignores the click completely, so observers receive nothing.
				if(disabled) return;
				
				super.clicked(event, x, y);
				notifyEvent(DefaultListItem.this, 1);
			}
		});
	}

	/**
	 * @return the selectable
	 */
	public boolean isSelectable() {
		return selectable;
	}

	/**
	 * Метод для установки возможности выбора данного элемента.
	 * 
	 * @param selectable
	 *            true если данный элемент можно выбирать в листе
	 */
	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	/**
	 * 
	 * @return disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * 
	 * @param disabled
	 *            блочит обработку данного айтема
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public float getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(float minWidth) {
		this.minWidth = minWidth;
	}

	@Override
	public float getMinHeight() {
		return minHeight;
	}

	public void setMinHeight(float minHeight) {
		this.minHeight = minHeight;
	}

	/**
	 * @return the widget
	 */
	public Actor getWidget() {
		return widget;
	}

	/**
	 * @param widget
	 *            the widget to set
	 */
	public void setWidget(Actor widget) {
		if (this.widget != null) {
			// Detaches the previous widget from whatever parent it has before the new one is added
			// as a growing, centred cell.
			this.widget.remove();
		}
		this.widget = widget;
		if (this.widget != null) {
			add(this.widget).grow().center();
			invalidate();
		}
	}

	@Override
	public float getWidth() {
		// Example: a widget 80 wide with minWidth 100 reports 100, and a widget 120 wide reports
		// 120.
		return Math.max(widget.getWidth(), getMinWidth());
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getHeight() {
		return Math.max(widget.getHeight(), getMinHeight());
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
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
	public void notifyEvent(Object sender, int eventType, Object... params) {
		observable.notifyEvent(sender, eventType, params);
	}

	@Override
	public void dispose() {
		// Observers are dropped first so disposing the widget cannot set off further events to the
		// list.
		observable.removeAllObservers();
		
		if(widget != null && widget instanceof Disposable) {
			((Disposable) widget).dispose();
		}
	}
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && getTouchable() == Touchable.disabled) {
			return null;
		}
		// Uses the overridden size, so the touch area follows the widget-or-minimum size rather
		// than the stored bounds.
		if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) {
			return null;
		}
		Actor hit = super.hit(x, y, touchable);
		if (hit != null) {
			return hit;
		} else {
			// Returning the item when no child is hit makes the whole rectangle one click target.
			return this;
		}
	}
	
}
