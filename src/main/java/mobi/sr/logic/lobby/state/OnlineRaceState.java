/*
 * One step of an online race's state machine: it takes member status reports and world net events,
 * and says whether the race may be cancelled at this point.
 */
package mobi.sr.logic.lobby.state;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;

import java.util.List;

import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.race.net.WorldNetEvent;

public interface OnlineRaceState{

	public void onMemberUpdate(List<OnlineMember> members, long memberId, Online$OnlineMemberProto.RaceStatus state);
	public boolean handleNetEvent(WorldNetEvent netEvent);

	public boolean isCancelable();

}
