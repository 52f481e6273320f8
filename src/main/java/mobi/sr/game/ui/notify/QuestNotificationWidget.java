/*
 * Notification for a completed quest, with a fixed quest icon and a localized title set once in
 * the constructor. The quest is only stored through setQuest and getQuest; nothing here puts its
 * data into the banner.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.logic.quests.Quest;

public class QuestNotificationWidget extends InfoNotificationWidget {

    private Quest quest;

    private QuestNotificationWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        setIcon(new TextureRegionDrawable(atlasCommon.findRegion("notify_icon_quest_complete")));
        setTitle(SRGame.getInstance().getString("L_QUEST_NOTIFICATION_WIDGET_TITLE"));

        // Stays null until setQuest is called.
        quest = null;
    }

    public static QuestNotificationWidget newInstance() {
        return new QuestNotificationWidget();
    }

    public Quest getQuest() {
        return quest;
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

}
