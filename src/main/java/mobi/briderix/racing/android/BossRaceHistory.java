/*
 * Keeps a per-achievement list of boss races as a byte payload of 16-byte records and updates it
 * when a matched event arrives. onMatched reads the end_boss_race flag from the event context. A
 * true flag records or refreshes the end time for boss_tid; anything else removes that boss's
 * record and increments the achievement's counter. readRecords decodes the payload into RaceEntry
 * objects, optionally dropping stale ones, and writeRecords encodes them back, so every change
 * decodes, edits and re-encodes the whole payload.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.nio.ByteBuffer;

public class BossRaceHistory extends ConditionNode
{
    public final FunctionHolder<Long> timeProvider;

    public BossRaceHistory(final BaseAchievement achievement, final FunctionHolder<Long> timeProvider)
    {
        super(achievement);
        this.timeProvider = timeProvider;
    }

    @Override
    public void onMatched(final ItemBuilder contextData, final Achievement.MutableAchievement achievement)
    {
        final Boolean endBossRace = this.getContextValue("end_boss_race", Boolean.class, contextData);
        // Identity comparison against Boolean.TRUE, so a null flag takes the removal path.
        if (endBossRace == Boolean.TRUE) {
            this.recordBossEnd(contextData, achievement);
        }
        else {
            this.removeBossEntry(contextData, achievement);
        }
    }

    // Each record is 16 bytes: race end time followed by boss id.
    public final Array<RaceEntry> readRecords(final byte[] payload, final boolean keepAll)
    {
        final long currentTime = this.timeProvider.invoke();
        // Records are read big-endian, ByteBuffer's default, and trailing bytes short of a full
        // record are ignored. With keepAll false, a record survives only if currentTime minus its
        // endTime is at most 604800000.
        final long cutoff = keepAll ? Long.MAX_VALUE : 604800000L;
        final Array<RaceEntry> entries = new Array<RaceEntry>();
        final ByteBuffer buffer = ByteBuffer.wrap(payload);
        for (int i = 0; i < payload.length / 16; ++i)
        {
            final long endTime = buffer.getLong();
            final long bossTid = buffer.getLong();
            if (currentTime - endTime <= cutoff) {
                entries.add(new RaceEntry(endTime, bossTid));
            }
        }
        return entries;
    }

    public final void removeBossEntry(final ItemBuilder contextData, final Achievement.MutableAchievement achievement)
    {
        final byte[] payload = achievement.getPayload();
        if (payload == null) {
            return;
        }
        final Long bossTid = this.getContextValue("boss_tid", Long.class, contextData);
        if (bossTid == null) {
            return;
        }
        // Reads with keepAll so stale records survive a removal; only the first record with this
        // boss id is removed, and the counter grows only when one was found.
        final Array<RaceEntry> entries = this.readRecords(payload, true);
        RaceEntry target = null;
        for (final RaceEntry entry : entries) {
            if (entry.bossTid == bossTid) {
                target = entry;
                break;
            }
        }
        if (target == null) {
            return;
        }
        entries.removeValue(target, true);
        achievement.incrementInt(1);
        achievement.setPayload(this.writeRecords(entries, payload));
    }

    public final void recordBossEnd(final ItemBuilder contextData, final Achievement.MutableAchievement achievement)
    {
        // Both values are unboxed to long, so a null from getContextValue throws
        // NullPointerException here, whereas removeBossEntry checks for null.
        final long bossTid = this.getContextValue("boss_tid", Long.class, contextData);
        final long endTime = this.getContextValue("end_boss_race_time", Long.class, contextData);
        final byte[] existingPayload = achievement.getPayload();
        if (existingPayload == null)
        {
            final byte[] freshPayload = new byte[16];
            final ByteBuffer buffer = ByteBuffer.wrap(freshPayload);
            buffer.putLong(endTime);
            buffer.putLong(bossTid);
            achievement.setPayload(buffer.array());
        }
        else
        {
            // Reading with keepAll false prunes stale records on every recording. An existing
            // entry for the boss gets the new end time; otherwise one is appended. Example: two
            // fresh records plus a new boss give a 48-byte payload.
            final Array<RaceEntry> entries = this.readRecords(existingPayload, false);
            RaceEntry updated = null;
            for (final RaceEntry entry : entries) {
                if (entry.bossTid == bossTid) {
                    updated = entry;
                    break;
                }
            }
            if (updated == null)
            {
                updated = new RaceEntry(endTime, bossTid);
                entries.add(updated);
            }
            else
            {
                updated.endTime = endTime;
            }
            achievement.setPayload(this.writeRecords(entries, existingPayload));
        }
    }

    /**
     * Writes entries in list order into oldPayload when its length already equals size times 16,
     * else into a new array. Example: 3 entries need 48 bytes, so a 48-byte old payload is
     * overwritten in place and a 32-byte one is replaced.
     */
    public final byte[] writeRecords(final Array<RaceEntry> entries, final byte[] oldPayload)
    {
        final int requiredSize = entries.size * 16;
        byte[] payload;
        if (oldPayload.length != requiredSize) {
            payload = new byte[requiredSize];
        }
        else {
            payload = oldPayload;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(payload);
        for (final RaceEntry entry : entries) {
            buffer.putLong(entry.endTime).putLong(entry.bossTid);
        }
        return buffer.array();
    }

    /**
     * Mutable so that recordBossEnd can update endTime in place before the list is re-encoded.
     */
    public static class RaceEntry
    {
        public long endTime;
        public long bossTid;

        public RaceEntry(final long endTime, final long bossTid)
        {
            this.endTime = endTime;
            this.bossTid = bossTid;
        }
    }
}
