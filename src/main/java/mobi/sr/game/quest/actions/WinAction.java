/*
 * Quest action that ends the quest as won by calling Quest.win, which notifies the quest listener
 * when one is set. Its JSON holds only its actionName.
 */
package mobi.sr.game.quest.actions;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.quest.Quest;

public class WinAction extends BaseAction {

    private WinAction(){
        actionName = getType();
    }

    public static WinAction newInstance(){
        return new WinAction();
    }

    @Override
    public void execute(Quest quest) {
        quest.win();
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
        return "WinAction";
    }
}
