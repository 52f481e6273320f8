/*
 * Holds one championship standing for a season and converts it to and from a protobuf message.
 * parseFromProto resets the fields, copies every proto field in and then marks the object synced,
 * while setRewardObtained calls acquire before changing state. Results are ordered by season only,
 * and a null result sorts before any result. copy goes through toProto and parseFromProto, so it
 * duplicates exactly the fields the proto carries.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampionshipResultProto;

public class ChampionshipResult extends ActivatableBase
    implements Comparable<ChampionshipResult>, ProtoParam {

    /**
     * Starts as season (0,0), and reset clears it again.
     */
    public ChampSeason season = new ChampSeason(0, 0);
    public SpectrumColor league = SpectrumColor.WHITE;
    public SpectrumColor maxLeague = SpectrumColor.WHITE;
    /**
     * Rank and stars start at -1 before any proto is read, and reset puts them back to -1.
     */
    public int rank = -1;
    public int stars = -1;
    public int winCount = 0;
    public int looseCount = 0;
    public int rating = 0;
    public boolean rewardObtained = false;
    public int starsBonus = 0;
    public int botWinCount = 0;
    public int botLooseCount = 0;


    public ChampionshipResult(ChampSeason season){
        // Reads the argument's proto form into this result's own season object, so this.season is
        // never the same object as the argument.
        this.season.readProto(season.toProto());
        winCount = 0;
        looseCount = 0;
    }

    public ChampionshipResult() {
    }

    @Override
    public int compareTo(ChampionshipResult o) {
        // A null argument compares as smaller, so any result sorts after null.
        if(o == null) return 1;
        return season.compareTo(o.season);
    }

    public ChampionshipResult copy(){
        ChampionshipResult result = new ChampionshipResult(season);
        // The constructor seeds the season, then parseFromProto overwrites every field, the season
        // included, from the same proto.
        result.parseFromProto(toProto());
        return result;
    }


    public static ChampionshipResult fromProto(ChampionshipContainer$ChampionshipResultProto proto){
        ChampionshipResult result = new ChampionshipResult();
        result.parseFromProto(proto);
        return result;
    }

    public void parseFromProto(ChampionshipContainer$ChampionshipResultProto proto) {
        // The season is reset before readProto fills it, so it starts from a cleared state.
        reset();
        season.readProto(proto.getSeason());
        // fromValue turns the stored int back into a color; toProto writes getValue, so the two
        // must stay inverse for round trips to keep the league.
        league = SpectrumColor.fromValue(proto.getLeague());
        maxLeague = SpectrumColor.fromValue(proto.getMaxLeague());
        rank = proto.getRank();
        stars = proto.getStars();
        winCount = proto.getWinCount();
        looseCount = proto.getLooseCount();
        rewardObtained = proto.getIsRewardObtained();
        starsBonus = proto.getStarsBonus();
        rating = proto.getRating();
        botWinCount = proto.getBotWinCount();
        botLooseCount = proto.getBotLooseCount();
        // Called only after every field has been copied from the proto.
        markSynced();
    }

    public int getBotLooseCount() {
        return botLooseCount;
    }

    public int getBotWinCount() {
        return botWinCount;
    }

    public boolean hasWins(){
        return winCount > 0;
    }

    public ChampSeason getSeason() {
        return season;
    }

    public SpectrumColor getLeague() {
        return league;
    }

    public int getLooseCount() {
        return looseCount;
    }

    public SpectrumColor getMaxLeague() {
        return maxLeague;
    }

    public int getSeasonMonth(){
        return season.getMonth();
    }

    public int getRank() {
        return rank;
    }

    public int getStars() {
        return stars;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getSeasonYear(){
        return season.getYear();
    }

    public boolean isRewardObtained() {
        return rewardObtained;
    }

    public void setRewardObtained(boolean rewardObtained) {
        // acquire runs before the field changes.
        acquire();
        this.rewardObtained = rewardObtained;
    }

    @Override
    public ChampionshipContainer$ChampionshipResultProto toProto() {
        ChampionshipContainer$ChampionshipResultProto.Builder builder =
                ChampionshipContainer$ChampionshipResultProto.newBuilder();
        builder.setSeason3(season.toProto());
        builder.setLeague2(league.getValue());
        builder.setMaxLeague2(maxLeague.getValue());
        builder.setRank2(rank);
        builder.setStars2(stars);
        builder.setWinCount2(winCount);
        builder.setLooseCount2(looseCount);
        builder.setIsRewardObtained2(rewardObtained);
        builder.setStarsBonus2(starsBonus);
        builder.setRating2(rating);
        builder.setBotWinCount2(botWinCount);
        builder.setBotLooseCount2(botLooseCount);
        return builder.build();
    }

    @Override
    public Object applyProto(Object o) {
        // Both codec hooks delegate to ProtoCodec2 with this object.
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public void reset() {
        season.reset();
        rank = -1;
        league = SpectrumColor.WHITE;
        maxLeague = SpectrumColor.WHITE;
        stars = -1;
        rank = -1;
        rewardObtained = false;
        starsBonus = 0;
        winCount = 0;
        looseCount = 0;
        botWinCount = 0;
        botLooseCount = 0;
    }


    @Override
    public void loadProto(Object proto) {
        // The cast throws ClassCastException if given any other message type.
        parseFromProto((ChampionshipContainer$ChampionshipResultProto)proto);
    }

    @Override
    public ChampionshipContainer$ChampionshipResultProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException.
        return ChampionshipContainer$ChampionshipResultProto.parseFrom(bytes);
    }
}
