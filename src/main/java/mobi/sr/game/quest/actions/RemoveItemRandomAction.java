/*
 * Quest action that lowers one item's value by a random amount between zero and scatter. It is
 * written to JSON with the same itemID and value keys as RemoveItemAction, with scatter stored as
 * value.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.items.QuestItem;

public class RemoveItemRandomAction extends BaseAction {

    private long item;
    private float scatter;

    private RemoveItemRandomAction() { }

    public static RemoveItemRandomAction newInstance(long item, float scatter) {
        RemoveItemRandomAction result = new RemoveItemRandomAction();
        result.item = item;
        result.scatter = scatter;
        return result;
    }

    @Override
    public long getItem() {
        return item;
    }

    /**
     * Returns the scatter bound, the same number toJson writes under "value".
     */
    @Override
    public float getValue() {
        return scatter;
    }

    @Override
    public void execute(Quest quest) {
        QuestItem item = quest.getInventory().get(this.item);
        if (item == null){
            return;
        }
        // MathUtils.random() lies in [0, 1), so the loss is at least 0 and below scatter. Example:
        // scatter 10 and a draw of 0.3 take 3 from the item. The result is not clamped here.
        item.setValue(item.getValue() - MathUtils.random() * scatter);
    }

    @Override
    public String toJson() {
        StringWriter sw = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(sw);
        try {
            jsonWriter.object();
            jsonWriter.set("actionName", getType());
            jsonWriter.set("itemID", item);
            jsonWriter.set("value", scatter);
            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }

    @Override
    public String getType() {
        return "RemoveItemRandomAction";
    }
}
