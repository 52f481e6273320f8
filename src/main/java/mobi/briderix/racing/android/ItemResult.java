package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Team$CompetitionLobbyProto;

/**
 * A team competition lobby as its listeners see it: members keyed by TeamCarId and the state of
 * the battle. CompetitionLobby implements it.
 */
public interface ItemResult extends MemberRegistry<TeamCarId, CompetitionLobbyMember>, ProtoParam<Team$CompetitionLobbyProto> {
    MatchState getState();

    boolean isOwner(TeamCarId carId);

    boolean allMembersReady();

    int countResults();

    long getPreBattleTime();

    boolean canStartBattle();

    boolean isJoinable();

    long getBattleTime();

    long getBattleId();

    long getEndBattleTime();

    boolean canLeave(TeamCarId id);

    /**
     * True while part of the team is ready and waits for the others: at least one member is
     * ready, but not all of them.
     */
    default boolean isTeammateWaiting() {
        boolean anyReady = false;
        for (CompetitionLobbyMember member : getMembers()) {
            if (member.isReady()) {
                anyReady = true;
                break;
            }
        }
        return anyReady && !allMembersReady();
    }
}
