/*
 * Carries world network events from a server race to its members' connections. sendEvent stamps
 * each event with the race id and, while the race runs, a timestamp measured from the race's time
 * offset. The race state may drop unreliable plain events, and each remaining event is written to
 * every reachable member; members with a missing or closed channel are marked DISCONNECTED
 * instead. Requests to create or destroy objects go straight to the race's world, while snapshots,
 * predictors, ticks, commands and world events are accepted and ignored.
 */
package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.briderix.racing.android.Packet;
import com.badlogic.gdx.utils.Array;
import mobi.briderix.racing.android.Command;
import core.common.lib.util.ResultCallback;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.game.world.WorldParams;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.world.WorldEvent;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.net.WorldNetEvent;

public class OnlineRaceEndpoint implements Endpoint {

	private List<WorldNetEventListener> listeners;
	private List<OnlineMember> members;
	private PacketPipeline dispatcher;
	private AbstractOnlineRace race;

	OnlineRaceEndpoint(AbstractOnlineRace race, List<OnlineMember> members,
			PacketPipeline dispatcher) {
        this.listeners = new ArrayList<>();
        this.race = race;
		this.members = members;
		this.dispatcher = dispatcher;
	}

	@Override
	public void sendEvent(WorldNetEvent event) {
		event.setRaceId(this.race.getRaceId());
		if (this.race.isRunning()) {
			// With 5000 ms elapsed since the offset, a CONTROL event with a time limit of 300 gets
			// 5300, and any other event with a duration of 200 gets 5200.
			long curTime = System.currentTimeMillis() - race.getTimeOffset();
			// Add some offset
			if (event.getType() == WorldDataContainer$WorldNetEventProto.EventType.CONTROL) {
				curTime += this.race.getConfig().getTimeLimit();
			} else {
				curTime += this.race.getConfig().getDuration();
			}
			event.setTimestamp(curTime);
		} else {
			// Events sent before the race runs carry timestamp 0.
			event.setTimestamp(0);
		}

		// Filtering the event
		if (!event.isReliable()
				&& event.getType().equals(WorldDataContainer$WorldNetEventProto.EventType.EVENT)) {
			if (!race.getState().handleNetEvent(event)) {
				return;
			}
		}

		// TEST members never receive packets, and members already DISCONNECTED are skipped, so
		// each is marked at most once.
		for (OnlineMember member : members) {
			if (member.getType() == Online$OnlineMemberProto.MemberType.TEST) {
				continue;
			}
            if (member.getRaceStatus() == Online$OnlineMemberProto.RaceStatus.DISCONNECTED) {
				continue;
			}
			// A member whose channel is gone is marked instead of sent to; updateMemberState gets
			// that member's id.
			if (member.getConnection() == null || !member.getConnection().isOpen()) {
				this.race.updateMemberState(member.getId(), Online$OnlineMemberProto.RaceStatus.DISCONNECTED);
			} else {
				// Each member gets its own packet; the address is null for members reached over
				// their own channel.
				Packet packet = this.dispatcher.getHandlerAt(Methods.onWorldNetEvent
						.getId());
				packet.writeBytes(event.toProto().toByteArray());
                packet.setRemoteAddress(member.getAddress());
                packet.send(member.getConnection(), true);
			}
		}
	}

	@Override
	public void addWorldNetListener(WorldNetEventListener listener) {
		synchronized (this.listeners) {
			this.listeners.add(listener);
		}
	}

	/**
	 * Returns the live list without locking; add and remove lock on the list itself, so a caller
	 * iterating it can lock the same object.
	 */
	List<WorldNetEventListener> getListeners() {
		return this.listeners;
	}

	@Override
	public void removeWorldNetListener(WorldNetEventListener listener) {
		synchronized (this.listeners) {
			this.listeners.remove(listener);
		}
	}

	@Override
	public void sendSnapshots(RaceSnapshots snapshots) {
	}

	@Override
	public void savePredictor(long carId, NeuralNetwork network) {
	}

	public void onTick(long timestamp) {
	}

	public void onCommands(long raceId,
			Array<Command> commands) {
	}

    public void onWorldEvent(WorldEvent event) {
	}

	/**
	 * On the server the object is created in this race's own world.
	 */
	@Override
	public void requestObjectCreation(WorldParams params) {
		// Uses the race's current world id, so it must be called while the race holds a worker.
		this.race.getWorld().createWorldObject(this.race.getWorldId(), params);
	}

	@Override
	public void requestObjectDestroy(long id) {
		this.race.getWorld().destroyWorldObject(this.race.getWorldId(), id);
	}

	/**
	 * The server runs the real physics and keeps no predictor: the callback gets null, which
	 * leaves a car without predictions.
	 */
	@Override
	public void loadPredictor(long carId, ResultCallback<NeuralNetwork> callback) {
		callback.onResult(null);
	}
}
