package mobi.briderix.racing.android;

/**
 * The window a dyno stage opens over its settings panel and, when given, the section of the
 * setup panel that is selected with it.
 */
public class PanelSelection {
    public final Class<? extends BaseDialog2> panelClass;
    public final ItemData2 menu;

    public PanelSelection(Class<? extends BaseDialog2> panelClass) {
        this(panelClass, null);
    }

    public PanelSelection(Class<? extends BaseDialog2> panelClass, ItemData2 menu) {
        this.panelClass = panelClass;
        this.menu = menu;
    }

    public Class<? extends BaseDialog2> getPanelClass() {
        return panelClass;
    }

    public boolean hasMenu() {
        return menu != null;
    }

    public ItemData2 getMenu() {
        return menu;
    }
}
