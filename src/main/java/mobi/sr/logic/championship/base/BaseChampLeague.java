package mobi.sr.logic.championship.base;

import c.e.d.u;

import shared.common.logic.proto.ProtoConvertor;
import shared.common.logic.proto.ProtoConvertorDefaults;
import shared.game.data.proto.generated.ChampionshipProtos;

/**
 * Read-only league definition filled from its proto; fields keep their defaults (0 and null) until
 * load runs.
 */
public class BaseChampLeague implements ProtoConvertor {

    private int position;
    private String name;
    private String description;
    private int level;
    private int points;

    public int getLevel() {
        return level;
    }

    /**
     * Overwrites every field, so reloading the same object needs no clear first.
     */
    public void load(ChampionshipProtos.BaseChampLeagueProto proto) {
        this.position = proto.getPosition();
        this.points = proto.getPoints();
        this.level = proto.getLevel();
        this.name = proto.getName();
        this.description = proto.getDescription();
    }

    /**
     * Casts without a check; any other object type throws ClassCastException.
     */
    @Override
    public void loadObject(Object object) {
        load((ChampionshipProtos.BaseChampLeagueProto) object);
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
    public ChampionshipProtos.BaseChampLeagueProto parseBytes(byte[] data) throws u {
        return ChampionshipProtos.BaseChampLeagueProto.parseFrom(data);
    }

    @Override
    public Object fromObject(Object object) {
        return ProtoConvertorDefaults.fromObject(this, object);
    }

    @Override
    public Object fromBytes(byte[] data) {
        return ProtoConvertorDefaults.fromBytes(this, data);
    }
}
