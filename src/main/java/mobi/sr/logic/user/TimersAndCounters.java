/*
 * Tracks per-user cooldown timers and usage counters: race counts with their end times, exchange
 * and swap timers, a clan join penalty, the purchase index into the configured level prices, a
 * reset time, a qualification timer and daily progress. For each TimerType, getTimerData builds a
 * TimerData snapshot with a hard-coded limit and duration plus the current count and end time;
 * writes go back through setTimerEnd and setTimerCount. Mutators call markChanged from
 * ObservableModel, and load calls notifyChanged after copying the message. toProto writes the same
 * persisted fields back.
 */
package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.TimersAndCounters$TimersAndCountersProto;
import core.game.client.logic.model.ObservableModel;

import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;

import org.joda.time.DateTimeUtils;

public class TimersAndCounters extends ObservableModel implements IBaseLoader {

    private long lastSyncTime       = 0;
    private int  timeRaceCount      = 0;
    private long timeRaceEnd        = 0;
    private int  ratingRaceCount    = 0;
    private long ratingRaceEnd      = 0;
    private int  challengeRaceCount = 0;
    private long challengeRaceEnd   = 0;
    private int  purchaseIndex      = 0;
    private int  changeCount        = 0;
    /**
     * -1 means no initial value yet; setInitialValue keeps only the first value given while it is
     * -1.
     */
    private int  initialValue       = -1;
    private int  exchangeCount      = 0;
    private long exchangeEnd        = 0;
    private long resetTime          = 0;
    private int  sessionCount       = 0;
    private int  timeRaceBonus      = 0;
    private int  extra              = 0;
    private long buySwapEnd         = 0;
    private long sellSwapEnd        = 0;
    private long clanJoinPenaltyEnd = 0;
    // Not in the message: kept for the session only.
    private long qualificationEnd   = 0;
    /**
     * Like qualificationEnd, the daily fields are neither loaded from nor written to the message.
     */
    private int  dailyqProgress     = 0;
    private long dailyqEnd          = 0;

    /**
     * Reads the count from a snapshot and writes the sum back. A rating count of 4 plus 1 gives 5,
     * which reaches that timer's limit of 5. Timers without a count make setTimerCount throw
     * IllegalArgumentException.
     */
    public void addCount(int count, TimerType timer) {
        TimerData data = getTimerData(timer);
        setTimerCount(data.count + count, timer);
    }

    @Override
    public void fromProto(Object protoObject) {
        load((TimersAndCounters$TimersAndCountersProto) protoObject);
    }

    public int getPurchaseIndex() {
        return purchaseIndex;
    }

    public long getResetTime() {
        return resetTime;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    /**
     * Each call counts as a change, which makes isPristine false from then on.
     */
    public void incrementChangeCount() {
        markChanged();
        this.changeCount++;
    }

    /**
     * Clamped at 0, so an expired or never started timer with end time 0 reads as 0 ms left.
     */
    public long getRemainingTime(TimerType timer) {
        TimerData data = getTimerData(timer);
        long serverTime = DateTimeUtils.currentTimeMillis();
        long remaining = data.endTime - serverTime;
        return remaining <= 0 ? 0 : remaining;
    }

    public boolean isCounterAvailable(TimerType timer) {
        return isAvailable(timer);
    }

    /**
     * Время до окончания таймера, мс
     */
    public long getNextTime(TimerType timer) {
        return getRemainingTime(timer);
    }

    /**
     * Запустить таймер: конец через его длительность от текущего времени
     */
    public void startTimer(TimerType timer) {
        setEndTime(timer);
    }

    /**
     * Needs both a count below the limit and an end time strictly in the past. Swap and clan
     * penalty snapshots keep limit and count at 0, so this returns false for them and only their
     * remaining time applies.
     */
    public boolean isAvailable(TimerType timer) {
        TimerData data = getTimerData(timer);
        long serverTime = DateTimeUtils.currentTimeMillis();
        if (data.count < data.limit && data.endTime < serverTime) {
            return true;
        }
        return false;
    }

    public int getInitialValue() {
        return initialValue;
    }

    /**
     * Setting the same bonus again returns early without markChanged. The bonus raises the
     * TIME_RACE limit, so a bonus of 2 allows 7 races.
     */
    public void setTimeRaceBonus(int timeRaceBonus) {
        if (this.timeRaceBonus == timeRaceBonus)
            return;
        markChanged();
        this.timeRaceBonus = timeRaceBonus;
    }

    /**
     * markChanged and the change count run on every call, even when the stored value is kept.
     */
    public void setInitialValue(int initialValue) {
        markChanged();
        if (this.initialValue == -1) {
            this.initialValue = initialValue;
        }
        this.changeCount++;
    }

    public boolean isPristine() {
        return this.changeCount == 0;
    }

    /**
     * purchaseIndex is a position in Config.levelPrices. With three prices, indices 0 to 2 have a
     * next purchase and 3 does not, so getPurchaseItem returns null there.
     */
    public boolean hasNextPurchase() {
        return purchaseIndex < Config.levelPrices.length;
    }

    public Money getPurchaseItem() {
        if (false == hasNextPurchase())
            return null;
        return Config.levelPrices[getPurchaseIndex()];
    }

    /**
     * Clamped at 0 when the count has gone past the limit: count 7 against limit 5 gives 0.
     */
    public int getCountRemain(TimerType timer) {
        TimerData data = getTimerData(timer);
        return Math.max(data.limit - data.count, 0);
    }

    public int getLimit(TimerType timer) {
        TimerData data = getTimerData(timer);
        return data.limit;
    }

    /**
     * days * 24 * 3600 is computed in int before the long factor, so 1 day adds 86,400,000 ms; the
     * int part stays exact up to 24855 days.
     */
    public void setResetAfterDays(int days) {
        markChanged();
        this.resetTime = DateTimeUtils.currentTimeMillis() + days * 24 * 3600 * 1000L;
    }

    public void setSessionCount(int sessionCount) {
        markChanged();
        this.sessionCount = sessionCount;
    }

    /**
     * Adds the argument as a step to the current index rather than setting it.
     */
    public void advancePurchaseIndex(int purchaseIndex) {
        markChanged();
        this.purchaseIndex += purchaseIndex;
    }

    /**
     * A qualification (league) change is possible once the timer started at the last change has
     * ended.
     */
    public boolean isQualificationAvailable() {
        return DateTimeUtils.currentTimeMillis() >= this.qualificationEnd;
    }

    /**
     * Starts the qualification timer: the next change is possible after the given days.
     */
    public void startQualificationTimer(int days) {
        // The long literal makes the day count multiply in long arithmetic: 3 days ends
        // 259,200,000 ms from now.
        markChanged();
        this.qualificationEnd = DateTimeUtils.currentTimeMillis() + days * 86400000L;
    }

    /**
     * The daily award may be claimed once per day: again after the next reset time.
     */
    public boolean isDailyqAvailable() {
        return DateTimeUtils.currentTimeMillis() >= this.dailyqEnd;
    }

    /**
     * Copies the daily award progress; the next claim waits for the reset time.
     */
    public void setDailyqProgress(int progress) {
        // The next daily claim waits for the current reset time; with resetTime still 0, the claim
        // is available at once.
        markChanged();
        this.dailyqProgress = progress;
        this.dailyqEnd = this.resetTime;
    }

    public boolean isResetTimeReached() {
        return DateTimeUtils.currentTimeMillis() >= this.resetTime;
    }

    /**
     * Duration is in seconds: 300 gives an end 5 minutes ahead, 86400 one day and 691200 eight
     * days. EXCHANGE has 0, so its end is now, and isAvailable passes once the clock moves past
     * it.
     */
    public void setEndTime(TimerType timer) {
        TimerData data = getTimerData(timer);
        long serverTime = DateTimeUtils.currentTimeMillis();
        long endTime = serverTime + data.duration * 1000L;
        setTimerEnd(endTime, timer);
    }

    /**
     * Returns a fresh copy on each call, so changing the returned fields does not touch the stored
     * counters or end times.
     */
    private TimerData getTimerData(TimerType timer) {
        TimerData out = new TimerData();
        switch (timer) {
        case RATING_RACE:
            out.limit    = 5;
            out.duration = 300;
            out.count    = ratingRaceCount;
            out.endTime  = ratingRaceEnd;
            break;
        case TIME_RACE:
            out.limit    = timeRaceBonus + 5;
            out.duration = 300;
            out.count    = timeRaceCount;
            out.endTime  = timeRaceEnd;
            break;
        case CHALLENGE_RACE:
            out.limit    = 5;
            out.duration = 300;
            out.count    = challengeRaceCount;
            out.endTime  = challengeRaceEnd;
            break;
        case EXCHANGE:
            out.limit    = 3;
            out.duration = 0;
            out.count    = exchangeCount;
            out.endTime  = exchangeEnd;
            break;
        case BUY_SWAP_DETAIL:
            out.duration = 86400;
            out.endTime  = buySwapEnd;
            break;
        case SELL_SWAP_DETAIL:
            out.duration = 86400;
            out.endTime  = sellSwapEnd;
            break;
        case CLAN_JOIN_PENALTY:
            out.duration = 691200;
            out.endTime  = clanJoinPenaltyEnd;
            break;
        default:
            throw new IllegalArgumentException("Timer type not defined");
        }
        return out;
    }

    private void setTimerEnd(long endTime, TimerType timer) {
        markChanged();
        switch (timer) {
        case RATING_RACE:
            ratingRaceEnd = endTime;
            break;
        case TIME_RACE:
            timeRaceEnd = endTime;
            break;
        case CHALLENGE_RACE:
            challengeRaceEnd = endTime;
            break;
        case EXCHANGE:
            exchangeEnd = endTime;
            break;
        case BUY_SWAP_DETAIL:
            buySwapEnd = endTime;
            break;
        case SELL_SWAP_DETAIL:
            sellSwapEnd = endTime;
            break;
        case CLAN_JOIN_PENALTY:
            clanJoinPenaltyEnd = endTime;
            break;
        default:
            throw new IllegalArgumentException("Timer type not defined");
        }
    }

    /**
     * Only the four counted timers have a count field; the swap and penalty timers throw here.
     */
    private void setTimerCount(int count, TimerType timer) {
        markChanged();
        switch (timer) {
        case RATING_RACE:
            this.ratingRaceCount = count;
            break;
        case TIME_RACE:
            this.timeRaceCount = count;
            break;
        case CHALLENGE_RACE:
            this.challengeRaceCount = count;
            break;
        case EXCHANGE:
            this.exchangeCount = count;
            break;
        default:
            throw new IllegalArgumentException("Timer type not defined");
        }
    }

    @Override
    public TimersAndCounters$TimersAndCountersProto parse(byte[] data) throws InvalidProtocolBufferException {
        return TimersAndCounters$TimersAndCountersProto.parseFrom(data);
    }

    /**
     * initialValue is kept when the message lacks it, so -1 or an earlier value stays.
     * lastSyncTime and extra are stored only to be written back by toProto.
     */
    public void load(TimersAndCounters$TimersAndCountersProto proto) {
        this.lastSyncTime = proto.getLastSyncTime();
        this.timeRaceCount = proto.getTimeRaceCount();
        this.timeRaceEnd = proto.getTimeRaceEnd();
        this.ratingRaceCount = proto.getRatingRaceCount();
        this.ratingRaceEnd = proto.getRatingRaceEnd();
        this.challengeRaceCount = proto.getChallengeRaceCount();
        this.challengeRaceEnd = proto.getChallengeRaceEnd();
        this.purchaseIndex = proto.getPurchaseIndex();
        this.exchangeCount = proto.getExchangeCount();
        this.exchangeEnd = proto.getExchangeEnd();
        this.resetTime = proto.getResetTime();
        this.sessionCount = proto.getSessionCount();
        this.changeCount = proto.getChangeCount();
        if (proto.hasInitialValue()) {
            this.initialValue = proto.getInitialValue();
        }
        this.timeRaceBonus = proto.getTimeRaceBonus();
        this.extra = proto.getExtra();
        this.buySwapEnd = proto.getBuySwapEnd();
        this.sellSwapEnd = proto.getSellSwapEnd();
        this.clanJoinPenaltyEnd = proto.getClanJoinPenaltyEnd();
        notifyChanged();
    }

    public TimersAndCounters$TimersAndCountersProto toProto() {
        TimersAndCounters$TimersAndCountersProto.Builder proto = TimersAndCounters$TimersAndCountersProto.newBuilder();
        proto.setLastSyncTime(this.lastSyncTime);
        proto.setTimeRaceCount(this.timeRaceCount);
        proto.setTimeRaceEnd(this.timeRaceEnd);
        proto.setRatingRaceCount(this.ratingRaceCount);
        proto.setRatingRaceEnd(this.ratingRaceEnd);
        proto.setChallengeRaceCount(this.challengeRaceCount);
        proto.setChallengeRaceEnd(this.challengeRaceEnd);
        proto.setPurchaseIndex(this.purchaseIndex);
        proto.setExchangeCount(this.exchangeCount);
        proto.setExchangeEnd(this.exchangeEnd);
        proto.setResetTime(this.resetTime);
        proto.setSessionCount(this.sessionCount);
        proto.setChangeCount(this.changeCount);
        proto.setInitialValue(this.initialValue);
        proto.setTimeRaceBonus(this.timeRaceBonus);
        proto.setExtra(this.extra);
        proto.setBuySwapEnd(this.buySwapEnd);
        proto.setSellSwapEnd(this.sellSwapEnd);
        proto.setClanJoinPenaltyEnd(this.clanJoinPenaltyEnd);
        return proto.build();
    }

    public static enum TimerType {
        TIME_RACE, @Deprecated
        RATING_RACE, CHALLENGE_RACE, EXCHANGE, BUY_SWAP_DETAIL, SELL_SWAP_DETAIL, CLAN_JOIN_PENALTY,
    }

    private class TimerData {

        public int  count    = 0;
        public int  limit    = 0;
        public long endTime  = 0;
        public int  duration = 0;

    }

}
