/*
 * Inventory panel that shows either a CarUpgrade2 model or a white clone of a parent CarUpgrade.
 * When a car ends up selected, it also shows that car's description as body text.
 */
package mobi.briderix.racing.android;

public class ModelView extends CarInventoryPanel {

    public CarUpgrade parent;
    public CarUpgrade2 model;

    public ModelView(CarUpgrade2 model, CarUpgrade parent) {
        this.model = model;
        this.parent = parent;
        // Both fields are assigned before layoutContent runs, so that method sees them.
        layoutContent();
    }

    /**
     * Builds a view with no model, so layoutContent shows a white clone of base.
     */
    public static ModelView forParent(CarUpgrade base) {
        return new ModelView(null, base);
    }

    @Override
    public void layoutContent() {
        super.layoutContent();

        // A model takes priority over the parent, and when neither is present the car is cleared.
        if (model != null) {
            setInventory(model);
        } else if (parent != null) {
            setCar(parent.cloneWhite());
        } else {
            setCar(null);
        }

        setHighlightedCar(null);

        setShowExtras(false);
        setCompact(false);

        // The base layout runs a second time after the settings above have been applied.
        super.layoutContent();

        if (getSelectedCar() != null) {
            setBodyVisible(true);
            setBodyText(GameApp.getInstance().getDescription(getSelectedCar()));
        }
    }
}
