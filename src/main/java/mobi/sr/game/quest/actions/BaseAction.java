/*
 * Base for quest actions. Two static factories build the matching concrete action, either from a
 * parsed JSON object or from a name plus item ID, value and visibility. The JSON factory only
 * picks the arguments each type needs and then hands off to the name-based factory. Default
 * getters return neutral values, and subclasses override the ones they hold.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonValue;

public abstract class BaseAction implements IAction {

    protected String actionName;

    /**
     * Returns null for null input, and for JSON that matches none of the known names.
     */
    public static BaseAction newInstance(JsonValue actionValue) {
        if (actionValue == null) {
            return null;
        }

        // Only this check reads the actionName field. The later checks search the whole value's
        // text form, so a name found anywhere in it counts. Checks run top to bottom and the first
        // match wins. "AddItemRandomAction" does not contain "AddItemAction", and
        // "RemoveItemRandomAction" does not contain "RemoveItemAction", so each pair stays apart.
        if (actionValue.getString("actionName").contains("AddItemAction")) {
            return newInstance("AddItemAction", actionValue.getLong("itemID"), actionValue.getFloat("value"), true);
        }

        if ((actionValue.toString().contains("RemoveItemAction"))) {
            return newInstance("RemoveItemAction", actionValue.getLong("itemID"), actionValue.getFloat("value"), true);
        }

        if ((actionValue.toString().contains("SetValueAction"))) {
            return newInstance("SetValueAction", actionValue.getLong("itemID"), actionValue.getFloat("value"), true);
        }

        if ((actionValue.toString().contains("ItemVisibleAction"))) {
            // Passes value 0 and reads visible from the JSON. Every other type passes visible
            // true, which is used only for ItemVisibleAction.
            return newInstance("ItemVisibleAction", actionValue.getLong("itemID"), 0f, actionValue.getBoolean("visible"));
        }

        if ((actionValue.toString().contains("ResetItemsAction"))) {
            return newInstance("ResetItemsAction", 0L, 0f, true);
        }

        if ((actionValue.toString().contains("AddItemRandomAction"))) {
            return newInstance("AddItemRandomAction", actionValue.getLong("itemID"), actionValue.getFloat("value"), true);
        }

        if ((actionValue.toString().contains("RemoveItemRandomAction"))) {
            return newInstance("RemoveItemRandomAction", actionValue.getLong("itemID"), actionValue.getFloat("value"), true);
        }

        if ((actionValue.toString().contains("WinAction"))) {
            return newInstance("WinAction", 0L, 0f, true);
        }

        if ((actionValue.toString().contains("FailAction"))) {
            return newInstance("FailAction", 0L, 0f, true);
        }

        return null;
    }

    /**
     * Matches names exactly, and any name not listed falls through to FailAction. A null
     * actionName throws in equals.
     */
    public static BaseAction newInstance(String actionName, Long itemID, float value, boolean visible) {
        if (actionName.equals("AddItemAction")) {
            return AddItemAction.newInstance(itemID, value);
        } else if (actionName.equals("RemoveItemAction")) {
            return RemoveItemAction.newInstance(itemID, value);
        } else if (actionName.equals("SetValueAction")) {
            return SetValueAction.newInstance(itemID, value);
        } else if (actionName.equals("ItemVisibleAction")) {
            return ItemVisibleAction.newInstance(itemID, visible);
        } else if (actionName.equals("AddItemRandomAction")) {
            return AddItemRandomAction.newInstance(itemID, value);
        } else if (actionName.equals("RemoveItemRandomAction")) {
            return RemoveItemRandomAction.newInstance(itemID, value);
        } else if (actionName.equals("ResetItemsAction")) {
            return ResetItemsAction.newInstance();
        } else if (actionName.equals("WinAction")) {
            return WinAction.newInstance();
        } else return FailAction.newInstance();
    }

    /**
     * Defaults for actions that lack a field: item -1, value 0, not visible, and empty strings for
     * JSON and type.
     */
    public long getItem() {
        return -1;
    }

    public float getValue() {
        return 0;
    }

    public boolean isVisible() {
        return false;
    }

    public String toJson() {
        return "";
    }

    public String getType() {
        return "";
    }


}
