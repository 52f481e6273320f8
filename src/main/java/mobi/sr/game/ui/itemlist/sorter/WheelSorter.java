/*
 * Filters wheel parts by type and radius. Two type buttons switch between disks and tires, and a
 * scrollable row beneath them lists radius buttons built from the items passed to init. Each
 * public init overload collects the distinct disk and tire radii, sorts them in ascending order
 * and hands them to the private init, which rebuilds both radius groups and re-shows whichever
 * type is checked. showDisks and showTires fill the shared radius table and report the chosen
 * radius to the WheelSorterListener. Radius handlers report only while their own type is active,
 * and the tire view shows just the one radius set by selectTires.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.itemlist.WidgetContainer;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

@Deprecated
public class WheelSorter extends SorterBase {

    /**
     * Слушатель сортировщика
     */
    public interface WheelSorterListener {

        /**
         * Показать диски выбранного радиуса
         */
        public void showDisks(float radius);

        /**
         * Показать шины выбранного радиуса
         */
        public void showTires(float radius);
    }

    /**
     * Sort button that keeps the wheel radius it stands for. The label prints the radius with no
     * decimals, so 16.0 is labelled R16.
     */
    private static class RadiusSortButton extends SortButton {

        public static RadiusSortButton newInstance(float radius, SortButton.SortButtonListener listener) {
            return new RadiusSortButton(radius, listener);
        }

        private float radius;

        protected RadiusSortButton(float radius, SortButton.SortButtonListener listener) {
            super(String.format("R%.0f", radius), listener);
            // A fixed label width keeps radius buttons the same size whatever the number of
            // digits.
            getLabelCell().width(180.0f);
            this.radius = radius;
        }

        public float getRadius() {
            return radius;
        }
    }

    private WheelSorterListener listener;
    private Table tableType;
    private Table tableRadius;
    private SRScrollPane paneRadius;

    /**
     * Кнопки выбора типа товара
     */
    private ButtonGroup<SortButton> groupType;

    /**
     * Separate groups for disk and tire radii, so each type keeps its own checked radius while the
     * other type is shown.
     */
    private ButtonGroup<RadiusSortButton> groupDisks;
    private ButtonGroup<RadiusSortButton> groupTires;

    private Array<RadiusSortButton> sortersDisks;
    private Array<RadiusSortButton> sortersTires;

    private SortButton sortButtonDisk;
    private SortButton sortButtonTires;

    /**
     * The single tire radius that showTires displays and reports. It starts at 0 and changes only
     * through selectTires.
     */
    private float selectTiresRadius;

    /**
     * Конструктор по умолчанию
     */
    public WheelSorter() {
        super();

        tableType = new Table();
        tableRadius = new Table();

        Table smartTableRadius = new Table();
        smartTableRadius.add(tableRadius).expand().left();

        paneRadius = new SRScrollPane(smartTableRadius);

        groupType = new ButtonGroup<SortButton>();
        groupType.setMaxCheckCount(1);
        // Because of this minimum of one, sortButtonDisk, the first button added to the empty
        // group, gets checked. Disks are therefore the active type after construction.
        groupType.setMinCheckCount(1);

        groupDisks = new ButtonGroup<RadiusSortButton>();
        groupDisks.setMaxCheckCount(1);
        groupDisks.setMinCheckCount(1);

        groupTires = new ButtonGroup<RadiusSortButton>();
        groupTires.setMaxCheckCount(1);
        groupTires.setMinCheckCount(1);

        sortersDisks = new Array<RadiusSortButton>();
        sortersTires = new Array<RadiusSortButton>();

        sortButtonDisk = SortButton.newInstance(
                SRGame.getInstance().getString("L_WHEEL_SORTER_DISK"),
                new SortButton.SortButtonListener() {

                    @Override
                    public void checked(SortButton button) {
                        showDisks();
                    }
                });
        sortButtonTires = SortButton.newInstance(
                SRGame.getInstance().getString("L_WHEEL_SORTER_TIRES"),
                new SortButton.SortButtonListener() {

                    @Override
                    public void checked(SortButton button) {
                        showTires();
                    }
                });

        groupType.add(sortButtonDisk);
        groupType.add(sortButtonTires);

        tableType.defaults().pad(4.0f);
        tableType.add(sortButtonDisk);
        tableType.add(sortButtonTires);

        add(tableType).growY();

        tableRadius.defaults().pad(4.0f);
        add(paneRadius).grow();

        selectTiresRadius = 0.0f;
    }

    public static WheelSorter newInstance() {
        return new WheelSorter();
    }

    /**
     * Перегенерировать и запустить обработчики
     */
    private void init(FloatArray disksRadiuses, FloatArray tiresRadiuses) {
        sortersDisks.clear();
        sortersTires.clear();
        // The groups are emptied together with the lists, so old radius buttons no longer take
        // part in the single-choice rule.
        this.groupDisks.clear();
        this.groupTires.clear();

        // The minimum is lowered to zero while buttons are added, because with a minimum of one
        // the group would check the first added button by itself. Both groups therefore end up
        // with nothing checked, and showDisks and showTires then handle that case.
        this.groupDisks.setMinCheckCount(0);
        groupTires.setMinCheckCount(0);

        int n = disksRadiuses.size;
        for (int i = 0; i < n; i++) {
            float r = disksRadiuses.get(i);
            RadiusSortButton radiusButton = RadiusSortButton.newInstance(r, listenerDiskSize);
            groupDisks.add(radiusButton);
            sortersDisks.add(radiusButton);
        }

        n = tiresRadiuses.size;
        for (int i = 0; i < n; i++) {
            float r = tiresRadiuses.get(i);
            RadiusSortButton radiusButton = RadiusSortButton.newInstance(r, listenerTiresSize);
            groupTires.add(radiusButton);
            sortersTires.add(radiusButton);
        }

        groupDisks.setMinCheckCount(1);
        groupTires.setMinCheckCount(1);

        // Re-shows the active type so that the radius table and the listener reflect the new
        // buttons.
        if (sortButtonDisk.isChecked()) {
            showDisks();
        } else if (sortButtonTires.isChecked()) {
            showTires();
        }
    }

    public void init(ArrayList<Upgrade> upgrades) {
        FloatArray disksRadiuses = new FloatArray();
        FloatArray tiresRadiuses = new FloatArray();
        // Radii are compared by exact float equality, so the radii 15, 14, 15 give the sorted list
        // 14, 15. An upgrade of type DISK or TIRES is cast to BaseDisk or BaseTires; upgrades of
        // other types are skipped.
        for (Upgrade upgrade : upgrades) {
            if (upgrade.getUpgradeType() == UpgradeType.DISK) {
                float radius = ((BaseDisk) upgrade).getRadius();
                if (!disksRadiuses.contains(radius)) {
                    disksRadiuses.add(radius);
                }
            } else if (upgrade.getUpgradeType() == UpgradeType.TIRES) {
                float radius = ((BaseTires) upgrade).getRadius();
                if (!tiresRadiuses.contains(radius)) {
                    tiresRadiuses.add(radius);
                }
            }
        }
        disksRadiuses.sort();
        tiresRadiuses.sort();

        init(disksRadiuses, tiresRadiuses);
    }

    public void init(List<WidgetContainer<UpgradeWidget<?>>> widgets) {
        FloatArray disksRadiuses = new FloatArray();
        FloatArray tiresRadiuses = new FloatArray();

        for (WidgetContainer<UpgradeWidget<?>> wc : widgets) {
            UpgradeWidget<?> widget = wc.getWidget();
            CarUpgrade upgrade = widget.getCarUpgrade();

            if (upgrade.getUpgradeType() == UpgradeType.DISK) {
                BaseDisk bd = (BaseDisk) upgrade.getUpgrade();
                // Widgets whose car upgrade holds no base object are skipped and add no radius.
                if (bd == null) {
                    continue;
                }
                float radius = bd.getRadius();

                if (!disksRadiuses.contains(radius)) {
                    disksRadiuses.add(radius);
                }
            } else if (upgrade.getUpgradeType() == UpgradeType.TIRES) {
                BaseTires bt = (BaseTires) upgrade.getUpgrade();
                if (bt == null) {
                    continue;
                }
                float radius = bt.getRadius();

                if (!tiresRadiuses.contains(radius)) {
                    tiresRadiuses.add(radius);
                }
            }
        }
        disksRadiuses.sort();
        tiresRadiuses.sort();

        init(disksRadiuses, tiresRadiuses);
    }

    private final SortButton.SortButtonListener listenerDiskSize = new SortButton.SortButtonListener() {

        @Override
        public void checked(SortButton button) {
            // A radius check is reported only while disks are the active type, so checks made on
            // the hidden group do not reach the listener.
            if (!sortButtonDisk.isChecked()) {
                return;
            }

            // Only RadiusSortButton instances are given this handler, in init, so the cast holds.
            RadiusSortButton radiusButton = (RadiusSortButton) button;

            if (listener != null) {
                listener.showDisks(radiusButton.getRadius());
            }
        }
    };

    private final SortButton.SortButtonListener listenerTiresSize = new SortButton.SortButtonListener() {

        @Override
        public void checked(SortButton button) {
            if (!sortButtonTires.isChecked()) {
                return;
            }

            RadiusSortButton radiusButton = (RadiusSortButton) button;
            if (listener != null) {
                listener.showTires(radiusButton.getRadius());
            }
        }
    };

    /**
     * Показать диски
     */
    private void showDisks() {
        tableRadius.clear();

        // All disk radii go into a single row, since no row break is added between them.
        for (RadiusSortButton button : sortersDisks) {
            tableRadius.add(button);
        }

        RadiusSortButton checked = groupDisks.getChecked();
        // Right after init nothing is checked, so the first disk radius gets checked. With no disk
        // radii at all, the listener is still called with radius 0.
        if (checked == null) {
            if (groupDisks.getButtons().size > 0) {
                groupDisks.getButtons().first().setChecked(true);
            } else {
                if (listener != null) {
                    listener.showDisks(0.0f);
                }
            }
        } else {
            if (listener != null) {
                listener.showDisks(checked.getRadius());
            }
        }
    }

    /**
     * Показать шины
     */
    private void showTires() {
        tableRadius.clear();

        for (RadiusSortButton button : sortersTires) {
            // Exact float match against selectTiresRadius; only the matching button is placed in
            // the table.
            if (selectTiresRadius == button.getRadius()) {
                tableRadius.add(button);

                // A button that is already checked is reported directly, because checking it again
                // would change nothing; an unchecked one is checked instead.
                if (button.isChecked()) {
                    if (listener != null) {
                        listener.showTires(button.getRadius());
                    }
                } else {
                    button.setChecked(true);
                }
                return;
            }
        }

        // Reached when no button matches, for example at radius 0 before selectTires is called, or
        // with a radius missing from the items. The table stays empty and the listener still
        // receives selectTiresRadius.
        if (listener != null) {
            listener.showTires(selectTiresRadius);
        }
    }

    public void selectTires(float radius) {
        this.selectTiresRadius = radius;
        // The new radius takes effect at once only while tires are shown; otherwise it is used the
        // next time showTires runs.
        if (sortButtonTires.isChecked()) {
            showTires();
        }
    }

    /**
     * Выбраны ли диски
     */
    public boolean isCheckedDisk() {
        return sortButtonDisk.isChecked();
    }

    /**
     * Выбираем диски
     */
    public void setCheckedDisk() {
        // Setting a libGDX button to the state it already has changes nothing, so when disks are
        // already active the view is refreshed directly.
        if (sortButtonDisk.isChecked()) {
            showDisks();
        } else {
            sortButtonDisk.setChecked(true);
        }
    }

    /**
     * Выбраны ли шины
     */
    public boolean isCheckedTires() {
        return sortButtonTires.isChecked();
    }

    /**
     * Выбираем шины
     */
    public void setCheckedTires() {
        // Same pattern as setCheckedDisk: refresh directly if tires are already active, otherwise
        // check the tires button.
        if (sortButtonTires.isChecked()) {
            showTires();
        } else {
            sortButtonTires.setChecked(true);
        }
    }

    /**
     * Установить слушатель
     */
    public void setListener(WheelSorterListener listener) {
        this.listener = listener;
    }
}
