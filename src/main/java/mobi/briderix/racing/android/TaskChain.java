/*
 * Runs a list of Preparable steps one at a time, driven by repeated update calls. prepare marks
 * the chain prepared and picks the first step, or finishes at once when the list is empty. Each
 * update prepares the current step if needed and advances when that step's update returns true.
 * Once the last step is done the chain finishes. finish notifies the listener once, disposes every
 * step that is Disposable, clears the list and resets the index. In debug builds it prints
 * per-step timings that were keyed by each step's toString.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.SRConfig;

import java.util.ArrayList;
import java.util.List;
import mobi.briderix.racing.android.Callbacks2.VoidCallback;

public class TaskChain implements Disposable, Preparable {

    public List<Preparable> steps;
    public int index;
    public Preparable current;
    public boolean prepared;
    public boolean finished;
    public boolean disposed;
    public VoidCallback listener;
    public TimeLogger tracer;

    public TaskChain() {
        this.tracer = new TimeLogger();
        this.steps = new ArrayList<>();
        this.index = 0;
        this.prepared = false;
        this.finished = false;
        this.disposed = false;
    }

    public final void finish() {
        finished = true;

        // The listener runs before dispose clears the steps, and it is nulled afterwards so it
        // cannot run a second time.
        if (listener != null) {
            listener.run();
        }

        dispose();
        current = null;
        index = 0;
        listener = null;

        if (SRConfig.DEBUG) {
            tracer.printAll();
        }
    }

    public int getIndex() {
        return index;
    }

    public int getStepCount() {
        return steps.size();
    }

    @Override
    public void dispose() {
        disposed = true;

        for (int i = 0; i < steps.size(); i++) {
            Preparable p = steps.get(i);
            if (p instanceof Disposable) {
                Disposable d = (Disposable) p;
                d.dispose();
            }
        }

        // After disposal the list is empty, so getStepCount returns 0.
        steps.clear();
    }

    @Override
    public boolean isDone() {
        return finished;
    }

    @Override
    public void setDone(boolean done) {
        this.finished = done;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    public final Preparable nextStep() {
        // Stops timing the step that just ended; this needs current to be non-null.
        tracer.stop(current.toString());
        index += 1;

        if (index >= steps.size()) {
            return null;
        }

        return steps.get(index);
    }

    @Override
    public void prepare() {
        prepared = true;

        if (steps.size() == 0) {
            finish();
            return;
        }

        current = steps.get(0);
    }

    @Override
    public boolean update(float delta) {
        // Before prepare or after finish, update only reports the state.
        if (!prepared || finished) {
            return isDone();
        }

        if (steps.size() == 0 || index >= steps.size()) {
            finish();
            return isDone();
        }

        // Timing starts on a step's first update. Steps with equal toString values share one timer
        // key.
        if (!tracer.isStarted(current.toString())) {
            tracer.start(current.toString());
        }

        if (!current.isPrepared()) {
            current.prepare();
        }

        // With steps A and B: A returns true, so index becomes 1 and current becomes B. B returns
        // true, index 2 is not below 2, so nextStep returns null and the chain finishes.
        if (current.update(delta)) {
            current.setDone(true);
            current = nextStep();
        }

        if (current == null) {
            finish();
        }

        return isDone();
    }
}
