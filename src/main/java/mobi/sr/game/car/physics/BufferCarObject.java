/*
 * Wraps another car object and forwards data, control, updates, state queries and disposal to it;
 * getWrapped is inherited and returns the wrapper itself, so getLast stops at the wrapper.
 */
package mobi.sr.game.car.physics;

public class BufferCarObject extends CarObject {

	private CarObject wrapped;

	public BufferCarObject(CarObject obj) {
		wrapped = obj;
	}

	@Override
	public CarData getData() {
		return wrapped.getData();
	}

	@Override
	public CarControl getControl() {
		return wrapped.getControl();
	}

	@Override
	public void update(float stepTime) {
		wrapped.update(stepTime);
	}

	@Override
	public boolean isCreated() {
		return wrapped.isCreated();
	}

	@Override
	public boolean isDestroyed() {
		return wrapped.isDestroyed();
	}

	@Override
	public void dispose() {
		wrapped.dispose();
		// Drops the reference after disposal, so any later forwarded call reaches a null field.
		wrapped = null;
	}

	@Override
	void clearEvents() {
		// nothing
	}

}
