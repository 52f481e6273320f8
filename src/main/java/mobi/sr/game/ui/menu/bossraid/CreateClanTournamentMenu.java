/*
 * Shows a full-screen confirmation menu in one of two layouts. One is for starting a clan
 * tournament, with cancel and accept buttons and a fixed price. The other is a boss-raid notice
 * that a team is required, with a single OK button. A caller picks the layout through
 * setStartTournamentMenu or setTeamRequiredBossMenu, which record the id, loot and lootbox, choose
 * the car to display and rebuild the whole content table. show and hide fade the background,
 * gradient and content together, and button presses reach the ClanBossLobbyMenuListener given to
 * setListener.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bossraid.loot.list.LootboxRewardList;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ClanTournamentDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.database.LootboxLootListDatabase;
import mobi.sr.logic.lootbox.LootboxItemType;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.lootbox.base.BaseLootboxItem;
import mobi.sr.logic.lootbox.base.BaseLootboxLoot;
import mobi.sr.logic.money.Money;

public class CreateClanTournamentMenu extends MenuBase {

	ClanBossLobbyMenuListener listener;
	/**
	 * Fixed price displayed by the money widget in the start-tournament layout's message panel.
	 */
	Money cost = Money.newBuilder().money(2000000).build();

	private Table root;
	private LAYOUT layout = LAYOUT.START_TOURNAMENT;
	private SRTextButton cancel;
	private SRTextButton accept;
	private SRTextButton ok;
	private Image bg;
	private Image gradient;
	private LootboxRewardList rewardList;

	private TextureAtlas atlasMap;

	private List<BaseLootbox> loot;
	private BaseLootbox lootbox;
	/**
	 * Car shown by the reward widget; updateMenu sets it before every build.
	 */
	private int carId;
    private int id;

	public CreateClanTournamentMenu(GameStage stage) {
		super(stage, false);

		atlasMap = SRGame.getInstance().getAtlasByName(CarRewardWidget.RES.ATLAS.value);
		root = new Table();
		root.setFillParent(true);
		cancel = UIFactory.SRButtonFactory.getBlueTextButton(36);
		ok = UIFactory.SRButtonFactory.getBlueTextButton(36);
		accept = UIFactory.SRButtonFactory.getBlueTextButton(36);
		bg = new Image(atlasMap.findRegion(RES.IMG_BG_MAIN.value));
		bg.setFillParent(true);
		gradient = new Image(atlasMap.findRegion(RES.IMG_GRADIENT.value));
		gradient.setFillParent(true);
		rewardList = LootboxRewardList.createRawList();

		// The order of adding sets the draw order: background first, then gradient, with the
		// content table on top.
		addActor(bg);
		addActor(gradient);
		addActor(root);
	}

	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);

		// Every show starts from full transparency and runs the whole 0.35 s fade, even if a hide
		// fade left a partial alpha.
		bg.setAlpha(0);
		gradient.setAlpha(0);
		root.getColor().a = 0;

		// Pending fades, such as an unfinished hide, are dropped so they cannot run against the
		// new fade-in.
		bg.clearActions();
		gradient.clearActions();
		root.clearActions();

		bg.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
		gradient.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
		root.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
	}

	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);

		// Fading out starts from the current alpha, so hiding during a show fade continues from
		// that partial value.
		bg.clearActions();
		gradient.clearActions();
		root.clearActions();

		bg.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
		gradient.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
		root.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
	}

	public void setStartTournamentMenu(int id, List<BaseLootbox> loot, int lootboxId) {
		updateMenu(LAYOUT.START_TOURNAMENT, id, loot, lootboxId);
	}

	public void setTeamRequiredBossMenu(int id, List<BaseLootbox> loot, int lootboxId) {
		updateMenu(LAYOUT.JOIN_BOSS_RAID, id, loot, lootboxId);
	}

	/**
	 * The button observers call through the listener field, so they are attached only once a
	 * listener is stored.
	 */
	public void setListener(ClanBossLobbyMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
		addObservers();
	}

    public int getId() {
        return id;
    }

    private void updateMenu(LAYOUT layout, int id, List<BaseLootbox> loot, int lootboxId) {
		this.layout = layout;
		this.id = id;
		this.loot = loot;

		// The lootbox is looked up before the branch because both layouts hand it to the car
		// widget in build.
		lootbox = LootboxDatabase.get(lootboxId);

		if (layout == LAYOUT.START_TOURNAMENT) {

			// In the start layout the car comes from the tournament found by id, not from the
			// lootbox contents.
			carId = ClanTournamentDatabase.findTournament(id).getCarIdOnCreate();
			build();

			return;
		}

		// In the boss layout, each lootbox item's loot list is scanned in order and the first CAR
		// loot wins: if the second item's list holds the first car, its id becomes carId and
		// scanning stops there.
		for (BaseLootboxItem container : lootbox.getItems()) {
			List<BaseLootboxLoot> lbLoot = LootboxLootListDatabase.get(
					container.getLootListId()).getLoots();
			for (BaseLootboxLoot item : lbLoot) {
				if (item.getLootboxItemType() == LootboxItemType.CAR) {
					carId = (int) item.getItemId();
					build();
					return;
				}
			}
		}

		// fall back to car 1 when the lootbox holds no car
		carId = 1;

		build();
	}

	private void build() {
		// Clearing first lets updateMenu run repeatedly, with each call rebuilding every row from
		// the current layout. The three buttons are the same instances each time, and the footer
		// adds them again.
		root.clear();

		Table header = getHeaderWidget();
		CarRewardWidget car = new CarRewardWidget(CarDatabase.findCar(carId), lootbox);
		Table message = getMessageWidget();
		Image divider = new Image(atlasMap.findRegion(RES.IMG_DIVIDER.value));

		// Each lootbox in loot is handed to the reward list in order before it is built. An empty
		// list passes none.
		for (BaseLootbox lb : loot) {
			rewardList.setLootbox(lb);
		}

		rewardList.build();

		Table footer = getFooterWidget();

		// The container places the reward list on every layout pass at full width, vertically
		// centred and raised by 5. For example, height 240 and a list 200 high give y = 20 + 5 =
		// 25.
		Container rewardContainer = new Container () {

		    @Override
		    public void layout() {
		        super.layout();
		        float w = getWidth();
		        float h = getHeight();

		        rewardList.setWidth(w);
		        rewardList.setPosition(0, (h - rewardList.getHeight()) * 0.5f + 5);
		    }
		};
		rewardContainer.addActor(rewardList);

		Table mainContent = new Table();
		// uniformX gives the car and message columns equal widths, with a 20 gap on each side of
		// the split.
		mainContent.add(car).grow().uniformX().padRight(20);
		mainContent.add(message).grow().uniformX().padLeft(20).row();
		mainContent.add().height(10).row();
		mainContent.add(divider).height(2).growX().colspan(2).row();
		mainContent.add().height(10).row();
		// The negative bottom pad lets the 240-high reward area extend 28 into the footer row,
		// whose own top pad is 28.
		mainContent.add(rewardContainer).height(240).padBottom(-28).growX().colspan(2);

		// Header and footer have fixed heights of 137 and 233, and the middle row takes the rest.
		root.add(header).height(137).growX().row();
		root.add(mainContent).grow().row();
		root.add(footer).height(233).growX();
	}

	private void addObservers() {
		final CreateClanTournamentMenu scope = this;

		// Cancel and OK both go back; only accept calls onStart.
		cancel.addObserver((IPressedObserver) (actor, state) -> scope.listener.backClicked());

		ok.addObserver((IPressedObserver) (actor, state) -> scope.listener.backClicked());

		accept.addObserver((IPressedObserver) (actor, state) -> scope.listener.onStart());
	}

	private Table getHeaderWidget() {
		Table table = new Table();
		Image bg = new Image(new RoundedColorDrawable(Color.valueOf("0f1628")));
		bg.setFillParent(true);
		table.addActor(bg);

		AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance()
				.getFontCenturyGothicRegular(), Color.valueOf("b3c9eb"), 64);

		// The title follows the layout field, which updateMenu sets before build runs.
		switch (layout) {
		case JOIN_BOSS_RAID:
			label.setText(SRGame.getInstance().getString(RES.STRING_HEADER_BOSS.value));
			break;
		case START_TOURNAMENT:
			label.setText(SRGame.getInstance().getString(RES.STRING_HEADER_CREATE.value));
			break;
		default:
			break;
		}

		table.add(label).expand().center();

		return table;
	}

	private Table getMessageWidget() {
		Table table = new Table();
		AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance()
				.getFontCenturyGothicRegular(), Color.valueOf("cee7f8"), 26);
		label.setAlignment(Align.left);
		label.setWrap(true);

		MoneyWidget.MoneyWidgetStyle moneyStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
		moneyStyle.fontSize = 60;
		MoneyWidget moneyWidget = MoneyWidget.newInstance(moneyStyle);
		moneyWidget.setAlign(Align.left);
		moneyWidget.setPrice(cost);

		Table bg = new Table();
		bg.setFillParent(true);
		// The message background sits behind the text, inset 20 from the right and top of the
		// panel.
		bg.add(new Image(atlasMap.findRegion(RES.IMG_MSG_BG.value))).padRight(20).padTop(20).grow();
		table.addActor(bg);

		// Only the start layout adds the price widget. The team-required text instead grows to
		// fill the panel.
		switch (layout) {
		case JOIN_BOSS_RAID:
			label.setText(SRGame.getInstance().getString(RES.STRING_TEAM_REQUIRED.value));
			table.add(label).grow().row();
			break;
		case START_TOURNAMENT:
			label.setText(SRGame.getInstance().getString(RES.STRING_MESSAGE.value));
			table.add(label).pad(20).padLeft(0).growX().row();
			table.add(moneyWidget).expand().left().top();
			break;
		default:
			break;
		}

		return table;
	}

	private Table getFooterWidget() {
		Table table = new Table();
		Image bg = new Image(atlasMap.findRegion(RES.IMG_BG_FOOTER.value));
		bg.setFillParent(true);
		table.addActor(bg);

		table.padTop(28);

		// The texts are set on every build for all three buttons, whichever of them the layout
		// adds.
		cancel.setText(SRGame.getInstance().getString(RES.STRING_CANCEL.value));
		accept.setText(SRGame.getInstance().getString(RES.STRING_ACCEPT.value));
		ok.setText(SRGame.getInstance().getString(RES.STRING_OK.value));

		cancel.getHeight();

		// Only the current layout's buttons are added, and the others stay out of the table.
		switch (layout) {
		case JOIN_BOSS_RAID:
			table.add(ok).expand().center().width(650);
			break;
		case START_TOURNAMENT:
			table.add(cancel).expand().right().padRight(75).width(650);
			table.add(accept).expand().left().padLeft(75).width(650);
			break;
		default:
			break;
		}

		return table;
	}

	/**
	 * Selects which title, message and buttons the widget builders produce.
	 */
	private static enum LAYOUT {
		START_TOURNAMENT, JOIN_BOSS_RAID
	}

	/**
	 * Atlas region names and localised string keys, read through value.
	 */
	private static enum RES {
		ATLAS("Map"), IMG_BG_MAIN("createclantour_bg_main"), IMG_CAR_TITLE(
				"createclantour_car_title"), IMG_DIVIDER("createclantour_divider"), IMG_BG_FOOTER(
				"createclantour_message_footer_bg"), IMG_BG_HEADER(
				"createclantour_message_header_bg"), IMG_MSG_BG("createclantour_text_bg"), IMG_GRADIENT(
				"gradient"),

		STRING_HEADER_CREATE("S_CREATE_CLAN_TOURNAMENT_HEADER_CREATE"), STRING_HEADER_BOSS(
				"S_CREATE_CLAN_TOURNAMENT_HEADER_BOSS"), STRING_MESSAGE(
				"S_CREATE_CLAN_TOURNAMENT_MESSAGE"), STRING_CANCEL(
				"S_CREATE_CLAN_TOURNAMENT_CANCEL"), STRING_ACCEPT(
				"S_CREATE_CLAN_TOURNAMENT_YES"), STRING_OK("S_CREATE_CLAN_TOURNAMENT_OK"), STRING_TEAM_REQUIRED(
				"S_CREATE_CLAN_TOURNAMENT_TEAM_REQUIRED"), STRING_REWARD(
				"S_CREATE_CLAN_TOURNAMENT_REWARD");

		public final String value;

		private RES(String value) {
			this.value = value;
		}
	}

	/**
	 * The accept button fires onStart, while cancel and OK use backClicked from the base listener.
	 */
	public static interface ClanBossLobbyMenuListener extends MenuBaseListener {

		public void onStart();

	}

}
