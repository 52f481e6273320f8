/*
 * Holds a player's limited-use counters and cooldown timers, loaded from and saved to a
 * TimersAndCountersProto. Race and trade limits are read through buildTimerInfo, which gathers a
 * type's count, limit, end time and cooldown length into a TimerInfo; setCount, setTimer and
 * startTimer write back to the matching field. Mutators call acquire() before changing state,
 * while loadFromProto replaces the fields and finishes with markSynced(). End times are compared
 * in milliseconds against DateTimeUtils.currentTimeMillis().
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.TimersAndCounters$TimersAndCountersProto;
import org.joda.time.DateTimeUtils;

public class TimerCounters extends ActivatableBase implements ProtoParam {

    public static enum TimerType {
        TIME_RACE, @Deprecated RATING_RACE, CHALLENGE_RACE, EXCHANGE,
        BUY_SWAP_DETAIL, SELL_SWAP_DETAIL,
        CLAN_JOIN_PENALTY, VINYL_MARKET_REVOKE;
        public static TimerType[] getAll(){
            return new TimerType[]{TIME_RACE, RATING_RACE, CHALLENGE_RACE, EXCHANGE, BUY_SWAP_DETAIL, SELL_SWAP_DETAIL, CLAN_JOIN_PENALTY, VINYL_MARKET_REVOKE};
        }
    }

    /**
     * Snapshot built per call; changing it does not change the counters.
     */
    public static class TimerInfo {
        public int count = 0;
        public int limit = 0;
        public long endTime = 0;
        public int durationSeconds = 0;
    }

    /**
     * Filled from the proto's last sync time and copied into dailyqEnd by setDailyqDay.
     */
    public long resetTime = 0;

    public int timeCount = 0;
    public long timeTimer = 0;
    public int ratingCount = 0;
    public long ratingTimer = 0;
    public int challengeCount = 0;
    public long challengeTimer = 0;

    public int refuelCount = 0;

    public int dailyCounter = 0;
    public int dailyqDay = 0;
    public long dailyqEnd = 0;
    /**
     * -1 means not yet set; initDaysOnlineInRow fills it only while it still holds -1.
     */
    public int daysOnlineInRow = -1;

    public int exchangeCount = 0;
    public long exchangeTimer = 0;

    public long qualificationTimer = 0;
    public int changeName = 0;
    public int timeRaceBonus = 0;
    public int showNewClanTournaments = 0;

    public long buySwapDetailTimer = 0;
    public long sellSwapDetailTimer = 0;
    public long clanLeavePenalty;
    public long vinylRevokeCooldown = 0;

    public final BonusProvider gameState;

    public TimerCounters(BonusProvider gameState) {
        this.gameState = gameState;
    }

    public int getChangeName() {
        return changeName;
    }

    public void setChangeName(int changeName) {
        this.acquire();
        this.changeName = changeName;
    }

    public int getDaysOnlineInRow() {
        return daysOnlineInRow;
    }

    /**
     * Example: with timeCount 2, addCount(1, TIME_RACE) stores 3; only the four race and exchange
     * types have a count, the rest throw from setCount.
     */
    public void addCount(int delta, TimerType type) {
        TimerInfo info = buildTimerInfo(type);
        setCount(info.count + delta, type);
    }

    /**
     * An unchanged value returns early without calling acquire().
     */
    public void setTimeRaceBonus(int timeRaceBonus) {
        if (this.timeRaceBonus == timeRaceBonus) {
            return;
        }

        this.acquire();
        this.timeRaceBonus = timeRaceBonus;
    }

    public boolean isDailyCounterEmpty() {
        return dailyCounter == 0;
    }

    public void setClanLeavePenalty(long clanLeavePenalty) {
        this.setTimer(clanLeavePenalty, TimerType.CLAN_JOIN_PENALTY);
    }

    public int getTimerLimit(TimerType type) {
        TimerInfo info = buildTimerInfo(type);
        return info.limit;
    }

    /**
     * Clamped at zero: limit 5 with count 7 gives 0, not -2; types without a limit always give 0.
     */
    public int getRemainingCount(TimerType type) {
        TimerInfo info = buildTimerInfo(type);
        int remaining = info.limit - info.count;
        return Math.max(remaining, 0);
    }

    /**
     * The day count is taken only the first time, but dailyCounter rises on every call.
     */
    public void initDaysOnlineInRow(int days) {
        this.acquire();
        if (daysOnlineInRow == -1) {
            this.daysOnlineInRow = days;
        }
        dailyCounter++;
    }

    /**
     * The daily award may be claimed once per day: again after the next reset time.
     */
    public boolean isDailyqAvailable() {
        return DateTimeUtils.currentTimeMillis() >= this.dailyqEnd;
    }

    /**
     * Copies the daily award day; the next claim waits for the reset time.
     */
    public void setDailyqDay(int day) {
        this.acquire();
        this.dailyqDay = day;
        this.dailyqEnd = this.resetTime;
    }

    public void incrementDaily() {
        this.acquire();
        dailyCounter++;
    }

    public long getRemainingTime(TimerType type) {
        TimerInfo info = buildTimerInfo(type);
        // Remaining milliseconds, never negative: an end time 6,000 ms ahead gives 6000, one
        // already passed gives 0.
        long remaining = info.endTime - DateTimeUtils.currentTimeMillis();
        if (remaining > 0) {
            return remaining;
        }

        return 0;
    }

    public boolean isTimerReady(TimerType type) {
        TimerInfo info = buildTimerInfo(type);
        long currentTime = DateTimeUtils.currentTimeMillis();
        // Both tests are strict, so a timer ending exactly now is not ready; swap, clan and vinyl
        // types keep count and limit at 0 and are never ready here.
        return info.count < info.limit
                && info.endTime < currentTime;
    }

    public long getQualificationTimer() {
        return qualificationTimer;
    }

    public boolean isQualificationReady() {
        return DateTimeUtils.currentTimeMillis() >= qualificationTimer;
    }

    public void setQualificationDays(int days) {
        this.acquire();
        // Example: 2 days gives now plus 2 × 86,400 × 1000 = 172,800,000 ms.
        int secondsInDay = 60 * 60 * 24;
        qualificationTimer = (DateTimeUtils.currentTimeMillis() + days * secondsInDay * 1000L);
    }

    public int getRefuelCount() {
        return refuelCount;
    }

    public void addRefuels(int add) {
        this.acquire();
        this.refuelCount = this.refuelCount + add;
    }

    public boolean hasRefuelsLeft() {
        // refuelCount is the index of the next cost in engineLevelCosts; once it reaches the array
        // length no refuel is left and getCurrentRefuel returns null.
        return refuelCount < GameConfig.engineLevelCosts.length;
    }

    public Money getCurrentRefuel() {
        if (!hasRefuelsLeft()) {
            return null;
        }
        return GameConfig.engineLevelCosts[getRefuelCount()];
    }

    public final void setCount(int count, TimerType type) {
        this.acquire();
        // Only the four counted types are accepted; any other type throws IllegalArgumentException
        // after acquire() has already run.
        switch (type) {
            case TIME_RACE:
                timeCount = count;
                break;
            case RATING_RACE:
                ratingCount = count;
                break;
            case CHALLENGE_RACE:
                challengeCount = count;
                break;
            case EXCHANGE:
                exchangeCount = count;
                break;
            default:
                throw new IllegalArgumentException("Timer type not defined");
        }
    }

    @Override public void loadProto(Object proto) {
        loadFromProto((TimersAndCounters$TimersAndCountersProto) proto);
    }

    @Override public TimersAndCounters$TimersAndCountersProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return TimersAndCounters$TimersAndCountersProto.parseFrom(data);
    }

    public void loadFromProto(TimersAndCounters$TimersAndCountersProto proto) {
        // Proto names differ from fields: purchase index fills refuelCount, reset time fills
        // qualificationTimer, session count fills dailyCounter and extra fills
        // showNewClanTournaments; toProto writes the same pairs back.
        resetTime = proto.getLastSyncTime();

        timeCount = proto.getTimeRaceCount();
        timeTimer = proto.getTimeRaceEnd();
        ratingCount = proto.getRatingRaceCount();
        ratingTimer = proto.getRatingRaceEnd();
        challengeCount = proto.getChallengeRaceCount();
        challengeTimer = proto.getChallengeRaceEnd();
        refuelCount = proto.getPurchaseIndex();

        exchangeCount = proto.getExchangeCount();
        exchangeTimer = proto.getExchangeEnd();

        qualificationTimer = proto.getResetTime();
        changeName = proto.getChangeCount();

        dailyCounter = proto.getSessionCount();
        // An absent initial value leaves daysOnlineInRow as it was, whereas toProto always writes
        // it, including -1.
        if (proto.hasInitialValue()) {
            daysOnlineInRow = proto.getInitialValue();
        }

        timeRaceBonus = proto.getTimeRaceBonus();
        showNewClanTournaments = proto.getExtra();

        buySwapDetailTimer = proto.getBuySwapEnd();
        sellSwapDetailTimer = proto.getSellSwapEnd();

        clanLeavePenalty = proto.getClanJoinPenaltyEnd();
        vinylRevokeCooldown = proto.getVinylRevokeCooldown();
        markSynced();
    }

    public boolean isVinylRevokeReady() {
        return DateTimeUtils.currentTimeMillis() >= vinylRevokeCooldown;
    }


    @Override public TimersAndCounters$TimersAndCountersProto toProto() {
        TimersAndCounters$TimersAndCountersProto.Builder timersAndCounters = TimersAndCounters$TimersAndCountersProto.newBuilder();

        timersAndCounters.setLastSyncTime(resetTime);
        timersAndCounters.setTimeRaceCount(timeCount);
        timersAndCounters.setTimeRaceEnd(timeTimer);
        timersAndCounters.setRatingRaceCount(ratingCount);
        timersAndCounters.setRatingRaceEnd(ratingTimer);
        timersAndCounters.setChallengeRaceCount(challengeCount);
        timersAndCounters.setChallengeRaceEnd(challengeTimer);
        timersAndCounters.setPurchaseIndex(refuelCount);
        timersAndCounters.setExchangeCount(exchangeCount);
        timersAndCounters.setExchangeEnd(exchangeTimer);
        timersAndCounters.setResetTime(qualificationTimer);
        timersAndCounters.setChangeCount(changeName);
        timersAndCounters.setSessionCount(dailyCounter);
        timersAndCounters.setInitialValue(daysOnlineInRow);
        timersAndCounters.setTimeRaceBonus(timeRaceBonus);
        timersAndCounters.setExtra(showNewClanTournaments);
        timersAndCounters.setBuySwapEnd(buySwapDetailTimer);
        timersAndCounters.setSellSwapEnd(sellSwapDetailTimer);
        timersAndCounters.setClanJoinPenaltyEnd(clanLeavePenalty);
        timersAndCounters.setVinylRevokeCooldown(vinylRevokeCooldown);
        return timersAndCounters.build();
    }

    public final TimerInfo buildTimerInfo(TimerType type) {
        TimerInfo info = new TimerInfo();

        switch (type) {
            case TIME_RACE: {
                // Time races allow the configured bonus for gameState plus the stored
                // timeRaceBonus and have no cooldown, so startTimer sets their end time to now.
                info.limit = GameConfig.getTimeRaceBonus(gameState) + timeRaceBonus;
                info.durationSeconds = 0;
                info.count = timeCount;
                info.endTime = timeTimer;
                break;
            }
            case CHALLENGE_RACE: {
                // Challenge and rating races allow 5 uses with a 300-second cooldown.
                info.limit = 5;
                info.durationSeconds = 300;
                info.count = challengeCount;
                info.endTime = challengeTimer;
                break;
            }
            case EXCHANGE: {
                info.limit = GameConfig.getExchangeBonus(gameState);
                info.durationSeconds = 0;
                info.count = exchangeCount;
                info.endTime = exchangeTimer;
                break;
            }
            case RATING_RACE: {
                info.limit = 5;
                info.durationSeconds = 300;
                info.count = ratingCount;
                info.endTime = ratingTimer;
                break;
            }
            case BUY_SWAP_DETAIL: {
                // 86,400 seconds is one day; swap, clan and vinyl types set only a duration and an
                // end time.
                info.durationSeconds = 86400;
                info.endTime = buySwapDetailTimer;
                break;
            }
            case SELL_SWAP_DETAIL: {
                info.durationSeconds = 86400;
                info.endTime = sellSwapDetailTimer;
                break;
            }

            case CLAN_JOIN_PENALTY:
                // 691,200 seconds is eight days.
                info.durationSeconds = 691200;
                info.endTime = clanLeavePenalty;
                break;
            case VINYL_MARKET_REVOKE:
                info.durationSeconds = 86400;
                info.endTime = vinylRevokeCooldown;
                break;

            default:
                throw new IllegalArgumentException("Timer type not defined");
        }
        return info;
    }

    public final void setTimer(long timer, TimerType type) {
        this.acquire();

        switch (type) {
            case TIME_RACE:
                timeTimer = timer;
                break;
            case RATING_RACE:
                ratingTimer = timer;
                break;
            case CHALLENGE_RACE:
                challengeTimer = timer;
                break;
            case EXCHANGE:
                exchangeTimer = timer;
                break;

            case BUY_SWAP_DETAIL:
                buySwapDetailTimer = timer;
                break;
            case SELL_SWAP_DETAIL:
                sellSwapDetailTimer = timer;
                break;

            case CLAN_JOIN_PENALTY:
                clanLeavePenalty = timer;
                break;
            case VINYL_MARKET_REVOKE:
                vinylRevokeCooldown = timer;
                break;

            default:
                throw new IllegalArgumentException("Timer type not defined");
        }
    }

    /**
     * CLAN_JOIN_PENALTY is rejected because its end time is set directly, as setClanLeavePenalty
     * does; for other types the end time becomes now plus the duration, so CHALLENGE_RACE started
     * at 1,000,000 ms ends at 1,300,000.
     */
    public void startTimer(TimerType type) {
        TimerType requiredType = TimerType.CLAN_JOIN_PENALTY;
        if (type == requiredType) {
            throw new RuntimeException("use \"syncJoinPenaltyDate\" method for " + requiredType.name());
        }
        TimerInfo info = buildTimerInfo(type);
        setTimer(DateTimeUtils.currentTimeMillis() + info.durationSeconds * 1000L, type);
    }
}
