/*
 * Client copy of a team competition lobby: a concurrent map of members keyed by TeamCarId, plus an
 * owner, a match state, three battle timestamps and a battle id. It is filled from a protobuf
 * message, through fromBytes, fromProto or loadProto, and written back by toProto. The match state
 * decides who counts as owner, who may leave, whether others may join and whether a battle may
 * start. Unset values are held as 0 for times and -1 for ids; toProto leaves those fields out, and
 * loadProto restores them by resetting first.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mobi.sr.common.proto.compiled.Team$CompetitionLobbyMemberProto;
import mobi.sr.common.proto.compiled.Team$CompetitionLobbyProto;

public class CompetitionLobby extends MemberRegistry2<TeamCarId, CompetitionLobbyMember>
                              implements ItemResult {

    /**
     * Starts at IDLE and changes only in loadProto, from the proto's state code, or back to IDLE
     * in reset.
     */
    public MatchState state;
    /**
     * 0 means no time is known; this holds for battleTime and endBattleTime as well.
     */
    public long preBattleTime;
    public long battleTime;
    public long endBattleTime;
    /**
     * Final, so loadProto and reset change it in place. A user id of -1 means there is no owner,
     * and toProto then omits it.
     */
    public final TeamCarId owner;
    public long battleId;

    public CompetitionLobby() {
        this.state = MatchState.IDLE;
        this.preBattleTime = 0L;
        this.battleTime = 0L;
        this.endBattleTime = 0L;
        this.owner = new TeamCarId(-1L, Platform.UNDEFENDED, false);
        this.battleId = -1L;
    }

    public static ItemResult fromProto(Team$CompetitionLobbyProto proto) {
        CompetitionLobby lobby = new CompetitionLobby();
        lobby.applyProto(proto);
        return lobby;
    }

    /**
     * Returns null, not an exception, when the bytes are not a valid lobby message, so callers
     * must check for null.
     */
    public static ItemResult fromBytes(byte[] bytes) {
        Team$CompetitionLobbyProto proto = null;
        try {
            proto = Team$CompetitionLobbyProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            e.getMessage();
            return null;
        }

        return fromProto(proto);
    }

    /**
     * Вернуть текущее состояние игры
     */
    @Override
    public MatchState getState() {
        return this.state;
    }

    /**
     * Проверка, это лидер?
     */
    @Override
    public boolean isOwner(TeamCarId carId) {
        MatchState state = this.state;
        // Ownership only counts while the lobby is IDLE or SEARCH_TEAMMATE; in any later state
        // even the owner's id gives false.
        if (state != MatchState.IDLE && state != MatchState.SEARCH_TEAMMATE) {
            return false;
        }

        return this.owner.equals(carId);
    }

    /**
     * Проверка, готовы ли все
     */
    @Override
    public boolean allMembersReady() {
        Collection<CompetitionLobbyMember> members = getMembers();

        // An empty lobby is never all ready. With three members where the second is not ready, the
        // loop stops at the second and returns false.
        boolean allReady = !members.isEmpty();
        Iterator<CompetitionLobbyMember> it = members.iterator();
        while (it.hasNext()) {
            if (!it.next().isReady()) {
                allReady = false;
                break;
            }
        }

        return allReady;
    }

    @Override
    public Map<TeamCarId, CompetitionLobbyMember> createMap() {
        // Sized up front to RemoteConfig.maxMembers. The concurrent map lets the member map be
        // used from more than one thread.
        return new ConcurrentHashMap<>(RemoteConfig.maxMembers);
    }

    public boolean isIdleState() {
        MatchState state = this.state;

        if (state == MatchState.IDLE || state == MatchState.SEARCH_TEAMMATE) {
            return true;
        }

        return false;
    }

    @Override
    public void loadProto(Team$CompetitionLobbyProto proto) {
        // Reset first, so members and times from an earlier message do not survive. Optional
        // fields missing from this proto keep the reset values: 0 for times, -1 for the battle id.
        reset();
        setRevision(proto.getLobbyId());
        if (proto.hasOwnerId()) {
            this.owner.loadProto(proto.getOwnerId());
        }

        setRank(proto.getMaxMembers());
        this.state = MatchState.fromCode(proto.getLobbyState());

        for (Team$CompetitionLobbyMemberProto proto2 : proto.getMembersList()) {
            // Members are keyed by their own id, so a repeated id in the list keeps only the last
            // entry.
            CompetitionLobbyMember member = LobbyMemberFactory.fromProto(proto2);
            ((Map) this.members).put(member.getId(), member);
        }
        if (proto.hasBattleTime()) {
            this.battleTime = proto.getBattleTime();
        }
        if (proto.hasEndBattleTime()) {
            this.endBattleTime = proto.getEndBattleTime();
        }
        if (proto.hasPreBattleTime()) {
            this.preBattleTime = proto.getPreBattleTime();
        }
        if (proto.hasBattleId()) {
            this.battleId = proto.getBattleId();
        }
    }

    @Override
    public int countResults() {
        int result = 0;

        for (CompetitionLobbyMember it : getMembers()) {
            // Adds up each member's win count: members with 2, 0 and 3 wins give 5.
            result += it.getTeamStatus().countWins();
        }

        return result;
    }

    /**
     * Вернуть время начала битвы
     */
    @Override
    public long getPreBattleTime() {
        return preBattleTime;
    }

    @Override
    public Team$CompetitionLobbyProto parseProto(byte[] protoBytes) throws InvalidProtocolBufferException {
        return Team$CompetitionLobbyProto.parseFrom(protoBytes);
    }

    @Override
    public boolean canStartBattle() {
        MatchState state = this.state;
        if (state == MatchState.IDLE || state == MatchState.END_BATTLE) {
            return true;
        }
        // isIdleState holds whenever the state is SEARCH_TEAMMATE, so this branch lets
        // SEARCH_TEAMMATE start a battle too.
        if (state == MatchState.SEARCH_TEAMMATE && isIdleState()) {
            return true;
        }
        return false;
    }

    @Override
    public Team$CompetitionLobbyProto toProto() {
        Team$CompetitionLobbyProto.Builder temp = Team$CompetitionLobbyProto.newBuilder();

        temp.setLobbyId2(getId());

        // Values still at their unset markers are omitted. Round trip: with battleTime 0 no battle
        // time is written, and loadProto, after its reset, leaves it at 0 again.
        if (this.owner.getUserId() != -1L) {
            temp.setOwnerId2(this.owner.toProto());
        }

        temp.setMaxMembers2(getSize());
        temp.setLobbyState2(this.state.code);

        for (CompetitionLobbyMember it : getMembers()) {
            temp.addMembers2(it.toProto());
        }

        if (this.battleTime != 0L) {
            temp.setBattleTime2(this.battleTime);
        }

        if (this.preBattleTime != 0L) {
            temp.setPreBattleTime2(this.preBattleTime);
        }

        if (this.endBattleTime != 0L) {
            temp.setEndBattleTime2(this.endBattleTime);
        }

        if (this.battleId != -1L) {
            temp.setBattleId2(this.battleId);
        }

        return temp.build();
    }

    @Override
    public Object applyProto(Object msg) {
        return ProtoCodec2.applyProto(this, msg);
    }

    /**
     * Состояние, при котором можно присоединиться к лобби
     */
    @Override
    public boolean isJoinable() {
        MatchState state = getState();
        // Joinable in five states: idle, both teammate searches, opponent search and after a
        // battle.
        return state == MatchState.IDLE
                || state == MatchState.SEARCH_TEAMMATE
                || state == MatchState.SEARCH_TEAMMATE_BLOCK
                || state == MatchState.SEARCH_OPPONENTS
                || state == MatchState.END_BATTLE;
    }

    /**
     * Время начала битвы
     */
    @Override
    public long getBattleTime() {
        return battleTime;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from parseBytes as they are, without wrapping them;
            // the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Вернуть ИД битвы к которой присоединился участник
     */
    @Override
    public long getBattleId() {
        return battleId;
    }

    /**
     * Время конца битвы
     */
    @Override
    public long getEndBattleTime() {
        return endBattleTime;
    }

    @Override
    public void reset() {
        // Puts every field back to its unset marker. The chained assignments below set all three
        // times to 0. The method ends by calling acquire().
        this.state = MatchState.IDLE;
        setRevision(-1L);
        setRank(-1);

        this.owner.reset();
        this.owner.setUserId(-1L);
        this.members.clear();

        this.battleTime = 0L;
        this.preBattleTime = this.battleTime;
        this.endBattleTime = this.battleTime;
        this.battleId = -1L;

        acquire();
    }

    @Override
    public String toString() {
        com.badlogic.gdx.utils.StringBuilder results = new com.badlogic.gdx.utils.StringBuilder();

        // Builds one line per member and per key of that member's team status. When there are
        // none, nothing follows "results: ".
        for (CompetitionLobbyMember member : this.members.values()) {
            for (TeamCarId cId : member.getTeamStatus().keys()) {
                results.append("member: ").append(cId).append(": ")
                        .append(member.getTeamStatus().getCardsFor(cId)).append("\n");
            }
        }

        return new StringBuilder()
                .append("Lobby [id: ")
                .append(getId())
                .append(", state: ")
                .append(this.state.name())
                .append(", pre battle time: ")
                .append(this.preBattleTime)
                .append(", battle time: ")
                .append(this.battleTime)
                .append(", end battle time: ")
                .append(this.endBattleTime)
                .append(", battleId: ")
                .append(this.battleId)
                .append(", members: ")
                .append(memberCount())
                .append(", results: ")
                .append(results.isEmpty() ? "" : ("\n" + results))
                .append("]").toString();
    }

    @Override
    public boolean canLeave(TeamCarId id) {
        // Stricter than isOwner alone: only the owner, and only in IDLE, so an owner in
        // SEARCH_TEAMMATE gets false.
        return isOwner(id) && this.state == MatchState.IDLE;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves exactly as it came in.
        throw (T) thrown;
    }
}
