/*
 * Receives an event as a source, an int event code and optional arguments, the same parameters as
 * IObservable.notifyEvent.
 */
package mobi.sr.game.utils.observer;

public interface IObserver {
	void onEvent(Object source, int event, Object... args);
}
