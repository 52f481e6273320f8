/*
 * Quest action that shows or hides one inventory item by setting its visible flag. It writes
 * itemID and visible to JSON so that BaseAction.newInstance can read them back.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.items.QuestItem;

public class ItemVisibleAction extends BaseAction {

    private Long itemID;
    private boolean visible;

    private ItemVisibleAction(Long itemID, boolean visible) {
        actionName = getType();
        this.itemID = itemID;
        this.visible = visible;
    }

    public static ItemVisibleAction newInstance(Long itemID, boolean visible) {
        return new ItemVisibleAction(itemID, visible);
    }

    @Override
    public long getItem() {
        // Unboxes the Long ID, so a null itemID throws here.
        return itemID;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void execute(Quest quest) {
        QuestItem item = quest.getInventory().get(itemID);
        if (item == null) {
            return;
        }
        // A missing item is skipped without notice. The flag is set rather than toggled, so
        // running the action twice leaves the same state.
        item.setVisible(visible);
    }

    @Override
    public String toJson() {
        StringWriter sw = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(sw);
        try {
            jsonWriter.object();
            jsonWriter.set("actionName", getType());
            jsonWriter.set("itemID", itemID);
            jsonWriter.set("visible", visible);
            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }


    @Override
    public String getType() {
        return "ItemVisibleAction";
    }
}
