/*
 * A team-competition leaderboard entry whose extra fields travel as a protobuf payload. -1 and the
 * empty string mark a field as unset: getPayload leaves such fields out, setPayload overwrites
 * only fields present in the message, and reset puts the markers back. The team car id is held in
 * a final field and updated in place from the payload.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Top$TeamCompetitionTopItemProto;
import mobi.sr.logic.user.UserInfo;

public class TeamCompetitionTopItem extends TopItem {

    public final TeamCarId profile;

    public String userName = "";

    public String clanTag = "";

    public long lastCarId = -1;

    public int rangPoints = -1;


    public TeamCompetitionTopItem() {
        // Starts from a TeamCarId with defaults, which getPayload omits while it stays at its
        // defaults.
        this(new TeamCarId().setDefaults());
    }

    public TeamCompetitionTopItem(TeamCarId profile) {
        super(profile.getUserId(), CompetitionType.TEAM_COMPETITION);

        this.profile = profile;
    }

    public TeamCompetitionTopItem(TeamCarId profile, UserInfo user) {
        super(user.getId(), CompetitionType.TEAM_COMPETITION);

        this.setInfo(user);
        this.userName = user.getName();
        this.clanTag = user.getClanTag();
        // Rank points start at 0 rather than -1 here, so they are written into the payload.
        this.rangPoints = 0;

        this.profile = profile;
    }

    public int getRangPoints() {
        return rangPoints;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void setPayload(byte[] payload) {

        Top$TeamCompetitionTopItemProto proto;
        try {
            // Bytes that don't parse as this message are rethrown as an unchecked exception.
            proto = Top$TeamCompetitionTopItemProto.parseFrom(payload);
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        if(proto.hasUserName()) {
            this.userName = proto.getUserName();
        }

        if(proto.hasClanTag()) {
            this.clanTag = proto.getClanTag();
        }

        if(proto.hasLastCarId()) {
            this.lastCarId = proto.getLastCarId();
        }

        if(proto.hasRangPoints()) {
            this.rangPoints = proto.getRangPoints();
        }

        // The car id is loaded into the existing profile object.
        if (proto.hasCid()) {
            this.profile.loadProto(proto.getCid());
        }
    }

    @Override
    public byte[] getPayload() {
        Top$TeamCompetitionTopItemProto.Builder builder =
                Top$TeamCompetitionTopItemProto.newBuilder();

        // Null or empty strings are not written, so the reader keeps its unset value for them.
        if(this.userName != null && !"".equals(this.userName)) {
            builder.setUserName2(this.userName);
        }

        if(this.clanTag != null && !"".equals(this.clanTag)) {
            builder.setClanTag3(this.clanTag);
        }

        if(this.lastCarId != -1) {
            builder.setLastCarId3(this.lastCarId);
        }

        if(this.rangPoints != -1) {
            builder.setRangPoints2(this.rangPoints);
        }

        // A profile still at its defaults is left out of the payload.
        if(!this.profile.isDefault()) {
            builder.setCid4(this.profile.toProto());
        }

        return builder.build().toByteArray();
    }

    @Override
    public void reset() {
        super.reset();
        this.rangPoints = -1;
        this.userName = "";
        this.clanTag = "";
        this.lastCarId = -1;
    }

    public TeamCarId getProfile() {
        return this.profile.copy();
    }

    public String getClanTag() {
        return clanTag;
    }

    public long getLastCarId() {
        return lastCarId;
    }
}
