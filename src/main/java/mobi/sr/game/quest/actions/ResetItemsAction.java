/*
 * Quest action that calls reset on every item in the quest's inventory. Unlike Quest.reset, it
 * leaves the rooms untouched. Its JSON holds only its actionName.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.items.QuestItem;

public class ResetItemsAction extends BaseAction {

    private ResetItemsAction(){
        actionName = getType();
    }

    public static ResetItemsAction newInstance(){
        return new ResetItemsAction();
    }

    @Override
    public void execute(Quest quest) {
        // An empty inventory makes this a no-op. Item IDs are not needed, which is why the
        // factories pass 0 for this type.
        for (QuestItem item : quest.getInventory().values()) {
            item.reset();
        }
    }

    public String toJson() {
        StringWriter sw = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(sw);
        try {
            jsonWriter.object();
            jsonWriter.set("actionName", getType());
            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }

    @Override
    public String getType() {
        return "ResetItemsAction";
    }

}
