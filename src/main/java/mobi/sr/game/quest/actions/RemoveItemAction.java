/*
 * Quest action that subtracts a fixed amount from the value of one inventory item. It writes
 * actionName, itemID and value to JSON for BaseAction.newInstance to read back.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.items.QuestItem;

public class RemoveItemAction extends BaseAction {

    private Long itemID;
    private float value;

    private RemoveItemAction(Long itemID, float value) {
        actionName = getType();
        this.itemID = itemID;
        this.value = value;
    }

    public static RemoveItemAction newInstance(Long itemID, float value) {
        return new RemoveItemAction(itemID, value);
    }

    @Override
    public long getItem() {
        // Unboxes the Long ID, so a null itemID throws here.
        return itemID;
    }

    @Override
    public float getValue() {
        return value;
    }

    @Override
    public void execute(Quest quest) {
        QuestItem item = quest.getInventory().get(itemID);
        if (item == null) return;
        // Does nothing when no item has the ID. Example: value 3 on an item at 5 leaves 2. The
        // subtraction is not clamped here, and a negative value raises the item.
        item.setValue(item.getValue() - value);
    }

    @Override
    public String toJson() {
        StringWriter sw = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(sw);
        try {
            jsonWriter.object();
            jsonWriter.set("actionName", getType());
            jsonWriter.set("itemID", itemID);
            jsonWriter.set("value", value);
            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }

    @Override
    public String getType() {
        return "RemoveItemAction";
    }
}
