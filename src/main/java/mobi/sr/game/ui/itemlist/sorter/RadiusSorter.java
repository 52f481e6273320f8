/*
 * Offers a scrollable row of radius buttons for disk and tire upgrades, keeps exactly one selected
 * and reports it through RadiusSorterListener.showItemByRadius. init(List, UpgradeType) collects
 * the distinct radii of the matching upgrades, sorts them, and passes them to init(FloatArray).
 * That method builds one button per radius and selects the first through showFirstRadius.
 * showRadius later moves the selection to a given radius. All buttons share one listener, which
 * reads the radius from the button that fired.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

import java.util.List;

import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.itemlist.WidgetContainer;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class RadiusSorter extends SorterBase {

    public static interface RadiusSorterListener {

        void showItemByRadius(float radius);

    }

    /**
     * Stores the radius as a float and labels itself R plus the radius rounded to whole units,
     * e.g. 15.0 shows as R15 and 15.5 as R16.
     */
    private static class RadiusSortButton extends SortButton {

        private float radius;

        protected RadiusSortButton(float radius, SortButtonListener listener) {
            super("R" + String.format("%.0f", radius), listener);
            getLabelCell().width(180);
            this.radius = radius;
        }

        public static RadiusSortButton newInstance(float radius,
                        SortButtonListener listener) {
            return new RadiusSortButton(radius, listener);
        }

        public float getRadius() {
            return radius;
        }
    }

    private RadiusSorterListener listener;

    /**
     * Shared by every radius button; the cast holds because init gives this listener only to
     * RadiusSortButton instances.
     */
    private final SortButton.SortButtonListener listenerDiskSize = new SortButton.SortButtonListener() {

        @Override
        public void checked(SortButton sb) {
            RadiusSortButton button = (RadiusSortButton) sb;
            if (listener != null) {
                listener.showItemByRadius(button.getRadius());
            }
        }
    };

    private Table tableType;
    private Table tableRadius;
    private SRScrollPane paneRadius;
    /**
     * With both limits at one, the selection moves between radii and the user cannot clear it.
     */
    private ButtonGroup<RadiusSortButton> groupRadius;
    private Array<RadiusSortButton> sortersRadius;

    public RadiusSorter() {
        tableType = new Table();
        tableRadius = new Table();

        // Left-aligning the radius table inside the container keeps a short row at the pane's left
        // edge.
        Table container = new Table();
        container.add(tableRadius).expand().left();
        paneRadius = new SRScrollPane(container);
        groupRadius = new ButtonGroup<RadiusSortButton>();
        groupRadius.setMaxCheckCount(1);
        groupRadius.setMinCheckCount(1);
        sortersRadius = new Array<RadiusSortButton>();

        tableType.defaults().pad(4);

        this.add(tableType).growY();

        tableRadius.defaults().pad(4);

        this.add(paneRadius).grow();
    }

    public static RadiusSorter newInstance() {
        return new RadiusSorter();
    }

    /**
     * Button order follows radiusList exactly as given, so sorting and removing repeats is left to
     * the caller.
     */
    public void init(FloatArray radiusList) {
        sortersRadius.clear();
        groupRadius.clear();
        // The minimum drops to zero while buttons are added, so the group does not check any of
        // them as they join. Once it is back at one, showFirstRadius makes the first check after
        // all buttons are in the table.
        groupRadius.setMinCheckCount(0);

        int size = radiusList.size;
        for (int i = 0; i < size; i++) {
            RadiusSortButton button =
                            RadiusSortButton.newInstance(radiusList.get(i),
                                            listenerDiskSize);
            groupRadius.add(button);
            sortersRadius.add(button);
        }
        groupRadius.setMinCheckCount(1);

        showFirstRadius();
    }

    /**
     * Only items of the given type count, and only DISK and TIRES are read, so any other type
     * gives no buttons. E.g. tire radii 17, 15, 17 become R15 and R17, and R15 is selected.
     */
    public void init(List<WidgetContainer<UpgradeWidget<?>>> items,
                    UpgradeType type) {
        FloatArray radiusList = new FloatArray();
        for (WidgetContainer<UpgradeWidget<?>> widget : items) {
            CarUpgrade widgetUpgrade = widget.getWidget().getCarUpgrade();

            if (widgetUpgrade.getUpgradeType() == type) {
                if (widgetUpgrade.getUpgradeType() == UpgradeType.DISK) {
                    BaseDisk baseDisk =
                                    (BaseDisk) widgetUpgrade.getUpgrade();
                    // An item whose upgrade object is null contributes no radius.
                    if (baseDisk != null) {
                        if (!radiusList.contains(baseDisk.getRadius())) {
                            radiusList.add(baseDisk.getRadius());
                        }
                    }
                } else if (widgetUpgrade.getUpgradeType() == UpgradeType.TIRES) {
                    BaseTires wheel =
                                    (BaseTires) widgetUpgrade.getUpgrade();
                    if (wheel != null) {
                        if (!radiusList.contains(wheel.getRadius())) {
                            radiusList.add(wheel.getRadius());
                        }
                    }
                }
            }
        }

        radiusList.sort();
        init(radiusList);
    }

    //Show first item
    public void showFirstRadius() {
        // Lays out the buttons in list order; the group's first button gets checked only when
        // nothing is, and that check sends showItemByRadius. With no buttons, the table is just
        // emptied.
        tableRadius.clear();
        for (RadiusSortButton button : sortersRadius) {
            tableRadius.add(button);
        }
        if (groupRadius.getChecked() == null
                        && groupRadius.getButtons().size > 0) {
            groupRadius.getButtons().first().setChecked(true);
        }
    }

    /**
     * Uses exact float equality, so the value must match one the buttons were built from. An
     * already-checked button fires no event when checked again, so the listener is called
     * directly. An unknown radius falls back to showFirstRadius, which reports nothing while a
     * button stays checked.
     */
    public void showRadius(float radius) {

        boolean selected = false;

        for (RadiusSortButton button : sortersRadius) {
            if (radius == button.getRadius()) {
                selected = true;
                if (button.isChecked()) {
                    if (listener != null) {
                        listener.showItemByRadius(button.getRadius());
                    }
                } else {
                    button.setChecked(true);
                }
                break;
            }
        }

        if (!selected) {
            showFirstRadius();
        }
    }

    public void setListener(RadiusSorterListener listener) {
        this.listener = listener;
    }
}
