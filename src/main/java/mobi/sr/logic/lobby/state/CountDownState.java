/*
 * Countdown step of an online race. With an authoritative config it adds a NetCountdownHandler for
 * the first two cars to the race's world, then waits for world events. START_COUNTDOWN is
 * broadcast to members as COUNTDOWN_START, and GO moves the race into RaceState and broadcasts
 * RACE.
 */
package mobi.sr.logic.lobby.state;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.handler.NetCountdownHandler;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;

import java.util.List;

import mobi.sr.logic.lobby.AbstractOnlineRace;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.net.WorldNetEvent;

public class CountDownState implements OnlineRaceState{

	private final AbstractOnlineRace race;

    public CountDownState(final AbstractOnlineRace race){
    	this.race = race;

    	// Reads handlers 0 and 1, so both cars must already exist; the loading step required that
    	// before heating began.
    	if(race.getConfig().isAuthoritative()){
    		race.getWorld().addHandler(race.getWorldId(), new NetCountdownHandler(
        			((CarObject) race.getHandlers().get(0)).getId(),
        			((CarObject) race.getHandlers().get(1)).getId(),
        			race.getEndpoint(),
        			race.getSpeedMultiplier()));
    	}
    }

	@Override
	public void onMemberUpdate(List<OnlineMember> members, long memberId, Online$OnlineMemberProto.RaceStatus state) {
		// The finish test uses the reported state, not the member being updated. Any DISCONNECTED
		// report ends the race once the loop reaches a HOST member.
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
					break;
				}
			}
		}
	}

	@Override
	public boolean handleNetEvent(WorldNetEvent netEvent) {
		if(netEvent.getType() == WorldDataContainer$WorldNetEventProto.EventType.EVENT){
			WorldEvent event = netEvent.getEvent();
			switch (event.getEventType()) {
				case START_COUNTDOWN:
					OnlineRaceEvent raceEvent = new OnlineRaceEvent(race.getRaceId(), Online$OnlineRaceEventProto.OnlineRaceEventType.COUNTDOWN_START);
					race.broadcast(raceEvent);
					// Returns false for the two events handled here and true for everything else,
					// including messages that are not EVENT.
					return false;
				case GO:
					startRace();
					return false;
				default:
					break;
			}
		}

		return true;
	}

	private void startRace(){
		// The state is switched before the RACE broadcast, so updates that arrive afterwards are
		// handled by RaceState.
		RaceState raceState = new RaceState(race);
		race.setState(raceState);

		OnlineRaceEvent event = new OnlineRaceEvent(race.getRaceId(), Online$OnlineRaceEventProto.OnlineRaceEventType.RACE);
		race.broadcast(event);
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

}
