/*
 * Runs one online race for a lobby's members. start marks the members loading, creates the
 * endpoint and broadcasts LOADING. updateMemberState feeds status reports to the current
 * OnlineRaceState and, on a disconnect, ends the race through finish unless the race is already
 * over. World net events are stamped against timeOffset, passed to the endpoint listeners, and
 * sent reliably when the state asks for it. finish tears the world down at once, while sendAward
 * ranks members and schedules teardown ten seconds later; awardBets, reached from both, posts bet
 * transactions and RESULT events and sets OverState.
 */
package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.briderix.racing.android.Packet;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldObject;
import mobi.sr.game.world.WorldEventContainer;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.handler.NetRaceTimerHandler;
import mobi.sr.common.net.methods.Methods;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.common.proto.compiled.Online$LobbyProto;
import mobi.briderix.racing.android.RaceEndReason;
import mobi.briderix.racing.android.PendingBetState;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.event.AddPendingTransactionEvent;
import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.sr.logic.lobby.state.LoadingState;
import mobi.sr.logic.lobby.state.OnlineRaceState;
import mobi.sr.logic.lobby.state.OverState;
import mobi.sr.logic.money.PendingTransaction;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.net.WorldNetEvent;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.bus.error.IPublicationErrorHandler;
import net.engio.mbassy.bus.error.PublicationError;

/**
 * Базовый класс гонки, от которой наследуются все гонки. реализующие онлайн
 * составляющую в гоночном режиме.
 * 
 */
public abstract class AbstractOnlineRace {

	/**
	 * Null until start creates it; sendWorldEvent and createHandler use it, so both need start to
	 * have run first.
	 */
	protected OnlineRaceEndpoint endpoint;
	protected long raceId;
	private LobbyConfig config;
	private Lobby lobby;
	protected Track track;
	/**
	 * Kept separately so that finish can destroy a SINGLE_RACE lobby by id.
	 */
	private long lobbyId;

	/**
	 * A copy of the list given to the constructor, so later edits of the caller's list do not
	 * reach this race.
	 */
	protected List<OnlineMember> members;
	private OnlineRaceState state;
	private PacketPipeline connector;
	/** Bus of the race's worker (WorldManager.registerBus in onStart). */
	protected MBassador<WorldEvent> bus;

	/** Разница во времени относительно клиентов. */
	private long timeOffset = 0;

	/**
	 * worldId, groundId and handlerId count as live only above 0; destroyWorld destroys whatever
	 * is live and then sets all three to -1.
	 */
	int worldId;
	private int groundId;
	int handlerId;

	/**
	 * World objects created for this race; destroyWorld destroys and clears them, and
	 * setTimeOffset disables them in private races.
	 */
	protected List<WorldObject> handlers;

	/**
	 * Конструктор.
	 */
	public AbstractOnlineRace(long raceId, Lobby lobby, List<OnlineMember> members,
			Track track, LobbyConfig config, PacketPipeline connector) {
		handlers = new ArrayList<WorldObject>();
		this.raceId = raceId;
		this.lobby = lobby;
		this.lobbyId = lobby.getId();
		this.members = new ArrayList<OnlineMember>(members);
		this.track = track;
		this.config = config;
		// Every race begins in LoadingState; updateMemberState, sendWorldEvent and isRunning all
		// consult whichever state is current.
		this.state = new LoadingState(this);
		this.connector = connector;
		
		bus = new MBassador<WorldEvent>(new BusConfiguration() // Configure it
			    .addFeature(Feature.SyncPubSub.Default())
			    .addFeature(Feature.AsynchronousHandlerInvocation.Default()) // Change the invokration to Asynchronous invokation
			    .addFeature(Feature.AsynchronousMessageDispatch.Default()) // Change the message delivery to be Asynchronous
			    .addPublicationErrorHandler(new IPublicationErrorHandler() { // Allow public error handling
			        @Override
			        public void handleError(PublicationError error) {
			            // Only the cause's stack trace is printed; nothing else is done with the
			            // error.
			            error.getCause().printStackTrace();
			        }
			    })
			);
	}

	/** Handlers for race. */
	public List<WorldObject> getHandlers() {
		return handlers;
	}

	/** Returns race configuration. */
	public LobbyConfig getConfig() {
		return config;
	}

	/** Returns current state. */
	public OnlineRaceState getState() {
		return this.state;
	}

	/** Returns race endpoint. */
	public OnlineRaceEndpoint getEndpoint() {
		return endpoint;
	}

	/** Returns race members. */
	public List<OnlineMember> getMembers() {
		return this.members;
	}

	/** Returns race id. */
	public long getRaceId() {
		return raceId;
	}

	/** Возвращает разницу во времени относительно клиентов. */
	public long getTimeOffset() {
		return timeOffset;
	}

	/** Возвращает идентификатор мира. */
	public int getWorldId() {
		return worldId;
	}

	/** Возвращает мир. */
	public WorldManager getWorld() {
		return lobby.getManagerState();
	}

	/** Returns race type. */
	protected abstract RaceType getRaceType();

	/** Called on start when the race is private. */
	public abstract void onStart();

	/** Starts race. */
	public void start() {

		// broadcast and sendEvent skip TEST members, so those members get no loading traffic and
		// are marked LOADED at once; all other members start as LOADING.
		for(OnlineMember member : members) {
			switch(member.getType()) {
			case TEST:
				member.setRaceStatus(Online$OnlineMemberProto.RaceStatus.LOADED);
				break;
			default:
				member.setRaceStatus(Online$OnlineMemberProto.RaceStatus.LOADING);
			}
		}

		// The endpoint must exist before onStart and the LOADING broadcast; onStart hands it to the
		// race's worker (WorldWorker.updateContext).
		endpoint = new OnlineRaceEndpoint(this, members, connector);

		// onStart runs only for private races, after the endpoint exists and before members are
		// told to load.
		if(config.isPrivate()) {
			onStart();
		}

		OnlineRaceEvent event = new OnlineRaceEvent(raceId, Online$OnlineRaceEventProto.OnlineRaceEventType.LOADING);
		event.setMembers(members);
		event.setTrack(track);
		broadcast(event);
	}

	/**
	 * The race counts as running while its state is cancelable; sendWorldEvent uses the same test
	 * to decide whether to stamp events.
	 */
	public boolean isRunning() {
		return this.state.isCancelable();
	}

	/**
	 * Synchronized on the race, like broadcast; broadcast calls back into this method on the same
	 * thread, which the reentrant monitor allows.
	 */
	public synchronized void updateMemberState(long userId, Online$OnlineMemberProto.RaceStatus status) {
		for(OnlineMember member : this.members) {
			if(member.getId() == userId) {
				member.setRaceStatus(status);
			}
		}

		state.onMemberUpdate(this.members, userId, status);

		switch(status) {
		case DISCONNECTED:
			OnlineMember before = null;
			OnlineMember now = null;

			// With two members, before ends up as the other member and now as the one who
			// disconnected; with more members, before is the last other member in list order, and
			// now stays null if no member has userId.
			for(OnlineMember member : this.members) {
				if(member.getId() != userId) {
					before = member;
				} else {
					now = member;
				}
			}

			// finish sets OverState, so a disconnect reported after the race has ended does not
			// finish it a second time.
			if(!(state instanceof OverState))
				finish(LoadStatus.DEFAULT, before, now);
			break;
		default:
			break;
		}

	}

	public void setState(OnlineRaceState newState) {
		this.state = newState;
	}

	public void sendWorldEvent(OnlineMember participant, WorldNetEvent event) {
		// Example: a current time of 10000, a timeOffset of 200 and a time limit of 50 give a
		// CONTROL stamp of 9850; other event types add the duration instead, and outside a
		// cancelable state the stamp is 0.
		long localTime = System.currentTimeMillis() - timeOffset;
		long serverTime;
		if(event.getType() == WorldDataContainer$WorldNetEventProto.EventType.CONTROL) {
			serverTime = localTime + config.getTimeLimit();
		} else {
			serverTime = localTime + config.getDuration();
		}
		event.setTimestamp(state.isCancelable() ? serverTime : 0);

		List<Endpoint.WorldNetEventListener> listeners = endpoint.getListeners();
		// Iteration holds the list's monitor, so code that changes the listeners under that same
		// monitor cannot alter the list mid-loop.
		synchronized(listeners) {
			for(Endpoint.WorldNetEventListener l : listeners) {
				l.onWorldNetEvent(event);
			}
		}

		// The state decides reliability; only events it accepts are marked reliable and sent
		// through the endpoint, and the rest reach only the listeners.
		boolean reliable = state.handleNetEvent(event);
		if(reliable) {
			event.setReliable(true);
			endpoint.sendEvent(event);
		}
	}

	public void finish(LoadStatus type, final OnlineMember before,
			final OnlineMember now) {
		// The world goes first and OverState is set before any awarding, so a disconnect reported
		// during the rest of finish does not start another finish.
		destroyWorld();
		setState(new OverState(this));

		// From updateMemberState, before is the remaining member and now is the disconnected one,
		// so awardBets makes the leaver the loser.
		if(before != null && now != null) {
			awardBets(before, now);
		} else {
			// Otherwise no award is given: members still connected receive a BRAKE event whose
			// progress is the LoadStatus ordinal, and then every member is returned to ONLINE with
			// race id 0.
			OnlineRaceEvent brake = new OnlineRaceEvent(getRaceId(), Online$OnlineRaceEventProto.OnlineRaceEventType.BRAKE);
			brake.setProgress(type.ordinal());
			this.broadcast(brake);
			for(OnlineMember m : members) {
				m.setLobbyStatus(Online$OnlineMemberProto.LobbyStatus.ONLINE);
				m.setRaceId(0l);
				// Each member other than now is told asynchronously that now's user broke the
				// race; nothing is sent when now is null.
				if(now != null && !now.equals(m)) {
					lobby.getEventBus().post(
							new OnlineRaceNotificationEvent()
									.setNotificationType(RaceEndReason.BREAK_RACE)
									.setUsername(
											now.getInfo().getName())
									.addTargetId(m.getId()))
							.asynchronously();
				}
			}
		}

		// A SINGLE_RACE lobby is destroyed along with the race; other lobby types remain.
		if(lobby.getType().equals(Online$LobbyProto.LobbyType.SINGLE_RACE)) {
			LobbyManager.getInstance().destroyLobby(lobbyId);
		}
	}

	public void destroyWorld() {
		System.out.println("OnlineRace.destroyWorld");
		WorldManager world = getWorld();
		int currentWorldId = this.worldId;

		if(currentWorldId > 0) {

			ReentrantLock lock = world.getLock(currentWorldId);
			lock.lock();

			try {
				// Another thread may have destroyed the world between the read above and taking
				// the lock; this re-check makes that call return without destroying anything
				// twice.
				if(this.worldId != currentWorldId) {
					return;
				}
				// Objects inside the world are destroyed first, then the world's handlers, its
				// ground and the world itself.
				if(groundId > 0) {
					world.destroyWorldObject(worldId, groundId);
				}
				if(handlerId > 0) {
					world.destroyWorldObject(worldId, handlerId);
				}

				for(WorldObject h : handlers) {
					world.destroyWorldObject(worldId, h.getId());
				}

				handlers.clear();
				System.out.println("remove all handler");
				world.removeAllHandlers(worldId);

				System.out.println("destroy ground");
				world.destroyGround(worldId);

				System.out.println("destroy world");
				world.destroyWorld(worldId);

				// Resetting the ids while still holding the lock is what the re-check and the
				// guard above depend on.
				groundId = -1;
				handlerId = -1;
				worldId = -1;
			} finally {
				lock.unlock();
			}
		}
	}

	/**
	 * Рассчитывает итоги гонки, выплачивает деньги и очки.
	 */
	public void sendAward(List<OnlineMember> winners) {
		System.out.println("OnlineRace.sendAward");
		// The Timer runs on its own thread; cancelling it in finally ends that thread after the
		// single run, even if destroyWorld throws.
		final Timer timer = new Timer();
		int destroyMillis = 10000;
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				try {
					// finish may already have destroyed the world by then, and destroyWorld
					// re-checks under the world lock as well.
					if(getWorldId() > 0) {
						destroyWorld();
					}
				} finally {
					timer.cancel();
				}
			}
		}, destroyMillis);

		OnlineMember winner;
		OnlineMember loser;

		// Sorts the caller's list in place, finished members first, then by ascending score (the
		// world time of the finish), and uses index 0 as winner and index 1 as loser. The list
		// needs at least two entries.
		synchronized(winners) {
			Collections.sort(winners, new Comparator<OnlineMember>() {

				@Override
				public int compare(OnlineMember o1, OnlineMember o2) {
					// a member who has not finished has no finish time: its score is 0
					boolean finished1 = o1.getRaceStatus() == Online$OnlineMemberProto.RaceStatus.FINISHED;
					// Finished members rank first whatever their score. Example: A finished with
					// 12000 and B finished with 11500 sort as B then A, so B wins, and an
					// unfinished C sorts after both.
					if(finished1 != (o2.getRaceStatus() == Online$OnlineMemberProto.RaceStatus.FINISHED)) {
						return finished1 ? -1 : 1;
					}
					if(o1.getScore() < o2.getScore()) {
						return -1;
					} else if(o1.getScore() > o2.getScore()) {
						return 1;
					} else {
						return 0;
					}
				}
			});
			winner = winners.get(0);
			loser = winners.get(1);
		}

		// Unlike finish, this path leaves the world alive; the timer above tears it down.
		awardBets(winner, loser);

	}

	/**
	 * Начисляет ставки победителю и проигравшему.
	 */
	private void awardBets(OnlineMember winner, OnlineMember loser) {
		Bet bet = lobby.getBet();

		// A null winner or loser is skipped, so either side can be awarded on its own.
		if(winner != null) {
			RaceAward award = new RaceAward(getRaceType());
			award.setResult(RaceResult.WIN);
			// Both sides get the same bet stake as award money; with no bet, setMoney is not
			// called.
			if(bet != null) {
				award.setMoney(bet.getStake());
			}
			award.setExperience(winner.getScore());

			lobby.getEventBus()
					.post(new AddPendingTransactionEvent(winner.getId(),
							new PendingTransaction().setStatus(PendingBetState.PENDING_WIN_BET)
									.setTimestamp(System.currentTimeMillis())
									.setMoney(award.getMoney()))).asynchronously();
			sendAwardEvent(winner, award);
		}

		if(loser != null) {
			RaceAward award = new RaceAward(getRaceType());
			award.setResult(RaceResult.LOST);
			award.setExperience(loser.getScore());
			if(bet != null) {
				award.setMoney(bet.getStake());
			}

			lobby.getEventBus()
					.post(new AddPendingTransactionEvent(loser.getId(),
							new PendingTransaction()
									.setStatus(PendingBetState.PENDING_LOST_BET)
									.setTimestamp(System.currentTimeMillis())
									.setMoney(award.getMoney())))
					.asynchronously();

			sendAwardEvent(loser, award);
		}

		// This sets the state to OverState as well, so the sendAward path also ends in OverState.
		setState(new OverState(this));

	}

	/**
	 * Отправляет участнику событие с наградой.
	 */
	private void sendAwardEvent(OnlineMember member, RaceAward award) {
		OnlineRaceEvent event = new OnlineRaceEvent(raceId, Online$OnlineRaceEventProto.OnlineRaceEventType.RESULT);
		event.setAward(award);
		// sendEvent drops the event for disconnected or TEST members, so those members get no
		// RESULT.
		event.setProgress(3.0f);

		sendEvent(member, event);
	}

	// ==========
	// Broadcast event
	// ==========

	public WorldHandler createHandler(long carId, long mainBotId) {
		return new NetRaceTimerHandler(carId, mainBotId, endpoint);
	}

	public void sendWorldSnapshot(OnlineMember m) {
		WorldManager world = getWorld();
		int currentWorldId = this.worldId;

		if(currentWorldId > 0) {
			ReentrantLock lock = world.getLock(currentWorldId);

			// Only the copying of creation events happens under the world lock; the send happens
			// after unlocking, so the lock is not held while sending.
			lock.lock();
			List<WorldEvent> allObjects = new ArrayList<WorldEvent>();
			try {
				allObjects.addAll(world.getCreationEvents(this.worldId));
			} finally {
				lock.unlock();
			}

			LobbyManager.getInstance().sendWorldEvent(m.getConnection(), m.getAddress(),
					new WorldEventContainer(allObjects));
		}
	}

	/**
	 * Sets time offset relative to clients.
	 */
	public void setTimeOffset(long timeOffset) {
		this.timeOffset = timeOffset;
		// In a private race, setting the offset disables every handler in handlers, and the cast
		// requires each one to be an AbstractWorldObject.
		if(config.isPrivate()) {
			for(WorldObject h : handlers) {
				((AbstractWorldObject) h).setEnabled(false);
			}
		}
	}

	public float getSpeedMultiplier() {
		return 2.0f;
	}

	public synchronized void broadcast(OnlineRaceEvent gameNetEvent) {
		for(OnlineMember m : members) {
			if(Online$OnlineMemberProto.RaceStatus.DISCONNECTED.equals(m.getRaceStatus()))
				continue;
			if(m.getType() == Online$OnlineMemberProto.MemberType.TEST)
				continue;
			// A member with a missing or closed connection is marked DISCONNECTED instead of being
			// sent to, which can finish the race from inside this loop.
			if(m.getConnection() == null || !m.getConnection().isOpen()) {
				updateMemberState(m.getId(), Online$OnlineMemberProto.RaceStatus.DISCONNECTED);
				continue;
			}

			// A packet is taken from the connector for the onOnlineRaceEvent method, and the event
			// is serialized again for each member.
			Packet message = connector
					.getHandlerAt(Methods.onOnlineRaceEvent.getId());
			message.writeBytes(gameNetEvent.toProto().toByteArray());
			message.setRemoteAddress(m.getAddress());
			message.send(m.getConnection(), true);
		}
	}

	// =========
	// Send event
	// =========

	public void sendEvent(OnlineMember participant, OnlineRaceEvent event) {

		// send only on active participant
		if(Online$OnlineMemberProto.RaceStatus.DISCONNECTED.equals(participant.getRaceStatus()))
			return;

		if(participant.getType() == Online$OnlineMemberProto.MemberType.TEST)
			return;

		// Same handling as in broadcast: a missing or closed connection is recorded as
		// DISCONNECTED, with the same possible finish, and nothing is sent.
		if(participant.getConnection() == null
				|| !participant.getConnection().isOpen()) {
			updateMemberState(participant.getId(), Online$OnlineMemberProto.RaceStatus.DISCONNECTED);
			return;
		}

		Packet message = connector
				.getHandlerAt(Methods.onOnlineRaceEvent.getId());
		message.writeBytes(event.toProto().toByteArray());
		message.setRemoteAddress(participant.getAddress());
		message.send(participant.getConnection(), true);
	}

	public void sendControl(WorldDataContainer$CarControlProto.ControlType type, long mainObjectId, float force) {
		WorldNetEvent control = new WorldNetEvent().setType(WorldDataContainer$WorldNetEventProto.EventType.CONTROL)
				.setTimestamp(System.currentTimeMillis());
		WorldCarControl cntrl = WorldCarControl.of(type);
		cntrl.setCarId(mainObjectId);
		cntrl.setValue(force);
		WorldNetEvent controlEvent = control.setControl(cntrl);

		sendWorldEvent(null, controlEvent);
	}

}
