package mobi.briderix.sr.android;

import mobi.briderix.racing.android.EventDispatch;
import mobi.briderix.racing.android.ResultListener5;

/**
 * Click handler of one header button: each click result goes to the given ActionHandler static
 * handler together with the header that owns the button.
 */
public final class HeaderClickRelay implements ResultListener5 {

    /**
     * One of ActionHandler's static click handlers.
     */
    public interface Action {
        void run(ActionHandler handler, Object event);
    }

    public final ActionHandler target;

    public final Action action;

    public HeaderClickRelay(ActionHandler target, Action action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }

    @Override
    public final void onResult(Object event) {
        action.run(target, event);
    }
}
