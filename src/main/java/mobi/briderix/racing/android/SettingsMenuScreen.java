/*
 * Builds the settings section, in which each labelled option opens a panel. Panels are built
 * lazily from factories keyed by class and are then cached, so reopening an option reuses the same
 * actor until dispose. The database option is added only when the active user holds the
 * DATABASE_MANAGER permission.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Menu navigation: settings subsection.
 */
public class SettingsMenuScreen extends SelectionScreen implements SelectionScreen.ActorFactory {

	/**
	 * Holds one actor per requested class key; an entry is only added when its option is first
	 * opened.
	 */
	public final ObjectMap<Class<? extends Actor>, Actor> actorCache = new ObjectMap<>();
	/**
	 * Maps each option's class key to the code that builds its actor; createActor has no fallback
	 * for a key missing here.
	 */
	public final ObjectMap<Class<? extends Actor>, FunctionHolder<Actor>> actorFactories = new ObjectMap<>();

	public SettingsMenuScreen(BaseScreen2 parent, final EventBus eventBus) {
		super(null, parent);

		// Runs before any option is added, so every key passed to addLabeledOption already has a
		// factory.
		registerFactories(eventBus, actorFactories);

		addLabeledOption("Настройки", this, SettingsPanel2.class);
		addLabeledOption("Статистика", this, StatsTable.class);
		addLabeledOption("Турниры", this, TournamentsTable.class);
		addLabeledOption("Авто\nротация", this, LineupEditor.class);
		addLabeledOption("Авто\nкастом", this, CarSlotDialog.class);

		addLabeledOption("Командные\nсоревнования", this, ParameterTable.class);

		// The database option is only added to the menu when the permission is present, although
		// its factory is always registered.
		if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.DATABASE_MANAGER)) {
			addLabeledOption("Базы", this, NewsUpdateTable.class);
		}
	}

	public final void registerFactories(final EventBus eventBus, ObjectMap<Class<? extends Actor>, FunctionHolder<Actor>> factories) {
		factories.put(SettingsPanel2.class, () -> new SettingsPanel2(eventBus));
		// The StatsTable key builds a StatsRequestTable, so the class of a cached actor need not
		// match its key.
		factories.put(StatsTable.class, StatsRequestTable::new);
		factories.put(TournamentsTable.class, TournamentsTable::new);
		factories.put(LineupEditor.class, () -> new LineupEditor(new TransactionListPresenter()));
		factories.put(CarSlotDialog.class, () -> new CarSlotDialog(new CarListPresenter()));
		// The parameter names are passed to ParameterTable exactly as written, in this order.
		factories.put(ParameterTable.class, () -> new ParameterTable(Array.with(
				"NEXT_SEASON_DURATION_DAYS",
				"ENABLE_BOT",
				"BOT_MIN_RACE_TIME",
				"BOT_MAX_RACE_TIME",
				"BOT_MIN_STUPID_TIME",
				"BOT_MAX_STUPID_TIME",
				"TIC_FOR_SEARCH_TEAMMATE_BOT",
				"BOT_STAY_CHANCE",
				"FIND_BOT_LIMIT",
				"TIME_RESERVE_BOT_ALL_RACE",
				"OPPONENT_DELTA_RADIUS_RANK",
				"OPPONENT_DELTA_RADIUS_HPT",
				"TEAMMATE_DELTA_RADIUS_RANK",
				"TEAMMATE_DELTA_RADIUS_HPT",
				"OPPONENT_TIME_TO_TICK",
				"TEAMMATE_TIME_TO_TICK",
				"EXCEEDING_HPT_MAX",
				"ROLLBACK_RANK_LEVEL",
				"MIN_RANK_ON_ROLLBACK"
		)));
		// The lambda reads stageRef only when it runs, on first use, not at registration.
		factories.put(NewsUpdateTable.class, () -> new NewsUpdateTable(stageRef));
	}

	@Override
	public Actor createActor(Class<? extends Actor> actorClass) {
		// The first request for a class builds and stores the actor, and every later request
		// returns that same instance.
		if (!actorCache.containsKey(actorClass)) {
			var actor = actorFactories.get(actorClass).invoke();
			actorCache.put(actorClass, actor);
		}

		Actor actor = actorCache.get(actorClass);
		if (actor instanceof WidgetGroup widget) {
			// Applied on every request, so a cached WidgetGroup is set to fill its parent again
			// each time it is shown.
			widget.setFillParent(true);
		}
		return actor;
	}

	@Override
	public void dispose() {
		super.dispose();
		// Only actors that were actually built are disposed, and those that are not Disposable are
		// skipped; the cache itself is not cleared.
		for (Actor actor : actorCache.values()) {
			if (actor instanceof Disposable dispose) {
				dispose.dispose();
			}
		}
	}

}
