/*
 * Declares the subject side of an observer pattern. Observers are added and removed, and
 * notifyEvent takes a source object, an int event code such as the constants declared here, and
 * optional arguments.
 */
package mobi.sr.game.utils.observer;

public interface IObservable {

	public final static int EVENT_CHANGE = 0;
	public final static int EVENT_INIT = 1;
	public final static int EVENT_RESET = 2;
	public final static int EVENT_BIND = 3;
	public final static int EVENT_UNBIND = 4;
	public final static int EVENT_SYNC = 5;

	/* Lists the events raised by the annotated element. */
	public @interface RaiseEvents {
		int[] events();
	}

	void addObserver(IObserver observer);

	void removeObserver(IObserver observer);

	void notifyEvent(Object source, int event, Object... args);

}
