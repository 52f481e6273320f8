/*
 * Runs one online race on the server inside a world worker taken from the shared WorldManager.
 * onStart claims a free worker, registers the race's bus for it and subscribes this race. Then,
 * under that worker's lock, it builds the world, the track ground, a handler that sends data
 * through the endpoint and one car object per member. Each creation event that yields a live car
 * is collected in handlers, and at the second one a joint handler linking the first two cars is
 * added. destroyWorld undoes the subscription and releases the worker reference.
 */
package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;

import com.badlogic.gdx.math.Vector2;

import mobi.briderix.racing.android.PacketPipeline;
import mobi.briderix.racing.android.GroundType;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.CreateWorldObjectEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObject;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.game.world.WorldContext;
import mobi.sr.game.world.WorldObjectType;
import mobi.sr.game.world.handler.NetInitRaceHandler;
import mobi.sr.game.world.handler.SendDataHandler;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.listener.Handler;

public class OnlineRace extends AbstractOnlineRace {
	//game world
	private WorldWorker world;

    public OnlineRace(long raceId, Lobby lobby, List<OnlineMember> members, Track track,
            LobbyConfig config, PacketPipeline dispatcher) {
        super(raceId, lobby, members, track, config, dispatcher);
    }

    private void createCarJoint() {
        // Links the first two collected cars by their ids and keeps the returned handler id in
        // handlerId.
        this.handlerId = this.getWorld().addHandler(worldId, new NetInitRaceHandler(
                this.handlers.get(0).getId(), this.handlers.get(1).getId(), world.getBus()));
    }

	@Override
	public void onStart() {
		WorldManager wld = this.getWorld();
		world = wld.obtainAvailable();
		worldId = world.getId();
        wld.registerBus(worldId, bus);
        bus.subscribe(this);
        world.updateContext(WorldContext.newInstance(WorldObjectType.SERVER).setEndpoint(endpoint));
        // The worker's lock is held across world, ground and car creation and released in finally
        // even if a step throws.
        ReentrantLock lock = wld.getLock(worldId);
        lock.lock();
		try {
            System.out.println("workerId = " + worldId);
			wld.createWorld(worldId);
            System.out.println("world created");
			
			//create ground
			wld.createGround(worldId, GroundType.GROUND_TRACK, track);
            System.out.println("ground created");

			// Every car starts here; each gets its own copy through cpy, so moving one car's
			// position does not move the others.
			final Vector2 startPoint = new Vector2(
					2.6999998f, 0.7f);

            wld.addHandler(worldId, new SendDataHandler(endpoint));

			int i = 0;
			for (OnlineMember member : members) {
				final UserCar car = member.getCar();

				final CarConfig config = car.getConfig();
				// Gives each car a distinct version from its member index: members 0, 1 and 2 get
				// 1, 101 and 201. The value is written into the car's config before the config is
				// passed to the params.
				config.version = (short) (i * 100 + 1);

				final CarParams carObj = new CarParams();
				carObj.setBaseId(car.getBaseId());
				carObj.setCarId(car.getId());
				carObj.setEndpoint(endpoint);
				carObj.setPosition(startPoint.cpy());
				carObj.setRaceId(this.raceId);
				carObj.setConfig(car.getConfig());
				carObj.setUserCar(car);
				carObj.setSig(car.getConfigBytes());
				i = i + 1;
                wld.createWorldObject(worldId, carObj);
			}
		} finally {
            lock.unlock();
		}
	}

	@Override
	protected RaceType getRaceType() {
		return RaceType.ONLINE;
	}

    @Override
    public void destroyWorld() {
        super.destroyWorld();
        bus.unsubscribe(this);
        world = null;
    }

	/**
	 * Only car events with a live object count. The joint is made exactly when the second car
	 * arrives; later cars do not trigger it again. Synchronized: the world's bus hands the cars'
	 * events on to several threads, and two adds at once could leave one car out of handlers.
	 */
	@Handler
	public synchronized void handleCreateWorldObjectEvent(CreateWorldObjectEvent event) {
        WorldObject object = getWorld().getWorldObject(worldId, event.getId());
		if (TrackObjectType.CAR.equals(event.getParams().getDataType()) && object != null) {
			CarObject car = (CarObject) object;
			this.handlers.add(car);
			if (this.handlers.size() == 2) {
				this.createCarJoint();
				updateMemberState(0, Online$OnlineMemberProto.RaceStatus.LOADED); // id 0 names no member: the loading state checks its members again, now that both cars stand
			}
		}
	}
}
