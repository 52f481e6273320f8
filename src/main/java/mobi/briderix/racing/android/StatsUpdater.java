package mobi.briderix.racing.android;

/**
 * Keeps the parts screen's action bar showing the price of the part in view.
 */
public class StatsUpdater {

    public final PartManager parts;
    public final UpgradeListPanel actionBar;

    public StatsUpdater(PartManager parts, UpgradeListPanel actionBar) {
        this.parts = parts;
        this.actionBar = actionBar;
    }

    /**
     * Shows the part's price; no part shows an empty price.
     */
    public void showPart(CarUpgrade2 part) {
        actionBar.setPrice(part == null ? Money.empty() : part.buildPartProto());
    }

    /**
     * Shows the part being tried on.
     */
    public void refresh() {
        showPart(parts.getSelectedPart());
    }
}
