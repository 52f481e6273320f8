/*
 * Holds a text quest as a map of rooms keyed by ID, an inventory of items, and the fail, win and
 * start rooms, and drives play by moving the current room ID. addRoom gives every room one shared
 * listener, so pressing an answer runs that answer's actions and, if they report success, enters
 * the room the answer points to. enterRoom sends the player to the fail or win room when the room
 * type or a critical item value calls for it, then runs the target's on-enter actions and notifies
 * the QuestListener. Actions call back into the quest through getInventory, win and fail. toJson
 * writes the room IDs, the inventory and every room so that the JSON constructor can rebuild the
 * quest.
 */
package mobi.sr.game.quest;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import mobi.sr.game.quest.actions.FailAction;
import mobi.sr.game.quest.actions.IAction;
import mobi.sr.game.quest.actions.WinAction;
import mobi.sr.game.quest.answers.Answer;
import mobi.sr.game.quest.inventory.Inventory;
import mobi.sr.game.quest.items.QuestItem;
import mobi.sr.game.quest.items.QuestItemType;
import mobi.sr.game.quest.rooms.Room;
import mobi.sr.game.quest.rooms.RoomListener;

public class Quest {

    /**
     * Shared by all quests and set once when the class loads: the "rhino" engine is tried first,
     * then the "JavaScript" name. It stays null when neither name is registered, because
     * ScriptEngineManager returns null for an unknown engine name.
     */
    public static ScriptEngine scriptEngine;

    static {
        scriptEngine = new ScriptEngineManager().getEngineByName("rhino");
        if (scriptEngine == null) {
            scriptEngine = new ScriptEngineManager().getEngineByName("JavaScript");
        }
    }


    private Room failRoom;
    private Room winRoom;
    private Inventory inventory;
    private Room startRoom;
    private Map<Long, Room> rooms;



    private QuestListener listener;

    /**
     * Key into rooms for the room the player is in, read by getCurrentText and getCurrentAnswers.
     * It starts at 0, so those calls throw until room 0 exists or another room is entered.
     */
    private Long currentRoomID = 0L;

    /**
     * Handed to the inventory by both constructors; the minimum and maximum events both go to
     * onCritMessage.
     */
    private QuestItem.QuestItemListener questItemListener = new QuestItem.QuestItemListener() {
        @Override
        public void onMinimum(String evtMessage, QuestItemType itemType) {
            onCritMessage(evtMessage, itemType);
        }

        @Override
        public void onMaximum(String evtMessage, QuestItemType itemType) {
            onCritMessage(evtMessage, itemType);
        }
    };


    /**
     * addRoom sets this on every room, so each room reports entry and answer presses back to this
     * quest.
     */
    private RoomListener roomListener = new RoomListener() {
        @Override
        public void roomEntered(Room room) {
            System.out.println(room.getID());
            // Keeps currentRoomID in step when a room signals entry itself, not only when entry
            // goes through enterRoom.
            currentRoomID = room.getID();
            if (listener != null) {
                listener.roomEntered();
            }
        }

        @Override
        public void answerPressed(Room room, Answer answer) {
            // The target ID is read before the answer's actions run. If execute returns false, the
            // player stays in the current room.
            Long nextRoomID = answer.getNextRoomID();
            if (answer.execute(Quest.this)) {
                enterRoom(rooms.get(nextRoomID));
                if (listener != null) {
                    listener.roomEntered();
                }
            }
        }
    };


    public String getCurrentText() {
        return getCurrentRoom().getText();
    }

    public Room getRoom(long roomID) {
        return rooms.get(roomID);
    }

    public List<Answer> getCurrentAnswers() {
        return getCurrentRoom().getAnswers();
    }

    /**
     * Возвращает текущую комнату квеста. Выбрасывает исключение, если комнаты с текущим ID нет
     */
    private Room getCurrentRoom() {
        if (!rooms.containsKey(currentRoomID)) {
            throw new NullPointerException("Requested room (id = " + this.currentRoomID + ") is null!");
        }
        return rooms.get(currentRoomID);
    }

    /**
     * A room whose ID is already a key replaces the earlier room under that key, and it gets the
     * shared listener.
     */
    public void addRoom(Room room) {
        room.setListener(roomListener);
        rooms.put(room.getID(), room);
    }

    /**
     * After the removal, each remaining room is asked through removeConnectionToRoom to drop its
     * links to the removed ID.
     */
    public void removeRoom(Long id) {
        rooms.remove(id);
        for (Room room : rooms.values()) {
            room.removeConnectionToRoom(id);
        }
    }

    /**
     * В этом методе производится проверка на условие Win или Fail вернуться или перейти в другую комнату
     */
    public void enterRoom(Room room) {
        // A type 4 room that is not the fail room passes its text to the fail room, which is
        // entered instead. Example: entering room 7 of type 4 copies room 7's text into failRoom
        // and calls enterRoom(failRoom). The ID check stops that call from redirecting the fail
        // room to itself.
        if (room.getID() != failRoom.getID() && room.getRoomType() == 4) {
            failRoom.setText(room.getText());
            enterRoom(failRoom);
            return;
        }
        // Same redirect for type 2: the room's text goes to winRoom, and winRoom is entered in
        // place of the room.
        if (room.getID() != winRoom.getID() && room.getRoomType() == 2) {
            winRoom.setText(room.getText());
            enterRoom(winRoom);
            return;
        }
        // Types 5 and 3, which the no-arg constructor gives to the fail and win rooms, skip the
        // item check. For any other room, the first SUCCESS or FAIL item at its critical value
        // sends the player to the fail or win room, and that item's critical message becomes the
        // text of both rooms.
        if (room.getRoomType() != 5 && room.getRoomType() != 3) {
            QuestItem hitStop = checkItems();
            if (hitStop != null) {
                winRoom.setText(hitStop.getCriticalMessage());
                failRoom.setText(hitStop.getCriticalMessage());
                if (hitStop.getType() == QuestItemType.FAIL) {
                    // The fail room's on-enter actions run here directly, without recursing into
                    // enterRoom, so the item check is not repeated.
                    for (IAction action : failRoom.getOnEnterActions()) {
                        action.execute(this);
                    }
                    failRoom.enter();
                    return;
                } else if (hitStop.getType() == QuestItemType.SUCCESS) {
                    for (IAction action : winRoom.getOnEnterActions()) {
                        action.execute(this);
                    }
                    winRoom.enter();
                    return;
                }
            }
        }
        // On the ordinary path, the on-enter actions run before room.enter() and before
        // currentRoomID moves, so any item changes they make are already in place when the
        // listener is told.
        for (IAction action : room.getOnEnterActions()) {
            action.execute(this);
        }
        room.enter();
        currentRoomID = room.getID();
        if (listener != null) {
            listener.roomEntered();
        }
    }


    public Collection<Room> getRooms() {
        return rooms.values();
    }

    /**
     * Builds an empty quest with new fail and win rooms. Each has one "OK" answer that leads back
     * to the same room and runs FailAction or WinAction. The room and item ID counters are reset
     * first, so these two rooms take the first room IDs handed out. startRoom stays null until
     * setStartRoom is called.
     */
    public Quest() {
        Room.newQuest(); // обнуляем ID комнаты
        QuestItem.newQuest(); // обнуляем ID предмета
        failRoom = new Room();
        failRoom.setDefaultText("Failed!");
        Answer answerToFail = new Answer("OK", failRoom.getID());
        answerToFail.addAction(FailAction.newInstance());
        failRoom.addAnswers(answerToFail);
        failRoom.setRoomType(5);

        winRoom = new Room();
        winRoom.setDefaultText("Won!");
        Answer answerToWin = new Answer("OK", winRoom.getID());
        answerToWin.addAction(WinAction.newInstance());
        winRoom.addAnswers(answerToWin);
        winRoom.setRoomType(3);
        rooms = new HashMap<>();
        addRoom(failRoom);
        addRoom(winRoom);
        inventory = new Inventory();
        inventory.setQuestItemListener(questItemListener);
    }

    /**
     * Rebuilds a quest from toJson output. Rooms are added before the fail, win and start IDs are
     * looked up, because the lookups read the rooms map. An ID with no room leaves the field null,
     * and startRoom.getID() then throws. The start room is only recorded as current, not entered,
     * so its on-enter actions do not run.
     */
    public Quest(JsonValue root) {
        Room.newQuest(); // обнуляем ID комнаты
        QuestItem.newQuest(); // обнуляем ID предмета
        inventory = new Inventory(root.get("inventory"));
        inventory.setQuestItemListener(questItemListener);

        rooms = new HashMap<>();
        JsonValue roomsVal = root.get("rooms");
        for (JsonValue v = roomsVal.child; v != null; v = v.next) {
            addRoom(new Room(v));
        }

        failRoom = getRoom(root.getLong("failRoomID"));
        winRoom = getRoom(root.getLong("winRoomID"));
        startRoom = getRoom(root.getLong("startRoomID"));
        currentRoomID = startRoom.getID();
    }

    /**
     * Empties only the rooms map. The fail and win fields and the inventory stay, but
     * getCurrentRoom throws afterwards because no ID is found.
     */
    public void clear() {
        rooms.clear();
    }

    public void win() {
        if (listener != null) {
            listener.onWin();
        }
    }

    public void fail() {
        if (listener != null) {
            listener.onFail();
        }
    }


    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Unboxes the ID for the lookup, so a null startRoomID throws. An unknown ID passes null on to
     * setStartRoom.
     */
    public void setStartRoom(Long startRoomID) {
        setStartRoom(getRoom(startRoomID));
    }

    public Room getStartRoom() {
        return startRoom;
    }

    /**
     * Also enters the room at once, which runs its on-enter actions and any fail or win redirect.
     */
    public void setStartRoom(Room startRoom) {
        this.startRoom = startRoom;
        enterRoom(this.startRoom);
    }


    public void setListener(QuestListener listener) {
        this.listener = listener;
    }

    /**
     * Reset all items and rooms.
     */
    public void reset() {
        // Resets the state of items and rooms but leaves currentRoomID and startRoom as they are.
        for (QuestItem item : inventory.values()) {
            item.reset();
        }
        for (Room room : rooms.values()) {
            room.reset();
        }
    }


    /**
     * Проверяет свойства всех предметов, имеет ли хоть один условие на проигрыш или выигрыш игры.
     * Если такие значения находятся, то возвращается этот предмет.
     */
    public QuestItem checkItems() {
        // Items are checked in the order of inventory.values(), so when several items are
        // critical, the first one in that order is returned.
        for (QuestItem item : getInventory().values()) {
            if ((item.getType() == QuestItemType.SUCCESS || item.getType() == QuestItemType.FAIL) && item.criticalValue()) {
                return item;
            }
        }
        return null;
    }

    /**
     * A null start room is written as ID 0. The rooms array includes the fail and win rooms
     * because they are in the map, and the JSON constructor finds them there by ID. On an
     * IOException the stack trace is printed and whatever was written so far is returned.
     */
    public String toJson() {
        StringWriter sw = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(sw);
        try {
            jsonWriter.object();
            jsonWriter.set("startRoomID", startRoom == null ? 0L : startRoom.getID());
            jsonWriter.set("failRoomID", failRoom.getID());
            jsonWriter.set("winRoomID", winRoom.getID());
            jsonWriter.json("inventory", inventory.toJson());
            jsonWriter.array("rooms");
            for (Room room : rooms.values()) {
                jsonWriter.json(room.toJson());
            }
            jsonWriter.pop();
            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }


    private void onCritMessage(String evtMessage, QuestItemType itemType) {

    }

}
