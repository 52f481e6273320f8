/*
 * Holds a player's team-competition session. It has two observable ItemResult values, a battle
 * state tracker and two posters that send events to the event bus. Primary values pass through
 * ToggleHandlerImpl, which is given setCarFlag as its flag callback; secondary values pass through
 * MainThreadValueSetter. Each change to the primary value is also passed to the tracker's
 * recordBattle. Season times come from RemoteConfig.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import org.joda.time.DateTimeUtils;

public class PlayerSession implements ClanEventSource {

	public final TournamentResultUpdater statsRecorder;
	public final MutableValue<ItemResult> primaryListeners;
	public final MutableValue<ItemResult> secondaryListeners;
	public final ToggleHandler toggleHandler;
	public final ToggleHandler secondaryHandler;
	public final BattleStateTracker timer;
    public final ActionPoster dispatcher;
	public final TeamCarId cachedRecord;
	public final EventPoster scheduler;
	public final FunctionHolder<User> carSupplier;
	public final Platform ownerContext;

	public PlayerSession(Platform platform, EventBus eventBus, FunctionHolder<User> carSupplier, FunctionHolder<ServerApi> apiSupplier) {
		this.primaryListeners = new ObservableValueImpl<ItemResult>(2);
		this.secondaryListeners = new ObservableValueImpl<ItemResult>(2);
			// Starts as a default record, and refreshCar fills it in once a user is available.
			this.cachedRecord = new TeamCarId().setDefaults();
		this.ownerContext = platform;
		this.carSupplier = carSupplier;
		// Flags from the toggle handler reach the current user through setCarFlag.
		this.toggleHandler = new ToggleHandlerImpl(flag -> this.setCarFlag((boolean) flag), this.primaryListeners);
		this.secondaryHandler = new MainThreadValueSetter(this.secondaryListeners);
        this.dispatcher = new ActionPoster(eventBus);
		// The tracker uses refreshCar as its record source and calls apiSupplier on each fetch, so
		// it always uses the ServerApi the supplier currently returns.
		this.timer = new BattleStateTracker(this::refreshCar, (complete, channel) -> apiSupplier.invoke().fetchBattleState(complete, channel));
		// Registered after the tracker exists, so every new primary value is passed to
		// recordBattle.
		this.primaryListeners.addListener(this.timer::recordBattle);
        this.scheduler = new EventPoster(eventBus);
        this.statsRecorder = new TournamentResultUpdater(eventBus, carSupplier);
	}

    @Override
    public boolean isReady() {
        // Ready while the current time is still before the offset derived from the current season
        // start.
        return DateTimeUtils.currentTimeMillis() < this.getLastTime();
    }

	public final TeamCarId refreshCar() {
		final User car = this.carSupplier.invoke();
		
		// The record is filled only while it is still in its default state and a user exists;
		// otherwise the cached object is returned unchanged.
		if (this.cachedRecord.isDefault() && car != null) {
			this.cachedRecord.setUserId(car.getId());
			this.cachedRecord.setPlatformId(this.ownerContext);
			this.cachedRecord.setRecord(false);
		}
		
		return this.cachedRecord;
	}
	
	public void startRace(User car, boolean local, ServerApi api) {
        // Both values are reset to null before the race begins, so their listeners see the cleared
        // state first.
        this.primaryListeners.set(null);
        this.secondaryListeners.set(null);

		new CallbackWrapper(car, api::beginRace).onComplete(local);
	}

	public void stopTimer() {
		this.timer.reset();
	}

	public void dispatch(long time, UserInfo carId) {
        this.scheduler.postEvent(time, carId);
	}

	@Override
	public Property<ItemResult> getItems() {
		return this.primaryListeners;
	}

	@Override
	public boolean isLoaded() {
		return this.timer.hasPending();
	}

	public void addPrimary(ItemResult payload) {
		this.toggleHandler.handle(payload);
	}

	public void addSecondary(ItemResult update) {
		this.secondaryHandler.handle(update);
	}

	@Override
	public long getLastTime() {
		return RemoteConfig.getSeasonOffset(RemoteConfig.currentSeasonStart());
	}

	public void dispatchOutput(TeamCompetitionCommand slot) {
		this.dispatcher.postUpdate(slot);
	}

	@Override
	public void removeUpdateListener(Property.Listener2<ItemResult> listener) {
		this.secondaryListeners.removeListener(listener);
	}

	@Override
	public void removeListener(Property.Listener2<ItemResult> listener) {
		this.primaryListeners.removeListener(listener);
	}

	@Override
	public void addFilter(Callbacks.ValueCallback<DualSlot> consumer) {
		this.timer.requestResult(consumer);
	}

	@Override
	public void addChangeListener(Property.Listener2<ItemResult> listener) {
		this.primaryListeners.addListener(listener);
	}

	@Override
	public void addUpdateListener(Property.Listener2<ItemResult> listener) {
		this.secondaryListeners.addListener(listener);
	}

	@Override
	public TeamCarId findById(long id) {
		// Builds a new record for the given id on this session's platform with the record flag
		// false, leaving cachedRecord untouched.
		return new TeamCarId(Long.valueOf(id), ownerContext, false);
	}

    @Override
    public long getFirstTime() {
        // Takes the season id from the current season start while ready, and from the current
        // season end otherwise.
        return RemoteConfig.getSeasonId(isReady() ? RemoteConfig.currentSeasonStart() : RemoteConfig.currentSeasonEnd());
    }

    public final void setCarFlag(boolean flag) {
        final User instance = this.carSupplier.invoke();

        // With no user the flag is dropped.
        if (instance == null) {
            return;
        }

        instance.setDirty(flag);
    }

	public void recordEvent(TeamSeasonData event) {
		this.statsRecorder.onTournamentResult(event);
	}
}
