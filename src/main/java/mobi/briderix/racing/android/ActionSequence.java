/*
 * Runs an ordered list of callbacks against one event. A Builder collects the callbacks, build
 * copies them into a new ActionSequence, and run hands the same event to each callback in the
 * order it was added.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ActionSequence {
    public final Array<ResultCallback11> actions;

    public ActionSequence(final Array<ResultCallback11> actions) {
        this.actions = actions;
    }

    public void run(ItemBuilder event) {
        for (int i = 0; i < actions.size; i++) {
            actions.get(i).onResult(event);
        }
    }

    public static class Builder {
        public final Array<ResultCallback11> actions = new Array<>();

        public Builder addAction(final ResultCallback11 action) {
            actions.add(action);
            return this;
        }

        public Builder clear() {
            actions.clear();
            return this;
        }

        public ActionSequence build() {
            // The copy means later addAction or clear calls on the builder leave sequences that
            // were already built unchanged.
            return new ActionSequence(new Array<>(actions));
        }
    }
}
