/*
 * Shows a license plate for a country, choosing the plate widget by region and giving the group
 * one of two fixed sizes. It is built either from a region alone or from a CarNumber, whose
 * country sets the region and whose value is shown. update rebuilds the widget only when the
 * country changes, then always reloads the model and the size. Regions for which CarNumber.isJapan
 * is true get 263 by 133, and all others get 433 by 91. Preferred sizes, by contrast, come from
 * the widget.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class VehicleWindow extends BaseGroup {

    public CarNumberWidget content;
    public static final Vector2 LARGE_SIZE = new Vector2(433, 91);
    public static final Vector2 SMALL_SIZE = new Vector2(263, 133);
    /**
     * Size chosen by updateSize and reported by getSizeWidth and getSizeHeight.
     */
    public Vector2 currentSize = LARGE_SIZE;
    public CountryPlateRegistry.Country region;

    public static VehicleWindow ofState(CarNumber state) {
        VehicleWindow window = new VehicleWindow(state);
        window.pack();
        return window;
    }

    public static VehicleWindow ofRegion(CountryPlateRegistry.Country region) {
        VehicleWindow window = new VehicleWindow(region);
        window.pack();
        return window;
    }

    public VehicleWindow(CountryPlateRegistry.Country region) {
        this.region = region;
        content = createContent();
        addActor(content);
        updateSize();
    }

    public VehicleWindow(CarNumber state) {
        region = state.getCountry();
        content = createContent();
        content.setModel(state);
        addActor(content);
        pack();
        updateSize();
    }

    public float getSizeHeight() {
        return currentSize.y;
    }

    public float getSizeWidth() {
        return currentSize.x;
    }

    public float getLargeWidth() {
        return LARGE_SIZE.x;
    }

    public boolean isSpecialRegion() {
        return CarNumber.isJapan(region);
    }

    public CarNumberWidget createContent() {
        // region must be non-null, because switching on a null enum throws NullPointerException.
        switch (region) {
            case RU:
                return CarNumberPlate4.create();
            case BY:
                return CarNumberPlateWidget.createDefault();
            case BG:
                return BgCarNumberPlate.create();
            case DE:
                return GermanCarNumberPlate.create();
            case GB:
                return CarNumberWidget2.create();
            case FR:
                return CarNumberPlate.create();
            case PT:
                return CarNumberPanel.create();
            case UA:
                return NumberPlateWidget.create();
            case KZ:
                return CarNumberPlate2.create();
            case RU_MVD:
                return CarNumberPanel2.create();
            case BR:
                return BrazilPlatePanel.create();
            case JP:
                return CarNumberJpPlate.createPlate();
            case PL:
                return CarNumberPlate3.create();
        }
        // Any region not listed falls back to the same widget as RU.
        return CarNumberPlate4.create();
    }

    public void updateSize() {
        // The size depends only on isSpecialRegion, never on the widget's own preferred size.
        if (isSpecialRegion()) {
            currentSize = SMALL_SIZE;
        } else {
            currentSize = LARGE_SIZE;
        }
        setSize(currentSize.x, currentSize.y);
    }

    /**
     * Shows the plate's highlight while the plate is available.
     */
    public void setAvailable(boolean available) {
        content.highlightImage.setVisible(available);
    }

    public void update(CarNumber state) {
        // The widget is swapped only on a country change. The old widget is removed before the new
        // one is added, so exactly one plate stays a child.
        if (state.getCountry() != region) {
            region = state.getCountry();
            removeActor(content);
            content = createContent();
            addActor(content);
            pack();
        }
        // The model is set on every call and after any swap, so a freshly created widget also
        // receives the number.
        content.setModel(state);
        // updateSize runs after pack, so the region's fixed size is the size left in place.
        updateSize();
    }

    @Override
    public float getPrefHeight() {
        // Follows the plate widget, which may differ from currentSize.
        return content.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return content.getPrefWidth();
    }

    @Override
    public void layout() {
        super.layout();
        // The plate is laid out explicitly after the group's own layout.
        content.layout();
    }
}
