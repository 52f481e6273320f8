/*
 * Full-screen quest menu: a background image with the back button hidden and a QuestList placed in
 * a fill-parent table. Quest data and completion notices are passed straight on to the list
 * through setQuests and onComplete.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.quests.IQuestListener;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.quests.UserQuests;

public class QuestMenu extends MenuBase implements IQuestListener {

    private Image background;
    private Table root;
    private MenuBaseListener menuBaseListener;
    private QuestList list;

    static SRSound readyButtonSound;

    public QuestMenu(GameStage stage) {
        super(stage);
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        this.background = new Image(atlasCommon.findRegion("quest_menu_bg"));
        background.setFillParent(true);
        addActor(background);
        getButtonBack().setVisible(false);

        list = QuestList.newInstance();

        this.root = new Table();
        root.setFillParent(true);
        // The list grows vertically to the menu's height, leaving a 5-pixel gap at the top.
        getRoot().add(list).growY().padTop(5);

        addActor(root);
        pack();
    }

    private Table getRoot() {
        return root;
    }

    public void setQuests(UserQuests quests) {
        list.setQuests(quests);
    }

    @Override
    public void onComplete(Quest quest) {
        list.onComplete(quest);
    }

    @Override
    public void setListener(MenuBaseListener menuBaseListener) {
        super.setListener(menuBaseListener);
        // Keeps its own reference in addition to handing the listener to MenuBase.
        this.menuBaseListener = menuBaseListener;
    }
}
