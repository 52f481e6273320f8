/*
 * Wraps an AllSaleVerticalSorter in a background table with a yellow nine-patch from the garage
 * atlas, and grows the sorter to fill the panel. Instances come only from newInstance, since the
 * constructor is private. The checked-state queries and setters and the listener all go to the
 * sorter. The preferred width is the sorter's own, so the panel is exactly as wide as the sorter
 * asks.
 */
package mobi.sr.game.ui.garage.allsale;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.itemlist.sorter.AllSaleVerticalSorter;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Yellow right panel of the sale menu holding its sorter (blueprints, all, one entry per upgrade
 * type). Every getter and setter passes straight to the sorter.
 */
public class RightPanel extends BackgroundTable {

    private AllSaleVerticalSorter allSaleVerticalSorter;

    private RightPanel() {
        super();

        setPatch(SRGame.getInstance().getAtlas("atlas/Garage.pack").createPatch("all_right_panel_bg_yellow"));

        allSaleVerticalSorter = AllSaleVerticalSorter.newInstance();

        getRoot().add(allSaleVerticalSorter).grow();
    }

    public static RightPanel newInstance() {
        return new RightPanel();
    }

    public boolean isAllChecked() {
        return allSaleVerticalSorter.isAllChecked();
    }

    public void setAllChecked() {
        allSaleVerticalSorter.setAllChecked();
    }

    public boolean isBlueprintsChecked() {
        return allSaleVerticalSorter.isBlueprintsChecked();
    }

    public void setBlueprintsChecked() {
        allSaleVerticalSorter.setBlueprintsChecked();
    }

    public UpgradeType getUpgradeChecked() {
        return allSaleVerticalSorter.getUpgradeChecked();
    }

    public void setListener(AllSaleVerticalSorter.AllSaleVerticalSorterListener listener) {
        allSaleVerticalSorter.setListener(listener);
    }

    @Override
    public float getPrefWidth() {
        return allSaleVerticalSorter.getPrefWidth();
    }
}
