/*
 * The static open method creates a screen bound to the network pipe bus and posts it on that same
 * bus.
 */
package mobi.briderix.racing.android;

public class NavigationScreen extends BaseComponent {
    public NavigationScreen(EventBus bus) {
        super(bus);
    }

    public static void open() {
        EventBus bus = GameApp.getInstance().getNetworkPipe();
        bus.post(new NavigationScreen(bus));
    }
}
