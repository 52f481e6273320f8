/*
 * Turns a filter key into a Filter2: all items, items owned by the active user, or a name match on
 * any other text. A null key throws NullPointerException in the switch.
 */
package mobi.briderix.racing.android;

public class FilterFactory {

    public Filter2 create(String sp) {
        switch (sp) {
            case "all": {
                return new AllFilter();
            }
            case "fav": {
                final User activeUser = GameApp.getInstance().getActiveUser();
                return new OwnedObjectFilter(activeUser);
            }
            default: {
                return new NameMatcher(sp);
            }
        }
    }
}
