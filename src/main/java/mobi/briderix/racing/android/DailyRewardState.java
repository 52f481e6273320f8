/*
 * Tracks a user's daily reward progress, loaded from and saved to a protobuf state message.
 * loadProto copies the id and last day, and canCollectReward combines that state with the first
 * daily quest list and the host's timers. advanceDay bumps the day and mirrors it into those
 * timers, and toProto writes back the same two fields.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Dailyq$DailyqStateProto;

public class DailyRewardState extends ActivatableBase
        implements ProtoParam<Dailyq$DailyqStateProto> {
    public User host;
    /**
     * Starts at -1 so isReady is false until a state with id 0 is loaded.
     */
    public int stateId = -1;
    public int lastDay;

    public DailyRewardState(User host) {
        this.host = host;
    }

    @Override
    public void loadProto(Dailyq$DailyqStateProto state) {
        this.stateId = state.getId();
        this.lastDay = state.getLastDay();
        // acquire (mark changed) runs only after both fields have been updated.
        acquire();
    }

    public int getLastDay() {
        return lastDay;
    }

    public boolean hasReachedDay(int day) {
        return lastDay >= day;
    }

    public boolean canCollectReward() {
        DailyQuestList dataProvider = DailyqDatabase.getFirstItem();
        // Example: with max level 7, lastDay 6 passes this check and lastDay 7 fails, so the
        // timers are never consulted once the last day is reached.
        if (dataProvider != null && isReady() && !hasReachedDay(dataProvider.getMaxLevel())) {
            return host.getTimersAndCounters().isDailyqAvailable();
        }
        return false;
    }

    public boolean isReady() {
        return stateId == 0;
    }

    public void advanceDay() {
        acquire();
        lastDay++;
        host.getTimersAndCounters().setDailyqDay(lastDay);
    }

    @Override
    public Dailyq$DailyqStateProto parseProto(byte[] buffer)
            throws InvalidProtocolBufferException {
        return Dailyq$DailyqStateProto.parseFrom(buffer);
    }

    @Override
    public Dailyq$DailyqStateProto toProto() {
        Dailyq$DailyqStateProto.Builder builder =
                Dailyq$DailyqStateProto.newBuilder();
        builder.setId16(stateId);
        builder.setLastDay2(lastDay);
        return builder.build();
    }
}
