/*
 * Holds a user's state in one tournament, including tries, points, lost and registered flags, the
 * enemy, race logs per enemy and a series-of-wins tracker, and converts it to and from the
 * tournament protobuf message. load resets the enemy, logs and series before copying fields. The
 * tournament config is fetched lazily by base id and drives isCarValid, which register relies on.
 * Remaining time is measured against the Joda clock and never drops below zero.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.List;

import mobi.sr.common.proto.compiled.Tournament$RaceLoggerProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.common.proto.compiled.Tournament$UserTournamentProto;
import org.joda.time.DateTimeUtils;

public class UserTournament implements ProtoParam {

    public long tournamentId;
    public int tryesLeft;
    public int points;
    public boolean isLost;
    public int baseTournamentId;
    public TournamentStatus status;
    public TournamentConfig carClass;
    public Enemy enemy;
    public long taskTime;
    public boolean isRegistered;
    public SynchronizedList carsChecker;
    public HashMap<Long, RaceLoggerData> raceLoggers;
    /**
     * Created once; reset and load update it in place.
     */
    public final TournamentSeriesWins seriesOfWins;
    
    public UserTournament() {
        this.tournamentId = 0;
        this.tryesLeft = 0;
        this.points = 0;
        this.enemy = null;
        this.isLost = false;
        // Base id and task time start at -1; carClass and carsChecker stay null until getCarClass
        // or setCars fill them.
        this.baseTournamentId = -1;
        this.status = TournamentStatus.NONE;
        this.taskTime = -1;
        this.isRegistered = false;
        this.raceLoggers = new HashMap<>();
        this.seriesOfWins = new TournamentSeriesWins(new DelegatingProvider(this));
    }
    
    public UserTournament(TournamentData tournament) {
        this();
        // Tries come from the base tournament here, since loadFrom does not touch them.
        this.tryesLeft = tournament.getBase().getTryesCount();
        loadFrom(tournament);
    }
    
    public void loadFrom(TournamentData tournament) {
        // Copies only id, status, task time and base id; every other field keeps its value.
        this.tournamentId = tournament.getId();
        this.status = tournament.getStatus();
        this.taskTime = tournament.getTaskTime();
        this.baseTournamentId = tournament.getBaseId();
    }
    
    public void setCars(List<TournamentTopItem> rows) throws CarIdException {
        this.carsChecker = new SynchronizedList();
        carsChecker.setItems(rows);
    }
    
    public TournamentConfig getCarClass() {
        // Looked up once by base id and cached for later calls.
        if (carClass == null) {
            carClass = TournamentDatabase.getTournament(baseTournamentId);
        }
        return carClass;
    }
    
    public boolean hasTriesLeft() {
        return getTryesLeft() > 0;
    }
    
    public long getTaskTime() {
        return taskTime;
    }
    
    public int getTryesLeft() {
        return tryesLeft;
    }
    
    public long getTournamentId(){
        return this.tournamentId;
    }
    
    public SeriesOfWin getEnemyModel() {
        return TournamentDatabase.getSeriesOfWin(getCarClass().getSeriesOfWinBaseId());
    }
    
    public int getPoints() {
        return points;
    }
    
    public void setTryesLeft(int tryesLeft) {
        this.tryesLeft = tryesLeft;
    }
    
    public void setEnemy(Enemy enemy) {
        this.enemy = enemy;
    }
    
    public void setLost(boolean isLost) {
        this.isLost = isLost;
    }
    
    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isLost() {
        return isLost;
    }

    public boolean isRegistered() {
        return isRegistered;
    }
    
    public void register(User user) throws CarIdException {
        // Checked first so a missing car reports USER_HAS_NO_CARS; isCarValid would return false
        // and give INVALID_CAR_CLASS instead.
        if (user.getGarage().getCar() == null) {
            throw new CarIdException("USER_HAS_NO_CARS");
        }
        
        if (isCarValid(user)) {
            this.isRegistered = true;
            setLost(false);
        } else {
            throw new CarIdException("INVALID_CAR_CLASS");
        }
    }
    
    public boolean isCarValid(User user) {
        if (user.getGarage().getCar() == null) {
            return false;
        }
        
        boolean carClass = getCarClass().matchesCarClass(user.getGarage().getCar().getClassName());
        // Weight factor over base speed times 0.001: 1200 and 4000 give 1200 / 4 = 300, rounded
        // before matching; a base speed of 0 yields Infinity, which Math.round turns into
        // Integer.MAX_VALUE.
        float carHp = user.getGarage().getCar().getWeightFactor() / (user.getGarage().getCar().getBaseSpeed() * 0.001f);
        boolean hpClass = getCarClass().matchesHpt(Math.round(carHp));
        boolean subclass = getCarClass().matchesSubClass(user.getGarage().getCar().getSubClass());
        boolean traction = getCarClass().matchesTraction(user.getGarage().getCar().getConfig().heightB.getValue());
        
        // The car passes only when class, rounded ratio, subclass and heightB value all match the
        // config.
        return carClass && hpClass && subclass && traction;
    }
    
    public boolean isTimeOver() {
        // Integer division in seconds: 60999 ms gives 60 and false, 61000 ms gives 61 and true.
        return getRemainingTime() / 1000 > 60;
    }
    
    public static long remainingTime(UserTournament tour) {
        long time = tour.getTaskTime() - DateTimeUtils.currentTimeMillis();
        
        return time < 0 ? 0 : time;
    }
    
    public long getRemainingTime() {
        long time = getTaskTime() - DateTimeUtils.currentTimeMillis();

        return time < 0 ? 0 : time;
    }
    
    @Override
    public Tournament$UserTournamentProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$UserTournamentProto.parseFrom(bytes);
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any throwable, checked ones included, is rethrown as is through sneakyThrow without
            // wrapping or a throws clause.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void reset() {
        // Clears only enemy, race logs and series; id, tries, points, status and flags stay until
        // load overwrites them.
        this.enemy = null;
        this.raceLoggers = new HashMap<>();
        this.seriesOfWins.reset();
    }
    
    public Enemy getEnemy() {
        return enemy;
    }

    @Override
    public void loadProto(Object data) {
        load((Tournament$UserTournamentProto) data);
    }
    
    public void load(Tournament$UserTournamentProto data) {
        // Reset first so an enemy, race logs or series absent from the message do not keep old
        // values.
        this.reset();
        this.tournamentId = data.getTournamentId();
        this.tryesLeft = data.getTryesLeft();
        this.points = data.getPoints();
        
        if (data.hasEnemy()) {
            this.enemy = Enemy.fromProto(data.getEnemy());
        }
        
        this.isLost = data.getIsLost();
        
        // An embedded tournament message overrides the top-level status, base id and task time.
        if (data.hasTournament()) {
            TournamentData tournament = TournamentData.fromProto(data.getTournament());
            this.status = tournament.getStatus();
            this.baseTournamentId = tournament.getBaseId();
            this.taskTime = tournament.getTaskTime();
        } else {
            // Maps by name, so the proto status must match a TournamentStatus constant or valueOf
            // throws IllegalArgumentException.
            this.status = TournamentStatus.valueOf(data.getStatus().toString());
            this.baseTournamentId = data.getBaseTournamentId();
            this.taskTime = data.getTaskTime();
        }
        
        this.isRegistered = data.getIsRegistered();
        
        for (Tournament$RaceLoggerProto log : data.getRaceLoggerList()) {
            raceLoggers.put(log.getEnemyId(), new RaceLoggerData(log.getEnemyId(), log.getWins()));
        }
        
        if (data.hasSeriesOfWins()) {
            this.seriesOfWins.load(data.getSeriesOfWins());
        }
    }
    
    public static UserTournament fromProto(Tournament$UserTournamentProto userTournamentProto) {
        UserTournament tm = new UserTournament();
        
        tm.load(userTournamentProto);
        
        return tm;
    }

    @Override
    public Tournament$UserTournamentProto toProto() {
        Tournament$UserTournamentProto.Builder builder = Tournament$UserTournamentProto.newBuilder();
        
        builder.setTournamentId(tournamentId);
        builder.setTryesLeft(tryesLeft);
        builder.setPoints(points);
        
        if (enemy != null){
            builder.setEnemy(enemy.toProto());
        }
        
        builder.setIsLost(isLost);
        // Top-level base id, status and task time are always written and no tournament message is,
        // so load reads these through its else branch.
        builder.setBaseTournamentId(baseTournamentId);
        // Reverse name mapping; a status without a matching proto constant throws
        // IllegalArgumentException.
        builder.setStatus(Tournament$UserTournamentProto.Status.valueOf(status.toString()));
        builder.setTaskTime(taskTime);
        builder.setIsRegistered(isRegistered);
        
        for(RaceLoggerData log : raceLoggers.values()){
            builder.addRaceLogger(log.toProto());
        }
        
        builder.setSeriesOfWins(seriesOfWins.toProto());
        
        return builder.build();
    }
    
    public TournamentSeriesWins getSeriesOfWins() {
        return seriesOfWins;
    }
    
    public TournamentStatus getStatus() {
        return status;
    }

    /**
     * The unchecked generic cast lets any throwable leave without a throws clause; it always
     * throws, and the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
