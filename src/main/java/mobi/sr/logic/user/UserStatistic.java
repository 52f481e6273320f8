/*
 * Keeps a player's racing statistics as int counters, filled whole from a User$UserStatisticProto
 * by copyFrom or fromProto and written back whole by toProto. Three groups of counters sit side by
 * side. The first is the lifetime race counters. The second is a resettable set that most add
 * methods raise in step with one race counter and that resetCounters zeroes. The third is
 * total/qualification pairs that onQualificationChanged splits apart. The add methods only call
 * markChanged, while copyFrom ends with notifyChanged.
 */
package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.User$UserStatisticProto;

public class UserStatistic extends ObservableModel implements ProtoConvertor {
    /**
     * Points through misses form the resettable set: reset and resetCounters zero all eleven. Each
     * race add method adds the same amount here as to its race counter, for example addRaces feeds
     * points and addCrashes feeds misses. Kills is set only by copyFrom.
     */
    private int points = 0;

    private int laps = 0;

    private int distance = 0;

    private int kills = 0;

    private int tackles = 0;

    private int assists = 0;

    private int damage = 0;

    private int heals = 0;

    private int shots = 0;

    private int hits = 0;

    private int misses = 0;

    /**
     * Races through crashes are left alone by resetCounters. Poles changes only through copyFrom,
     * since no add method raises it.
     */
    private int races = 0;

    private int wins = 0;

    private int podiums = 0;

    private int poles = 0;

    private int overtakes = 0;

    private int penalties = 0;

    private int fastestLaps = 0;

    private int dnfs = 0;

    private int pitStops = 0;

    private int retirements = 0;

    private int crashes = 0;

    /**
     * Each total field is paired with a qualification field, and the pair methods raise both.
     * Starting from zero, addLosses(2), then onQualificationChanged, then addLosses(1) leaves
     * totalLost at 3 and qualificationLost at 1.
     */
    private int totalLost = 0;

    private int qualificationLost = 0;

    private int totalTournamentTop = 0;

    private int qualificationTournamentTop = 0;

    private int totalTournamentFirstPlace = 0;

    private int qualificationTournamentFirstPlace = 0;

    private int totalTournamentWin = 0;

    private int qualificationTournamentWin = 0;

    private int totalTournamentRace = 0;

    private int qualificationTournamentRace = 0;

    private int totalUpgradeImproved = 0;

    private int qualificationUpgradeImproved = 0;

    private int totalUpgradeImprovedToRed = 0;

    private int qualificationUpgradeImprovedToRed = 0;

    /**
     * Called first by copyFrom; its body is empty, so it has no effect on the copy here.
     */
    public void beginUpdate() {
        // Do nothing
    }

    /**
     * Копировать из прото
     *
     * @param statistic
     */
    public void copyFrom(User$UserStatisticProto statistic) {
        beginUpdate();

        // Every field is overwritten from the proto rather than merged, so a field unset in the
        // proto takes the proto's default value.
        this.races = statistic.getRaces();
        this.wins = statistic.getWins();
        this.podiums = statistic.getPodiums();
        this.poles = statistic.getPoles();
        this.overtakes = statistic.getOvertakes();
        this.penalties = statistic.getPenalties();
        this.fastestLaps = statistic.getFastestLaps();
        this.dnfs = statistic.getDnfs();
        this.pitStops = statistic.getPitStops();
        this.retirements = statistic.getRetirements();
        this.crashes = statistic.getCrashes();

        this.points = statistic.getPoints();
        this.laps = statistic.getLaps();
        this.distance = statistic.getDistance();

        this.kills = statistic.getKills();
        this.tackles = statistic.getTackles();
        this.assists = statistic.getAssists();

        this.damage = statistic.getDamage();
        this.heals = statistic.getHeals();

        this.shots = statistic.getShots();
        this.hits = statistic.getHits();
        this.misses = statistic.getMisses();

        this.totalLost = statistic.getTotalLost();
        this.qualificationLost = statistic.getQualificationLost();
        this.totalTournamentTop = statistic.getTotalTournamentTop();
        this.qualificationTournamentTop = statistic.getQualificationTournamentTop();
        this.totalTournamentFirstPlace = statistic.getTotalTournamentFirstPlace();
        this.qualificationTournamentFirstPlace = statistic.getQualificationTournamentFirstPlace();
        this.totalTournamentWin = statistic.getTotalTournamentWin();
        this.qualificationTournamentWin = statistic.getQualificationTournamentWin();
        this.totalTournamentRace = statistic.getTotalTournamentRace();
        this.qualificationTournamentRace = statistic.getQualificationTournamentRace();
        this.totalUpgradeImproved = statistic.getTotalUpgradeImproved();
        this.qualificationUpgradeImproved = statistic.getQualificationUpgradeImproved();
        this.totalUpgradeImprovedToRed = statistic.getTotalUpgradeImprovedToRed();
        this.qualificationUpgradeImprovedToRed = statistic.getQualificationUpgradeImprovedToRed();

        // notifyChanged runs once, after all fields are assigned, rather than once per field.
        notifyChanged();
    }

    /**
     * Получить очки
     *
     * @return points
     */
    public int getPoints() {
        return this.points;
    }

    public int getAssists() {
        return this.assists;
    }

    /**
     * Получить пополнений здоровья
     *
     * @return heals
     */
    public int getHeals() {
        return this.heals;
    }

    /**
     * Обнулить очки & co
     */
    @Override
    public void reset() {
        // Delegates to resetCounters, which zeroes only the resettable set and calls neither
        // markChanged nor notifyChanged. The lifetime, total and qualification counters keep their
        // values.
        resetCounters();
    }

    public void resetCounters() {
        this.points = 0;
        this.laps = 0;
        this.distance = 0;
        this.kills = 0;
        this.tackles = 0;
        this.assists = 0;
        this.damage = 0;
        this.heals = 0;
        this.shots = 0;
        this.hits = 0;
        this.misses = 0;
    }

    /**
     * Добавить игр
     *
     * @param add
     */
    public void addRaces(int add) {
        // Start with races 10 and points 0: addRaces(3) leaves races 13 and points 3, and a later
        // resetCounters puts points back to 0 while races stays 13. The sums are plain int
        // additions, so a negative add lowers both counters and an overflow wraps around without
        // error.
        markChanged();
        this.races += add;
        this.points += add;
    }

    /**
     * Добавить побед
     *
     * @param add
     */
    public void addWins(int add) {
        markChanged();
        this.wins += add;
        this.laps += add;
    }

    /**
     * Добавить подиумов
     *
     * @param add
     */
    public void addPodiums(int add) {
        markChanged();
        this.podiums += add;
        this.distance += add;
    }

    /**
     * Добавить обгонов
     *
     * @param add
     */
    public void addOvertakes(int add) {
        markChanged();
        this.overtakes += add;
        this.tackles += add;
    }

    /**
     * Raises penalties and, in step, assists.
     */
    public void addPenalties(int add) {
        markChanged();
        this.penalties += add;
        this.assists += add;
    }

    /**
     * Добавить быстрых кругов
     *
     * @param add
     */
    public void addFastestLaps(int add) {
        markChanged();
        this.fastestLaps += add;
        this.damage += add;
    }

    /**
     * Добавить DNF
     *
     * @param add
     */
    public void addDnfs(int add) {
        markChanged();
        this.dnfs += add;
        this.heals += add;
    }

    /**
     * Добавить пит-стопов
     *
     * @param add
     */
    public void addPitStops(int add) {
        markChanged();
        this.pitStops += add;
        this.shots += add;
    }

    /**
     * Добавить выбываний
     *
     * @param add
     */
    public void addRetirements(int add) {
        markChanged();
        this.retirements += add;
        this.hits += add;
    }

    /**
     * Добавить столкновений
     *
     * @param add
     */
    public void addCrashes(int add) {
        markChanged();
        this.crashes += add;
        this.misses += add;
    }

    public void addLosses(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalLost += add;
        this.qualificationLost += add;
    }

    public void addTournamentRaces(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalTournamentRace += add;
        this.qualificationTournamentRace += add;
    }

    public void addTournamentWins(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalTournamentWin += add;
        this.qualificationTournamentWin += add;
    }

    /**
     * Raises the tournament top counters, the ones getTournamentTop reads.
     */
    public void addTournamentsPlayed(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalTournamentTop += add;
        this.qualificationTournamentTop += add;
    }

    /**
     * Raises the first-place counters, which reach callers only through toProto.
     */
    public void addTournamentsWon(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalTournamentFirstPlace += add;
        this.qualificationTournamentFirstPlace += add;
    }

    public void addSlotUpgrades(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalUpgradeImproved += add;
        this.qualificationUpgradeImproved += add;
    }

    public void addRedSlotUpgrades(int add) {
        // Pairs the total with the current qualification's counter.
        markChanged();
        this.totalUpgradeImprovedToRed += add;
        this.qualificationUpgradeImprovedToRed += add;
    }

    public int getRaceCount() {
        return this.races;
    }

    /**
     * Returns the total, not the count for the current qualification.
     */
    public int getTournamentTop() {
        return this.totalTournamentTop;
    }

    public int getTournamentRaceWins() {
        return this.totalTournamentWin;
    }

    /**
     * A new qualification starts its counters from zero; the totals stay.
     */
    public void onQualificationChanged() {
        // Calls markChanged but not notifyChanged.
        markChanged();
        this.qualificationLost = 0;
        this.qualificationTournamentTop = 0;
        this.qualificationTournamentFirstPlace = 0;
        this.qualificationTournamentWin = 0;
        this.qualificationTournamentRace = 0;
        this.qualificationUpgradeImproved = 0;
        this.qualificationUpgradeImprovedToRed = 0;
    }

    @Override
    public void fromProto(Object source) {
        // Any other source type makes the cast throw ClassCastException. Otherwise copyFrom
        // replaces every field.
        User$UserStatisticProto proto = (User$UserStatisticProto) source;
        copyFrom(proto);
    }

    @Override
    public User$UserStatisticProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        // Malformed bytes make protobuf throw InvalidProtocolBufferException. The parsed proto
        // changes nothing here until it is passed to fromProto.
        return User$UserStatisticProto.parseFrom(bytes);
    }

    /**
     * Получить прото
     */
    public User$UserStatisticProto toProto() {
        User$UserStatisticProto.Builder builder = User$UserStatisticProto.newBuilder();

        // Every field is written, zeros included, so toProto followed by copyFrom on another
        // instance reproduces every counter.
        builder.setRaces(this.races);
        builder.setWins(this.wins);
        builder.setPodiums(this.podiums);
        builder.setPoles(this.poles);
        builder.setOvertakes(this.overtakes);
        builder.setPenalties(this.penalties);
        builder.setFastestLaps(this.fastestLaps);
        builder.setDnfs(this.dnfs);
        builder.setPitStops(this.pitStops);
        builder.setRetirements(this.retirements);
        builder.setCrashes(this.crashes);

        builder.setPoints(this.points);
        builder.setLaps(this.laps);
        builder.setDistance(this.distance);
        builder.setKills(this.kills);
        builder.setTackles(this.tackles);
        builder.setAssists(this.assists);
        builder.setDamage(this.damage);
        builder.setHeals(this.heals);
        builder.setShots(this.shots);
        builder.setHits(this.hits);
        builder.setMisses(this.misses);

        builder.setTotalLost(this.totalLost);
        builder.setQualificationLost(this.qualificationLost);
        builder.setTotalTournamentTop(this.totalTournamentTop);
        builder.setQualificationTournamentTop(this.qualificationTournamentTop);
        builder.setTotalTournamentFirstPlace(this.totalTournamentFirstPlace);
        builder.setQualificationTournamentFirstPlace(this.qualificationTournamentFirstPlace);
        builder.setTotalTournamentWin(this.totalTournamentWin);
        builder.setQualificationTournamentWin(this.qualificationTournamentWin);
        builder.setTotalTournamentRace(this.totalTournamentRace);
        builder.setQualificationTournamentRace(this.qualificationTournamentRace);
        builder.setTotalUpgradeImproved(this.totalUpgradeImproved);
        builder.setQualificationUpgradeImproved(this.qualificationUpgradeImproved);
        builder.setTotalUpgradeImprovedToRed(this.totalUpgradeImprovedToRed);
        builder.setQualificationUpgradeImprovedToRed(this.qualificationUpgradeImprovedToRed);

        return builder.build();
    }

}
