/*
 * Tracks one user's progress in one tournament: remaining attempts, current round, points, the
 * assigned enemy, registration and finish flags, and race logs keyed by id. The underlying
 * Tournament supplies the id, the attempt allowance, the task time behind the remaining-time
 * checks, and the status. Its base supplies the car rules that isCarEligible applies before join
 * sets registered. load and toProto copy every field to and from the user tournament message. load
 * starts with reset, so the enemy and race logs never carry over from the previous state.
 */
package mobi.sr.logic.tournament;

import mobi.sr.common.proto.compiled.Tournament$UserTournamentProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Tournament$RaceLoggerProto;

import java.util.HashMap;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.user.User;

import org.joda.time.DateTimeUtils;

public class UserTournament implements ProtoConvertor {

    private long                              tournamentId   = 0;
    private int                               attempts       = 0;
    private int                               roundIndex     = 0;
    private Enemy                             enemy          = null;
    private boolean                           finished       = false;
    private Tournament                        tournament     = null;
    private boolean                           registered     = false;
    private int                               points         = 0;
    private boolean                           lost           = false;
    /**
     * Race logs keyed by their id. On load, a second log with the same id replaces the first, and
     * toProto writes them in the map's iteration order.
     */
    private HashMap<Long, RaceLogger> raceLoggers    = new HashMap<Long, RaceLogger>();

    /**
     * Starts with the full attempt allowance from the tournament base; registered, finished and
     * lost stay false until join or load sets them.
     */
    public UserTournament(Tournament tournament) {
        this.tournamentId = tournament.getId();
        this.attempts = tournament.getBase().getMaxAttempts();
        this.tournament = tournament;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    /** Число побед в турнире */
    public int getPoints() {
        return points;
    }

    /** Турнир проигран: так сказал сервер, или проигранный раунд его закончил (finished) */
    public boolean isLost() {
        return lost || finished;
    }

    public int getAttempts() {
        return attempts;
    }

    public boolean hasAttempts() {
        return getAttempts() > 0;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Only the enemy and race logs are cleared; counters, flags and the tournament stay, since
     * load overwrites them right after.
     */
    public void reset() {
        enemy = null;
        raceLoggers = new HashMap<Long, RaceLogger>();
    }

    public boolean isCarEligible(User user) {
        UserCar uc = user.getGarage().getCurrentCar();
        if (uc == null)
            return false;

        boolean modelAllowed = getTournament().getBase()
                .isCarModelAllowed(user.getGarage().getCurrentCar().getBaseCar().getName());
        // Brake value over tire width in thousandths, rounded and checked against the base race
        // count. Brake 300 and width 200 give 300 / 0.2 = 1500, so a base race count of 1200
        // rejects the car, while 0 or less accepts any value.
        float ratio = user.getGarage().getCurrentCar().getBrakeValue()
                / (user.getGarage().getCurrentCar().getTireWidthValue() * 0.001f);
        boolean ratioValid = getTournament().getBase().isRaceCountValid(Math.round(ratio));
        boolean subClassAllowed = getTournament().getBase()
                .isSubClassAllowed(user.getGarage().getCurrentCar().getSubClass());
        boolean conditionMet = getTournament()
                .getBase()
                .isConditionMet(user.getGarage().getCurrentCar().getConfig().fuelCapacity.getValue());
        return modelAllowed && ratioValid && subClassAllowed && conditionMet;
    }

    @Override
    public void fromProto(Object protoObject) {
        load((Tournament$UserTournamentProto) protoObject);
    }

    /**
     * The missing-car check runs first so that case gets its own error code; isCarEligible alone
     * would report it as INVALID_CAR_CLASS. A passing car marks the user registered and clears
     * finished, so a finished tournament can be joined again.
     */
    public void join(User user) throws GameException {
        if (user.getGarage().getCurrentCar() == null)
            throw new GameException("USER_HAS_NO_CARS");
        if (!isCarEligible(user))
            throw new GameException("INVALID_CAR_CLASS");

        this.registered = true;
        setFinished(false);
    }

    public void setRoundIndex(int roundIndex) {
        this.roundIndex = roundIndex;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getRoundIndex() {
        return roundIndex;
    }

    /**
     * Integer division to whole seconds: 60999 ms remaining gives 60 and counts as low, while
     * 61000 ms gives 61 and does not. An expired task time reads as 0 and is low too.
     */
    public boolean isTimeLow() {
        return getRemainingTime() / 1000 <= 60;
    }

    public Enemy getEnemy() {
        return enemy;
    }

    /**
     * Milliseconds until the tournament task time by the Joda clock, clamped at 0 once it has
     * passed.
     */
    public long getRemainingTime() {
        long diff = (getTournament().getTaskTime() - DateTimeUtils.currentTimeMillis());
        return diff >= 0 ? diff : 0L;
    }

    public TournamentStatus getStatus() {
        return tournament.getStatus();
    }

    /**
     * Builds through the private no-argument constructor, so nothing from the public constructor
     * applies; every field comes from the message.
     */
    public static UserTournament fromProto(Tournament$UserTournamentProto proto) {
        UserTournament ut = new UserTournament();
        ut.load(proto);
        return ut;
    }

    public boolean isEligible(User user) {
        return isCarEligible(user);
    }

    @Override
    public Tournament$UserTournamentProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$UserTournamentProto.parseFrom(data);
    }

    /**
     * Same clamped computation as getRemainingTime, for a tournament that has no user entry.
     */
    public static long calcRemainingTime(Tournament t) {
        long diff = (t.getTaskTime() - DateTimeUtils.currentTimeMillis());
        return diff >= 0 ? diff : 0L;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setEnemy(Enemy rndEnemy) {
        this.enemy = rndEnemy;
    }

    /**
     * reset runs first, so an enemy missing from the message leaves enemy null instead of keeping
     * the old one, and race logs are rebuilt rather than merged.
     */
    public void load(Tournament$UserTournamentProto proto) {
        reset();

        this.tournamentId = proto.getTournamentId();
        this.attempts = proto.getAttempts();
        this.roundIndex = proto.getRoundIndex();
        if (proto.hasEnemy())
            this.enemy = Enemy.createFromProto(proto.getEnemy());
        this.finished = proto.getFinished();
        this.tournament = Tournament.fromProto(proto.getTournament());
        this.registered = proto.getRegistered();
        this.points = proto.getPoints();
        this.lost = proto.getIsLost();

        Tournament$RaceLoggerProto entry = null;
        RaceLogger rl = null;
        for (int ii = 0; ii < proto.getRaceLoggersList().size(); ii++) {
            entry = proto.getRaceLoggersList().get(ii);

            rl = new RaceLogger(entry.getId(), entry.getLog());
            this.raceLoggers.put(entry.getId(), rl);
        }
    }

    private UserTournament() {

    }

    /**
     * The enemy is written only when set, matching load, which restores it only when the message
     * has one.
     */
    public Tournament$UserTournamentProto toProto() {
        Tournament$UserTournamentProto.Builder builder = Tournament$UserTournamentProto.newBuilder();
        builder.setTournamentId(this.tournamentId);
        builder.setAttempts(this.attempts);
        builder.setRoundIndex(this.roundIndex);
        if (this.enemy != null)
            builder.setEnemy(this.enemy.toProto());
        builder.setFinished(this.finished);
        builder.setTournament(tournament.toProto());
        builder.setRegistered(this.registered);
        builder.setPoints(this.points);
        builder.setIsLost(this.lost);

        for (RaceLogger rl : this.raceLoggers.values()) {
            builder.addRaceLoggers(rl.toProto());
        }

        return builder.build();
    }

}
