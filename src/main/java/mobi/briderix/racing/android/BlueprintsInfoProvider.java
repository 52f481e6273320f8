/*
 * Supplies a three-entry selectable list about ways to get blueprints. It builds a header with an
 * icon and a localized description, and three localized items with ids 1 to 3. select() maps each
 * id to an action: ids 1 and 2 post placeholder events on the app event bus at once, and id 3
 * opens a race screen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class BlueprintsInfoProvider extends SelectableList {

    public final SkinAccess localizer;

    public BlueprintsInfoProvider(SkinAccess localizer) {
        this.localizer = localizer;
    }

    @Override
    public ListHeader getHeader() {
        return new ListHeader("atlas/UIElements.pack", "blueprints_icon",
                localizer.getString("BLUEPRINTS_DESCRIPTION"));
    }

    @Override
    public Iterable<ListItem> getItems() {
        Array<ListItem> result = new Array<>();
        result.add(new ListItem(localizer.getString("BLUEPRINTS_BUY_AT_MARKET"), 1));
        result.add(new ListItem(localizer.getString("BLUEPRINTS_EXCHANGE_AT_WORKSHOP"), 2));
        result.add(new ListItem(localizer.getString("BLUEPRINTS_WIN_IN_RACES"), 3));

        return result;
    }

    @Override
    public void select(int id) {
        // The ids must match those given in getItems; any other id falls through and does nothing.
        switch (id) {
            case 1: {
                CarInfoPlaceholder event = new CarInfoPlaceholder();
                GameApp.getInstance().getEventBus().post(event).now();
                break;
            }

            case 2: {
                CardanPlaceholder event = new CardanPlaceholder();
                GameApp.getInstance().getEventBus().post(event).now();
                break;
            }

            case 3: {
                // Starts a race of type RaceType2.RACE through the factory and passes it a
                // GarageLoadScreen launcher.
                GameApp.getInstance().showScreen(new RaceScreenFactory(GameApp.getInstance(), RaceType2.RACE, new GarageLoadScreen.ScreenLauncher(GameApp.getInstance())));
                break;
            }
        }
    }
}
