/*
 * Quest action that ends the quest as failed by calling Quest.fail, which notifies the quest
 * listener when one is set. Its JSON holds only its actionName.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;

public class FailAction extends BaseAction {

    private FailAction() {
        actionName = getType();
    }

    public static FailAction newInstance() {
        return new FailAction();
    }

    @Override
    public void execute(Quest quest) {
        quest.fail();
    }

    /**
     * Has no fields, so the object holds just the name that BaseAction.newInstance matches on.
     */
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
        return "FailAction";
    }
}
