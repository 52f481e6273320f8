/*
 * Manages the profile screen's five tabs. It exposes the fixed tab order, the selected tab id and
 * the selected Actor as observable states. Each tab's Actor is created on first request and cached
 * by id, and tabs that register an updater are refreshed on every fetch and on update. A listener
 * copies the event bus's enabled flag onto tab 2's state; dispose removes it and disposes the
 * vehicles controller and any disposable tab Actors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

public class ProfileTabs implements ActorScreen, ShopResultCallback {
    /**
     * Display order of tab ids; isTabAvailable checks membership here, so an id that is not listed
     * gets an empty Actor.
     */
    public final IntArray tabIds;
    public final StateHolder3<IntArray> tabIdsState;

    public final StateHolder3<Integer> selectedTabState;
    public final StateHolder3<Actor> selectedActorState;

    public final Toggleable eventBus;
    public final ShopResultCallback parentPanel;

    /**
     * Cache of created tab Actors keyed by id, filled by getTab.
     */
    public final IntMap<Actor> tabActors = new IntMap<>();
    /**
     * One boolean state per tab, each starting false; the constructor's listener drives only tab
     * 2's.
     */
    public final IntMap<ObservableState<Boolean>> tabStates = new IntMap<>();
    /**
     * Refresh actions keyed by tab Actor; tabs without an entry fall back to emptyAction.
     */
    public final ObjectMap<Actor, Runnable> tabUpdaters = new ObjectMap<>();
    /**
     * isActive looks up the selected Actor here and uses visibilityCheck, which returns true, when
     * there is no entry.
     */
    public final ObjectMap<Actor, FunctionHolder<Boolean>> visibilityChecks = new ObjectMap<>();
    public final SkinAccess context;
    public final ItemStore tabArgs;

    public final StateHolder4.StateListener<Boolean> subscription;

    /**
     * Set when the tab 4 Actor is created; dispose disposes it only if that happened.
     */
    public UserVehiclesController panel;
    public final FunctionHolder<Boolean> visibilityCheck = () -> Boolean.TRUE;
    public final Runnable emptyAction = () -> {};

    public ProfileTabs(SkinAccess skinComponent, Toggleable eventBus,
                       ItemStore tabArgs, ShopResultCallback parentPanel) {
        this.tabArgs = tabArgs;

        this.eventBus = eventBus;
        this.parentPanel = parentPanel;
        this.context = skinComponent;

        // Tab 4 comes first, so it is the tab selected at start.
        tabIds = IntArray.with(4, 2, 5, 3, 1);

        tabIdsState = new ObservableState<IntArray>(tabIds, 1);
        selectedTabState = new ObservableState<Integer>(tabIds.get(0), 1);
        // getTab builds tab 4 here, which needs context, so the fields above must be assigned
        // first.
        selectedActorState = new ObservableState<>(getTab(tabIds.get(0)), 1);

        // The states are created before subscribing, so the listener can find tab 2's state.
        for (int index = 0 ; index < tabIds.size ; index++){
            tabStates.put(tabIds.get(index), new ObservableState<>(Boolean.FALSE, 1));
        }

        // mirrors the flag onto the state of tab 2
        subscription = eventBus.observeEnabled().replaceListener(aBoolean -> tabStates.get(2).set(aBoolean));
    }

    public static User getCurrentCar() {
        return GameApp.getInstance().getActiveUser();
    }

    public static Iterable getCarTabs() {
        return GameApp.getInstance().getActiveUser().getGarage().getCarValues();
    }

    @Override
    public StateHolder4<Boolean> observeSelected(final Integer value) {
        return tabStates.get(value);
    }

    @Override
    public boolean isActive() {
        return visibilityChecks.get(selectedActorState.get(), visibilityCheck).invoke();
    }

    @Override
    public StateHolder4<Actor> observeActor() {
        return selectedActorState;
    }

    @Override
    public void onSelected(ParamsBuilder args) {
        // Priority 3 adds achievement arguments built from the current user's id, a lazily loaded
        // car list and tabArgs. Every request, with or without them, is then forwarded to
        // parentPanel.
        if (args.getPriority() == 3) {
            final User currentCar = getCurrentCar();
            final ScheduledTask4 achievementsArgs =
                    new ScheduledTask4(currentCar.getId(), new LazyValue<Iterable<Car>>(ProfileTabs::getCarTabs),
                            tabArgs);
            args.put("car_achievements_args", achievementsArgs);
        }

        parentPanel.onSelected(args);
    }

    @Override
    public void selectTab(int index) {
        // Unlisted ids are ignored. The id is set before the Actor, and getTab also runs that
        // tab's updater.
        if (isTabAvailable(index)) {
            selectedTabState.set(index);
            selectedActorState.set(getTab(index));
        }
    }

    @Override
    public StateHolder4<Integer> getSelectedTabState() {
        return selectedTabState;
    }

    @Override
    public StateHolder4<IntArray> getTabIds() {
        return tabIdsState;
    }

    @Override
    public void dispose() {
        if (panel != null) {
            panel.dispose();
        }

        // Removes the listener so that the bus stops writing tab 2's state.
        eventBus.observeEnabled().removeListener(subscription);

        for (Actor actor : tabActors.values()) {
            if (actor instanceof Disposable) {
                ((Disposable) actor).dispose();
            }
        }
    }

    @Override
    public String getLabel(Integer tabId) {
        switch (tabId) {
            case 1:
                return "L_PROFILE_MENU_TAB_ABOUT";

            case 2:
                return "L_PROFILE_MENU_TAB_ACHIEVEMENTS";

            case 3:
                return "L_PREMIUM_CONVERT_WIDGET_TITLE";

            case 4:
                return "L_PROFILE_MENU_INFO_TITLE";

            case 5:
                return "L_PROFILE_MENU_TAB_SETTINGS";
        }

        // Any id other than 1 to 5 throws.
        throw new IllegalArgumentException("Undefined tab " + tabId);
    }

    public final Actor createTab(int tabId) {
        switch (tabId) {
            case 1:
                return new AboutPanel();
            case 4:
                // Keeps the controller in the panel field so dispose can reach it, and registers
                // its update as this tab's refresh.
                panel = new UserVehiclesController(GameApp.getInstance().getNetworkPipe(), new DefaultValueHandler());
                CarCustomizationWidget viewer = new CarCustomizationWidget(panel, context);
                tabUpdaters.put(viewer, panel::update);
                return viewer;
            case 3:
                // This local shadows the panel field, which still refers to the vehicles
                // controller.
                final RewardListPanel panel = new RewardListPanel();
                tabUpdaters.put(panel, panel::update);
                return panel;

            case 2:
                // Tab 2 registers no updater; the presenter receives this object.
                RaceStatsPresenter tab = AchievementFactory.getInstance().createOverview(tabArgs, this);
                return new ContainerWidget(tab, context);
            case 5:
                OptionsPanel panel2 = new OptionsPanel();
                tabUpdaters.put(panel2, panel2::update);
                return panel2;
        }

        return new Actor();
    }

    public final Actor getTab(int index) {
        // An unavailable id gets a new, uncached Actor on every call.
        if (!isTabAvailable(index)) {
            return new Actor();
        }

        Actor tab = tabActors.get(index);

        if (tab == null) {
            tab = createTab(index);
            tabActors.put(index, tab);
        }

        // The updater runs on every fetch, including the first, so a tab is refreshed each time it
        // is selected.
        Runnable updater = tabUpdaters.get(tab, emptyAction);
        updater.run();

        return tab;
    }

    public final boolean isTabAvailable(final int index) {
        return tabIds.contains(index);
    }

    @Override
    public void update() {
        // Only tabs already created have updaters, so tabs never opened are not built here.
        for (Runnable updater : tabUpdaters.values()) {
            updater.run();
        }
    }
}
