package mobi.briderix.racing.android;

/**
 * Starts enabled and can only become disabled; this class has no way to re-enable it.
 */
public abstract class ConsumableFlag implements RemoteBiConsumer<Request, TaskSource<Boolean>> {

    public boolean enabled;

    public ConsumableFlag() {
        this.enabled = true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    // The argument is ignored; the flag is always cleared.
    public final void disable(boolean value) {
        this.enabled = false;
    }

}
