/*
 * Holds one clan-search entry as plain public fields with ClanData getters and setters, and
 * converts it to and from Clan$ClanSearchInfoProto. loadProto overwrites every field from a parsed
 * message, parseProto only parses bytes, and toProto builds a fresh message from the current
 * fields, so parseProto followed by loadProto turns received bytes into this object.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanSearchInfoProto;

/**
 * One clan in the clan search: the short card that ClanSearchInfoFactory builds from a Clan and
 * that travels as Clan$ClanSearchInfoProto. rank is the owned-flag count, balance the latest
 * action time and level the slot count (see ClanSearchInfoFactory).
 */
public class ClanSearchInfo implements ClanData, ProtoParam<Clan$ClanSearchInfoProto> {

    public long clanId;
    public String tag;
    public String name;
    /**
     * Starts as UNDEFINED so a fresh entry already has a language before anything is loaded.
     */
    public Language lang = Language.UNDEFINED;
    /**
     * Null until set or loaded; toProto then leaves the proto's open state unset.
     */
    public OpenState openState;
    public int rank;
    public long leaderId;
    public int memberCount;
    public long balance;
    public int level;

    @Override
    public long getClanId() {
        return clanId;
    }

    @Override
    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Language getLang() {
        return lang;
    }

    @Override
    public void setLang(Language lang) {
        this.lang = lang;
    }

    @Override
    public OpenState getOpenState() {
        return openState;
    }

    @Override
    public void setOpenState(OpenState openState) {
        this.openState = openState;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public long getLeaderId() {
        return leaderId;
    }

    @Override
    public void setLeaderId(long leaderId) {
        this.leaderId = leaderId;
    }

    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getBalance() {
        return balance;
    }

    @Override
    public void setBalance(long balance) {
        this.balance = balance;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Replaces all ten fields, including values set earlier; the language goes through
     * Language.fromCode because the proto carries only its code.
     */
    @Override
    public void loadProto(Clan$ClanSearchInfoProto proto) {
        this.clanId = proto.getCid();
        this.tag = proto.getLabel();
        this.name = proto.getName();
        this.lang = Language.fromCode(proto.getLang());
        this.openState = proto.getOpenState();
        this.rank = proto.getFlagsCount();
        this.leaderId = proto.getWeeklyReputation();
        this.memberCount = proto.getMembersCount();
        this.balance = proto.getLastActivity();
        this.level = proto.getMaxMember();
    }

    /**
     * Only parses; this object is unchanged until the result is passed to loadProto. Malformed
     * bytes throw InvalidProtocolBufferException.
     */
    @Override
    public Clan$ClanSearchInfoProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanSearchInfoProto.parseFrom(bytes);
    }

    @Override
    public Clan$ClanSearchInfoProto toProto() {
        Clan$ClanSearchInfoProto.Builder builder = Clan$ClanSearchInfoProto.newBuilder();
        builder.setCid(clanId);
        // Protobuf builder setters reject null, so a null tag, name or open state is skipped and
        // the message keeps that field's default; after a round trip through loadProto a null tag
        // or name comes back as that default, not as null.
        if (tag != null) {
            builder.setLabel(tag);
        }
        if (name != null) {
            builder.setName(name);
        }
        // A null language is sent as UNDEFINED's code, the same value a fresh instance holds.
        builder.setLang(lang == null ? Language.UNDEFINED.code : lang.code);
        if (openState != null) {
            builder.setOpenState(openState);
        }
        builder.setFlagsCount(rank);
        builder.setWeeklyReputation(leaderId);
        builder.setMembersCount(memberCount);
        builder.setLastActivity(balance);
        builder.setMaxMember(level);
        return builder.build();
    }
}
