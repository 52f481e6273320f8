/*
 * Contract for a lobby entry keyed by a TeamCarId and convertible to protobuf, exposing role,
 * score, rating, join time and readiness.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Team$CompetitionLobbyMemberProto;

public interface CompetitionLobbyMember extends Identifiable<TeamCarId>, ProtoParam<Team$CompetitionLobbyMemberProto> {

    CompetitionResultInfo getRole();

    float getScore();

    long getJoinTime();

    long getRating();

    CardDeckStore getTeamStatus();

    boolean isReady();
}
