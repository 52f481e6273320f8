package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * One property row of a part in the blueprint list: its name, its icon, the value of the part, the
 * value it is compared with and the unit. ItemListTable2 shows these rows.
 */
public class BlueprintListItem {

    /**
     * A hidden row gets no line in the list; a positive row shows its value as an improvement.
     */
    public static class ItemState {
        public final boolean hidden;
        public final boolean positive;

        public ItemState(boolean hidden, boolean positive) {
            this.hidden = hidden;
            this.positive = positive;
        }

        public boolean isHidden() {
            return hidden;
        }

        public boolean isPositive() {
            return positive;
        }
    }

    public final String title;
    public final String iconName;
    public final String value;
    public final String secondaryValue;
    public final String unit;
    public final ItemState state;

    public BlueprintListItem(String title, String iconName, String value, String secondaryValue, String unit,
            ItemState state) {
        this.title = title;
        this.iconName = iconName;
        this.value = value;
        this.secondaryValue = secondaryValue;
        this.unit = unit;
        this.state = state;
    }

    /**
     * The numeric rows of the part of upgrade, each compared with the same row of other, as
     * InventoryRow.fromUpgrade builds them. The value is the one of upgrade and the secondary value
     * the one of other. A row that other does not change, or that is shown for information only,
     * is hidden unless showUnchanged.
     */
    public static Array<BlueprintListItem> createList(boolean showDifference, CarUpgrade2 upgrade, CarUpgrade other,
            boolean withPrice, boolean sellPrice, boolean showUnchanged) {
        GameApp app = GameApp.getInstance();
        Array<BlueprintListItem> items = new Array<BlueprintListItem>();
        for (InventoryRow row : InventoryRow.fromUpgrade(showDifference, upgrade, other, withPrice, sellPrice)) {
            if (!(row.value instanceof Number)) {
                continue;
            }
            float current = ((Number) row.value).floatValue();
            boolean compared = row.difference instanceof Number && row.isCompared();
            float previous = compared ? ((Number) row.difference).floatValue() : current;
            boolean better = row.lowerIsBetter() ? current < previous : current > previous;
            boolean hidden = !showUnchanged && current == previous;
            items.add(new BlueprintListItem(app.getString(row.type.propertyName), row.type.iconName,
                    row.format(current), row.format(previous), app.getString(row.type.unitName),
                    new ItemState(hidden, better)));
        }
        return items;
    }

    public ItemState getState() {
        return state;
    }

    public String getIconName() {
        return iconName;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getUnit() {
        return unit;
    }
}
