/*
 * Holds a clan entry request: the user, clan, creator and car ids, a ttl, clan name and label,
 * member counts and optional user info. It converts to and from Clan$EntryRequestProto. -1, 0 and
 * "" mark unset values, and toProto writes most optional fields only when they differ from these
 * markers. reset restores those markers, and mergeFromProto resets before copying, so fields
 * absent from the proto fall back to them. The ProfileData accessors expose the same fields under
 * that interface's method names, and equals compares through them.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.Null;

import mobi.sr.common.proto.compiled.Clan$EntryRequestProto;

public final class ClanEntryRequest implements ProfileData, ProtoParam<Clan$EntryRequestProto> {
    public static final ClanRequestType DEFAULT_REQUEST_TYPE = ClanRequestType.USER_REQUEST;

    /**
     * Ids default to -1 and ttl to 0; reset and toProto treat these values as unset.
     */
    public ClanRequestType requestType = DEFAULT_REQUEST_TYPE;
    public long userId = -1;
    public long clanId = -1;
    public long carForEntryId = -1;
    public long requestCreatorId = -1;
    public long ttl = 0;

    public String clanNane = "";
    public String clanLabel = "";
    public int maxMember = 0;
    public int membersCount = 0;

    /**
     * Null when the request carries no user info; toProto and mergeFromProto skip it then.
     */
    @Null
    public UserInfo userInfo = null;

    public ClanEntryRequest() {}

    @Override
    public Object applyProto(Object obj) {
        // Both this method and parseBytes pass this object to ProtoCodec2, which does the work.
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public Clan$EntryRequestProto toProto() {
        Clan$EntryRequestProto.Builder builder = Clan$EntryRequestProto.newBuilder();
        // These four fields are always written, even when they still hold -1.
        builder.setRequestType(requestType);
        builder.setUserId(userId);
        builder.setClanId(clanId);
        builder.setRequestCreatorId(requestCreatorId);
        if (!"".equals(clanNane)) {
            builder.setClanName(clanNane);
        }

        if (!"".equals(clanLabel)) {
            builder.setClanLabel(clanLabel);
        }

        if (maxMember != 0) {
            builder.setMaxMember(maxMember);
        }

        if (membersCount != 0) {
            builder.setMembersCount(membersCount);
        }

        // Unlike userId and clanId, carForEntryId is left out of the proto while it is -1.
        if (carForEntryId != -1) {
            builder.setCarForEntryId(carForEntryId);
        }

        if (ttl != 0) {
            builder.setTtl(ttl);
        }

        if (userInfo != null) {
            builder.setUserInfo(userInfo.toProto());
        }

        return builder.build();
    }

    @Override
    public Clan$EntryRequestProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        // Only decodes the bytes. This object is not changed until the result is passed to
        // loadProto.
        return Clan$EntryRequestProto.parseFrom(bytes);
    }

    @Override
    public void reset() {
        // Matches the field initialisers exactly, so a reset object is the same as a newly
        // constructed one.
        requestType = DEFAULT_REQUEST_TYPE;
        userId = -1;
        clanId = -1;
        requestCreatorId = -1;
        carForEntryId = -1;
        ttl = 0;
        clanNane = "";
        clanLabel = "";
        maxMember = 0;
        membersCount = 0;
        userInfo = null;
    }

    @Override
    public ClanRequestType getSettings() {
        return requestType;
    }

    @Override
    public void setSettings(ClanRequestType value) {
        this.requestType = value;
    }

    @Override
    public long getCoins() {
        return ttl;
    }

    @Override
    public long getGems() {
        return clanId;
    }

    @Override
    public void setBalance(long value) {
        this.clanId = value;
    }

    @Override
    public long getRating() {
        return requestCreatorId;
    }

    @Override
    public void setScore(long value) {
        this.requestCreatorId = value;
    }

    @Override
    public long getScore() {
        return carForEntryId;
    }

    @Override
    public void setExperience(long value) {
        this.carForEntryId = value;
    }

    @Override
    public int getLevel() {
        return maxMember;
    }

    @Override
    public void setRank(long value) {
        this.userId = value;
    }

    @Override
    public long getExperience() {
        return userId;
    }

    @Override
    public int getCount() {
        return membersCount;
    }

    @Override
    public UserInfo getState() {
        return userInfo;
    }

    @Override
    public String getTitle() {
        return clanLabel;
    }

    @Override
    public String getName() {
        return clanNane;
    }

    /**
     * Compares ttl, requestType, userId, clanId, requestCreatorId and carForEntryId, read through
     * the getters that return them here (getCoins, getSettings, getExperience, getGems, getRating
     * and getScore). Name, label, counts and user info are ignored, and any ProfileData with
     * matching getter values counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof ProfileData)) {
            return false;
        }

        ProfileData data = (ProfileData)obj;
        return ttl == data.getCoins() &&
                requestType == data.getSettings() &&
                userId == data.getExperience() &&
                clanId == data.getGems() &&
                requestCreatorId == data.getRating() &&
                carForEntryId == data.getScore();
    }

    @Override
    public String toString() {
        return "[requestType: " + requestType.name() + ", userId: " + String.valueOf(userId) +
                ", clanId: " + String.valueOf(clanId) + ", ttl: " + String.valueOf(ttl) +
                ", creator: " + String.valueOf(requestCreatorId) + ", clanNane: " + clanNane + ", " +
                "clanLabel: " + clanLabel + ", maxMember: " + maxMember +
                ", membersCount: " + membersCount + "]";
    }

    public void mergeFromProto(Clan$EntryRequestProto proto) {
        // Resetting first keeps no stale values. If this object held a label and the proto has
        // none, the label becomes "".
        reset();
        this.requestType = proto.getRequestType();
        this.userId = proto.getUserId();
        this.clanId = proto.getClanId();
        this.requestCreatorId = proto.getRequestCreatorId();

        if (proto.hasClanName()) {
            this.clanNane = proto.getClanName();
        }

        if (proto.hasClanLabel()) {
            this.clanLabel = proto.getClanLabel();
        }

        if (proto.hasMaxMember()) {
            this.maxMember = proto.getMaxMember();
        }

        if (proto.hasMembersCount()) {
            this.membersCount = proto.getMembersCount();
        }

        if (proto.hasCarForEntryId()) {
            this.carForEntryId = proto.getCarForEntryId();
        }

        if (proto.hasTtl()) {
            this.ttl = proto.getTtl();
        }

        if (proto.hasUserInfo()) {
            this.userInfo = UserInfo.fromProto(proto.getUserInfo());
        }
    }

    @Override
    public void loadProto(Clan$EntryRequestProto value) {
        // Loading a proto is the same as mergeFromProto, so it overwrites every field of this
        // object.
        mergeFromProto(value);
    }
}
