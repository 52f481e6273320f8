/*
 * Drops entries whose cooldown has ended from a provider. Each item is cast to CooldownTimer and
 * refreshed with the current time. Entries with no cooldown left are collected and removed in one
 * batch, and the callback runs only if any were removed.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import org.joda.time.DateTimeUtils;

public class ExpiringEntryFilter {

    /**
     * Reused scratch list, cleared before and after each pass.
     */
    public final Collection<ProfileData> pending;

    public ExpiringEntryFilter() {
        this.pending = new ArrayList<ProfileData>(8);
    }

    public void filterExpired(ItemSet provider, Runnable callback) {
        if (provider.getItems().isEmpty()) {
            return;
        }

        long currentTime = DateTimeUtils.currentTimeMillis();
        pending.clear();
        for (ProfileData item : provider.getItems()) {
            CooldownTimer entry = (CooldownTimer) item;
            entry.updateFromServerTime(currentTime);

            if (!entry.hasCooldown()) {
                pending.add(entry);
            }
        }

        if (!pending.isEmpty()) {
            provider.removeAll(pending);
            pending.clear();
            callback.run();
        }
    }
}
