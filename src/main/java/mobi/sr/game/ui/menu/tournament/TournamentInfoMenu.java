/*
 * Builds a scrolling tournament info screen with a prize block for each of places 1 to 3, a
 * numbered list of six rules, and a bottom panel holding a register button. Data comes in through
 * setTournament or setUserTournament, and both call updateWidgets to refill awards, rule texts and
 * the panel's visibility. A register click passes from BottomPanel to the menu's anonymous
 * listener and then to the TournamentInfoMenuListener. Tournament start and finish arrive both as
 * ITournamentListener callbacks and as global-bus events. The constructor subscribes to the bus,
 * so dispose must be called to unsubscribe.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.MenuTitle;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.game.ui.tournament.LootWidget;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.base.BaseTournament;

import net.engio.mbassy.listener.Handler;

/**
 * The menu keeps the shown tournament and, optionally, the user's entry in it; show lays out the
 * scroll pane according to whether the bottom panel is visible, so data should be set before show
 * runs.
 */
public class TournamentInfoMenu extends MenuBase implements ITournamentListener {

	/**
	 * Typed copy of the listener also passed to the base class, so registerClicked and
	 * tournamentFinished can be called on it; set only through setListener.
	 */
	private TournamentInfoMenuListener listener;

	/**
	 * When userTournament is non-null this holds userTournament.getTournament(); setTournament
	 * clears userTournament, so the two never point at different tournaments.
	 */
	private Tournament tournament;
	/**
	 * Non-null only when the menu was filled through setUserTournament; it decides the bottom
	 * panel's visibility and whether finish notifications are forwarded.
	 */
	private UserTournament userTournament;

	// widgets
	private Image background;
	private Table root;
	private SRScrollPane pane;

	private PlacesInfo placesInfo;
	private Rules rules;
	private BottomPanel bottomPanel;

	/**
	 * Конструктор класса
	 * 
	 * @param stage
	 */
	public TournamentInfoMenu(GameStage stage) {
		super(stage, false);

		TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
		TextureAtlas tournamentAtlas = SRGame.getInstance().getAtlas("atlas/Tournament.pack");

		// background
		background = new Image();
		background.setFillParent(true);
		background.setRegion(commonAtlas.findRegion("menu_bg_gray"));
		addActor(background);
		background.toBack();

		root = new Table();

		// Wrapper table: root is added with expand().fillX().top(), so content stretches to the
		// pane width and stays at the top when it is shorter than the visible area.
		Table rootTable = new Table();
		rootTable.add(root).expand().fillX().top();

		pane = new SRScrollPane(rootTable);
		addActor(pane);

		// The three blocks start empty; they get awards, loot and rule values only when
		// updateWidgets runs.
		placesInfo = PlacesInfo.newInstance(tournamentAtlas);
		rules = Rules.newInstance(tournamentAtlas);
		bottomPanel = BottomPanel.newInstance(tournamentAtlas);

		// The bottom panel is added to the menu itself, not inside the scroll pane, so it stays
		// fixed while the content scrolls.
		addActor(bottomPanel);

		root.add(placesInfo).growX().padBottom(64).row();
		root.add(rules).growX();

		addListeners();
		
		// Registers the @Handler methods below for global-bus events; the subscription lasts until
		// dispose is called.
		SRGame.getInstance().getGlobalBus().subscribe(this);
	}

	/**
	 * Добавляет слушателей событий
	 */
	private void addListeners() {
		bottomPanel.setListener(new BottomPanel.BottomPanelListener() {

			@Override
			public void registerClicked() {
				// The click is forwarded only when checkListener accepts the current listener, so
				// clicks before setListener are dropped here.
				if (checkListener(listener)) {
					listener.registerClicked();
				}
			}
		});
	}

	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);

		float width = getWidth();

		// анимирование появления заднего фона
		background.setColor(UIUtils.COLOR_TRANSPARENT_100);
		background.addAction(transparent000Action());

		// The pane starts 8 units below the panel's top edge, so the two overlap slightly; with a
		// panel preferred height of 120 the pane sits at y = 112 and gets height getHeight() -
		// 112.
		if (bottomPanel.isVisible()) {
			pane.setPosition(0, bottomPanel.getPrefHeight() - 8);
			pane.setSize(width, getHeight() - pane.getY());

			// анимация появления нижней панели
			bottomPanel.setSize(width, bottomPanel.getPrefHeight());
			// The panel starts one full height below the screen edge and slides up to y = 0.
			bottomPanel.setPosition(0, -bottomPanel.getHeight());
			bottomPanel.addAction(moveToAction(0, 0));
		} else {
			pane.setPosition(0, 0);
			pane.setSize(width, getHeight());
		}

		// The pane fades in from fully transparent, like the background.
		pane.setColor(UIUtils.COLOR_TRANSPARENT_100);
		pane.addAction(transparent000Action());
	}

	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);

		// анимирование исчезновения заднего фона
		background.addAction(transparent100Action());
		pane.addAction(transparent100Action());

		// The panel slides back down only if it was visible; a hidden panel needs no animation.
		if (bottomPanel.isVisible()) {
			bottomPanel.addAction(moveToAction(0, -bottomPanel.getHeight()));
		}
	}

	/**
	 * PlacesInfo
	 */
	public static class PlacesInfo extends Container {

		private Table root;

		private MenuTitle title;

		private PlaceInfo placeInfo1;
		private PlaceInfo placeInfo2;
		private PlaceInfo placeInfo3;

		private PlacesInfo(TextureAtlas atlas) {
			root = new Table();
			root.setFillParent(true);
			addActor(root);

			title = MenuTitle.newInstance(MenuTitle.MenuTitleColor.ORANGE,
					SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_TITLE"));

			placeInfo1 = PlaceInfo.newInstance(atlas, 1);
			placeInfo2 = PlaceInfo.newInstance(atlas, 2);
			placeInfo3 = PlaceInfo.newInstance(atlas, 3);

			// The title fills 60% of the available width and all of its cell height.
			root.add(title).colspan(3).expandX().fill(0.6f, 1).row();
			root.add(placeInfo1).top().right();
			root.add(placeInfo2).top();
			root.add(placeInfo3).top().left().row();
		}

		public static PlacesInfo newInstance(TextureAtlas atlas) {
			return new PlacesInfo(atlas);
		}

		@Override
		public float getPrefWidth() {
			return root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return root.getPrefHeight();
		}

		/**
		 * A null tournament or a tournament without a base clears every place's money and loot.
		 */
		public void setTournament(Tournament tournament) {
			BaseTournament baseTournament = (tournament != null) ? tournament.getBase() : null;

			if (baseTournament != null) {
				placeInfo1.setAward(baseTournament.getFirstPlaceAward());
				placeInfo1.setUpgrades(baseTournament.getFirstPlaceItems());

				placeInfo2.setAward(baseTournament.getSecondPlaceAward());
				placeInfo2.setUpgrades(baseTournament.getSecondPlaceItems());

				placeInfo3.setAward(baseTournament.getThirdPlaceAward());
				placeInfo3.setUpgrades(baseTournament.getThirdPlaceItems());
			} else {
				placeInfo1.setAward(null);
				placeInfo1.setUpgrades(null);

				placeInfo2.setAward(null);
				placeInfo2.setUpgrades(null);

				placeInfo3.setAward(null);
				placeInfo3.setUpgrades(null);
			}
		}
	}

	/**
	 * PlaceInfo
	 */
	public static class PlaceInfo extends Container {

		private PlaceAwardMoney placeAwardMoney;
		private PlaceAwardUpgrades placeAwardUpgrades;

		private Table root;

		private PlaceInfo(TextureAtlas atlas, int place) {
			placeAwardMoney = PlaceAwardMoney.newInstance(atlas, place);
			placeAwardUpgrades = PlaceAwardUpgrades.newInstance();

			root = new Table();
			root.setFillParent(true);

			root.add(placeAwardMoney).row();
			root.add(placeAwardUpgrades);

			addActor(root);
		}

		public static PlaceInfo newInstance(TextureAtlas atlas, int place) {
			return new PlaceInfo(atlas, place);
		}

		@Override
		public float getPrefWidth() {
			return root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return root.getPrefHeight();
		}

		public void setAward(Money money) {
			placeAwardMoney.setAward(money);
		}

		public void setUpgrades(LootList lootList) {
			placeAwardUpgrades.setUpgrades(lootList);
		}

	}

	/**
	 * PlaceAwardMoney
	 */
	public static class PlaceAwardMoney extends Container {

		private Table tablePlace;
		private AdaptiveLabel labelPlaceNumber;
		private AdaptiveLabel labelPlaceText;

		private Table tablePrice;
		private MoneyWidget price;

		private PlaceAwardMoney(TextureAtlas atlas, int place) {
			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			// место
			tablePlace = new Table();
			// The badge region name is built from the place number, for example place 2 gives
			// "icon_place_n2".
			tablePlace.setBackground(new TextureRegionDrawable(atlas.findRegion("icon_place_n" + place)));

			AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			numberStyle.font = font;
			numberStyle.fontColor = Color.BLACK;
			numberStyle.fontSize = 96;

			AdaptiveLabel.AdaptiveLabelStyle textStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			textStyle.font = font;
			textStyle.fontColor = Color.BLACK;
			textStyle.fontSize = 48;

			labelPlaceNumber = AdaptiveLabel.newInstance(String.valueOf(place), numberStyle);
			labelPlaceText = AdaptiveLabel.newInstance(SRGame.getInstance()
					.getString("L_TOURNAMENT_INFO_MENU_PLACE"), textStyle);

			tablePlace.add(labelPlaceNumber).padTop(50).padLeft(12).row();
			tablePlace.add(labelPlaceText);

			// награда
			tablePrice = new Table();
			tablePrice.setBackground(new TextureRegionDrawable(atlas.findRegion("place_award_bg")));

			price = MoneyWidget.newInstance();
			tablePrice.add(price);

			// The price plate is added before the badge, so the badge draws on top where the two
			// overlap.
			addActor(tablePrice);
			addActor(tablePlace);
		}

		public static PlaceAwardMoney newInstance(TextureAtlas atlas, int place) {
			return new PlaceAwardMoney(atlas, place);
		}

		@Override
		public void layout() {
			super.layout();

			float width = getWidth();
			float height = getHeight();

			// Packing first sets each table to its preferred size, which the centering below
			// depends on.
			tablePlace.pack();
			tablePrice.pack();

			// Badge is pinned to the top and the plate to the bottom, both centered horizontally,
			// with the plate moved 1 unit right.
			tablePlace.setPosition((width - tablePlace.getWidth()) * 0.5f, (height - tablePlace.getHeight()));
			tablePrice.setPosition((width - tablePrice.getWidth()) * 0.5f + 1, 0);
		}

		@Override
		public float getPrefWidth() {
			return Math.max(tablePlace.getPrefWidth(), tablePrice.getPrefWidth());
		}

		@Override
		public float getPrefHeight() {
			// Subtracting 34 makes the two parts overlap by 34 units at preferred size; a 200-high
			// badge and an 80-high plate give 246, placing the plate's top at 80 and the badge's
			// bottom at 46.
			return tablePlace.getPrefHeight() + tablePrice.getPrefHeight() - 34;
		}

		public void setAward(Money money) {
			price.setPrice(money);
		}
	}

	/**
	 * PlaceAwardUpgrades
	 */
	public static class PlaceAwardUpgrades extends Container {

		private Table root;

		private PlaceAwardUpgrades() {
			root = new Table();
			root.setFillParent(true);
			root.defaults().pad(8);
			addActor(root);
		}

		public static PlaceAwardUpgrades newInstance() {
			return new PlaceAwardUpgrades();
		}

		@Override
		public float getPrefWidth() {
			return root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return root.getPrefHeight();
		}

		/**
		 * Rebuilds the loot grid from scratch; a null list leaves it empty.
		 */
		public void setUpgrades(LootList lootList) {
			root.clear();

			if (lootList == null) {
				return;
			}

			Cell<LootWidget> cell = null;

			// два виджета в строке
			for (BaseLoot loot : lootList.getLoots()) {
				LootWidget lootWidget = LootWidget.newInstance(loot, 150);
				cell = root.add(lootWidget);

				// Ends the row after every second widget; with three loots the columns run 0, 1
				// (row ends), then 0.
				if (cell.getColumn() == 1) {
					cell.row();
				}
			}

			// When the last widget sits alone in column 0, an empty cell is added so the row keeps
			// two columns; an empty list leaves cell null and nothing is added.
			if (cell != null && cell.getColumn() == 0) {
				root.add();
			}
		}
	}

	/**
	 * Rules
	 */
	public static class Rules extends Container {

		private MenuTitle menuTitle;

		private Rule rule1;
		private Rule rule2;
		private Rule rule3;
		private Rule rule4;
		private Rule rule5;
		private Rule rule6;

		private Table root;

		public Rules(TextureAtlas atlas) {
			menuTitle = MenuTitle.newInstance(MenuTitle.MenuTitleColor.ORANGE, SRGame.getInstance().getString(
					"L_TOURNAMENT_INFO_MENU_TITLE_RULES"));
			rule1 = Rule.newInstance(atlas, 1, SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_1"));
			rule2 = Rule.newInstance(atlas, 2, SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_2"));
			rule3 = Rule.newInstance(atlas, 3, SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_3"));
			rule4 = Rule.newInstance(atlas, 4, SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_4"));
			rule5 = Rule.newInstance(atlas, 5, SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_5"));
			rule6 = Rule.newInstance(atlas, 6, SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_6"));

			root = new Table();
			root.setFillParent(true);
			addActor(root);
			
			root.defaults().padBottom(12);
			root.add(menuTitle).expandX().fill(0.5f, 1).row();
			root.add(rule1).expandX().fill(0.5f ,1).row();
			root.add(rule2).expandX().fill(0.5f, 1).row();
			root.add(rule3).expandX().fill(0.5f, 1).row();
			root.add(rule4).expandX().fill(0.5f, 1).row();
			root.add(rule5).expandX().fill(0.5f, 1).row();
			root.add(rule6).expandX().fill(0.5f, 1).row();
		}

		public static Rules newInstance(TextureAtlas atlas) {
			return new Rules(atlas);
		}

		@Override
		public float getPrefWidth() {
			return root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return root.getPrefHeight();
		}

		/**
		 * Fills rule 3's format string with the entry fee converted by SRUtils.moneyToString.
		 */
		public void setPrice(Money money) {
			rule3.setFormatText(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_3"), SRUtils.moneyToString(money));
		}

		/**
		 * Fills rule 6's format string with the fuel amount needed per race.
		 */
		public void setReqFuel(int reqFuel) {
			rule6.setFormatText(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_6"), reqFuel);
		}
	}

	/**
	 * Rule
	 */
	public static class Rule extends Table {

		private NumberWidget number;
		private AdaptiveLabel labelText;

		private Rule(TextureAtlas atlas, int numberValue, String text) {
			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			number = NumberWidget.newInstance(atlas, numberValue);

			AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
			style.font = font;
			style.fontColor = Color.WHITE;
			style.fontSize = 36;

			labelText = AdaptiveLabel.newInstance(text, style);
			// Wrapping only works because the label's cell below uses grow(), which gives it a
			// fixed width to wrap at.
			labelText.setWrap(true);

			add(number).padRight(64);
			add(labelText).grow().left();
		}

		public static Rule newInstance(TextureAtlas atlas, int numberValue, String text) {
			return new Rule(atlas, numberValue, text);
		}

		/**
		 * Replaces the label text by formatting the given string with args; the text passed at
		 * construction is not reused.
		 */
		public void setFormatText(String text, Object... args) {
			labelText.setFormatText(text, args);
		}
	}

	/**
	 * NumberWidget
	 */
	public static class NumberWidget extends Container {

		private Image background;
		private AdaptiveLabel labelNumber;

		private NumberWidget(TextureAtlas atlas, int number) {
			background = new Image();
			background.setFillParent(true);
			background.setRegion(atlas.findRegion("rule_number_bg"));

			addActor(background);

			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
			AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
			style.font = font;
			style.fontColor = Color.BLACK;
			style.fontSize = 48;

			labelNumber = AdaptiveLabel.newInstance(String.valueOf(number), style);
			labelNumber.setAlignment(Align.center);
			labelNumber.setFillParent(true);

			addActor(labelNumber);
		}

		public static NumberWidget newInstance(TextureAtlas atlas, int number) {
			return new NumberWidget(atlas, number);
		}

		@Override
		public float getPrefWidth() {
			return background.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return background.getPrefHeight();
		}
	}

	/**
	 * BottomPanel
	 */
	public static class BottomPanel extends Container {

		public interface BottomPanelListener {

			/**
			 * Вызывается когда была нажата кнопка регистрации на турнир
			 */
			public void registerClicked();
		}

		private BottomPanelListener listener;

		private Image background;
		private Table root;

		private SRTextButton buttonRegister;

		/**
		 * Конструктор класса
		 * 
		 * @param atlas
		 */
		private BottomPanel(TextureAtlas atlas) {
			// background
			background = new Image();
			background.setFillParent(true);
			background.setPatch(atlas.createPatch("bottom_orange_panel_bg"));

			addActor(background);

			root = new Table();
			// Top padding pushes the button down inside the background patch.
			root.padTop(24);
			root.setFillParent(true);

			addActor(root);

			buttonRegister = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString(
					"L_TOURNAMENT_INFO_MENU_REGISTER"), 21f);

			root.add(buttonRegister);

			addListeners();
		}

		/**
		 * Добавляет слушателей событий
		 */
		private void addListeners() {
			buttonRegister.addObserver(new IObserver() {

				@Override
				public void onEvent(Object source, int eventType, Object... args) {
					// 1 - нажатие на кнопку
					if (eventType == 1) {
						// Clicks are ignored until a listener has been set.
						if (listener != null) {
							listener.registerClicked();
						}
					}
				}
			});
		}

		public static BottomPanel newInstance(TextureAtlas atlas) {
			return new BottomPanel(atlas);
		}

		@Override
		public float getPrefWidth() {
			return Math.max(root.getPrefWidth(), background.getPrefWidth());
		}

		@Override
		public float getPrefHeight() {
			return Math.max(root.getPrefHeight(), background.getPrefHeight());
		}

		public void setListener(BottomPanelListener listener) {
			this.listener = listener;
		}
	}

	/**
	 * TournamentInfoMenuListener
	 */
	public static interface TournamentInfoMenuListener extends MenuBase.MenuBaseListener {

		/**
		 * Вызывается, когда была нажата кнопка регистрации на турнир
		 */
		public void registerClicked();

		/**
		 * Вызывается при завершении турнира
		 */
		public void tournamentFinished(Tournament tournament);
	}

	public Tournament getTournament() {
		return tournament;
	}

	public UserTournament getUserTournament() {
		return userTournament;
	}

	/**
	 * Derives the tournament from the user's entry, so both fields stay in step; null clears both.
	 */
	public void setUserTournament(UserTournament userTournament) {
		this.userTournament = userTournament;
		this.tournament = (userTournament != null) ? userTournament.getTournament() : null;
		updateWidgets();
	}

	/**
	 * Clearing userTournament hides the bottom panel and makes finish notifications be ignored.
	 */
	public void setTournament(Tournament tournament) {
		this.userTournament = null;
		this.tournament = tournament;
		updateWidgets();
	}

	/**
	 * Обновляет виджеты
	 */
	private void updateWidgets() {
		placesInfo.setTournament(tournament);

		// обновляем кнопку
		if (userTournament != null) {
			if (userTournament.isRegistered()) {
				bottomPanel.setVisible(false);
			} else {
				bottomPanel.setVisible(true);
			}
		} else {
			bottomPanel.setVisible(false);
		}

		// обновляем правила
		if (tournament != null) {
			BaseTournament baseTournament = tournament.getBase();
			rules.setPrice(baseTournament.getEntryFee());
			rules.setReqFuel(baseTournament.getFuelToRace());
		}
	}

	/**
	 * Stored in the base class and in the typed field, so both base behaviour and the register and
	 * finish calls reach it.
	 */
	public void setListener(TournamentInfoMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	/**
	 * Reacts only to the tournament being shown; it looks up the user's entry by id and, if one
	 * exists, hides the menu, swaps in the entry and shows it again, so the view switches to the
	 * user's state.
	 */
	@Override
	public void onTournamentStarted(Tournament tournament) {
		if (tournament == null || getTournament() == null || getTournament().getId() != tournament.getId()) {
			return;
		}
		
		final UserTournament userTournament = SRGame.getInstance().getUser().getTournaments()
				.get(tournament.getId());
		
		if (userTournament != null) {
			hide(new CompleteHandler() {
				
				@Override
				public void onComplete() {
					setUserTournament(userTournament);
					show();
				}
			});
		}
	}

	/**
	 * Scheduling needs no change to this screen.
	 */
	@Override
	public void onTournamentScheduled(Tournament tournament) {
		
	}

	/**
	 * Forwards only when the menu was filled with a user entry whose tournament id matches the
	 * finished tournament.
	 */
	@Override
	public void onTournamentFinished(Tournament tournament) {
		if (tournament == null || getUserTournament() == null ||
				getUserTournament().getTournamentId() != tournament.getId()) {
			return;
		}
		
		if (checkListener(listener)) {
			listener.tournamentFinished(tournament);
		}
	}

	/**
	 * Must be called when the menu is dropped, or the bus keeps delivering events to it.
	 */
	public void dispose() {
		SRGame.getInstance().getGlobalBus().unsubscribe(this);
	}
	
	/**
	 * The event's contents are not read; the shown tournament's id is used for the user-entry
	 * lookup, and the method returns when no tournament is set.
	 */
	@Handler
	public void onTournamentStartEvent(OnTournamentEvent.OnTournamentStartEvent event) {
		if (getTournament() == null || tournament == null || getTournament().getId() != tournament.getId()) {
			return;
		}
		
		final UserTournament userTournament = SRGame.getInstance().getUser().getTournaments()
				.get(tournament.getId());
		
		if (userTournament != null) {
			hide(new CompleteHandler() {
				
				@Override
				public void onComplete() {
					setUserTournament(userTournament);
					show();
				}
			});
		}
	}
	
	/**
	 * The event's contents are not read; it compares the user entry's tournament id with the shown
	 * tournament's id before notifying the listener.
	 */
	@Handler
	public void onTournamentFinishEvent(OnTournamentEvent.OnTournamentFinishEvent event) {
		if (tournament == null || getUserTournament() == null ||
				getUserTournament().getTournamentId() != tournament.getId()) {
			return;
		}

		if (checkListener(listener)) {
			listener.tournamentFinished(tournament);
		}
	}
	
	/**
	 * Schedule events from the bus are received but cause no change.
	 */
	@Handler
	public void onTournamentScheduleEvent(OnTournamentEvent.OnTournamentScheduleEvent event) {
		
	}

}
