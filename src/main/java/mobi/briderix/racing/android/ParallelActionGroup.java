/*
 * Pooled action that steps all of its child actions in the same frame and reports completion only
 * once every child has finished. Parent changes are pushed down to the children, and addActions
 * attaches new children to the group's current parent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class ParallelActionGroup extends PoolableElement {
    public Array<PoolableElement> actions = new Array<>(4);
    public boolean complete = false;

    @Override
    public boolean step(float delta) {
        // Once a step has found every child done, later steps return true without touching the
        // children until clearState resets the flag.
        if (complete) {
            return true;
        }
        complete = true;
        Pool pool = getPool();
        // The pool is detached while the children run and restored in the finally block, even if a
        // child throws.
        setPool(null);
        try {
            Array<PoolableElement> actions = this.actions;
            int n = actions.size;
            for (int i = 0; i < n && getParent() != null; i++) {
                PoolableElement action = actions.get(i);
                // Children without a parent are skipped and count as finished.
                if (action.getParent() != null && !action.step(delta)) {
                    complete = false;
                }
                // An action may have removed this group from its parent
                if (getParent() == null) {
                    return true;
                }
            }
            return complete;
        } finally {
            setPool(pool);
        }
    }

    @Override
    public void clearState() {
        complete = false;
        Array<PoolableElement> actions = this.actions;
        int n = actions.size;
        for (int i = 0; i < n; i++) {
            actions.get(i).clearState();
        }
    }

    @Override
    public void setParent(MusicWithEffects parent) {
        Array<PoolableElement> actions = this.actions;
        int n = actions.size;
        for (int i = 0; i < n; i++) {
            actions.get(i).setParent(parent);
        }
        super.setParent(parent);
    }

    public void addActions(PoolableElement... actions) {
        this.actions.addAll(actions);
        MusicWithEffects parent = getParent();
        if (parent != null) {
            for (PoolableElement element : actions) {
                element.setParent(parent);
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Children are dropped after super.reset, leaving an empty list for reuse.
        actions.clear();
    }
}
