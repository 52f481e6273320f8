/*
 * Holds one clan's entry in a region ranking: clan info, points, a list of region ids and its
 * place. newInstance and fromProto both build it through readProto; newInstance returns null for
 * null data or unparsable bytes.
 */
package mobi.sr.logic.clan.region;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$RegionTopItemProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.clan.ClanInfo;

/**
 * Данные о месте клана в рейтинге региона.
 */
public class RegionTopItem implements IBaseLoader {

    /**
     * Информация о клане.
     */
    private ClanInfo clan;
    /**
     * Количество очков.
     */
    private int score = 0;

    /**
     * Region ids copied from the proto's regions list on each read.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Текущее место.
     */
    private int place = 0;

    /**
     * Конструктор
     */
    private RegionTopItem() {
    }

    public static RegionTopItem newInstance(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return RegionTopItem.fromProto(Clan$RegionTopItemProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public void readProto(Clan$RegionTopItemProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // Swapping in a fresh list stops ids from a previous read from adding up; for example,
        // reading [1, 2] twice leaves [1, 2], not four entries.
        resetIds();

        this.clan = ClanInfo.fromProto(proto.getInfo());
        this.score = proto.getPoints();
        ids.addAll(proto.getRegionsList());
        this.place = proto.getPlace();
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$RegionTopItemProto) proto);
    }

    public int getScore() {
        return score;
    }

    public ClanInfo getClan() {
        return clan;
    }

    public int getPlace() {
        return place;
    }

    /**
     * Returns the live list, so a caller's changes show up here until the next read replaces it.
     */
    public List<Integer> getIds() {
        return ids;
    }

    /**
     * Сбрасывает массив id'шников
     */
    public void resetIds() {
        // Assigns a new list rather than clearing the old one, so lists handed out earlier keep
        // their contents.
        ids = new ArrayList<>();
    }

    public static RegionTopItem fromProto(Clan$RegionTopItemProto proto) {
        if (proto == null) {
            return null;
        }

        final RegionTopItem result = new RegionTopItem();
        result.readProto(proto);
        return result;
    }

    @Override
    public Clan$RegionTopItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$RegionTopItemProto.parseFrom(data);
    }
}
