/*
 * Base Preparable with two flags, both false at construction. done can be set either way through
 * setDone, while prepare only sets prepared to true and nothing here clears it.
 */
package mobi.briderix.racing.android;

public abstract class PreparableBase implements Preparable {

    public boolean done;
    public boolean prepared;

    public PreparableBase() {
        this.done = false;
        this.prepared = false;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void prepare() {
        this.prepared = true;
    }
}
