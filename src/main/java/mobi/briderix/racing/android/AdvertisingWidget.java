/*
 * Builds a full-size GaragePanel inside a fresh WidgetGroup when schedule is called, and forwards
 * later data bundles to the CarSwitchViewModel made there. The view model gets the user
 * repository, a RelationChecker over two loaders that both read back through this widget's static
 * helpers, a cached region loader and the clock. unload disposes the panel if one was built.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import mobi.briderix.utils.TimeConst;

public class AdvertisingWidget extends ViewController {
    public final User userRepository;
    public final SkinAccess eventBus;
    public final EventBus clock;
    public final boolean enabled;
    public CarSwitchViewModel fetchLoader;
    public GaragePanel widgetView;
    public final ResultCallback5<Clan> sessionProvider;

    public AdvertisingWidget(boolean enabled, User userRepository, ResultCallback5<Clan> sessionResolver, EventBus clock, SkinAccess eventFactory) {
        super(new WidgetGroup());
        this.enabled = enabled;
        this.userRepository = userRepository;
        this.sessionProvider = sessionResolver;
        this.eventBus = eventFactory;
        this.clock = clock;
    }

    /**
     * The id is ignored; this always returns the repository's friend list.
     */
    public static TeamInfo loadUserProfile(AdvertisingWidget widget, Long id) {
        return widget.userRepository.getBank();
    }

    /**
     * The id is ignored here too; the result is whatever the session provider's getError returns.
     */
    public static Clan loadClan(AdvertisingWidget widget, Long id) {
        return widget.sessionProvider.getError();
    }

    @Override
    public void schedule(Callbacks callbacks) {
        // Both loaders are handed this widget, so they resolve through loadUserProfile and
        // loadClan above.
        RelationChecker adapter = new RelationChecker(new TeamInfoLoader(this), new LongConverterAdapter(this));
        // region info is cached for ten minutes
        this.fetchLoader = new CarSwitchViewModel(this.userRepository, adapter, TimedCache2.wrap(new RegionInfoLoader(), 10 * TimeConst.MINUTE_MS, 10), this.clock);
        this.widgetView = new GaragePanel(this.enabled, this.fetchLoader, this.eventBus);
        this.widgetView.setFillParent(true);
        this.root.addActor(this.widgetView);
        // The callback runs only after the panel has been attached to the root group.
        callbacks.invoke();
    }

    @Override
    public void apply(DataBundle bundle) {
        // fetchLoader is assigned only in schedule, so schedule must have run before any bundle is
        // applied.
        this.fetchLoader.onUserIdArrived(bundle);
    }

    @Override
    public void unload() {
        // The null check covers an unload that arrives before schedule has built the panel.
        if (this.widgetView != null) {
            this.widgetView.dispose();
        }
    }
}
