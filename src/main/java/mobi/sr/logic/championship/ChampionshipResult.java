/*
 * Records one player's championship outcome for a season: league, target league, position, rating,
 * race count, points, bonus, an extra value and a finished flag. All of these are read from and
 * written to a protobuf message. copy works by writing to a proto and reading it back. Results are
 * ordered by season alone.
 */
package mobi.sr.logic.championship;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampionshipResultProto;
import com.google.protobuf.InvalidProtocolBufferException;

import core.game.client.logic.model.ObservableModel;
import mobi.briderix.common.proto.ProtoConvertor;

public class ChampionshipResult extends ObservableModel implements Comparable<ChampionshipResult>, ProtoConvertor {
    /**
     * Each result owns its own season object. The constructor copies the given season into it
     * through a proto round trip, so later changes to the caller's season do not reach this one.
     */
    private ChampSeason season = new ChampSeason(0, 0);
    private ChampLeague league = ChampLeague.WHITE;
    private ChampLeague targetLeague = ChampLeague.WHITE;
    /**
     * -1 means no position yet. LeagueRankUtils.compareResults passes this value as the rank to
     * LeagueRankPair.find.
     */
    private int position = -1;
    private int rating = -1;
    /**
     * Number of races counted by addRace; isRegistered is true once it is above zero.
     */
    private int registeredCount = 0;
    private int points = 0;
    private int bonus = 0;
    private boolean finished = false;
    private int extra = 0;

    public ChampionshipResult(ChampSeason season) {
        this.season.readFromProto(season.toProto());
        this.registeredCount = 0;
        this.points = 0;
    }

    @Override
    public int compareTo(ChampionshipResult o) {
        // A null argument makes this method return 1, so null sorts before any result.
        if (o == null) {
            return 1;
        }
        return season.compareTo(o.season);
    }

    @Override
    public void fromProto(Object obj) {
        readFromProto((ChampionshipContainer$ChampionshipResultProto) obj);
    }

    public ChampionshipResult copy() {
        // Builds a fresh result and fills it from this one's proto, so the copy shares no season
        // object with the original.
        ChampionshipResult result = new ChampionshipResult(season);
        result.readFromProto(toProto());
        return result;
    }

    public void setFinished(boolean finished) {
        markChanged();
        this.finished = finished;
    }

    public ChampSeason getSeason() {
        return season;
    }

    public ChampLeague getLeague() {
        return league;
    }

    public int getPoints() {
        return points;
    }

    public ChampLeague getTargetLeague() {
        return targetLeague;
    }

    public int getSeasonMonth() {
        return season.getMonth();
    }

    public int getPosition() {
        return position;
    }

    public int getRating() {
        return rating;
    }

    public boolean isRegistered() {
        return registeredCount > 0;
    }

    /**
     * Counts one more championship race of the season.
     */
    public void addRace() {
        markChanged();
        this.registeredCount++;
    }

    public int getRegisteredCount() {
        return registeredCount;
    }

    public int getSeasonYear() {
        return season.getYear();
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * After reset, position and rating are -1, as at construction.
     * registeredCount, points and bonus keep their values.
     */
    public void reset() {
        // ChampSeason.reset does nothing, so the season keeps its year and month.
        this.season.reset();
        this.position = -1;
        this.league = ChampLeague.WHITE;
        this.targetLeague = ChampLeague.WHITE;
        this.rating = -1;
        this.position = -1;
        this.finished = false;
        this.extra = 0;
    }

    public void readFromProto(ChampionshipContainer$ChampionshipResultProto proto) {
        // reset runs first; then every field is overwritten from the proto, including
        // registeredCount, points and bonus, which reset leaves alone.
        reset();
        this.season.readFromProto(proto.getSeason());
        // fromNumber maps unknown league numbers to WHITE.
        this.league = ChampLeague.fromNumber(proto.getLeague());
        this.targetLeague = ChampLeague.fromNumber(proto.getTargetLeague());
        this.position = proto.getPosition();
        this.rating = proto.getRating();
        this.registeredCount = proto.getRegisteredCount();
        this.points = proto.getPoints();
        this.finished = proto.getFinished();
        this.extra = proto.getExtra();
        this.bonus = proto.getBonus();
        commitChanges();
    }

    public static ChampionshipResult fromProto(ChampionshipContainer$ChampionshipResultProto proto) {
        // Uses the private no-argument constructor, so the season is the field's initial 0/0 until
        // the proto sets it.
        ChampionshipResult result = new ChampionshipResult();
        result.readFromProto(proto);
        return result;
    }

    @Override
    public ChampionshipContainer$ChampionshipResultProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$ChampionshipResultProto.parseFrom(data);
    }

    public ChampionshipContainer$ChampionshipResultProto toProto() {
        ChampionshipContainer$ChampionshipResultProto.Builder builder = ChampionshipContainer$ChampionshipResultProto.newBuilder();
        builder.setSeason(season.toProto());
        builder.setLeague2(league.getNumber());
        builder.setTargetLeague(targetLeague.getNumber());
        builder.setPosition(position);
        builder.setRating2(rating);
        builder.setRegisteredCount(registeredCount);
        builder.setPoints(points);
        builder.setFinished(finished);
        builder.setExtra(extra);
        builder.setBonus(bonus);
        return builder.build();
    }

    private ChampionshipResult() {}
}
