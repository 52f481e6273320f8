/*
 * Table made of a header background, a tab bar, a thin divider image and one content cell. setTabs
 * registers CellConfigs keyed by span, rejects duplicate spans and passes the configs to the tab
 * bar. Choosing an index on the bar calls showTab through the method reference. showTab puts that
 * tab's actor into the content cell and runs the tab's cell setup. Register tabs before selecting
 * one, because showTab looks its config up in the registered map.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.IntMap;

public class TabbedPanel extends Table {

    public static class TabbedPanelConfig {
        public Drawable background;
        public float headerLeft;
        public float headerTop;
        public float headerRight;
        public float headerBottom;
        /**
         * Defaults: a left-aligned tab bar 90 units tall with 3 units of padding on three sides,
         * and a divider 3 units tall. contentColor is the key passed to getTextStyle for the
         * divider drawable.
         */
        public RadioButtonTable.Style tabStyle = new RadioButtonTable.Style();
        public float tabHeight = 90;
        public float tabPadLeft = 3;
        public float tabPadTop = 3;
        public float tabPadRight = 3;
        public float tabPadBottom = 0;
        public boolean expandTabBar = false;
        public int tabAlign = Align.left;
        public String contentColor = "FFFFFF";
        public float contentHeight = 3;
        public float contentPadLeft = 0;
        public float contentPadTop = 3;
        public float contentPadRight = 3;
        public float contentPadBottom = 0;
    }

    public final IntMap<CellConfig> tabs = new IntMap<>();
    public final RadioButtonTable tabBar;
    public final Cell<Actor> contentCell;
    public final SkinAccess resources;

    public TabbedPanel(TabbedPanelConfig cfg, SkinAccess resources) {
        this.resources = resources;
        tabBar = new RadioButtonTable(cfg.tabStyle, this::showTab);
        // The header is added as a plain child at index 0 rather than as a cell, so it is drawn
        // before the other children and the cell layout does not position it.
        addActorAt(0, createHeader(cfg));

        Cell<RadioButtonTable> c = add(tabBar)
                .pad(cfg.tabPadTop, cfg.tabPadLeft, cfg.tabPadBottom, cfg.tabPadRight)
                .align(cfg.tabAlign)
                .height(cfg.tabHeight);

        if (cfg.expandTabBar) {
            c.expandX();
        }

        c.row();
        add(new Image(resources.getTextStyle(cfg.contentColor)))
                .pad(
                        cfg.contentPadTop,
                        cfg.contentPadLeft,
                        cfg.contentPadBottom,
                        cfg.contentPadRight)
                .height(cfg.contentHeight)
                .growX()
                .row();

        // Starts empty and grows only horizontally; showTab fills it.
        contentCell = add().growX();
    }

    public Actor createHeader(TabbedPanelConfig cfg) {
        return new CategoryBackground(
                cfg.background,
                cfg.headerLeft,
                cfg.headerTop,
                cfg.headerRight,
                cfg.headerBottom);
    }

    public TabbedPanel selectTabWithTabs(int tab, Iterable<CellConfig> cfgs) {
        setTabs(cfgs);
        // At this point the tabs have already been replaced, so a missing key throws after setTabs
        // has taken effect.
        if (!tabs.containsKey(tab)) {
            throw new NullPointerException("tab " + tab + " not found");
        }
        tabBar.selectIndex(tab);
        return this;
    }

    public TabbedPanel setTabs(Iterable<CellConfig> cfgs) {
        tabs.clear();

        for (CellConfig cfg : cfgs) {
            // A duplicate span throws IllegalStateException, leaving the map partly filled and the
            // tab bar not updated.
            if (tabs.containsKey(cfg.getSpan())) {
                throw new IllegalStateException("tab " + cfg.getSpan() + " already added");
            }

            tabs.put(cfg.getSpan(), cfg);
        }

        tabBar.setOptions(cfgs);
        return this;
    }

    public void showTab(int index) {
        // IntMap returns null for an unregistered index, so the call that follows would throw.
        CellConfig cfg = tabs.get(index);
        contentCell.setActor(cfg.getActor());
        cfg.getCellSetup().invoke(contentCell);
    }

    /**
     * Unlike selectTabWithTabs, this does not check that the tab exists.
     */
    public TabbedPanel selectTab(int tab) {
        tabBar.selectIndex(tab);
        return this;
    }
}
