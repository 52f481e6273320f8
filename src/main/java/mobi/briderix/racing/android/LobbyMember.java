package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Team$CompetitionLobbyMemberProto;

/**
 * One member of a competition lobby as the server sends it: the member's id, ready flag, join
 * time, the car registered for the competition, the race results per car and the summary of the
 * member's competition result.
 */
public class LobbyMember implements CompetitionLobbyMember {

    public final TeamCarId id = new TeamCarId();
    public boolean ready;
    public long joinTime;
    public float score;
    public long registeredCarId;
    public final CardDeckStore teamStatus = new CardDeckStore();
    public final CompetitionResultInfo summary = new CompetitionResultInfo();

    @Override
    public TeamCarId getId() {
        return id;
    }

    /**
     * The summary of the member's competition result (rank delta, place, achievements).
     */
    @Override
    public CompetitionResultInfo getRole() {
        return summary;
    }

    @Override
    public float getScore() {
        return score;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    /**
     * Id of the car the member registered for the competition.
     */
    @Override
    public long getRating() {
        return registeredCarId;
    }

    @Override
    public CardDeckStore getTeamStatus() {
        return teamStatus;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void reset() {
        id.reset();
        ready = false;
        joinTime = 0L;
        score = 0f;
        registeredCarId = -1L;
        teamStatus.reset();
        summary.reset();
    }

    @Override
    public void loadProto(Team$CompetitionLobbyMemberProto proto) {
        // Fields missing from the proto keep the values reset gives them.
        reset();
        if (proto.hasTCId()) {
            id.loadProto(proto.getTCId());
        }
        ready = proto.getReady();
        joinTime = proto.getTimeAdd();
        score = proto.getHpt();
        if (proto.hasRegisteredCarId()) {
            registeredCarId = proto.getRegisteredCarId();
        }
        if (proto.hasRacesResult() && !proto.getRacesResult().isEmpty()) {
            teamStatus.load(proto.getRacesResult().toByteArray());
        }
        if (proto.hasSummaryInfo()) {
            summary.loadProto(proto.getSummaryInfo());
        }
    }

    @Override
    public Team$CompetitionLobbyMemberProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Team$CompetitionLobbyMemberProto.parseFrom(bytes);
    }

    @Override
    public Team$CompetitionLobbyMemberProto toProto() {
        return Team$CompetitionLobbyMemberProto.newBuilder()
                .setTCId(id.toProto())
                .setReady(ready)
                .setTimeAdd(joinTime)
                .setHpt(score)
                .setRegisteredCarId(registeredCarId)
                .setRacesResult(ByteString.copyFrom(teamStatus.toBytes()))
                .setSummaryInfo(summary.toProto())
                .build();
    }
}
