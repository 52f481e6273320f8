/*
 * Holds one championship league's static data. load copies position, points, level, name,
 * description and rank count from a league proto, and the getters return them unchanged. fromProto
 * is the untyped entry point: it casts its argument and delegates to load. parse decodes raw bytes
 * into the proto that load expects.
 */
package mobi.sr.logic.championship.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampLeagueProto;

public class BaseChampLeague implements IBaseLoader {

    private int position;
    private String name;
    private String description;
    private int level;
    private int points;
    private int rankCount;

    public int getLevel() {
        return level;
    }

    /**
     * Every field is overwritten, so loading again fully replaces the earlier values.
     */
    public void load(ChampionshipContainer$BaseChampLeagueProto proto) {
        this.position = proto.getPosition();
        this.points = proto.getPoints();
        this.level = proto.getLevel();
        this.name = proto.getName();
        this.description = proto.getDescription();
        this.rankCount = proto.getRankCount();
    }

    @Override
    public void fromProto(Object object) {
        // Any object other than a league proto fails here with a ClassCastException.
        load((ChampionshipContainer$BaseChampLeagueProto) object);
    }

    /** Число рангов лиги */
    public int getRankCount() {
        return rankCount;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    public int getPoints() {
        return points;
    }

    @Override
    public ChampionshipContainer$BaseChampLeagueProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$BaseChampLeagueProto.parseFrom(data);
    }
}
