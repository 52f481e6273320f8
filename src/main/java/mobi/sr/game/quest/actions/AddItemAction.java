/*
 * Quest action that adds a fixed amount to the value of one inventory item. It writes itself to
 * JSON under the actionName, itemID and value keys that BaseAction.newInstance reads back.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.items.QuestItem;

public class AddItemAction extends BaseAction {

    private Long itemID;
    private float value;

    private AddItemAction(Long itemID, float value) {
        actionName = getType();
        this.itemID = itemID;
        this.value = value;
    }

    public static AddItemAction newInstance(Long itemID, float value) {
        return new AddItemAction(itemID, value);
    }

    @Override
    public void execute(Quest quest) {
        QuestItem item = quest.getInventory().get(itemID);
        // An ID with no inventory item makes the action do nothing. Example: value 2.5 on an item
        // at 10 leaves it at 12.5, and a negative value lowers the item.
        if (item == null) return;
        item.setValue(item.getValue() + value);
    }


    /**
     * Unboxes the Long ID, so a null itemID throws here.
     */
    @Override
    public long getItem() {
        return itemID;
    }

    @Override
    public float getValue() {
        return value;
    }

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
        return "AddItemAction";
    }
}
