/*
 * Keeps the whole seconds left until an end time, in milliseconds, read from the delegate's
 * getCoins. It is computed against the current time on construction and against any server time
 * passed in later.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;

public class CooldownTimer extends ForwardingTimeline {
    public long cooldownSeconds;

    public CooldownTimer(ProfileData profileData) {
        super(profileData);
        this.updateFromServerTime(DateTimeUtils.currentTimeMillis());
    }

    public long getCooldownSeconds() {
        return this.cooldownSeconds;
    }

    public boolean hasCooldown() {
        return this.cooldownSeconds > 0;
    }

    public void updateFromServerTime(long serverTime) {
        long endTime = delegate.getCoins();
        // Clamped at zero, so an end time already past gives 0 and hasCooldown turns false. For
        // example, 2500 ms left becomes 2 seconds after integer division.
        long timeDiff = Math.max(0L, endTime - serverTime);
        this.cooldownSeconds = timeDiff / 1000L;
    }
}
