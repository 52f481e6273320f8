/*
 * Holds a paused-or-resumed flag that is set at construction and can be changed afterwards.
 */
package mobi.briderix.racing.android;

public class ActivityState {

    public enum State {
        PAUSED, RESUMED
    }

    public State state;

    public ActivityState(State state) {
        this.state = state;
    }

}
