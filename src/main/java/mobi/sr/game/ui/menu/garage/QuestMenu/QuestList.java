/*
 * Lists the user's quests as a vertical, scrollable stack of QuestItem rows, each wrapped in an
 * HExpandableContainer. setQuests rebuilds the stack from UserQuests, keeping unfinished quests
 * visible to the current user, and then sorts it. onComplete refreshes the matching row and sorts
 * again. A ready click on a row triggers removeQuest, which drops the row from lookup at once and
 * removes it from the stack after its fold animation. The widgets array and the root group's
 * children are kept in step for adding and removal, but only the root group is sorted.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.HExpandableContainer;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.quests.IQuestListener;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.quests.UserQuests;

public class QuestList extends Container implements IQuestListener {

    /**
     * Rows with quests come before rows without one, completed quests before incomplete ones, and
     * within each group the sign of the id difference decides the order.
     */
    private static final Comparator<Actor> COMPARATOR = new Comparator<Actor>(){

        @Override
        public int compare(Actor a1, Actor a2) {
            // The casts require every child of root to be a container added by addQuest.
            HExpandableContainer<QuestItem> u1 = (HExpandableContainer<QuestItem>) a1;
            HExpandableContainer<QuestItem> u2 = (HExpandableContainer<QuestItem>) a2;

            QuestItem i1 = u1.getWidget();
            QuestItem i2 = u2.getWidget();

            Quest q1 = i1.getQuest();
            Quest q2 = i2.getQuest();

            if(q1 == null && q2 == null) {
                return 0;
            }

            if(q1 != null && q2 == null) {
                return -1;
            }

            if(q1 == null && q2 != null) {
                return 1;
            }

            // When both are completed, or below when neither is, only the id difference matters.
            if (q1.isCompleted() && q2.isCompleted()) {
                return RandomUtils.sign(q1.getId() - q2.getId());
            }

            if (q1.isCompleted()) {
                return -1;
            }

            if (q2.isCompleted()) {
                return 1;
            }

            return RandomUtils.sign(q1.getId() - q2.getId());
        }
    };

    private UserQuests quests;

    private QuestItem.QuestItemListener questItemListener = new QuestItem.QuestItemListener() {
        @Override
        public void onComplete(QuestItem item) {
            removeQuest(item);
        }
    };

    private VerticalGroup root;
    private SRScrollPane pane;

    /**
     * Used for id lookup; it keeps insertion order, since sortWidgets reorders only the root
     * children.
     */
    private final Array<HExpandableContainer<QuestItem>> widgets;

    public QuestList() {
        this.root = new VerticalGroup();
        this.root.space(16.0f);
        // Forwards the scroll pane's culling rectangle to the vertical group, so culling also
        // applies to the group's rows.
        Table table = new Table() {

            @Override
            public void setCullingArea(Rectangle rect) {
                super.setCullingArea(rect);
                root.setCullingArea(rect);

            }


        };
        table.add(root);
        this.pane = new SRScrollPane(table);
        this.pane.setFillParent(true);
        addActor(pane);
        this.widgets = new Array<HExpandableContainer<QuestItem>>();
    }

    public static QuestList newInstance() {
        return new QuestList();
    }

    private void sortWidgets() {
        root.getChildren().sort(COMPARATOR);
        invalidate();
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    public UserQuests getQuests() {
        return quests;
    }

    /**
     * Linear scan that returns null when no row matches, for example a quest filtered out by
     * setQuests or already removed.
     */
    public HExpandableContainer<QuestItem> findWidgetById(long part) {
        for (HExpandableContainer<QuestItem> widget : widgets) {
            if (widget.getWidget().getQuestId() == part) {
                return widget;
            }
        }
        return null;
    }

    private void addQuest(Quest quest) {
        final QuestItem questItem = new QuestItem(quest);
        final HExpandableContainer<QuestItem> container = new HExpandableContainer<QuestItem>(questItem);
        root.addActor(container);
        widgets.add(container);
        questItem.setQuestItemListener(questItemListener);
        // Refreshes the new row at once and hooks it to removeQuest for ready clicks.
        questItem.updateWidget();
    }

    private void removeQuest(QuestItem item) {
        // The item's parent must be the container created in addQuest.
        final HExpandableContainer<QuestItem> container = (HExpandableContainer<QuestItem>) item.getParent();
        // Taken out of widgets first so onComplete no longer finds it during the fold, and made
        // untouchable so it cannot be clicked again; it leaves root only when the animation
        // completes.
        widgets.removeValue(container, true);
        container.setTouchable(Touchable.disabled);
        container.foldAnimate(new CompleteHandler() {
            @Override
            public void onComplete() {
                container.remove();
            }
        });
    }

    public void setQuests(UserQuests quests) {
        // Clears both collections before refilling, so calling this again replaces the rows
        // instead of adding to them.
        root.clear();
        widgets.clear();
        this.quests = quests;
        for (Quest quest : quests.getQuests()) {
            if(!quest.isFinished() && quest.isVisible(SRGame.getInstance().getUser())) {
                addQuest(quest);
            }
        }
        sortWidgets();
    }

    @Override
    public void onComplete(Quest quest) {
        if(quest == null) {
            return;
        }

        // Quests with no row, such as hidden or finished ones, are ignored; otherwise the row is
        // refreshed and the list is sorted again.
        HExpandableContainer<QuestItem> container = findWidgetById(quest.getId());
        if(container != null) {
            container.getWidget().updateWidget();
            sortWidgets();
        }
    }
}
