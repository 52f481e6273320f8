/*
 * Builds a scene2d card for one quest: an icon, a column with name, description and reward, and an
 * action column on the right. setQuest stores the quest and calls updateWidget, which hands the
 * same Quest to Description (which forwards it to Award) and to Control. Each of these rebuilds
 * its own cells from the argument and keeps no quest reference. A button press goes from an
 * SRTextButton observer in Control to its ControlListener, which the outer widget turns into a
 * QuestWidgetListener call that passes the widget itself, so one listener can serve many cards and
 * read getQuest or getQuestId. With no listener set, clicks are dropped.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.tournament.LootWidget;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.quests.handlers.QuestHandlerType;

public class QuestWidget extends Container {

    /**
     * Action column; its label and two buttons are created once and re-added to the table on every
     * update.
     */
    public static class Control extends Table {

        public static interface ControlListener {
            public void goClicked();
            public void completeClicked();
        }

        private ControlListener listener;

        private AdaptiveLabel progress;
        private SRTextButton buttonGo;
        private SRTextButton buttonComplete;

        public Control() {
            DistanceFieldFont ttf = SRGame.getInstance().getFontTahoma();
            AdaptiveLabel.AdaptiveLabelStyle style =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = ttf;
            style.fontColor = Color.WHITE;
            style.fontSize = 38;

            // The "XXX" text never shows on its own: the label is only added in the in-progress
            // branch of update, which sets "%d/%d" text first.
            progress = AdaptiveLabel.newInstance("XXX", style);
            buttonGo = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
                                              SRGame.getInstance().
                                              getString("L_QUEST_WIDGET_GO"));
            buttonComplete = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN,
                                                    SRGame.getInstance().
                                                    getString("L_QUEST_WIDGET_COMPLETE"),
                                                    26);
            // The complete button plays the quest-finish sound on click in place of the button's
            // default click sound.
            buttonComplete
                    .setSoundClick(SRGame
                                   .getInstance()
                                   .getSound(SRSounds.QUEST_FINISH));
            addListeners();
        }

        private void addListeners() {
            buttonGo.addObserver(new IObserver() {
                // Only event id 1 reaches the listener; the same id is treated as the click in the
                // panel's buy button too.
                @Override
                public void onEvent(Object sender, int eventId, Object... args) {
                    if (eventId == 1) {
                        if (listener != null) {
                            listener.goClicked();
                        }
                    }
                }
            });

            buttonComplete.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventId, Object... args) {
                    if (eventId == 1) {
                        if (listener != null) {
                            listener.completeClicked();
                        }
                    }
                }
            });
        }

        public static Control newInstance() {
            return new Control();
        }

        /**
         * clear() runs first so that repeated updates never stack actors. A null quest leaves the
         * column empty.
         */
        public void update(Quest quest) {
            clear();
            if (quest != null) {
                // The checks run in order, so a quest that reports both finished and completed
                // shows a disabled complete button, not an active one.
                if (quest.isFinished()) {
                    add(buttonComplete);
                    buttonComplete.setDisabled(true);
                } else if (quest.isCompleted()) {
                    add(buttonComplete);
                    buttonComplete.setDisabled(false);
                } else if (quest.getBase().getHandlers().contains(QuestHandlerType.LOGIN)) {
                    add(buttonComplete);
                    buttonComplete.setDisabled(true);
                } else {
                    // Example: counter 3 and max 10 render as "3/10" above the Go button.
                    progress.
                            setFormatText("%d/%d",
                                          quest.getCounter(),
                                          quest.getMaxCounter());
                    add(progress).padBottom(16).row();
                    add(buttonGo);
                    // Go stays visible but disabled when the current user can't perform the quest.
                    if (quest.isAviableToPerform(SRGame.getInstance().getUser())) {
                        buttonGo.setDisabled(false);
                    } else {
                        buttonGo.setDisabled(true);
                    }
                }
            }
        }

        public void setListener(ControlListener listener) {
            this.listener = listener;
        }
    }


    /**
     * Reward row: an experience label, a money amount only when it is non-zero, and one small icon
     * per loot entry.
     */
    public static class Award extends Table {

        private AdaptiveLabel exp;
        private MoneyWidget price;

        public Award() {
            DistanceFieldFont ttf = SRGame.getInstance().getFontTahoma();
            AdaptiveLabel.AdaptiveLabelStyle style =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = ttf;
            // The Color(int) constructor reads the value as packed RGBA8888.
            style.fontColor = new Color(0xADAAD9FF);
            style.fontSize = 36;

            exp = AdaptiveLabel.newInstance(style);

            MoneyWidget.MoneyWidgetStyle priceStyle =
                    MoneyWidget.MoneyWidgetStyle.newColoredDefault();
            priceStyle.fontSize = 36;
            // Starts with Money.EMPTY; update sets the real amount before adding the widget.
            price = MoneyWidget.newInstance(priceStyle, Money.EMPTY, true);

            left();
        }

        public static Award newInstance() {
            return new Award();
        }

        /**
         * clear() drops the previous children, including the LootWidgets built last time, which
         * are made fresh on each call.
         */
        public void update(Quest quest) {
            clear();
            if (quest != null) {
                exp.
                        setFormatText("%s: %d",
                                      SRGame.getInstance().
                                      getString("L_QUEST_WIDGET_EXP"),
                                      quest.getExp());
                add(exp).padRight(24);
                // A zero money reward hides the price widget entirely instead of showing a zero
                // amount.
                if ( !SRUtils.moneyIsZero(quest.getMoney())) {
                    price.setPrice(quest.getMoney());
                    add(price).padRight(24);
                }
                if (quest.isHasLoot()) {
                    for (BaseLoot baseLoot : quest.getLoot().getLoots()) {
                        LootWidget lootWidget = LootWidget.newInstance(baseLoot,
                                                                       60);
                        // Text is hidden before updateWidget so the 60-unit icon draws without a
                        // caption.
                        lootWidget.hideText();
                        lootWidget.updateWidget();
                        add(lootWidget).padRight(5);
                    }
                }
            }
        }

    }


    /**
     * Middle column: title at font size 64, wrapped description at 32, and the Award row below.
     */
    public static class Description extends Table {

        private AdaptiveLabel name;
        private AdaptiveLabel description;
        private Award award;

        public Description() {
            DistanceFieldFont ttf = SRGame.getInstance().getFontTahoma();
            AdaptiveLabel.AdaptiveLabelStyle styleTitle =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            styleTitle.font = ttf;
            styleTitle.fontColor = new Color(0xFED57BFF);
            styleTitle.fontSize = 64;

            name = AdaptiveLabel.newInstance(styleTitle);

            AdaptiveLabel.AdaptiveLabelStyle styleDescription =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            styleDescription.font = ttf;
            styleDescription.fontColor = Color.WHITE;
            styleDescription.fontSize = 32;

            description = AdaptiveLabel.newInstance(styleDescription);
            // Wrapping needs a width from layout; the grow() cell below supplies it.
            description.setWrap(true);

            award = Award.newInstance();

            add(name).left().padTop(16).padBottom(8).row();
            add(description).grow().padBottom(8).left().row();
            // expandY pushes the award row to take the remaining height under the text.
            add(award).expandY().left().padBottom(16);
        }

        public static Description newInstance() {
            return new Description();
        }

        /**
         * A null quest blanks both labels and empties the award row, rather than leaving the old
         * text.
         */
        public void update(Quest quest) {
            if (quest != null) {
                name.setText(quest.getName());
                description.setText(quest.getDesc());
                award.update(quest);
            } else {
                name.setEmptyText();
                description.setEmptyText();
                award.update(null);
            }
        }

    }

    public interface QuestWidgetListener {
        public void goClicked(QuestWidget widget);
        public void completeClicked(QuestWidget widget);
    }

    /**
     * Field initialisers run before the constructor body, so both atlases exist when the
     * background and icons are built.
     */
    private final TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
    /**
     * Holds the quest icons, looked up by the name from Quest.getIco().
     */
    private final TextureAtlas atlasQuest = SRGame.getInstance().
            getAtlas("atlas/Quest.pack");

    private QuestWidgetListener listener;

    private Quest quest;
    private Table root;
    private Image icon;
    private Description description;
    private Control control;

    /**
     * The root table fills this container and carries the background. The icon cell is fixed at
     * 220, the description takes the free width, and the control column stretches vertically.
     */
    public QuestWidget() {
        super();
        root = new Table();
        root.setFillParent(true);
        root.setBackground(new TextureRegionDrawable(atlas
                                                     .findRegion("quest_bg")));
        addActor(root);

        icon = new Image();
        icon.setScaling(Scaling.fit);

        description = Description.newInstance();
        control = Control.newInstance();

        root.add(icon).padLeft(16).size(220);
        root.add(description).padLeft(24).padRight(24).grow().left();
        root.add(control).padRight(24).growY();

        addListeners();
    }

    private void addListeners() {
        control.setListener(new Control.ControlListener() {
            @Override
            public void goClicked() {
                if (listener != null) {
                    listener.goClicked(QuestWidget.this);
                }
            }

            @Override
            public void completeClicked() {
                if (listener != null) {
                    listener.completeClicked(QuestWidget.this);
                }
            }
        });
    }

    /**
     * Unlike the bare constructor, this returns a widget already filled from the quest.
     */
    public static QuestWidget newInstance(Quest quest) {
        QuestWidget questWidget = new QuestWidget();
        questWidget.setQuest(quest);
        return questWidget;
    }

    @Override
    public void updateWidget() {
        if (quest != null) {
            icon.setRegion(atlasQuest.findRegion(quest.getIco()));
            description.update(quest);
            control.update(quest);
        } else {
            icon.setEmpty();
            description.update(null);
            control.update(null);
        }
    }

    /**
     * Returns 0 when no quest is set.
     */
    public int getQuestId() {
        return quest != null ? quest.getId() : 0;
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    public Quest getQuest() {
        return quest;
    }

    /**
     * Every assignment, null included, rebuilds all three parts at once.
     */
    public void setQuest(Quest quest) {
        this.quest = quest;
        updateWidget();
    }

    public void setListener(QuestWidgetListener listener) {
        this.listener = listener;

    }

}
