package mobi.briderix.racing.android;

/**
 * Simple countdown timer driven by {@link #update(float)}. Calls the
 * listener each time the interval has elapsed while the timer is running.
 */
public class CountdownTimer2 {
	
	public Listener2 listener;
	
	/**
	 * Length of the interval
	 */
	public float interval;
	
	public float remaining;
	public boolean running = false;
	
	/**
	 * Constructs the target timer with the given interval.
	 * 
	 * @param interval the time to wait before triggering the listener
	 */
	public CountdownTimer2(float interval) {
		this.interval = interval;
		this.remaining = interval;
	}
	
	/**
	 * Updates the timer. Should be called regularly for the timer to work.
	 * Executes the listener if time has elapsed.
	 * 
	 * @param deltaTime time since last update
	 */
	public void update(float deltaTime) {
		if(!running) return;
		
		// At most one expiry per call. If deltaTime spans several intervals, the listener runs
		// once and the overshoot is dropped.
		remaining -= deltaTime;
		// With an interval of zero or less, every running update fires.
		if(remaining <= 0) {
			// remaining is refilled only after the listener returns, so a reset or stop inside it
			// still ends with a full interval.
			if(listener != null) listener.onExpired(this);
			remaining = interval;
		}
	}
	
	public boolean isRunning() {
		return running;
	}
	
	/**
	 * Restores the full interval without changing the running state.
	 */
	public void reset() {
		remaining = interval;
	}
	
	/**
	 * Sets the callback for this timer.
	 * 
	 * @param listener the callback to call when timer has expired
	 */
	public void setListener(Listener2 listener) {
		this.listener = listener;
	}

	/**
	 * Activates the timer.
	 */
	public CountdownTimer2 start() {
		// Always restarts from the full interval, even when already running.
		this.running = true;
		this.reset();
		return this;
	}
	
	/**
	 * Deactivates the timer.
	 */
	public CountdownTimer2 stop() {
		this.running = false;
		return this;
	}
	
	/**
	 * Callback for timer expiry.
	 */
	public static interface Listener2 {
			
		public void onExpired(CountdownTimer2 timer);
	}

}
