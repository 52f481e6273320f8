/*
 * Countdown entry whose target time is the world timestamp taken once when it is constructed, not
 * updated afterwards.
 */
package mobi.briderix.racing.android;

public class TimedEntity extends RaceCountdownTable {

    public long startTime;

    public TimedEntity(WipeConfig job, ClanService world) {
        super(job);
        this.startTime = world.getTimestamp();
    }

    @Override
    public long getTargetTime() {
        return startTime; // Возвращаем время создания как remaining
    }
}
