/*
 * Racing step of an online race. With an authoritative config it adds a NetStartRaceHandler and
 * the race's own createHandler result for the first two cars. FINISH events store the event value
 * as the member's score and mark the member FINISHED; DISQUALIFIED events mark the member
 * DISQUALIFICATION. After each update, the race finishes with TIMEOUT when every non-TEST member
 * is disqualified, and awards are sent when any member has finished.
 */
package mobi.sr.logic.lobby.state;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.handler.NetStartRaceHandler;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;

import java.util.List;

import mobi.sr.logic.lobby.AbstractOnlineRace;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.race.net.WorldNetEvent;

public class RaceState implements OnlineRaceState{
	private AbstractOnlineRace race;

	public RaceState(AbstractOnlineRace race){
		this.race = race;
		if(race.getConfig().isAuthoritative()){
			long car0 = ((CarObject) race.getHandlers().get(0)).getId();
			long car1 = ((CarObject) race.getHandlers().get(1)).getId();
			WorldManager worldMgr = race.getWorld();
			worldMgr.addHandler(race.getWorldId(), new NetStartRaceHandler(car0, car1));
			worldMgr.addHandler(race.getWorldId(), race.createHandler(car0, car1));
		}
	}

	@Override
	public void onMemberUpdate(List<OnlineMember> members, long memberId, Online$OnlineMemberProto.RaceStatus state) {
		boolean race_end = false;
		// Starts true, so if every member is TEST, the first update finishes the race with
		// TIMEOUT.
		boolean disquilication = true;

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

			race_end |= member.getRaceStatus().equals(Online$OnlineMemberProto.RaceStatus.FINISHED);
			disquilication &= member.getRaceStatus().equals(Online$OnlineMemberProto.RaceStatus.DISQUALIFICATION);
		}

		if(disquilication){
			race.finish(LoadStatus.TIMEOUT, null, null);
			return;
		}

		// Both flags are recomputed from all statuses on each call, so every update after the
		// first finish calls sendAward again.
		if(race_end){
			race.sendAward(members);
		}
	}

	@Override
	public boolean handleNetEvent(WorldNetEvent netEvent) {
		if(netEvent.getType() == WorldDataContainer$WorldNetEventProto.EventType.EVENT){
			WorldEvent event = netEvent.getEvent();
			// Looked up before the switch for every event. An unknown car gives null, and the
			// event is ignored, though true is still returned.
			OnlineMember member = findMemberByCar(event.getCarId());
			switch (event.getEventType()) {
				case FINISH:
					if(member == null)
						break;
					// The score is set before the status change, so sendAward already sees it.
					member.setScore(event.getValue());
					onMemberUpdate(race.getMembers(), member.getId(), Online$OnlineMemberProto.RaceStatus.FINISHED);
					break;
				case DISQUALIFIED:
					if(member == null)
						break;
					onMemberUpdate(race.getMembers(), member.getId(), Online$OnlineMemberProto.RaceStatus.DISQUALIFICATION);
					break;

				default:
					break;
			}
		}

		return true;
	}

	/**
	 * Ищет игрока по идентификатору его машины
	 * @param carId Идентификатор машины
	 * @return Игрок или null
	 */
	private synchronized OnlineMember findMemberByCar(long carId){
	   for(OnlineMember member : race.getMembers()){
		   if(member.getCar().getId() == carId){
			   return member;
		   }
	   }

	   return null;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
