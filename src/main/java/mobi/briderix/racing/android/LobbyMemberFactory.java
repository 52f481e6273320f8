package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Team$CompetitionLobbyMemberProto;

/**
 * Builds lobby members from the lobby proto's member list.
 */
public class LobbyMemberFactory {

    public static CompetitionLobbyMember fromProto(Team$CompetitionLobbyMemberProto proto) {
        LobbyMember member = new LobbyMember();
        member.loadProto(proto);
        return member;
    }
}
