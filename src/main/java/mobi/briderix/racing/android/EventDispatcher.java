/*
 * Sends UI events over the network pipe bus taken from GameApp. Achievements built by
 * AchievementFactory are posted to PanelScreen2 under its view-model tag, and data bundles go to
 * TopBarPanel.
 */
package mobi.briderix.racing.android;

public class EventDispatcher {

    public final EventBusBase<ViewFactory> bus;

    public EventDispatcher(EventBusBase<ViewFactory> bus) {
        this.bus = bus;
    }

    public static EventDispatcher create() {
        return new EventDispatcher(GameApp.getInstance().getNetworkPipe());
    }

    /**
     * Every achievement method goes through here, so the target screen and tag are set in one
     * place.
     */
    public final void post(AchievementScope achievement) {
        bus.createInstance(ScreenEvent.class)
                .to(PanelScreen2.class)
                .put(PanelScreen2.VIEW_MODEL_TAG, achievement)
                .send();
    }

    public void sendEvent(AchievementId id, ItemStore player) {
        post(AchievementFactory.getInstance().createAchievement(id, player));
    }

    public void sendMessage(DataBundle data) {
        bus.createInstance(ScreenEvent.class)
                .to(TopBarPanel.class)
                .with(data)
                .send();
    }

    /**
     * Differs from sendIntEventAlt only in the factory method used to build the achievement.
     */
    public void sendIntEvent(int eventId, ItemStore player) {
        post(AchievementFactory.getInstance().createCarAchievement(eventId, player));
    }

    public void sendIntEventAlt(int eventId, ItemStore player) {
        post(AchievementFactory.getInstance().createCategoryAchievement(eventId, player));
    }
}
