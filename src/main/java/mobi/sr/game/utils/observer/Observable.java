package mobi.sr.game.utils.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the observers of one source and passes each notifyEvent to all of them, in the order they
 * were added. Observers added or removed while an event is passed take effect from the next event.
 */
public class Observable implements IObservable {

	private final List<IObserver> observers = new ArrayList<IObserver>();

	@Override
	public void addObserver(IObserver observer) {
		if (observer != null && !observers.contains(observer)) {
			observers.add(observer);
		}
	}

	@Override
	public void removeObserver(IObserver observer) {
		observers.remove(observer);
	}

	public void removeAllObservers() {
		observers.clear();
	}

	@Override
	public void notifyEvent(Object source, int event, Object... args) {
		for (IObserver observer : new ArrayList<IObserver>(observers)) {
			observer.onEvent(source, event, args);
		}
	}

	/**
	 * Passes EVENT_CHANGE with the given source and no arguments.
	 */
	public void notifyEvent(Object source) {
		notifyEvent(source, EVENT_CHANGE);
	}

}
