/*
 * Wraps a QuestList in a titled window, passes its go and complete button presses up to one
 * QuestsWindowListener, and passes quest data and completion events down to the list. The
 * constructor adds the list, packs the window, then wires the list's listener. setQuests and
 * onComplete go straight through to that same list instance. Until setListener is called, button
 * presses are dropped.
 */
package mobi.sr.game.ui.windows;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.garage.QuestList;
import mobi.sr.game.ui.garage.QuestWidget;
import mobi.sr.logic.quests.IQuestListener;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.quests.UserQuests;

/**
 * Список квестов
 * 
 */
@Deprecated
public class QuestsWindow extends TitleWindowBase  implements IQuestListener{

    private QuestsWindowListener listener;

    /**
     * Created at field initialisation, so the list already exists when the constructor adds it to
     * the root table.
     */
    private QuestList list = QuestList.newInstance();

    public QuestsWindow() {
        super(SRGame.getInstance().getString("L_QUESTS_WINDOW_TITLE"));
        getRoot().add(list).padTop(16.0f).padBottom(16.0f);
        pack();

        addListeners();
    }

    private void addListeners() {

        // The adapter reads the listener field at click time, so a listener set after construction
        // still gets events.
        list.setListener(new QuestList.QuestListListener() {

            @Override
            public void goClicked(QuestWidget widget) {
                if (listener != null) {
                    listener.goClicked(widget);
                }
            }

            @Override
            public void completeClicked(QuestWidget widget) {
                if (listener != null) {
                    listener.completeClicked(widget);
                }
            }
        });
    }

    public void setQuests(UserQuests quests) {
        list.setQuests(quests);
    }

    public void setListener(QuestsWindowListener listener) {
        // Kept in the base class for the general window callbacks and locally for the two
        // quest-specific ones.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void onComplete(Quest quest) {
        list.onComplete(quest);
    }

    /**
     * Интерфейс слушателя QuestsWindow
     */
    public static interface QuestsWindowListener extends WindowBase.WindowBaseListener {

        /**
         * Нажата кнопка перейти
         * 
         * @param widget
         */
        public void goClicked(QuestWidget widget);

        /**
         * Нажата кнопка выполнить
         * 
         * @param widget
         */
        public void completeClicked(QuestWidget widget);
    }

}
