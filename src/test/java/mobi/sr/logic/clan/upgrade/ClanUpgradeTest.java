/*
 * Checks two kinds of clan upgrade: CUMaxMembers, which climbs levels with a rising price and has
 * no end time, and CUExpFlag, which runs for a set duration on the Joda clock. The timed test
 * fixes the clock through DateTimeUtils, and the @After hook returns it to the system clock so
 * later tests see real time.
 */
package mobi.sr.logic.clan.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;

public class ClanUpgradeTest {

    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void levelUpgradeClimbsItsPriceLadderAndStopsAtTheCap() {
        CUMaxMembers members = new CUMaxMembers();
        assertFalse(members.isActive());
        // Before activation the price is 1000. One activate moves to level 1 with a price of 2000
        // and an end time of -1.
        assertEquals(1000, members.getPrice().getMoney());

        members.activate();
        assertTrue(members.isActive());
        assertEquals(1, members.getLevel());
        assertEquals(2000, members.getPrice().getMoney());
        assertEquals(-1, members.getEndTime());

        members.setLevel(members.getMaxLevel());
        assertFalse(members.canUpgrade());
        // At the cap canUpgrade is false, and another activate leaves the level where it was.
        members.activate();
        assertEquals(members.getMaxLevel(), members.getLevel());

        // The stored level survives the message even above the cap; reading clamps it.
        members.setLevel(members.getMaxLevel() + 6);
        CUMaxMembers copy = new CUMaxMembers();
        copy.fromProto(members.toProto());
        assertEquals(members.getMaxLevel() + 6, copy.toProto().getLevel());
        assertEquals(members.getMaxLevel(), copy.getLevel());
    }

    @Test
    public void timedFlagRunsForItsDurationAndExtendsWhileActive() {
        DateTimeUtils.setCurrentMillisFixed(1_000_000L);
        CUExpFlag flag = new CUExpFlag();
        assertTrue(flag.canUpgrade());

        flag.activate();
        assertTrue(flag.isActive());
        assertEquals(flag.getDuration(), flag.getRemainingTime());

        flag.activate();
        assertEquals(2 * flag.getDuration(), flag.getRemainingTime());

        // Exactly two durations after the first activation, the flag already counts as inactive
        // with 0 left, so the end instant itself is not included.
        DateTimeUtils.setCurrentMillisFixed(1_000_000L + 2 * flag.getDuration());
        assertFalse(flag.isActive());
        assertEquals(0, flag.getRemainingTime());
    }
}
