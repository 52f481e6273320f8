/*
 * Warm-up step of an online race. With an authoritative config it adds a NetReadyRaceHandler for
 * the first two cars. READY_TO_START and DISQUALIFIED world events are mapped from car id to
 * member id and recorded as READY_TO_RACE or DISQUALIFICATION. Once every non-TEST member is
 * READY_TO_RACE, the race moves to CountDownState and broadcasts COUNTDOWN.
 */
package mobi.sr.logic.lobby.state;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.handler.NetReadyRaceHandler;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;

import java.util.List;

import mobi.sr.logic.lobby.AbstractOnlineRace;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.net.WorldNetEvent;

public class HeatingState implements OnlineRaceState {

	private final AbstractOnlineRace race;

	public HeatingState(AbstractOnlineRace race){
		this.race = race;

		if(race.getConfig().isAuthoritative()){
			long car_tr = ((CarObject) race.getHandlers().get(0)).getId();
			long car_pl = ((CarObject) race.getHandlers().get(1)).getId();
			race.getWorld().addHandler(race.getWorldId(), new NetReadyRaceHandler(car_tr, car_pl, race.getEndpoint()));
		}
	}

	@Override
	public void onMemberUpdate(List<OnlineMember> members, long memberId, Online$OnlineMemberProto.RaceStatus state) {
		// Starts true, so a list holding only TEST members goes straight to the countdown. Any
		// other status, DISQUALIFICATION included, keeps the race in this state.
		boolean allReady = true;
		for(OnlineMember member : members){
			if(member.getId() == memberId){
				member.setRaceStatus(state);
			}

			if(member.getType() == Online$OnlineMemberProto.MemberType.TEST){
				continue;
			}
			if(member.getType() == Online$OnlineMemberProto.MemberType.HOST){
				// Returns before the readiness check, so a disconnect can never also start the
				// countdown.
				if(state == Online$OnlineMemberProto.RaceStatus.DISCONNECTED){
					race.finish(LoadStatus.DEFAULT, null, null);
					return;
				}
			}

			allReady &= member.getRaceStatus().equals(Online$OnlineMemberProto.RaceStatus.READY_TO_RACE);
		}

		if(allReady){
			CountDownState countDownState = new CountDownState(race);
			race.setState(countDownState);

			OnlineRaceEvent event = new OnlineRaceEvent(race.getRaceId(), Online$OnlineRaceEventProto.OnlineRaceEventType.COUNTDOWN);
			race.broadcast(event);
		}
	}

	@Override
	public boolean handleNetEvent(WorldNetEvent netEvent) {
		if(netEvent.getType() == WorldDataContainer$WorldNetEventProto.EventType.EVENT){
			WorldEvent event = netEvent.getEvent();
			switch (event.getEventType()) {
				case READY_TO_START:
					// An unknown car gives -1, which matches no member. Nothing is updated, but
					// readiness is still checked.
					long car_id = findMemberIdByCar(event.getCarId());
					onMemberUpdate(race.getMembers(), car_id, Online$OnlineMemberProto.RaceStatus.READY_TO_RACE);
					// Returns false for the two events handled here and true for all others.
					return false;
				case DISQUALIFIED:
					car_id = findMemberIdByCar(event.getCarId());
					onMemberUpdate(race.getMembers(), car_id, Online$OnlineMemberProto.RaceStatus.DISQUALIFICATION);
					return false;
				default:
					break;
			}
		}

		return true;
	}

	/**
	 * Ищет идентификатор игрока по идентификатору его машины
	 * @param carId Идентификатор машины
	 * @return Идентификатор игрока или -1
	 */
	private synchronized long findMemberIdByCar(long carId){
	   for(OnlineMember member : race.getMembers()){
		   if(member.getCar().getId() == carId){
			   return member.getId();
		   }
	   }

	   return -1;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
