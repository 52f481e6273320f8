/*
 * Models one quest room with an editor position, a type, text, answers leading to other rooms and
 * actions run on entry, and saves it to and loads it from JSON. A static counter hands out IDs:
 * new rooms take the next free value, and every ID that is set, including IDs read from JSON,
 * pushes the counter past itself; newQuest resets it. Answer presses are forwarded together with
 * the room to one RoomListener.
 */
package mobi.sr.game.quest.rooms;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.quest.actions.BaseAction;
import mobi.sr.game.quest.answers.Answer;
import mobi.sr.game.quest.answers.AnswerList;
import mobi.sr.game.quest.answers.AnswerListener;

public class Room {

    /**
     * Room kinds; canModifyAnswers locks the answers only for the WIN and FAIL values, not for
     * their PREDEF counterparts.
     */
    public static final int ROOM_TYPE_COMMON = 0;
    public static final int ROOM_TYPE_START = 1;
    public static final int ROOM_TYPE_WIN = 2;
    public static final int ROOM_TYPE_WIN_PREDEF = 3;
    public static final int ROOM_TYPE_FAIL = 4;
    public static final int ROOM_TYPE_FAIL_PREDEF = 5;

    /**
     * Next unused ID, shared by all rooms; setID keeps it above the largest ID assigned so far.
     */
    private static Long currentID = 0L;

    private Long ID;
    private int x = 100;
    private int y = 100;

    private int type;
    private String text;
    /**
     * text is what is shown now and can be changed by setText; textDefault is what toJson saves
     * and what reset restores.
     */
    private String textDefault;

    private AnswerList answers;
    private List<BaseAction> onEnterActions;

    private RoomListener listener;

    /**
     * Forwards presses from the AnswerList to the room listener with this room attached; presses
     * are dropped while no listener is set.
     */
    private AnswerListener answersListener = new AnswerListener() {

        @Override
        public void answerPressed(Answer answer) {
            if (listener != null) {
                listener.answerPressed(Room.this, answer);
            }
        }
    };

    public Room() {
        this.setID(currentID);
        this.setRoomType(ROOM_TYPE_COMMON);
        this.answers = new AnswerList();
        this.answers.setAnswerListener(answersListener);
        this.onEnterActions = new ArrayList<BaseAction>();
    }

    /**
     * Reads the keys that toJson writes; the onEnterActions entry must be present, though it may
     * be an empty array, because its children are walked through the child/next links.
     */
    public Room(JsonValue value) {
        this.setID(value.getLong("ID"));
        this.x = value.getInt("x");
        this.y = value.getInt("y");
        this.type = value.getInt("type");
        this.setDefaultText(value.getString("Text"));
        this.answers = new AnswerList(value.get("answers"));
        this.answers.setAnswerListener(answersListener);
        this.onEnterActions = new ArrayList<BaseAction>();
        JsonValue actArr = value.get("onEnterActions");

        JsonValue act = actArr.child;

        while (act != null) {
            addOnEnterAction(BaseAction.newInstance(act));
            act = act.next;
        }
    }

    public static void newQuest() {
        currentID = 0L;
    }

    /**
     * Stores the ID, then raises the local copy by one and lifts currentID to it if that is
     * larger. Example: with currentID 3, setID(7) makes it 8, and a later setID(2) leaves it at 8.
     */
    public Room setID(long ID) {
        this.ID = ID;

        ID++;

        currentID = (ID > currentID) ? ID : currentID;

        return this;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getPosX() {
        return x;
    }

    public int getPosY() {
        return y;
    }

    public int getRoomType() {
        return type;
    }

    public void setRoomType(int type) {
        this.type = type;
    }

    public long getID() {
        return ID;
    }

    /**
     * The listener runs before recompile, so whatever it changes is already in place when the
     * answers are recompiled.
     */
    public void enter() {
        if (listener != null) {
            listener.roomEntered(this);
        }

        answers.recompile();
    }

    public List<BaseAction> getOnEnterActions() {
        return onEnterActions;
    }

    public void addOnEnterAction(BaseAction act) {
        onEnterActions.add(act);
    }

    public void clearOnEnterActions() {
        onEnterActions.clear();
    }

    /**
     * Replaces the whole list and skips null arguments.
     */
    public void setOnEnterActions(BaseAction... onEnterActions) {
        clearOnEnterActions();
        for (int i = 0; i < onEnterActions.length; i++) {
            if (onEnterActions[i] != null) {
                this.onEnterActions.add(onEnterActions[i]);
            }
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDefaultText() {
        return textDefault;
    }

    /**
     * Also resets the current text, so a newly loaded or edited room shows its default.
     */
    public void setDefaultText(String text) {
        this.textDefault = text;
        this.text = this.textDefault;
    }

    public String getText() {
        return text;
    }

    public boolean canModifyAnswers() {
        if (getRoomType() == Room.ROOM_TYPE_WIN) {
            return false;
        }

        if (getRoomType() == Room.ROOM_TYPE_FAIL) {
            return false;
        }

        return true;
    }

    /**
     * Ignored for WIN and FAIL rooms, as are both removeAnswer overloads.
     */
    public void addAnswers(Answer... answers) {
        if (canModifyAnswers()) {
            this.answers.addAnswers(answers);
        }
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public List<Answer> getAllAnswers() {
        return answers.getAllAnswers();
    }

    public void removeAnswer(int position) {
        if (canModifyAnswers()) {
            getAllAnswers().remove(position);
        }
    }

    /**
     * Drops every answer that leads to roomID, whatever the room type. Walking from the end keeps
     * a removal from shifting entries that are still to be visited.
     */
    public void removeConnectionToRoom(long roomID) {
        List<Answer> answers = getAllAnswers();
        for (int j = answers.size() - 1; j >= 0; j--) {
            Answer ans = answers.get(j);

            if (ans.getNextRoomID() == roomID) {
                answers.remove(ans);
            }
        }
    }

    public void removeAnswer(Answer answer) {
        if (canModifyAnswers()) {
            getAllAnswers().remove(answer);
        }
    }

    public void setListener(RoomListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the room to its saved state: the default text and a reset on each answer.
     */
    public void reset() {
        text = textDefault;
        for (Answer answer : answers.getAllAnswers()) {
            answer.reset();
        }
    }

    /**
     * Saves the default text, not the current one, under Text. On an IOException the trace is
     * printed and whatever was written so far is returned.
     */
    public String toJson() {
        StringWriter w = new StringWriter(512);

        JsonWriter writer = new JsonWriter(w);

        try {
            writer.object();

            writer.set("ID", this.ID);
            writer.set("x", x);
            writer.set("y", y);
            writer.set("Text", textDefault);
            writer.set("type", type);

            writer.json("answers", this.answers.toJson());

            // The first pop closes this array and the second closes the outer object.
            writer.array("onEnterActions");
            for (BaseAction act : onEnterActions) {
                writer.json(act.toJson());
            }
            writer.pop();

            writer.pop();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return w.toString();
    }
}
