/*
 * Callbacks a Room raises on entry and when one of its answers is pressed.
 */
package mobi.sr.game.quest.rooms;

import mobi.sr.game.quest.answers.Answer;

public interface RoomListener {

    void roomEntered(Room room);

    void answerPressed(Room room, Answer answer);
}
