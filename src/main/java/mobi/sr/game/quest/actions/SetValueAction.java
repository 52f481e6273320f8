/*
 * Quest action that sets one inventory item's value to a fixed number. It writes actionName,
 * itemID and value to JSON for BaseAction.newInstance to read back.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.items.QuestItem;

public class SetValueAction extends BaseAction {

    private Long itemID;
    private float value;

    private SetValueAction(Long itemID, float value) {
        actionName = getType();
        this.itemID = itemID;
        this.value = value;
    }

    public static SetValueAction newInstance(Long itemID, float value) {
        return new SetValueAction(itemID, value);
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
        if (item == null) {
            return;
        }
        // Overwrites the value rather than adding to it, so the result does not depend on the
        // item's previous value. Example: value 0 on an item at 7 leaves 0. A missing item is
        // skipped above.
        item.setValue(value);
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
        return "SetValueAction";
    }
}
