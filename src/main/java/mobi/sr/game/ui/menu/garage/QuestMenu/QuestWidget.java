/*
 * Builds one row of a quest list: an icon from the quest atlas, a Description column (name, text
 * and an Award strip), and a Control column whose buttons depend on the quest's state. setQuest
 * stores the quest and calls updateWidget, which pushes it into the icon, Description and Control,
 * so the widget is filled as soon as newInstance returns. Button clicks travel from each
 * SRTextButton's observer to Control's ControlListener, then to QuestWidgetListener with this
 * widget as the argument. A null quest empties every part.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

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

@Deprecated
public class QuestWidget extends Container {

    /**
     * Receives clicks from the row's buttons; the widget passed in lets a caller find the quest
     * through getQuest or getQuestId.
     */
    public interface QuestWidgetListener {

        void goClicked(QuestWidget widget);

        void completeClicked(QuestWidget widget);
    }

    private final TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
    private final TextureAtlas atlasQuest = SRGame.getInstance().getAtlas("atlas/Quest.pack");

    private QuestWidgetListener listener;

    private Table root;
    private Image icon;
    private Description description;
    private Control control;

    private Quest quest;

    /**
     * Right-hand column whose children are rebuilt on each update call; the label and both buttons
     * are created once and only re-added.
     */
    public static class Control extends Table {

        public interface ControlListener {

            void goClicked();

            void completeClicked();
        }

        private ControlListener listener;

        private AdaptiveLabel progress;
        private SRTextButton buttonGo;
        private SRTextButton buttonComplete;

        public Control() {
            super();

            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

            AdaptiveLabel.AdaptiveLabelStyle progressStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            progressStyle.font = font;
            progressStyle.fontColor = Color.WHITE;
            progressStyle.fontSize = 38F;

            // The placeholder text is replaced by update before the label is shown.
            progress = AdaptiveLabel.newInstance("XXX", progressStyle);

            buttonGo = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_QUEST_WIDGET_GO"));
            // The complete button gets the quest-finish sound as its click sound; the go button
            // keeps its default.
            buttonComplete = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, SRGame.getInstance().getString("L_QUEST_WIDGET_COMPLETE"), 26f);
            buttonComplete.setSoundClick(SRGame.getInstance().getSound(SRSounds.QUEST_FINISH));

            addListeners();
        }

        private void addListeners() {

            buttonGo.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int action, Object... args) {
                    // 1 is the button's click event
                    if (action == 1) {
                        if (listener != null) {
                            listener.goClicked();
                        }
                    }
                }
            });

            buttonComplete.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int action, Object... args) {
                    // Uses the same click code as the go button's observer.
                    if (action == 1) {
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
         * Picks one layout per quest state, checked in this order: finished shows a disabled
         * complete button; completed shows an enabled one; a quest with a LOGIN handler shows a
         * disabled complete button; any other quest shows "counter/max" above the go button. For
         * example, counter 3 and max 10 shows "3/10". The go button is enabled only when the
         * current user may perform the quest. A null quest leaves the column empty.
         */
        public void update(Quest quest) {
            // Removes the cells from the previous state so only the chosen layout stays.
            clear();

            if (quest != null) {
                if (quest.isFinished()) {
                    add(buttonComplete);
                    buttonComplete.setDisabled(true);
                } else if (quest.isCompleted()) {
                    add(buttonComplete);
                    buttonComplete.setDisabled(false);
                } else {
                    if (quest.getBase().getHandlers().contains(QuestHandlerType.LOGIN)) {
                        add(buttonComplete);
                        buttonComplete.setDisabled(true);
                    } else {
                        progress.setFormatText("%d/%d", quest.getCounter(), quest.getMaxCounter());
                        add(progress).padBottom(16).row();
                        add(buttonGo);

                        if (quest.isAviableToPerform(SRGame.getInstance().getUser())) {
                            buttonGo.setDisabled(false);
                        } else {
                            buttonGo.setDisabled(true);
                        }
                    }
                }
            }
        }

        public void setListener(ControlListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Middle column: the name above the wrapped description text, with the Award strip below them.
     */
    public static class Description extends Table {

        private AdaptiveLabel name;
        private AdaptiveLabel description;
        private Award award;

        public Description() {
            super();

            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

            AdaptiveLabel.AdaptiveLabelStyle nameStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            nameStyle.font = font;
            nameStyle.fontColor = new Color(0xFED57BFF);
            nameStyle.fontSize = 64;

            name = AdaptiveLabel.newInstance(nameStyle);

            AdaptiveLabel.AdaptiveLabelStyle descriptionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            descriptionStyle.font = font;
            descriptionStyle.fontColor = Color.WHITE;
            descriptionStyle.fontSize = 32;

            description = AdaptiveLabel.newInstance(descriptionStyle);
            description.setWrap(true);

            award = Award.newInstance();

            add(name).left().padTop(16).padBottom(8).row();
            // The description grows into the free space so wrapped text takes the row's width.
            add(description).grow().padBottom(8).left().row();
            add(award).expandY().left().padBottom(16);
        }

        public static Description newInstance() {
            return new Description();
        }

        /**
         * With a null quest both labels are emptied and Award.update(null) clears the award strip.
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

    /**
     * Horizontal strip of rewards, laid out left to right and rebuilt from scratch on each update.
     */
    public static class Award extends Table {

        private AdaptiveLabel exp;
        private MoneyWidget price;

        public Award() {
            super();

            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

            AdaptiveLabel.AdaptiveLabelStyle expStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            expStyle.font = font;
            expStyle.fontColor = new Color(0xADAAD9FF);
            expStyle.fontSize = 36;

            exp = AdaptiveLabel.newInstance(expStyle);

            MoneyWidget.MoneyWidgetStyle priceStyle = MoneyWidget.MoneyWidgetStyle.newColoredDefault();
            priceStyle.fontSize = 36;

            // Starts with an empty amount; update sets the real price before the widget is added.
            price = MoneyWidget.newInstance(priceStyle, Money.EMPTY, true);

            left();
        }

        public static Award newInstance() {
            return new Award();
        }

        /**
         * Always shows experience, as the localized label followed by the amount. Money is added
         * only when it is not zero, and then one 60-pixel LootWidget, with its text hidden, per
         * loot entry. A null quest leaves the strip empty.
         */
        public void update(Quest quest) {
            clear();

            if (quest != null) {
                exp.setFormatText("%s: %d", SRGame.getInstance().getString("L_QUEST_WIDGET_EXP"), quest.getExp());
                add(exp).padRight(24);

                if (!SRUtils.moneyIsZero(quest.getMoney())) {
                    price.setPrice(quest.getMoney());
                    add(price).padRight(24);
                }
                
                if (quest.isHasLoot()) {
                    for (BaseLoot loot : quest.getLoot().getLoots()) {
                        LootWidget widget = LootWidget.newInstance(loot, 60f);
                        widget.hideText();
                        widget.updateWidget();
                        add(widget).padRight(5);
                    }
                }
            }
        }
    }

    /**
     * Protected so rows are built through newInstance, which also sets the quest.
     */
    protected QuestWidget() {
        super();

        root = new Table();
        // root fills this container and holds the background and the three columns; the
        // preferred-size overrides report root's size for that reason.
        root.setFillParent(true);
        root.setBackground(new TextureRegionDrawable(atlas.findRegion("quest_bg")));

        addActor(root);

        icon = new Image();
        icon.setScaling(Scaling.fit);

        description = Description.newInstance();
        control = Control.newInstance();

        // The icon sits in a fixed 220-pixel cell, the description takes the remaining width, and
        // the control column takes the full height.
        root.add(icon).padLeft(16).size(220);
        root.add(description).padLeft(24).padRight(24).grow().left();
        root.add(control).padRight(24).growY();

        addListeners();
    }

    private void addListeners() {

        // Passes Control's clicks on to the outer listener, adding this widget; clicks made while
        // no listener is set are dropped.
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

    public static QuestWidget newInstance(Quest quest) {
        QuestWidget questWidget = new QuestWidget();
        questWidget.setQuest(quest);

        return questWidget;
    }

    @Override
    public void updateWidget() {
        // The icon region is looked up in the quest atlas by the quest's icon name.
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
     * Refreshes every part at once, so a quest set here is shown right away.
     */
    public void setQuest(Quest quest) {
        this.quest = quest;
        updateWidget();
    }

    public void setListener(QuestWidgetListener listener) {
        this.listener = listener;
    }

}
