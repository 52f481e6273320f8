package mobi.briderix.racing.android;

/**
 * One action of a garage view model's menu: the action id passed to selectItem and the
 * localization key of its label.
 */
public class CatalogItem {
    public final int id;
    public final String label;

    public CatalogItem(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
