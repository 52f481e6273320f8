package mobi.sr.game.quest;

/**
 * roomEntered can arrive more than once for a single answer press.
 */
public interface QuestListener {

    /**
     * Вызывается, когда информация об текущей комнате изменилась
     */
    void roomEntered();

    /**
     * Вызывается, когда квест пройден
     */
    void onWin();

    /**
     * Вызывается, когда квест не пройден
     */
    void onFail();

}
