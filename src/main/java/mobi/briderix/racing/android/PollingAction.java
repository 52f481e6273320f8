/*
 * Repeats on the countdown interval, watching a cooldown and running onChanged whenever its
 * remaining seconds change. Once the source has no cooldown, the timer stops itself.
 */
package mobi.briderix.racing.android;

public class PollingAction extends CountdownTimer2 {

    public final CooldownTimer source;
    public final Runnable onChanged;
    /**
     * Starts at 0, so the first check with a nonzero value fires onChanged.
     */
    public long lastValue = 0;

    public PollingAction(float interval, CooldownTimer source, Runnable onChanged) {
        super(interval);
        this.onChanged = onChanged;
        this.source = source;
        this.setListener(target -> checkChanged());
    }

    public final void checkChanged() {
        if (!source.hasCooldown()) {
            stop();
            return;
        }

        long value = this.source.getCooldownSeconds();
        // An unchanged value skips the callback, so onChanged runs at most once per distinct
        // value.
        if (value == this.lastValue) {
            return;
        }

        this.lastValue = value;
        this.onChanged.run();
    }
}
