package mobi.sr.logic.lobby;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.lobby.Endpoint;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.game.objects.ground.physics.GroundData;
import mobi.sr.game.objects.rope.physics.RopeObject;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.CreateWorldObjectEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObject;
import mobi.sr.game.world.WorldWorker;
import core.game.logic.world.handlers.NetworkHandler;
import core.game.logic.world.handlers.RopeHandler;
import core.game.logic.world.handlers.TugOfWarHandler;
import mobi.sr.game.world.WorldHandler;
import core.game.shared.protocol.messages.GroundProtos;
import mobi.briderix.racing.android.TrackObjectType;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.listener.Handler;

/**
 * Tug-of-war race. It builds a world with a fixed ground and two cars facing each other, and joins
 * them with a rope once both cars exist.
 */
public class OnlineTugOfWar extends AbstractOnlineRace{

	private WorldWorker world;
	private RopeObject rope;

	public OnlineTugOfWar(long raceId, Lobby lobby, List<OnlineMember> members, Track track, LobbyConfig config, PacketPipeline dispatcher) {
		super(raceId, lobby, members, track, config, dispatcher);
	}

	/**
	 * Needs both car objects in handlers. It is called only when the second CAR creation event
	 * arrives.
	 */
	private void createRopeJoint(){
		handlerId = getWorld().addHandler(worldId, new RopeHandler(handlers.get(0).getId(), handlers.get(1).getId(), world.getEventBus()));
	}

	@Override
	public void onStart() {
		WorldManager worldMgr = getWorld();
		world = worldMgr.createWorker();
		worldId = world.getId();
		world.getEventBus().subscribe(this);

		// World setup runs under the manager's per-world lock. The finally block releases it even
		// if a create step throws.
		ReentrantLock lock = worldMgr.getLock(worldId);
		lock.lock();

		try{
			long workerId = worldId;
			System.out.println("workerId = " + workerId);

			worldMgr.createWorld(workerId);
			System.out.println("world created");

			GroundData ground = new GroundData();
			ground.setType(GroundProtos.GroundType.GROUND_TUGOFWAR);
			ground.setTrack(track);
			ground.setHeight(7.0f);
			ground.setMinX(-50.0f);
			ground.setMaxX(50.0f);
			ground.setMinY(-10.0f);
			ground.setMaxY(10.0f);

			worldMgr.createGround(workerId, ground);
			System.out.println("ground created");

			// The start slots mirror each other about x = 0: (3, 0.7) and (-3, 0.7).
			Vector2 pos1 = new Vector2(3, 0.7f);
			Vector2 pos2 = new Vector2(-3, 0.7f);

			worldMgr.addHandler(workerId, new NetworkHandler(endpoint));

			Iterator<OnlineMember> it = members.iterator();

			// Slots alternate by member: the 1st, 3rd and later odd members go to pos1 unflipped,
			// and the 2nd, 4th and later even members go to pos2 flipped.
			Vector2 tmp = pos1.cpy();
			boolean flipX = false;
			while(it.hasNext()){
				OnlineMember member = it.next();

				UserCar car = member.getCar();
				car.getConfig().mode = (short) 1;

				CarData handler = new CarData();
				handler.setBaseCar(car.getBaseCar());
				handler.setCarId(car.getId());
				handler.setEndpoint(endpoint);
				handler.setPosition(tmp.cpy());
				handler.setRaceId(raceId);
				handler.setConfig(car.getConfig());
				handler.setUserCar(car);
				handler.setConfigBytes(car.getConfigBytes());
				handler.setNetworked(true);
				handler.setFlipped(flipX);
				handler.setEnabled(true);
				handler.setRemoteControl(true);
				handler.setServerSide(true);

				// Vector2.equals compares components, so this toggles between the two slots.
				if(tmp.equals(pos1)){
					tmp = pos2.cpy();
				} else{
					tmp = pos1.cpy();
				}

				flipX = (!flipX) ? true :false;
				worldMgr.createCar(workerId, handler);
			}
		} finally{
			lock.unlock();
		}
	}

	@Override
	public void destroyWorld() {
		// rope is null if no ROPE creation event has arrived. In that case only the base teardown
		// runs.
		if(rope != null){
			getWorld().removeObject(worldId, rope.getId());
		}

		super.destroyWorld();
		// world is null afterwards, so this must run only once after onStart.
		world.getEventBus().unsubscribe(this);

		world = null;
	}

	//events
	@Handler
	public void handleCreateWorldObjectEvent(CreateWorldObjectEvent event){
		// Creation events for objects no longer in the world are ignored.
		WorldObject obj = getWorld().getObject(event.getId());
		if(obj == null){
			return;
		}

		switch (event.getObjectData().getObjectType()) {
			case CAR:
				CarObject carHandler = (CarObject)obj;
				handlers.add(carHandler);
				// Only the arrival of exactly the second car triggers the rope.
				if(handlers.size() == 2){
					createRopeJoint();

					if(TrackObjectType.CAR.equals(event.getObjectData().getObjectType())){
						long id0 = handlers.get(0).getId();
						long id1 = handlers.get(1).getId();
						getWorld().removeObject(id0, id1);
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
	public WorldHandler createHandler(long p1, long p2) {
		return new TugOfWarHandler(p1, p2, endpoint);
	}

	/**
	 * CountDownState passes this value to CountDownHandler.
	 */
	@Override
	public float getSpeedMultiplier() {
		return 10;
	}

}
