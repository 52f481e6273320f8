/*
 * First step of an online race. It records each reported member status. Once every non-TEST member
 * is LOADED and the race holds at least two cars, it switches to HeatingState, broadcasts HEATING,
 * stamps the time offset and starts each member's engine. It ignores world events and cannot be
 * cancelled.
 */
package mobi.sr.logic.lobby.state;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;

import java.util.List;

import mobi.sr.logic.lobby.AbstractOnlineRace;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.net.WorldNetEvent;

public class LoadingState implements OnlineRaceState{

	private final AbstractOnlineRace race;

	public LoadingState(AbstractOnlineRace race){
		this.race = race;
	}

	@Override
	public void onMemberUpdate(List<OnlineMember> members, long memberId, Online$OnlineMemberProto.RaceStatus state) {
		boolean allReady = true;
		for(OnlineMember member : members){
			if(member.getId() == memberId){
				member.setRaceStatus(state);
			}

			if(member.getType() == Online$OnlineMemberProto.MemberType.TEST){
				continue;
			}
			if(member.getType() == Online$OnlineMemberProto.MemberType.HOST){
				if(state == Online$OnlineMemberProto.RaceStatus.DISCONNECTED){
					race.finish(LoadStatus.DEFAULT, null, null);
					return;
				}
			}

			allReady &= member.getRaceStatus().equals(Online$OnlineMemberProto.RaceStatus.LOADED);
		}

		// With no members at all, the race is finished here, since the loop had nothing to check.
		if(members.size() == 0){
			race.finish(LoadStatus.DEFAULT, null, null);
			return;
		}

		// Heating reads the first two cars, which the race's world builds on its next step: a
		// member may report LOADED before that, and the second car's arrival checks again.
		if(allReady && race.getHandlers().size() > 1){
			startHeating();
		}
	}

	private void startHeating(){
		HeatingState heatingState = new HeatingState(race);
		race.setState(heatingState);

		OnlineRaceEvent updateState = new OnlineRaceEvent(race.getRaceId(), Online$OnlineRaceEventProto.OnlineRaceEventType.HEATING);
		race.broadcast(updateState);

		// Set after the state change and broadcast, to the current wall-clock time in
		// milliseconds.
		race.setTimeOffset(System.currentTimeMillis());

		for(OnlineMember member : race.getMembers()){
			// Sent for every member, TEST ones included, with the value 0.
			race.sendControl(WorldDataContainer$CarControlProto.ControlType.START_ENGINE, member.getCar().getId(), 0);
		}
	}

	@Override
	public boolean handleNetEvent(WorldNetEvent netEvent) {
		return true;
	}

	@Override
	public boolean isCancelable() {
		return false;
	}

}
