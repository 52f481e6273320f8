/*
 * Holds a clan's id, display name and short tag, filters input in the setters and round-trips
 * through a protobuf message. create and setName/setTag clean their input, while readProto copies
 * proto values unfiltered. getTag falls back to deriving a tag from the name when none is set.
 */
package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanInfoProto;

/**
 * Краткая информация о клане
 *
 * */
public class ClanInfo implements IBaseLoader {
    /**
     * -1 until setClanId or readProto assigns a real id.
     */
    private long clanId = -1;
    private String name;
    private String tag = "";

    private ClanInfo() {}

    public static ClanInfo create(String name) throws GameException {
        return new ClanInfo(name, name);
    }

    /**
     * Only names longer than 5 characters produce a derived tag: the first 5 characters, passed
     * through sanitizeName and trimmed. Shorter names leave tag unchanged and return it as it was.
     */
    private String buildTag() {
        if (this.name.length() > 5) {
            this.tag = mobi.briderix.racing.android.ClanInfo.sanitizeName(this.name.substring(0, 5));
            this.tag = this.tag.trim();
        }

        return this.tag;
    }

    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$ClanInfoProto)proto);
    }

    public long getClanId() {
        return clanId;
    }

    public String getTag() {
        // A null or empty tag is rebuilt from the name on every read; for a name of 5 or fewer
        // characters that rebuild changes nothing.
        if (tag == null || tag.isEmpty()) {
            return buildTag();
        }
        return tag;
    }

    public String getName() {
        return name;
    }

    public void setTag(String tag) {
        // A null tag is not stored. The tag is derived from the name instead, so name must already
        // be set.
        if (tag == null) {
            buildTag();
            return;
        }
        // Keeps Latin and Cyrillic letters, digits and whitespace.
        tag = tag.replaceAll("[^A-Za-z0-9Аа-яА-ЯЁё\\s]", "");
        tag = tag.trim();
        // Trimming runs before the 5-character cut, so "  Red Foxes " becomes "Red F" before
        // sanitizeName.
        if (tag.length() > 5) {
            tag = tag.substring(0, 5);
        }

        tag = mobi.briderix.racing.android.ClanInfo.sanitizeName(tag);
        this.tag = tag;
    }

    /**
     * Создает клан из протобуфа
     * */
    public static ClanInfo fromProto(Clan$ClanInfoProto proto) {
        if (proto == null) {
            return null;
        }

        ClanInfo result = new ClanInfo();
        result.readProto(proto);

        return result;
    }

    private ClanInfo(String name, String tag) throws GameException {
        // Name is set first, so a bad name throws before the tag is touched. The raw name, not the
        // filtered one, is then passed as the tag and filtered again by setTag.
        this.setName(name);
        this.setTag(tag);
    }

    public void setName(String name) throws GameException {
        // Null is rejected here; a name that is empty after filtering and trimming, such as "!!!",
        // is rejected below with the same CLAN_INVALID_NAME; longer names are cut to 20
        // characters.
        if (name == null) {
            throw new GameException("CLAN_INVALID_NAME");
        }
        name = name.replaceAll("[^A-Za-z0-9Аа-яА-ЯЁё\\s]", "");
        name = name.trim();
        if (name.isEmpty()) {
            throw new GameException("CLAN_INVALID_NAME");
        }
        if (name.length() > 20) {
            name = name.substring(0, 20);
        }
        this.name = name;
    }

    /**
     * Copies values straight from the proto, bypassing the setters' filtering and length limits;
     * the proto's label field holds the tag.
     */
    public void readProto(Clan$ClanInfoProto proto){
        this.clanId = proto.getClanId();
        this.name = proto.getName();
        this.tag = proto.getLabel();
    }

    public Clan$ClanInfoProto toProto(){
        Clan$ClanInfoProto.ClanInfoBuilder builder = Clan$ClanInfoProto.newBuilder();
        builder.setClanId(clanId);
        builder.setName(name);
        builder.setLabel(tag);
        return builder.build();
    }

    @Override
    public Clan$ClanInfoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanInfoProto.parseFrom(data);
    }
}
