/*
 * Shows one quest as a fixed-height row of the quest menu: icon, title and description, optional
 * loot, reward, progress and a go button, separated by divider images. The row is built once from
 * the Quest in the constructor. updateWidget re-reads the quest's counters and availability to
 * refresh the progress widget, the go button and the ready background. Clicks on the go button
 * post quest events on the global bus. A ready click also notifies the QuestItemListener, so the
 * owning list can remove the row.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.QuestMenuEvents;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.quests.Quest;

public class QuestItem extends Table {

    /**
     * Called only from the ready-click handler, after QuestReadyClickedEvent is posted; QuestList
     * uses it to fold and remove the row.
     */
    public interface QuestItemListener {
        void onComplete(QuestItem item);
    }

    /**
     * Stacks the title (size 38, white) above the description (size 25, blue), which takes all
     * space left in the cell.
     */
    public static class DescWidget extends Table {

        private AdaptiveLabel name;
        private AdaptiveLabel desc;

        public DescWidget(String title, String descText) {
            this.name = AdaptiveLabel.newInstance(title,
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.HEADER_WHITE_COLOR, 38);
            this.desc = AdaptiveLabel.newInstance(descText,
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.HEADER_BLUE_COLOR, 25);
            desc.setAlignment(Align.topLeft);
            // Wrapping lets a long description run over several lines inside the width the
            // description cell grows to.
            desc.setWrap(true);
            pad(10);
            add(name).left().growX().padBottom(5).row();
            add(desc).left().top().grow();
        }
    }

    private QuestItemListener questItemListener;
    private Quest quest;
    private TextureAtlas atlas;
    private TextureAtlas atlasQuest;
    private NinePatchDrawable defaultBg;
    private NinePatchDrawable readyBg;
    private Image bg;
    private Image icon;
    private DescWidget descWidget;
    private LootWidget lootWidget;
    private RewardWidget rewardWidget;
    private ProgressWidget progressWidget;
    private GoButton goButton;

    /**
     * Starts false to match the initial defaultBg, so setReady only swaps the drawable when the
     * state really changes.
     */
    private boolean ready = false;

    public QuestItem(Quest quest) {
        this.quest = quest;
        this.atlas = SRGame.getInstance().getAtlasCommon();
        this.atlasQuest = SRGame.getInstance().getAtlas("atlas/Quest.pack");
        this.defaultBg = new NinePatchDrawable(atlas.createPatch("quest_item_bg"));
        this.readyBg = new NinePatchDrawable(atlas.createPatch("quest_item_bg_ready"));

        // Added as a plain actor filling the table rather than as a cell, so it sits behind every
        // cell and stretches with the row.
        this.bg = new Image(defaultBg);
        bg.setFillParent(true);
        addActor(bg);

        icon = new Image(atlasQuest.findRegion(quest.getIco()));
        descWidget = new DescWidget(quest.getName(), quest.getDesc());
        lootWidget = new LootWidget(quest.getLoot());
        rewardWidget = new RewardWidget(quest.getExp(), quest.getMoney());
        // The progress widget gets only the availability flag, while the go button also treats a
        // completed quest as active.
        progressWidget = new ProgressWidget(quest.getCounter(), quest.getMaxCounter(),
                quest.isAviableToPerform(SRGame.getInstance().getUser()));
        goButton = new GoButton(quest.getCounter(), quest.getMaxCounter(),
                quest.isAviableToPerform(SRGame.getInstance().getUser())
                || quest.isCompleted());
        // buttonListener is a field initializer, and those run before the constructor body, so it
        // is already set here although it is declared further down.
        goButton.setButtonListener(buttonListener);


        add(icon).width(170).height(170).padLeft(40).padRight(40);
        add(descWidget).grow().left();

        // The loot column and its divider appear only when there is loot; the reward, progress and
        // button columns are always added.
        if(!lootWidget.isEmpty()) {
            add(new Image(atlas.findRegion("quest_item_divider"))).expandY().center();
            add(lootWidget).padRight(15).padLeft(15);
        }

        add(new Image(atlas.findRegion("quest_item_divider"))).expandY().center();
        add(rewardWidget).pad(20, 15, 20, 15).top();
        add(new Image(atlas.findRegion("quest_item_divider"))).expandY().center();
        add(progressWidget).padRight(15).padLeft(15).right();
        add(new Image(atlas.findRegion("quest_item_divider"))).expandY().center();
        add(goButton).padRight(40);

        // Switches to readyBg at once if the quest has already reached its maximum counter.
        setReady();

        invalidateHierarchy();
    }

    public void setReady() {
        // Ready means the counter reached the maximum: 5 of 5 or 6 of 5 shows readyBg, while 4 of
        // 5 keeps defaultBg.
        boolean ready = quest.getCounter() >= quest.getMaxCounter();
        if(this.ready == ready) {
            return;
        }

        this.ready = ready;
        if(ready) {
            bg.setDrawable(readyBg);
        } else {
            bg.setDrawable(defaultBg);
        }
    }

    /**
     * Получить задание
     * @return quest
     */
    public Quest getQuest() {
        return quest;
    }

    /**
     * Получить id задания
     * @return id задания
     */
    public Integer getQuestId() {
        // Gives null when no quest is set, so callers comparing ids must allow for that.
        return quest != null ? quest.getId() : null;
    }

    /**
     * Обновить виджет элемента
     */
    public void updateWidget() {
        // Without a quest, only the relayout below runs.
        if (quest != null) {
            setReady();
            progressWidget.update(quest.getCounter(), quest.getMaxCounter(),
                    quest.isAviableToPerform(SRGame.getInstance().getUser()));
            goButton.update(quest.getCounter(), quest.getMaxCounter(),
                    quest.isAviableToPerform(SRGame.getInstance().getUser())
                    || quest.isCompleted());
        }
        invalidateHierarchy();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Height is fixed at 193 and the preferred height follows it, while the width follows the
     * stage width.
     */
    @Override
    public float getHeight() {
        return 193;
    }

    @Override
    public float getWidth() {
        return getStage().getWidth();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    public void setQuestItemListener(QuestItemListener questItemListener) {
        this.questItemListener = questItemListener;
    }

    /**
     * Each handler posts its event on the global bus with now(), so subscribers run before the
     * handler returns.
     */
    private GoButton.ButtonListener buttonListener = new GoButton.ButtonListener() {
        @Override
        public void goClicked() {
            SRGame.getInstance().getGlobalBus().post(new QuestMenuEvents.QuestGoClickedEvent(quest)).now();
        }

        @Override
        public void readyClicked() {
            SRGame.getInstance().getGlobalBus().post(new QuestMenuEvents.QuestReadyClickedEvent(quest)).now();
            // Notified only after the event is posted; in QuestList this folds the row and takes
            // it out of the list.
            if(questItemListener != null) {
                questItemListener.onComplete(QuestItem.this);
            }
        }

        @Override
        public void inactiveClicked() {
            SRGame.getInstance().getGlobalBus().post(new QuestMenuEvents.QuestInactiveClickedEvent(quest)).now();
        }
    };
}
