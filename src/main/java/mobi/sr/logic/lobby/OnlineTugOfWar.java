/*
 * Runs a two-car tug-of-war race on a server world. onStart takes a free world worker and
 * subscribes to its bus. Then, under the world's lock, it builds the world, the tug-of-war ground
 * and one car per member. Each car comes back as a CreateWorldObjectEvent. When the second car
 * exists, the handler ties the pair with a rope, has the race state check loading again, and adds
 * a NetInitRaceHandler for the two car ids. destroyWorld removes the rope before the shared
 * teardown, then unsubscribes from the bus.
 */
package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.lobby.Endpoint;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.game.objects.rope.physics.RopeObject;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.CreateWorldObjectEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObject;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.game.world.WorldContext;
import mobi.sr.game.world.WorldObjectType;
import mobi.sr.game.world.handler.SendDataHandler;
import mobi.sr.game.world.handler.NetInitRaceHandler;
import mobi.sr.game.world.handler.NetTugOfWarTimerHandler;
import mobi.sr.game.world.WorldHandler;
import mobi.briderix.racing.android.GroundType;
import mobi.briderix.racing.android.TrackObjectType;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.listener.Handler;

public class OnlineTugOfWar extends AbstractOnlineRace{

	private WorldWorker world;
	private RopeObject rope;

	public OnlineTugOfWar(long raceId, Lobby lobby, List<OnlineMember> members, Track track, LobbyConfig config, PacketPipeline dispatcher) {
		super(raceId, lobby, members, track, config, dispatcher);
	}

	private void createRopeJoint(){
		// Joins the first two entries of handlers, which are held in the order their creation
		// events arrived, not in member order.
		getWorld().createRope(worldId, handlers.get(0).getId(), handlers.get(1).getId());
	}

	@Override
	public void onStart() {
		WorldManager worldMgr = getWorld();
		// worldId must come from the obtained worker before anything below, because the bus
		// registration, the lock and every create call are keyed by it.
		world = worldMgr.obtainAvailable();
		worldId = world.getId();
		worldMgr.registerBus(worldId, bus);
		bus.subscribe(this);
		world.updateContext(WorldContext.newInstance(WorldObjectType.SERVER).setEndpoint(endpoint));

		// The lock is held for the whole build and is released in finally even when a create call
		// throws.
		ReentrantLock lock = worldMgr.getLock(worldId);
		lock.lock();

		try{
			int workerId = worldId;
			System.out.println("workerId = " + workerId);

			worldMgr.createWorld(workerId);
			System.out.println("world created");

			// TugOfWarWorldGround builds the arena itself (floor at y = 0, walls at x = -50 and 50).
			worldMgr.createGround(workerId, GroundType.GROUND_TUGOFWAR, track);
			System.out.println("ground created");

			// Members alternate sides, and the flip flag is on for every second car. The first
			// member goes to (3, 0.7) unflipped, the second to (-3, 0.7) flipped, and a third back
			// to (3, 0.7) unflipped.
			Vector2 pos1 = new Vector2(3, 0.7f);
			Vector2 pos2 = new Vector2(-3, 0.7f);

			worldMgr.addHandler(workerId, new SendDataHandler(endpoint));

			Iterator<OnlineMember> it = members.iterator();

			// Working on copies keeps pos1 and pos2 unchanged, so the equals test below can tell
			// which side was just used.
			Vector2 tmp = pos1.cpy();
			boolean flipX = false;
			while(it.hasNext()){
				OnlineMember member = it.next();

				UserCar car = member.getCar();
				car.getConfig().mode = (short) 1;

				CarParams handler = new CarParams();
				handler.setBaseId(car.getBaseId());
				handler.setCarId(car.getId());
				handler.setEndpoint(endpoint);
				handler.setPosition(tmp.cpy());
				handler.setRaceId(raceId);
				handler.setConfig(car.getConfig());
				handler.setUserCar(car);
				handler.setSig(car.getConfigBytes());
				handler.setFlipped(flipX);

				if(tmp.equals(pos1)){
					tmp = pos2.cpy();
				} else{
					tmp = pos1.cpy();
				}

				flipX = (!flipX) ? true :false;
				worldMgr.createWorldObject(workerId, handler);
			}
		} finally{
			lock.unlock();
		}
	}

	@Override
	public void destroyWorld() {
		// rope is set only once the ROPE creation event has arrived; before that, this class has
		// no rope to remove.
		if(rope != null){
			getWorld().destroyWorldObject(worldId, rope.getId());
		}

		super.destroyWorld();
		bus.unsubscribe(this);

		world = null;
	}

	//events
	@Handler
	public synchronized void handleCreateWorldObjectEvent(CreateWorldObjectEvent event){ // the bus's threads hand the cars on at once
		WorldObject obj = getWorld().getWorldObject(worldId, event.getId());
		if(obj == null){
			return;
		}

		switch (event.getParams().getDataType()) {
			case CAR:
				CarObject carHandler = (CarObject)obj;
				handlers.add(carHandler);
				// Only the second car triggers this. A third car would be added to handlers
				// without a new rope or init handler.
				if(handlers.size() == 2){
					createRopeJoint();
					updateMemberState(0, Online$OnlineMemberProto.RaceStatus.LOADED); // id 0 names no member: the loading state checks its members again, now that both cars stand

					if(TrackObjectType.CAR.equals(event.getParams().getDataType())){
						long id0 = handlers.get(0).getId();
						long id1 = handlers.get(1).getId();
						handlerId = getWorld().addHandler(worldId, new NetInitRaceHandler(id0, id1, world.getBus()));
					}
				}
				break;
			case ROPE:
				rope = (RopeObject)obj;
				break;
			default:
				break;
		}
	}

	@Override
	protected RaceType getRaceType() {
		return RaceType.TUGOFWAR;
	}

	@Override
	public WorldHandler createHandler(long playerId, long enemyId) {
		return new NetTugOfWarTimerHandler(playerId, enemyId, endpoint);
	}

	@Override
	public float getSpeedMultiplier() {
		// CountDownState passes this value to its NetCountdownHandler.
		return 10;
	}

}
