/*
 * Observer that reacts only to event code 1, handing those events to onPressed and ignoring every
 * other code.
 */
package mobi.sr.game.ui.base;

import mobi.sr.game.utils.observer.IObserver;

public interface IPressedObserver extends IObserver {

    @Override
    public default void onEvent(Object observable, int eventCode, Object... data) {
	if (eventCode == 1) {
	    onPressed(observable, eventCode, data);
	}
    }

    public void onPressed(Object observable, Object... data);
}
