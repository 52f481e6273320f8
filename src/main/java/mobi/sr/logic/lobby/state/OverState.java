/*
 * Final, inert step of an online race. It ignores member updates, returns true for every net event
 * without acting on it, and allows cancelling; the race argument is not kept.
 */
package mobi.sr.logic.lobby.state;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;

import java.util.List;

import mobi.sr.logic.lobby.AbstractOnlineRace;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.race.net.WorldNetEvent;

public class OverState implements OnlineRaceState{

	public OverState(AbstractOnlineRace race){
	}

	@Override
	public void onMemberUpdate(List<OnlineMember> members, long memberId, Online$OnlineMemberProto.RaceStatus state) {
	}

	@Override
	public boolean handleNetEvent(WorldNetEvent netEvent) {
		return true;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

}
