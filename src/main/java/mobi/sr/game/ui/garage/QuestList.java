/*
 * Shows the user's open quests as a scrolling column, each QuestWidget wrapped in an
 * HExpandableContainer. setQuests rebuilds the column from the unfinished, visible quests and
 * sorts it so completed quests come first, ordered by id within each group. A complete click folds
 * the row away with an animation and removes it afterwards. The onComplete callback refreshes the
 * matching row and re-sorts. The widgets array mirrors the rows for id lookups, but a row leaves
 * it as soon as folding starts.
 */
package mobi.sr.game.ui.garage;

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

	public static interface QuestListListener {

		/**
		 * Вызывается когда пользователь нажал кнопку "Перейти".
		 */
		public void goClicked(QuestWidget questWidget);

		/**
		 * Вызывается когда пользователь нажал кнопку "Завершить".
		 */
		public void completeClicked(QuestWidget questWidget);
	}
	
	/**
	 * Rows holding a quest sort before rows without one, completed quests before the rest, and
	 * ties by RandomUtils.sign of the id difference. For example, open quest 3, completed 7 and
	 * completed 5 sort as 5, 7, 3. Every child of root must be an HExpandableContainer holding a
	 * QuestWidget, or the casts fail.
	 */
	@SuppressWarnings("rawtypes")
	private static final Comparator<Actor> COMPARATOR = new Comparator<Actor>() {

		@Override
		public int compare(Actor o1, Actor o2) {
			HExpandableContainer container1 = (HExpandableContainer) o1;
			HExpandableContainer container2 = (HExpandableContainer) o2;
			QuestWidget widget1 = (QuestWidget) container1.getWidget();
			QuestWidget widget2 = (QuestWidget) container2.getWidget();
			Quest quest1 = widget1.getQuest();
			Quest quest2 = widget2.getQuest();
			
			if (quest1 == null && quest2 == null) {
				return 0;
			}
			
			if (quest1 != null && quest2 == null) {
				return -1;
			}
			
			if (quest1 == null && quest2 != null) {
				return 1;
			}
			
			if (quest1.isCompleted() && quest2.isCompleted()) {
				return RandomUtils.sign(quest1.getId() - quest2.getId());
			}
			
			if (quest1.isCompleted()) {
				return -1;
			}
			
			if (quest2.isCompleted()) {
				return 1;
			}
			
			return RandomUtils.sign(quest1.getId() - quest2.getId());
		}
	};

	private VerticalGroup root;

	private UserQuests quests;

	private QuestListListener listener;
	
	/**
	 * Rows that can still be found by id. A row being folded away is still in root but is already
	 * gone from here.
	 */
	private final Array<HExpandableContainer<QuestWidget>> widgets;

	private SRScrollPane pane;
	
	private final QuestWidget.QuestWidgetListener questWidgetListener = new QuestWidget.QuestWidgetListener() {
		
		@Override
		public void goClicked(QuestWidget questWidget) {
			if (listener != null) {
				listener.goClicked(questWidget);
			}
		}
		
		// The row starts folding away before the outer listener hears of the click, and it does so
		// even when no listener is set.
		@Override
		public void completeClicked(QuestWidget questWidget) {
			removeQuest(questWidget);
			if (listener != null) {
				listener.completeClicked(questWidget);
			}
		}
	};

	/** Конструктор по-умолчанию. */
	public QuestList() {
		this.root = new VerticalGroup();
		this.root.space(16f);
		// Passes the pane's culling rectangle on to the vertical group too, so the group can skip
		// drawing rows outside the view.
		Table table = new Table() {
			
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				root.setCullingArea(cullingArea);
			}
		};
		table.add(root).expand().top();
		pane = new SRScrollPane(table);
		pane.setFillParent(true);
		addActor(pane);
		widgets = new Array<HExpandableContainer<QuestWidget>>();
	}

	/**
	 * Метод для создания нового виджета со списком заданий.
	 */
	public static QuestList newInstance() {
		return new QuestList();
	}
	
	@SuppressWarnings("unchecked")
	private void print() {
		for (Actor a : getChildren()) {
			HExpandableContainer<QuestWidget> c = (HExpandableContainer<QuestWidget>) a;
			Quest q = c.getWidget().getQuest();
			System.out.println(q.isCompleted() ? "[1]" : "[0]");
		}
		System.out.println();
	}
	
	private void sortWidgets() {
		// Reorders the group's children in place, then invalidates so the new order is laid out.
		root.getChildren().sort(COMPARATOR);
		invalidate();
	}

	public UserQuests getQuests() {
		return quests;
	}
	
	/**
	 * Returns the first row whose quest id matches, or null. Rows that are folding are not found.
	 */
	public HExpandableContainer<QuestWidget> findWidgetById(long id) {
		for (HExpandableContainer<QuestWidget> w : widgets) {
			if (w.getWidget().getQuestId() == id) {
				return w;
			}
		}
		return null;
	}
	
	private void addQuest(Quest quest) {
		QuestWidget qw = QuestWidget.newInstance(quest);
		HExpandableContainer<QuestWidget> eqw = new HExpandableContainer<QuestWidget>(qw);
		// Appended at the end; setQuests sorts the final order once all rows are in.
		root.addActor(eqw);
		widgets.add(eqw);
		qw.setListener(questWidgetListener);
	}
	
	@SuppressWarnings("unchecked")
	private void removeQuest(QuestWidget widget) {
		// The widget's parent must be its HExpandableContainer. Touch is disabled and the listener
		// cleared so the row takes no more clicks while folding, and the actor leaves the group
		// only when the fold ends.
		final HExpandableContainer<QuestWidget> container = (HExpandableContainer<QuestWidget>) widget.getParent();
		widgets.removeValue(container, true);
		container.setTouchable(Touchable.disabled);
		container.getWidget().setListener(null);
		container.foldAnimate(new CompleteHandler() {
			
			@Override
			public void onComplete() {
				container.remove();
			}
		});
	}

	/**
	 * Метод для установки списка заданий для отображения.
	 */
	public void setQuests(UserQuests uq) {
		this.root.clear();
		this.widgets.clear();
		this.quests = uq;
		for (Quest q : uq.getQuests()) {
			// Finished quests and quests not visible to the current game user are left out. uq
			// must not be null.
			if (!q.isFinished() && q.isVisible(SRGame.getInstance().getUser())) {
				addQuest(q);
			}
		}
		sortWidgets();
	}

	@Override
	public float getPrefHeight() {
		// Fixed preferred size, whatever the number of rows.
		return 820;
	}

	@Override
	public float getPrefWidth() {
		return 1450;
	}

	/**
	 * Метод для установки обработчика событий.
	 */
	public void setListener(QuestListListener listener) {
		this.listener = listener;
	}

	@Override
	public void onComplete(Quest quest) {
		if (quest == null) {
			return;
		}
		// Only rows still in widgets are refreshed. The re-sort then moves a newly completed quest
		// up into the completed group at the top.
		HExpandableContainer<QuestWidget> container = findWidgetById(quest.getId());
		if (container != null) {
			container.getWidget().updateWidget();
			sortWidgets();
		}
	}
}
