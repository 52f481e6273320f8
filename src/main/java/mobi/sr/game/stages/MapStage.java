/*
 * Builds one stage that owns every full-screen menu reachable from the map: the map itself, the
 * clan pages, clan top tables, and the boss raid and clan tournament lobbies. All menus are
 * created hidden in the constructor, and GameStage's menu stack moves between them through
 * switchMenu, pushMenu, switchLastMenu, replaceMenu and clearStackMenu. Each menu's listener sets
 * the header buttons before it appears and returns to the previous menu on back. The @Handler
 * methods react to bus events in three ways: they load another screen, they open a confirmation
 * window and then send a controller request behind the loading overlay, or they refresh a menu.
 * onShow reads startMenu and the pending tournament or boss fields, which setStartMenu fills, to
 * decide which menu stack to build; it then clears the pending field it used.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.util.StringUtils;
import mobi.briderix.common.util.TimeUtils;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.a.StageOkPackListener;
import mobi.sr.game.event.ShowDamagerInfoListEvent;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.logic.events.UpdateClanEvent;
import mobi.sr.game.screens.BossRaceScreen;
import mobi.sr.game.screens.CarwashScreen;
import mobi.sr.game.screens.ClanUserTournamentRaceScreen;
import mobi.sr.game.screens.GaiScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.PaintScreen;
import mobi.sr.game.screens.PublicRaidScreen;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.screens.SaleScreen;
import mobi.sr.game.screens.ShopScreen;
import mobi.sr.game.screens.SwapScreen;
import mobi.sr.game.screens.SwapTradeScreen;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.clantop.rules.ClanTopRulesMenu;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderMapRegionButton;
import mobi.sr.game.ui.map.ClanTopMenu;
import mobi.sr.game.ui.map.events.MapButtonEvent;
import mobi.sr.game.ui.menu.MapMenu;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bossraid.CreateClanTournamentMenu;
import mobi.sr.game.ui.menu.bossraid.clanbosslobby.BossCarSelectMenu;
import mobi.sr.game.ui.menu.bossraid.clanbosslobby.ClanBossLobbyMenu;
import mobi.sr.game.ui.menu.bossraid.damagemenu.DamageMenu;
import mobi.sr.game.ui.menu.bossraid.lootmenu.LootMenu;
import mobi.sr.game.ui.menu.bossraid.rulesmenu.RulesMenu;
import mobi.sr.game.ui.menu.bossraid.usertourlobby.TournamentLobbyMenu;
import mobi.sr.game.ui.menu.bossraid.usertourlobby.UserTourCarSelectMenu;
import mobi.sr.game.ui.menu.clan.ClanBankMenu;
import mobi.sr.game.ui.menu.clan.ClanConfigMenu;
import mobi.sr.game.ui.menu.clan.ClanGarageGuestMenu;
import mobi.sr.game.ui.menu.clan.ClanGarageMenu;
import mobi.sr.game.ui.menu.clan.ClanLogMenu;
import mobi.sr.game.ui.menu.clan.ClanMenu;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;
import mobi.sr.game.ui.menu.clan.ClanStatisticMenu;
import mobi.sr.game.ui.menu.clan.ClanStatsMenu;
import mobi.sr.game.ui.menu.clan.ClanStreetMenu;
import mobi.sr.game.ui.menu.clan.ClanUpgradeMenu;
import mobi.sr.game.ui.menu.clan.CreateClanMenu;
import mobi.sr.game.ui.menu.garage.mail.MailManager;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.ClanLogItem;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanStatsData;
import mobi.sr.logic.clan.ClanUserStatisticsItem;
import mobi.sr.logic.clan.region.RegionTopItem;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.base.BaseClanTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfoList;
import mobi.sr.logic.config.ClanBossConfig;
import mobi.sr.logic.database.ClanTournamentDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.event.DeleteFromClanEvent;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

public class MapStage extends GameStage {

	/**
	 * Yes/No window that shows the clan's penalty sum. Pressing Yes pays the penalty through
	 * controller.payPenalty. As an inner class it uses MapStage.this for the loading overlay, info
	 * window and header. Callers must run checkMoney after constructing it so the Yes button
	 * reflects whether the clan can pay, as showPenaltyWindow does.
	 */
	class ClanPenaltyWindow extends YesNoWindow {

		public ClanPenaltyWindow(String windowTitle, String windowMessage) {
			super(windowTitle, windowMessage);

			// The alarm image replaces whatever the base window put in its image cell, at a fixed
			// 300 by 300 size. The message is aligned left so the sum row added below lines up
			// with it.
			Image image = new Image(
					SRGame.getInstance().getAtlasCommon().findRegion("alarm_message"));
			message.setAlignment(Align.left);
			getImageCell().setActor(image);
			getImageCell().width(300.0f);
			getImageCell().height(300.0f);

			// A label plus a MoneyWidget form one extra row under the message text, placed left
			// with 10 units of top padding.
			Table table = new Table();
			table.add(AdaptiveLabel.newInstance(
					SRGame.getInstance().getString("L_CLAN_PENALTY_SUM"),
					styleMessage));
			MoneyWidget widget =
					MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
			widget.setDimension(5, 5, true);
			// The price is read once here from SRGame's current clan. Construction therefore needs
			// a non-null clan, which showPenaltyWindow checks before it creates the window.
			widget.setPrice(SRGame.getInstance().getClan().getPenalty());
			table.add(widget).grow();
			messageTable.row();
			messageTable.add(table).left().padTop(10.0f);

			setPrefWidth(1400);
			setAutoHide(true);
			getButtonNo()
					.setText(SRGame.getInstance().getString("L_CLAN_PENALTY_CLOSE_BUTTON"));
			getButtonYes()
					.setText(SRGame.getInstance().getString("L_CLAN_PENALTY_PAY_BUTTON"));

			final ClanPenaltyWindow window = this;

			// Yes hides the window first, then covers the stage with the loading overlay while
			// payPenalty waits for its reply.
			this.setOnYes(() -> {
				window.hide();
				MapStage.this.showLoading(null);
				SRGame.getInstance().getController().payPenalty(new GdxPackListener() {

					@Override
					public void onReceive(Pack pack) {
						// The overlay is removed on every reply. Only an OK reply shows the
						// payment-done info window and removes the penalty button from the header;
						// any other reply leaves the header unchanged.
						MapStage.this.hideLoading();
						if (pack.isOk()) {
							MapStage.this.showInfoWindow(SRGame.getInstance().getString(
									"L_CLAN_PENALTY_PAYMENT_DONE"));
							MapStage.this.getHeader().hideButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
						}
					}
				});
			});
		}

		/**
		 * Enables Yes only when both hold: the clan bank can afford the penalty, and the current
		 * user's member type has canUpgrade. In every other case Yes stays disabled. The result of
		 * getMember for the current user is dereferenced directly, so this relies on the user
		 * being listed as a clan member.
		 */
		private void checkMoney() {
			Clan clan = SRGame.getInstance().getClan();
			if (clan.getBank().canAfford(clan.getPenalty()) && clan
					.getMember(SRGame.getInstance().getUser().getId()).getType()
					.canUpgrade) {
				getButtonYes().setDisabled(false);
			} else {
				getButtonYes().setDisabled(true);
			}
		}
	}

	/**
	 * Key under which TimeUtils stores the time of the last penalty popup. showPenaltyWindow uses
	 * the same key for both isExpired and saveTime.
	 */
	private static final String PENALTY_TIMER_NAME = "penaltyClanTimer";
	/**
	 * 5 * 60 * 1000 evaluates to 300000. showPenaltyWindow passes it to TimeUtils.isExpired, so
	 * non-forced popups are suppressed until that interval has passed since the last saved time.
	 */
	private static final long PENALTY_REQUEST_TTL = 5 * 60 * 1000;// every 5 min

	/**
	 * Class of the menu onShow should open first. It is compared by identity against getClass() of
	 * the menu fields, so null or any class not matched there falls through to the default map
	 * branch.
	 */
	private Class<? extends MenuBase> startMenu = null;
	/**
	 * Tournament handed in by setStartMenu for the lobby start. onShow dereferences it when
	 * startMenu matches tournamentLobbyMenu's class, so it must be non-null in that case; onShow
	 * then resets it to null.
	 */
	private ClanUserTournament loadingClanUserTournament = null;
	/**
	 * Boss raid instance handed in by setStartMenu for the boss lobby start. onShow passes it to
	 * clanBossLobbyMenu.setBossInfo and then resets it to null.
	 */
	private ClanBossRaidInstance loadingClanBossRaidInstance = null;

	/**
	 * Same object as this. Anonymous listener classes need it to build StageOkPackListener,
	 * because inside them this refers to the listener rather than the stage.
	 */
	private final GameStage stage;
	/**
	 * Each menu field below is assigned once in the constructor and kept for the stage's lifetime.
	 * Menus are shown and hidden, never recreated.
	 */
	private LootMenu lootMenu;
	private BossCarSelectMenu bossCarSelectMenu;
	private ClanBossLobbyMenu clanBossLobbyMenu;
	private DamageMenu damageMenu;
	private RulesMenu clanTourRulesMenu;
	private TournamentLobbyMenu tournamentLobbyMenu;
	private UserTourCarSelectMenu userTourCarSelectMenu;
	private MapMenu mapMenu;
	private ClanMenu clanMenu;
	private CreateClanMenu createClanMenu;
	private ClanBankMenu clanBankMenu;
	private ClanConfigMenu clanConfigMenu;
	private ClanUpgradeMenu clanUpgradeMenu;
	private ClanLogMenu clanLogMenu;
	private ClanStreetMenu clanStreetMenu;
	private ClanGarageMenu clanGarageMenu;
	private ClanStatisticMenu clanStatisticMenu;
	private ClanTopMenu clanTopMenu;
	private ClanGarageGuestMenu clanGarageGuestMenu;
	private ClanTopRulesMenu rulesMenu;
	private CreateClanTournamentMenu createClanTournamentMenu;
	private ClanStatsMenu clanStatsMenu;

	/**
	 * Every menu follows the same steps: construct with this stage, fill the parent, start hidden,
	 * and add to the container. Only clanStreetMenu also receives the times-of-day value. All
	 * menus must exist before addListeners runs.
	 */
	public MapStage(SRScreenBase game, TimesOfDay times) {
		super(game, true);
		// stage is captured before any menu is built, so listener objects created later always see
		// the stage itself.
		this.stage = this;
		lootMenu = new LootMenu(this);
		lootMenu.setFillParent(true);
		lootMenu.setVisible(false);
		addToContainer(lootMenu);
		bossCarSelectMenu = new BossCarSelectMenu(this);
		bossCarSelectMenu.setFillParent(true);
		bossCarSelectMenu.setVisible(false);
		addToContainer(bossCarSelectMenu);
		clanBossLobbyMenu = new ClanBossLobbyMenu(this);
		clanBossLobbyMenu.setFillParent(true);
		clanBossLobbyMenu.setVisible(false);
		addToContainer(clanBossLobbyMenu);
		damageMenu = new DamageMenu(this);
		damageMenu.setFillParent(true);
		damageMenu.setVisible(false);
		addToContainer(damageMenu);
		clanTourRulesMenu = new RulesMenu(this);
		clanTourRulesMenu.setFillParent(true);
		clanTourRulesMenu.setVisible(false);
		addToContainer(clanTourRulesMenu);
		tournamentLobbyMenu = new TournamentLobbyMenu(this);
		tournamentLobbyMenu.setFillParent(true);
		tournamentLobbyMenu.setVisible(false);
		addToContainer(tournamentLobbyMenu);
		userTourCarSelectMenu = new UserTourCarSelectMenu(this);
		userTourCarSelectMenu.setFillParent(true);
		userTourCarSelectMenu.setVisible(false);
		addToContainer(userTourCarSelectMenu);
		mapMenu = new MapMenu(this);
		mapMenu.setFillParent(true);
		mapMenu.setVisible(false);
		addToContainer(mapMenu);
		clanMenu = new ClanMenu(this);
		clanMenu.setFillParent(true);
		clanMenu.setVisible(false);
		addToContainer(clanMenu);
		createClanMenu = new CreateClanMenu(this);
		createClanMenu.setFillParent(true);
		createClanMenu.setVisible(false);
		addToContainer(createClanMenu);
		clanBankMenu = new ClanBankMenu(this);
		clanBankMenu.setFillParent(true);
		clanBankMenu.setVisible(false);
		addToContainer(clanBankMenu);
		clanConfigMenu = new ClanConfigMenu(this);
		clanConfigMenu.setFillParent(true);
		clanConfigMenu.setVisible(false);
		addToContainer(clanConfigMenu);
		clanUpgradeMenu = new ClanUpgradeMenu(this);
		clanUpgradeMenu.setFillParent(true);
		clanUpgradeMenu.setVisible(false);
		addToContainer(clanUpgradeMenu);
		clanLogMenu = new ClanLogMenu(this);
		clanLogMenu.setFillParent(true);
		clanLogMenu.setVisible(false);
		addToContainer(clanLogMenu);
		// clanStreetMenu is the only menu constructed with the TimesOfDay value passed into this
		// stage.
		clanStreetMenu = new ClanStreetMenu(this, times);
		clanStreetMenu.setFillParent(true);
		clanStreetMenu.setVisible(false);
		addToContainer(clanStreetMenu);
		clanGarageMenu = new ClanGarageMenu(this);
		clanGarageMenu.setFillParent(true);
		clanGarageMenu.setVisible(false);
		addToContainer(clanGarageMenu);
		clanStatisticMenu = new ClanStatisticMenu(this);
		clanStatisticMenu.setFillParent(true);
		clanStatisticMenu.setVisible(false);
		addToContainer(clanStatisticMenu);
		clanTopMenu = new ClanTopMenu(this);
		clanTopMenu.setFillParent(true);
		clanTopMenu.setVisible(false);
		addToContainer(clanTopMenu);
		clanGarageGuestMenu = new ClanGarageGuestMenu(this);
		clanGarageGuestMenu.setFillParent(true);
		clanGarageGuestMenu.setVisible(false);
		addToContainer(clanGarageGuestMenu);
		rulesMenu = new ClanTopRulesMenu(this);
		rulesMenu.setFillParent(true);
		rulesMenu.setVisible(false);
		addToContainer(rulesMenu);
		createClanTournamentMenu = new CreateClanTournamentMenu(this);
		createClanTournamentMenu.setFillParent(true);
		createClanTournamentMenu.setVisible(false);
		addToContainer(createClanTournamentMenu);
		clanStatsMenu = new ClanStatsMenu(this);
		clanStatsMenu.setFillParent(true);
		clanStatsMenu.setVisible(false);
		addToContainer(clanStatsMenu);

		// addListeners calls setListener on every menu field, and several listeners refer to other
		// menus such as damageMenu and mapMenu. It therefore has to run after all assignments
		// above.
		addListeners();

		// With continuous rendering off, libGDX renders frames only in response to input events or
		// explicit render requests. World rendering is also set to 0 fps for this stage.
		Gdx.graphics.setContinuousRendering(false);
		WorldManager.getInstance().setRenderFps(0.0f);

		// The starting header shows only BACK and CLAN_BUTTON. Each menu's listener reshapes the
		// header again when that menu is about to show.
		setupHeaderButtons();
	}

	/**
	 * Clears the header, then shows only the back and clan buttons, giving a known state before
	 * any menu listener runs.
	 */
	private void setupHeaderButtons() {
		getHeader().hideAllButtons();
		getHeader().showButton(HeaderButtonType.BACK);
		getHeader().showButton(HeaderButtonType.CLAN_BUTTON);
	}

	/**
	 * Common listener pattern: backClicked returns to the previous menu on the stack, onPreShow
	 * resets the header for that menu, and onShow removes the blackness overlay where present. The
	 * exceptions are handled individually below.
	 */
	private void addListeners() {
		lootMenu.setListener(new LootMenu.LootMenuListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			// hideAllButtons runs before showButtons and showButton(BACK), so buttons left over
			// from the previous menu never remain visible.
			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}

			@Override
			public void onHide() {

			}
		});
		// Starting from the car select menu posts StartBossRaceEvent synchronously, and
		// onStartBossRace in this class turns it into a race.
		bossCarSelectMenu.setListener(new BossCarSelectMenu.BossCarSelectMenuListener() {
			@Override
			public void onStart(ClanBossRaidInstance bossInstance, long carID) {
				SRGame.getInstance().getGlobalBus()
						.post(new ClanMenuEvent.StartBossRaceEvent(bossInstance, carID))
						.now();
			}

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}

			@Override
			public void onHide() {

			}
		});
		clanBossLobbyMenu.setListener(new ClanBossLobbyMenu.ClanBossLobbyMenuListener() {
			@Override
			public void onStart(ClanBossRaidInstance bossInstance, long carID) {
				// A carID of -1 means no car has been picked yet. The event then goes to
				// onBossCarSelectEvent, which opens the car selection. Any other id starts the
				// boss race straight away with that car.
				if (carID == -1) {
					SRGame.getInstance().getGlobalBus()
							.post(new ClanMenuEvent.SelectBossCarEvent(bossInstance))
							.now();
				} else {
					SRGame.getInstance().getGlobalBus().post(
							new ClanMenuEvent.StartBossRaceEvent(bossInstance, carID))
							.now();
				}
			}

			@Override
			public void onDamage() {
				// The overlay stays up until the glory list for the lobby's tournament id arrives.
				// The bytes are parsed into a DamagerInfoList, and its damagers fill damageMenu
				// before that menu is shown.
				showLoading(null);
				SRGame.getInstance().getController().getBossRaidGloryList(
						clanBossLobbyMenu.getTournamentId(), new StageOkPackListener(stage) {
							@Override
							public void onOkPack(Pack pack) {
								DamagerInfoList list = DamagerInfoList.fromBytes(pack
										.readBytes());

								List<DamagerInfo> dmgList = list.getDamagers();
								damageMenu.setDamageList(dmgList);

								switchMenu(damageMenu);
								hideLoading();
							}
						});
			}

			@Override
			public void backClicked() {
				// If the map is in its city view, it is first flipped to the regions view, so
				// popping back from the lobby lands on the region map.
				if (!mapMenu.isShowRegions()) {
					mapMenu.switchRegions();
				}
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			// The boss lobby also shows the FUEL header button, in addition to BACK.
			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.FUEL);
			}

			@Override
			public void onHide() {

			}
		});
		damageMenu.setListener(new DamageMenu.DamageMenuListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}

			@Override
			public void onHide() {

			}
		});
		clanTourRulesMenu.setListener(new MenuBase.MenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}

			@Override
			public void onHide() {

			}
		});
		userTourCarSelectMenu.setListener(new UserTourCarSelectMenu.CarSelectMenuListener() {
			@Override
			public void onStart() {
				// The tournament start event is built with -1 and null and posted synchronously to
				// onStartUserTourEvent.
				ClanMenuEvent.StartUserTourEvent e =
						new ClanMenuEvent.StartUserTourEvent(-1, null);
				SRGame.getInstance().getGlobalBus().post(e).now();
			}

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}

			@Override
			public void onHide() {

			}
		});
		tournamentLobbyMenu.setListener(new TournamentLobbyMenu.TournamentLobbyMenuListener() {

			@Override
			public void backClicked() {
				// Same rule as the boss lobby: the map is put back into its regions view before
				// the stack pops.
				if (!mapMenu.isShowRegions()) {
					mapMenu.switchRegions();
				}
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				// FUEL is shown in the tournament lobby, as in the boss lobby.
				getHeader().showButton(HeaderButtonType.FUEL);
			}

			@Override
			public void onHide() {

			}
		});
		mapMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void onPreShow() {
				// super.onPreShow runs before the region setup, so the base behaviour is kept.
				super.onPreShow();

				// The cast requires the header's CURRENT_REGION button to be a
				// HeaderMapRegionButton. Both the button and the map selection are set to the
				// user's stored region id.
				HeaderMapRegionButton button = (HeaderMapRegionButton) getHeader()
						.getButtonByType(HeaderButtonType.CURRENT_REGION);
				int regionId = SRGame.getInstance().getUser().getRegionId();
				button.setRegion(regionId);
				mapMenu.selectRegion(regionId);

				// Without a clan the region select buttons are hidden. onSelectRegionEvent also
				// ignores requests when there is no clan.
				if (SRGame.getInstance().getClan() == null) {
					mapMenu.hideSelectButtons();
				}

			}

			@Override
			public void onShow() {
				getHeader().hideAllButtons();
				getHeader().showButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.CLAN_BUTTON);

				// updateHeaderRegionButton then adds the region, city and clan top buttons that
				// match the map's current view.
				updateHeaderRegionButton();
			}

			@Override
			public void backClicked() {
				// In the regions view, back only flips to the city view and refreshes the header.
				// In the city view the map hides itself, and the completion handler loads
				// GarageScreen once hiding finishes.
				if (mapMenu.isShowRegions()) {
					mapMenu.switchRegions();
					updateHeaderRegionButton();
				} else {
					mapMenu.hide(new CompleteHandler() {

						@Override
						public void onComplete() {
							SRGame.getInstance()
									.loadScreen(new GarageScreen(getGame()));
						}
					});
				}
			}

		});
		clanMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				getHeader().showButton(HeaderButtonType.CLAN_CONTEXT_MENU_BUTTON);
				getHeader().showButtons();
				// Lazy refresh: onClanUpdateEvent sets needUpdate while this menu is hidden, and
				// the stored clan is applied here just before it shows.
				if (clanMenu.isNeedUpdate()) {
					clanMenu.updateClan(SRGame.getInstance().getClan());
				}
			}
		});
		createClanMenu.setListener(new CreateClanMenu.CreateClanMenuListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				getHeader().showButton(HeaderButtonType.CURRENCY);
				getHeader().showButtons();
			}

			@Override
			public void onShow() {

			}

			@Override
			public void onHide() {

			}

			@Override
			public void onCreateClan(ClanInfo info) {
				// The overlay covers the request. handleCreateClan returns null when no clan
				// results, and then the user stays on the creation menu.
				showLoading(null);
				SRGame.getInstance().getController().createClan(info, new GdxPackListener() {

					@Override
					public void onReceive(Pack pack) {
						hideLoading();
						Clan clan = SRGame.getInstance().getController()
								.handleCreateClan(pack);
						// On success the new clan is loaded into clanMenu, and replaceMenu puts
						// clanMenu in place of the creation menu.
						if (clan != null) {
							clanMenu.updateClan(clan);
							replaceMenu(clanMenu);
						}
					}
				});
			}
		});
		clanBankMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				// The bank menu passes true as the second argument for CLAN_MONEY_BUTTON and
				// CURRENCY. The other clan menus pass false for CLAN_MONEY_BUTTON.
				getHeader().showButton(HeaderButtonType.CLAN_MONEY_BUTTON, true);

				// The penalty button appears only when a clan exists and reports a penalty. The
				// same check repeats in the config, upgrade, street and garage menus.
				if (SRGame.getInstance().getClan() != null
						&& SRGame.getInstance().getClan().hasPenalty()) {
					getHeader().showButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
				}

				getHeader().showButton(HeaderButtonType.CURRENCY, true);

				// Applies a clan update that arrived while the bank menu was hidden, as flagged by
				// onClanUpdateEvent.
				if (clanBankMenu.isNeedUpdate()) {
					clanBankMenu.updateClan(SRGame.getInstance().getClan());
				}

			}
		});
		clanConfigMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				getHeader().showButton(HeaderButtonType.CLAN_MONEY_BUTTON, false);
				if (SRGame.getInstance().getClan() != null
						&& SRGame.getInstance().getClan().hasPenalty()) {
					getHeader().showButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
				}

				if (clanConfigMenu.isNeedUpdate()) {
					clanConfigMenu.updateClan(SRGame.getInstance().getClan());
				}
			}
		});
		clanUpgradeMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				getHeader().showButton(HeaderButtonType.CLAN_MONEY_BUTTON, false);
				if (SRGame.getInstance().getClan() != null
						&& SRGame.getInstance().getClan().hasPenalty()) {
					getHeader().showButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
				}

				if (clanUpgradeMenu.isNeedUpdate()) {
					clanUpgradeMenu.updateClan(SRGame.getInstance().getClan());
				}
			}
		});
		// The log menu has no refresh of its own. onShowLogEvent fills it with a freshly loaded
		// log before switching to it.
		clanLogMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
			}
		});
		clanStreetMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				getHeader().showButton(HeaderButtonType.CLAN_MONEY_BUTTON, false);
				if (SRGame.getInstance().getClan() != null
						&& SRGame.getInstance().getClan().hasPenalty()) {
					getHeader().showButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
				}

				if (clanStreetMenu.isNeedUpdate()) {
					clanStreetMenu.updateClan(SRGame.getInstance().getClan());
				}
			}
		});
		clanGarageMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				getHeader().showButton(HeaderButtonType.GARAGE);
				getHeader().showButton(HeaderButtonType.CLAN_MONEY_BUTTON, false);
				if (SRGame.getInstance().getClan() != null
						&& SRGame.getInstance().getClan().hasPenalty()) {
					getHeader().showButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
				}
				if (clanGarageMenu.isNeedUpdate()) {
					clanGarageMenu.updateClan(SRGame.getInstance().getClan());
				}
			}
		});
		// The statistic list is filled by onShowStatisticEvent before this menu is switched to, so
		// onPreShow only sets the header.
		clanStatisticMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}
		});
		clanTopMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
				// TOP_CLANS_RULES raises ClanTopRulesEvent, and onClanTopRules answers it by
				// switching to rulesMenu.
				getHeader().showButton(HeaderButtonType.TOP_CLANS_RULES);
			}
		});
		clanGarageGuestMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}
		});
		rulesMenu.setListener(new MenuBase.MenuBaseListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			// Unlike most menus, the rules menu sets its header in onShow; its onPreShow is left
			// empty.
			@Override
			public void onShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);
			}

			@Override
			public void onHide() {

			}

			@Override
			public void onPreShow() {

			}
		});
		createClanTournamentMenu.setListener(new CreateClanTournamentMenu.ClanBossLobbyMenuListener() {
			@Override
			public void onStart() {
				// The tournament creation event carries the menu's current id and is dispatched
				// synchronously before the stack pops back.
				SRGame.getInstance().getGlobalBus()
						.post(new ClanMenuEvent.CreateTournamentEvent(
								createClanTournamentMenu.getId()))
						.now();
				switchLastMenu();
			}

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onHide() {

			}

			@Override
			public void onPreShow() {

			}
		});
		clanStatsMenu.setListener(new ClanStatsMenu.ClanStatsMenuListener() {

			@Override
			public void backClicked() {
				switchLastMenu();
			}

			@Override
			public void onShow() {
				hideBlackness();
			}

			@Override
			public void onPreShow() {
				getHeader().hideAllButtons();
				getHeader().showButton(HeaderButtonType.BACK);

				// Every show starts a fresh stats request behind the overlay. onShowClanStatsEvent
				// only switches here when a clan exists.
				showLoading(null);
				SRGame.getInstance().getController()
						.getClanStatsData(new StageOkPackListener(stage) {

							@Override
							public void onOkPack(Pack pack) {
								// The parent onOkPack runs first. The current clan's id then seeds
								// a ClanStatsData, whose getInstance parses the reply bytes; the
								// result is cast back to ClanStatsData before it is handed to the
								// menu.
								super.onOkPack(pack);
								long cid = SRGame.getInstance().getClan().getId();
								ClanStatsData data = (ClanStatsData) new ClanStatsData(cid)
										.getInstance(pack.readBytes());
								clanStatsMenu.setData(data);
								hideLoading();
							}
						});
			}

			@Override
			public void onHide() {

			}
		});
	}

	/**
	 * Builds the initial menu stack. Pushed menus sit beneath the shown one, so back walks garage
	 * to street to map in the clan garage case, and lobby to map in the lobby cases.
	 */
	@Override
	public void onShow() {
		super.onShow();

		// Asks MailManager for a pending damager list, or null if there is none. The boss lobby
		// branch and the default branch both use it.
		DamagerInfoList list = MailManager.getInstance().checkDamagerInfoList();

		// The clan garage start is used only when a clan exists. Without a clan the same startMenu
		// falls through to the later branches, and then to the default map.
		if (SRGame.getInstance().getClan() != null
				&& startMenu == clanGarageMenu.getClass()) {
			pushMenu(mapMenu);
			pushMenu(clanStreetMenu);
			switchMenu(clanGarageMenu);
		} else if (startMenu == tournamentLobbyMenu.getClass()) {
			pushMenu(mapMenu);
			// loadingClanUserTournament supplies both arguments here: its tournament and the user
			// tournament object itself.
			tournamentLobbyMenu.update(loadingClanUserTournament.getTournament(),
					loadingClanUserTournament);
			switchMenu(tournamentLobbyMenu);
			loadingClanUserTournament = null;
		} else if (startMenu == clanBossLobbyMenu.getClass()) {
			pushMenu(mapMenu);
			clanBossLobbyMenu.setBossInfo(loadingClanBossRaidInstance, false);
			// With pending loot, the lobby is pushed under the loot menu, so back from loot lands
			// on the lobby. If the list has no damagers, showLootListMenu switches nothing and
			// only the pushes happen.
			if (list != null) {
				pushMenu(clanBossLobbyMenu);
				showLootListMenu(list);
			} else {
				switchMenu(clanBossLobbyMenu);
			}
			loadingClanBossRaidInstance = null;
		} else {
			// Default start: map alone, or map with the loot menu on top when a damager list is
			// pending.
			if (list != null) {
				pushMenu(mapMenu);
				showLootListMenu(list);
			} else {
				switchMenu(mapMenu);
			}
		}
	}

	/**
	 * Если показываются регионы,то кнока выбора города не должна быть видна.
	 * 
	 */
	private void updateHeaderRegionButton() {

		// Does nothing unless the map is the shown menu, so handlers that call this while another
		// menu is on top leave the header alone.
		if (!mapMenu.isShown()) {
			return;
		}

		// Resets the three region-related buttons to hidden and shows clan top, then adjusts the
		// result for the map's current view.
		getHeader().hideButton(HeaderButtonType.MAP_REGIONS);
		getHeader().hideButton(HeaderButtonType.CURRENT_REGION);
		getHeader().hideButton(HeaderButtonType.MAP_CITY);
		getHeader().showButton(HeaderButtonType.CLAN_TOP_MENU_BUTTON);

		// In the regions view the clan top button is taken away again, which leaves none of the
		// region buttons visible.
		if (mapMenu.isShowRegions()) {
			getHeader().hideButton(HeaderButtonType.MAP_CITY);
			getHeader().hideButton(HeaderButtonType.CLAN_TOP_MENU_BUTTON);
		} else {
			// In the city view the region button shows the user's stored region. Users whose info
			// reports isSingle get MAP_REGIONS; all others get CURRENT_REGION.
			HeaderMapRegionButton button = (HeaderMapRegionButton) getHeader()
					.getButtonByType(HeaderButtonType.CURRENT_REGION);
			button.setRegion(SRGame.getInstance().getUser().getRegionId());

			if (SRGame.getInstance().getUser().getInfo().isSingle()) {
				getHeader().showButton(HeaderButtonType.MAP_REGIONS);
			} else {
				getHeader().showButton(HeaderButtonType.CURRENT_REGION);
			}
		}
	}

	/**
	 * Each map button handler leaves this stage by loading another screen. ShopScreen is built
	 * with 1 here and with 2 in onTournamentClicked.
	 */
	@Handler
	public void onShopClicked(MapButtonEvent.ShopEvent e) {
		SRGame.getInstance().loadScreen(new ShopScreen(getGame(), 1));
	}

	@Handler
	public void onGAIClicked(MapButtonEvent.GAIEvent e) {
		// The traffic police screen is always opened with Police.Countries.RU.
		SRGame.getInstance()
				.loadScreen(new GaiScreen(getGame(), Police.Countries.RU));
	}

	@Handler
	public void onCarWashClicked(MapButtonEvent.CarWashEvent e) {
		SRGame.getInstance().loadScreen(new CarwashScreen(getGame()));
	}

	@Handler
	public void onSaleClicked(MapButtonEvent.SaleEvent e) {
		SRGame.getInstance().loadScreen(new SaleScreen(getGame()));
	}

	@Handler
	public void onSwapClicked(MapButtonEvent.SwapEvent e) {
		SRGame.getInstance().loadScreen(new SwapScreen(getGame()));
	}

	@Handler
	public void onSwapTradeClicked(MapButtonEvent.SwapTradeEvent e) {
		SRGame.getInstance().loadScreen(new SwapTradeScreen(getGame()));
	}

	@Handler
	public void onPaintClicked(MapButtonEvent.PaintEvent e) {
		SRGame.getInstance()
				.loadScreen(new PaintScreen(getGame(), 1, 2, 3, 1, 4));
	}

	@Handler
	public void onTournamentClicked(MapButtonEvent.TournamentEvent e) {
		SRGame.getInstance().loadScreen(new ShopScreen(getGame(), 2));
	}

	/**
	 * Ignored unless the map is shown. It flips the map view, and on entering the regions view it
	 * clears the user's new clan tournament flag, refreshes the header and scrolls to a region
	 * chosen by getRandomRegion.
	 */
	@Handler
	public void onSwitchRegionClicked(HeaderEvents.MapRegionsEvent e) {

		if (!mapMenu.isShown()) {
			return;
		}

		mapMenu.switchRegions();

		if (mapMenu.isShowRegions()) {
			SRGame.getInstance().getUser().setHasNewClanTournament(false);
			getHeader().updateHeader();
			mapMenu.scrollToRegion(mapMenu.getRandomRegion());
		}

		updateHeaderRegionButton();
	}

	/**
	 * Ignored unless the map is shown. The map view is flipped and the boolean result of
	 * switchRegions selects the branch: false only refreshes the header, while true requests and
	 * shows the user's region.
	 */
	@Handler
	public void onCurrentRegionClicked(HeaderEvents.CurrentRegionEvent e) {

		if (!mapMenu.isShown()) {
			return;
		}

		if (!mapMenu.switchRegions()) {
			updateHeaderRegionButton();
		} else {
			// A region id above 0 requests that region's top through GetRegionTopEvent and scrolls
			// the map to it. An id of 0 or below instead opens an info window whose OK scrolls to
			// a region chosen by getRandomRegion.
			if (SRGame.getInstance().getUser().getRegionId() > 0) {
				SRGame.getInstance().getGlobalBus()
						.publish(new ClanMenuEvent.GetRegionTopEvent(
								SRGame.getInstance().getUser().getRegionId()));
				mapMenu.scrollToRegion(SRGame.getInstance().getUser().getRegionId());
				updateHeaderRegionButton();
			} else {
				final OkWindow w = new OkWindow(
						SRGame.getInstance().getString("L_CURRENT_REGION_WINDOW_TITLE"),
						SRGame.getInstance()
								.getString("L_CURRENT_REGION_WINDOW_MESSAGE"));
				// setAutoRemove(true) is applied before showInStage here and in the other windows.
				// The listener is attached right after showing.
				w.setAutoRemove(true);
				w.showInStage(this);
				w.setListener(new OkWindowBase.OkWindowListener() {

					@Override
					public void okClicked() {
						w.hide();
						mapMenu.scrollToRegion(mapMenu.getRandomRegion());
						updateHeaderRegionButton();
					}

					@Override
					public void closeClicked() {
						w.hide();
						updateHeaderRegionButton();
					}
				});
			}
		}

	}

	/**
	 * Ignored while the create-clan or clan menu is already shown. A user without a clan gets the
	 * creation menu. A user with a clan gets clanMenu refreshed and the street menu opened, plus a
	 * penalty popup that respects the five-minute timer.
	 */
	@Handler
	public void onClanClicked(HeaderEvents.ClanMenuEvent e) {

		if (createClanMenu.isShown() || clanMenu.isShown()) {
			return;
		}

		if (SRGame.getInstance().getClan() == null) {
			switchMenu(createClanMenu);
		} else {
			if (SRGame.getInstance().getClan() != null) {
				clanMenu.updateClan(SRGame.getInstance().getClan());
				switchMenu(clanStreetMenu);
				showPenaltyWindow(false);
			} else {
				showLoading(null);
				SRGame.getInstance().getController().getClan(
						SRGame.getInstance().getUser().getInfo().getClanId(),
						new GdxPackListener() {

							@Override
							public void onReceive(Pack pack) {
								hideLoading();
								Clan clan = SRGame.getInstance().getController().handleGetClan(pack);
								if (clan == null) {
									switchMenu(createClanMenu);
								} else {
									switchMenu(clanStreetMenu);
									showPenaltyWindow(false);
								}
							}

						});
			}
		}
	}

	/**
	 * Menus currently shown get the event's clan at once. Hidden ones are flagged needUpdate and
	 * apply SRGame's current clan in their onPreShow. Six clan menus are covered here.
	 */
	@Handler
	public void onClanUpdateEvent(UpdateClanEvent e) {
		if (clanMenu.isShown()) {
			clanMenu.updateClan(e.getClan());
		} else {
			clanMenu.setNeedUpdate(true);
		}
		if (clanConfigMenu.isShown()) {
			clanConfigMenu.updateClan(e.getClan());
		} else {
			clanConfigMenu.setNeedUpdate(true);
		}
		if (clanUpgradeMenu.isShown()) {
			clanUpgradeMenu.updateClan(e.getClan());
		} else {
			clanUpgradeMenu.setNeedUpdate(true);
		}
		if (clanBankMenu.isShown()) {
			clanBankMenu.updateClan(e.getClan());
		} else {
			clanBankMenu.setNeedUpdate(true);
		}
		if (clanStreetMenu.isShown()) {
			clanStreetMenu.updateClan(e.getClan());
		} else {
			clanStreetMenu.setNeedUpdate(true);
		}
		if (clanGarageMenu.isShown()) {
			clanGarageMenu.updateClan(e.getClan());
		} else {
			clanGarageMenu.setNeedUpdate(true);
		}

		updateHeaderRegionButton();

		// Penalty button visibility follows SRGame's current clan, not the clan carried by the
		// event.
		if (SRGame.getInstance().getClan() != null
				&& SRGame.getInstance().getClan().hasPenalty()) {
			getHeader().showButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
		} else {
			getHeader().hideButton(HeaderButtonType.CLAN_PENALTY_BUTTON);
		}
	}

	/**
	 * Asks for confirmation before deleting the clan. Close and No only hide the window. After a
	 * successful delete the stack is cleared back to the map and the header region buttons are
	 * refreshed.
	 */
	@Handler
	public void onDeleteClanEvent(ClanMenuEvent.DeleteClanEvent e) {
		final YesNoWindow w = new YesNoWindow(
				SRGame.getInstance().getString("L_CONFIRM_DELETE_CLAN_TITLE"),
				SRGame.getInstance().getString("L_CONFIRM_DELETE_CLAN_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);
				SRGame.getInstance().getController().deleteClan(e.getClanId(),
						new GdxPackListener() {

							@Override
							public void onReceive(Pack pack) {

								hideLoading();
								// handleDeleteClan reports success as a boolean. On false the
								// menus stay where they are and only the overlay is removed.
								if (SRGame.getInstance().getController()
										.handleDeleteClan(pack)) {
									clearStackMenu(mapMenu);
									updateHeaderRegionButton();
								}
							}
						});

			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});
	}

	/**
	 * Same confirm, request and reset flow as clan deletion, but leaveClan takes no id and
	 * handleLeaveClan decides success.
	 */
	@Handler
	public void onLeaveClanEvent(ClanMenuEvent.LeaveClanEvent e) {
		final YesNoWindow w = new YesNoWindow(
				SRGame.getInstance().getString("L_CONFIRM_LEAVE_CLAN_TITLE"),
				SRGame.getInstance().getString("L_CONFIRM_LEAVE_CLAN_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);
				SRGame.getInstance().getController().leaveClan(new GdxPackListener() {

					@Override
					public void onReceive(Pack pack) {
						hideLoading();
						if (SRGame.getInstance().getController()
								.handleLeaveClan(pack)) {
							clearStackMenu(mapMenu);
							updateHeaderRegionButton();
						}
					}
				});

			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});
	}

	/**
	 * Confirms removing the member whose id the event carries. The reply only removes the overlay;
	 * this handler changes no menu state itself.
	 */
	@Handler
	public void onDeleteClanMemberEvent(ClanMenuEvent.DeleteClanMemberEvent e) {
		final YesNoWindow w = new YesNoWindow(
				SRGame.getInstance().getString("L_CONFIRM_KIK_MEMBER_TITLE"),
				SRGame.getInstance().getString("L_CONFIRM_KIK_MEMBER_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);
				SRGame.getInstance().getController().deleteClanMember(e.getId(),
						new GdxPackListener() {

							@Override
							public void onReceive(Pack pack) {
								hideLoading();
							}

						});

			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});

	}

	@Handler
	public void onUpdateClanMemberType(ClanMenuEvent.UpdateClanMemberEvent e) {
		showLoading(null);
		// A null member type sends nothing. The overlay is shown and removed at once. Otherwise
		// the type's code is sent for the member id.
		if (e.getType() == null) {
			hideLoading();
			return;
		}
		SRGame.getInstance().getController().updateClanMemberType(e.getId(),
				e.getType().code, new GdxPackListener() {

					@Override
					public void onReceive(Pack pack) {
						hideLoading();
					}

				});
	}

	/**
	 * Runs when the user has been removed from a clan. Off the map, the stack is cleared back to
	 * the map and its header refreshed. On the map, only the region select buttons are hidden,
	 * since they need a clan.
	 */
	@Handler
	public void handleDeleteFromClanEvent(DeleteFromClanEvent e) {

		showLoading(null);

		if (!mapMenu.isShown()) {
			clearStackMenu(mapMenu);
			updateHeaderRegionButton();
		} else {
			mapMenu.hideSelectButtons();
		}

		// The loading overlay shown above stays until this window is dismissed by either OK or
		// close.
		final OkWindow w = new OkWindow(
				SRGame.getInstance().getString("L_KIKED_FROM_CLAN_TITLE"),
				SRGame.getInstance().getString("L_KIKED_FROM_CLAN_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new OkWindowBase.OkWindowListener() {

			@Override
			public void okClicked() {
				w.hide();
				hideLoading();
			}

			@Override
			public void closeClicked() {
				w.hide();
				hideLoading();
			}
		});
	}

	/**
	 * Opens the bank only when a clan exists, the bank is not already shown, and the current user
	 * is found among the clan's members.
	 */
	@Handler
	public void onClanBankEvent(HeaderEvents.ClanMoneyEvent event) {
		if (SRGame.getInstance().getClan() == null || clanBankMenu.isShown()) {
			return;
		}

		if (SRGame.getInstance().getClan()
				.getMember(SRGame.getInstance().getUser().getId()) == null) {
			return;
		}

		switchMenu(clanBankMenu);
	}

	/**
	 * Показывает окно с информационным сообщением.
	 * 
	 */

	private void showPenaltyWindow(boolean force) {
		// Does nothing without a clan or without a penalty.
		final Clan clan = SRGame.getInstance().getClan();

		if (clan == null || !clan.hasPenalty()) {
			return;
		}

		// Rate limit. A forced call always passes, and a non-forced call passes only once the
		// timer has expired; passing also saves a new time. For example, a non-forced call two
		// minutes after the last popup returns here, while a forced one shows and restarts the
		// five-minute window.
		if (force || TimeUtils.isExpired(PENALTY_TIMER_NAME, PENALTY_REQUEST_TTL)) {
			TimeUtils.saveTime(PENALTY_TIMER_NAME);
		} else {
			return;
		}

		// Collects the names of the members with a deposit, then checks the leader separately and
		// adds the leader's name too. For two such members the list joins as "A, B" with a count
		// of 2.
		List<String> usersWithPenalty = new ArrayList<String>();
		for (ClanMember member : clan.getMemberList()) {
			if (member.hasDeposit()) {
				usersWithPenalty.add(member.getUser().getName());
			}
		}

		if (clan.getLeader().hasDeposit()) {
			usersWithPenalty.add(clan.getLeader().getUser().getName());
		}

		String users = StringUtils.compileStringList(", ", usersWithPenalty);
		String title = SRGame.getInstance().getString("L_CLAN_PENALTY_INFO_TITLE");
		// The localized message receives two arguments: the number of names and the joined name
		// string.
		String messageText = SRGame.getInstance().getString("L_CLAN_PENALTY_INFO_MESSAGE",
				usersWithPenalty.size(), users);

		ClanPenaltyWindow window = new ClanPenaltyWindow(title, messageText);
		// checkMoney must run before showing, so the Yes button already matches what the bank can
		// pay.
		window.checkMoney();
		window.showInStage(this);
	}

	@Handler
	public void onClanPenaltyEvent(HeaderEvents.ClanPenaltyEvent event) {
		// Same guards as the bank button: a clan, the bank menu not shown, and the user found
		// among members.
		if (SRGame.getInstance().getClan() == null || clanBankMenu.isShown()) {
			return;
		}

		if (SRGame.getInstance().getClan()
				.getMember(SRGame.getInstance().getUser().getId()) == null) {
			return;
		}

		// игрок нажал руками, покажем информационное сообщение в любом случае
		showPenaltyWindow(true);
	}

	@Handler
	public void onClanContextHeaderEvent(HeaderEvents.ClanContextMenuEvent event) {

		// The context menu toggle goes to clanMenu only when a clan exists.
		if (SRGame.getInstance().getClan() == null) {
			return;
		}

		clanMenu.switchContextMenu();
	}

	@Handler
	public void onClanConfigEvent(ClanMenuEvent.ShowClanConfigEvent event) {
		if (SRGame.getInstance().getClan() == null || clanConfigMenu.isShown()) {
			return;
		}
		ClanMember member = SRGame.getInstance().getClan()
				.getMember(SRGame.getInstance().getUser().getId());
		// The config menu opens only for members whose type has canKick. Anyone else gets no
		// response.
		if (member != null && member.getType().canKick) {
			switchMenu(clanConfigMenu);
		}
	}

	@Handler
	public void onClanUpgradeEvent(ClanMenuEvent.ShowClanUpgradeEvent event) {
		// The upgrade menu has no rank check here, only the clan and already-shown checks.
		if (SRGame.getInstance().getClan() == null || clanUpgradeMenu.isShown()) {
			return;
		}
		switchMenu(clanUpgradeMenu);
	}

	@Handler
	public void onShowClanStatsEvent(ClanMenuEvent.ShowClanStatsEvent event) {
		if (SRGame.getInstance().getClan() == null || clanStatsMenu.isShown()) {
			return;
		}
		switchMenu(clanStatsMenu);
	}

	@Handler
	public void onDonateToClanEvent(ClanMenuEvent.DonateToClanEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		// Returns when neither amount is positive. For example, money 0 with gold 5 proceeds,
		// while money -1 with gold 0 is ignored.
		if (e.getMoney() <= 0 && e.getGold() <= 0) {
			return;
		}
		final YesNoWindow w = new YesNoWindow(
				SRGame.getInstance().getString("L_CONFIRM_DONATE_TO_CLAN_TITLE"),
				SRGame.getInstance().getString("L_CONFIRM_DONATE_TO_CLAN_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);
				SRGame.getInstance().getController().donateToClan(e.getMoney(), e.getGold(),
						new GdxPackListener() {

							@Override
							public void onReceive(Pack pack) {
								hideLoading();
								// The overlay is removed first, then handleDonateToClan processes
								// the reply whatever its status.
								SRGame.getInstance().getController().handleDonateToClan(pack);
							}
						});
			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});
	}

	@Handler
	public void onUpdateClanInfoEvent(ClanMenuEvent.UpdateClanInfoEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		final YesNoWindow w = new YesNoWindow(
				SRGame.getInstance().getString("L_UPDATE_CLAN_INFO_TITLE"),
				SRGame.getInstance().getString("L_UPDATE_CLAN_INFO_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);
				// Sends the new name and label from the event once the user confirms.
				SRGame.getInstance().getController().updateClanInfo(e.getName(),
						e.getLabel(), new GdxPackListener() {

							@Override
							public void onReceive(Pack pack) {
								hideLoading();
							}

						});

			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});
	}

	@Handler
	public void onBuyClanUpgradeEvent(ClanMenuEvent.BuyClanUpgradeEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		String title;
		String messageText;
		// MAX_MEMBERS upgrades use their own title and message keys. Every other upgrade type
		// shares the generic ones.
		if (e.getType() == ClanUpgradeType.MAX_MEMBERS) {
			title = SRGame.getInstance().getString("L_BUY_NEW_MEMBER_TITLE");
			messageText = SRGame.getInstance().getString("L_BUY_NEW_MEMBER_MESSAGE");
		} else {
			title = SRGame.getInstance().getString("L_BUY_CLAN_UPGRADE_TITLE");
			messageText = SRGame.getInstance().getString("L_BUY_CLAN_UPGRADE_MESSAGE");
		}
		final YesNoWindow w = new YesNoWindow(title, messageText);
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);
				SRGame.getInstance().getController().buyClanUpgrade(e.getType(),
						new GdxPackListener() {

							@Override
							public void onReceive(Pack pack) {
								hideLoading();
							}

						});

			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});
	}

	/**
	 * Opens the settings panel inside clanMenu for the member id in the event.
	 */
	@Handler
	public void onShowMemberConfigEvent(ClanMenuEvent.ShowSettingsEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		clanMenu.showMemberConfig(e.getId());
	}

	@Handler
	public void onHideMemberConfigEvent(ClanMenuEvent.HideSettingsEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		clanMenu.hideMemberConfig(e.getId());
	}

	@Handler
	public void onShowLogEvent(ClanMenuEvent.ShowLogEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		ClanMember member = SRGame.getInstance().getClan()
				.getMember(SRGame.getInstance().getUser().getId());

		// The log is available only to members whose type has canInvite. Others are ignored before
		// any request is made.
		if (member == null || !member.getType().canInvite) {
			return;
		}
		showLoading(null);
		SRGame.getInstance().getController().getClanLog(new GdxPackListener() {

			@Override
			public void onReceive(Pack pack) {
				// handleGetClanLog parses the reply, the menu is filled and shown, and only then
				// is the overlay removed.
				List<ClanLogItem> list = SRGame.getInstance().getController()
						.handleGetClanLog(pack);
				clanLogMenu.updateLog(list);
				switchMenu(clanLogMenu);
				hideLoading();
			}

		});
	}

	@Handler
	public void onShowStatisticEvent(ClanMenuEvent.ShowStatisticEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		ClanMember member = SRGame.getInstance().getClan()
				.getMember(SRGame.getInstance().getUser().getId());

		// Statistics need the same canInvite rank as the log. They are loaded for the current
		// clan's id.
		if (member == null || !member.getType().canInvite) {
			return;
		}
		showLoading(null);
		SRGame.getInstance().getController().loadClanStatistic(
				SRGame.getInstance().getClan().getId(), new GdxPackListener() {

					@Override
					public void onReceive(Pack pack) {
						List<ClanUserStatisticsItem> list = SRGame.getInstance()
								.getController().handleLoadClanStatistic(pack);
						clanStatisticMenu.updateList(list);
						switchMenu(clanStatisticMenu);
						hideLoading();
					}

				});

	}

	/**
	 * The parking event opens the clan garage, provided the user has a clan.
	 */
	@Handler
	public void onShowParkingMenuEvent(ClanMenuEvent.ShowParkingMenuEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		switchMenu(clanGarageMenu);
	}

	@Handler
	public void onShowPaintMenuEvent(ClanMenuEvent.ShowPaintMenuEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
	}

	/**
	 * The admin event opens the main clanMenu, provided the user has a clan.
	 */
	@Handler
	public void onShowAdminMenuEvent(ClanMenuEvent.ShowAdminMenuEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		switchMenu(clanMenu);
	}

	@Handler
	public void onShowMechanicMenuEvent(ClanMenuEvent.ShowMechanicMenuEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}

	}

	@Handler
	public void onSetupCarToGarageEvent(ClanMenuEvent.SetupCarToGarageEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		// The reply only removes the overlay. This handler does not change any menu.
		showLoading(null);
		SRGame.getInstance().getController().setupCarToClanGarage(new GdxPackListener() {

			@Override
			public void onReceive(Pack pack) {
				hideLoading();
			}

		});
	}

	/**
	 * After confirmation it prepares a clan test drive race. The tuning comes from the user's
	 * current car config bytes, and the enemy id is the user id in the event.
	 */
	@Handler
	public void onTestDriveEvent(ClanMenuEvent.TestDriveEvent e) {
		if (SRGame.getInstance().getClan() == null) {
			return;
		}

		final YesNoWindow w = new YesNoWindow(
				SRGame.getInstance().getString("L_TEST_DRIVE_TITLE"),
				SRGame.getInstance().getString("L_TEST_DRIVE_MESSAGE"));
		w.setAutoRemove(true);
		w.showInStage(this);
		w.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				w.hide();
				showLoading(null);

				final StartParams params = new StartParams();
				params.setType(RaceType.CLAN_TESTDRIVE);
				params.setTuning(
						SRGame.getInstance().getUser().getGarage().getCurrentCar().getConfigBytes());
				params.setEnemyId(e.getUserId());
				// createRace can throw before any reply; that path and a non-OK reply remove the
				// loading overlay here. On success the overlay stays until the race screen loads.
				try {
					SRGame.getInstance().getController().createRace(params,
							new GdxPackListener() {

								@Override
								public void onReceive(Pack pack) {
									// On OK the reply becomes a CreateRaceResult, and RaceScreen
									// gets the enemy's car and signature. A
									// LoadClanGarageScreenCommand built from getGame() is passed
									// as its final argument.
									if (pack.isOk()) {
										try {
											CreateRaceResult result = SRGame.getInstance()
													.getController().handleCreateRace(params,
															pack);
											RaceScreen screen = new RaceScreen(getGame(),
													RaceType.CLAN_TESTDRIVE, result,
													result.getEnemy().getUserCar(),
													result.getEnemySig(), null, null,
													new MapScreen.LoadClanGarageScreenCommand(
															getGame()));

											// setNeedToWrite(false) is applied before loadScreen,
											// as in the tournament and boss race starts.
											screen.setNeedToWrite(false);
											SRGame.getInstance().loadScreen(screen);
										} catch (GameException e) {
											handleGameException(e);
										}
									} else {
										hideLoading();
									}
								}

							});
				} catch (GameException e1) {
					handleGameException(e1);
					hideLoading();
				}
			}

			@Override
			public void closeClicked() {
				w.hide();
			}

			@Override
			public void noClicked() {
				w.hide();

			}
		});
	}

	/**
	 * selectRegion runs synchronously and may throw GameException. The map then marks the chosen
	 * region. OK in the confirmation window requests that region's top; close only hides the
	 * window.
	 */
	@Handler
	public void onSelectRegionEvent(ClanMenuEvent.SelectRegionEvent event) {

		if (SRGame.getInstance().getClan() == null) {
			return;
		}
		try {
			SRGame.getInstance().getController().selectRegion(event.getRegionId());
			mapMenu.selectRegion(event.getRegionId());

			final OkWindow w = new OkWindow(
					SRGame.getInstance().getString("L_REGION_SELECTED_TITLE"),
					SRGame.getInstance().getString("L_REGION_SELECTED_MESSAGE"));
			w.setAutoRemove(true);
			w.showInStage(this);
			w.setListener(new OkWindowBase.OkWindowListener() {

				@Override
				public void okClicked() {
					w.hide();
					SRGame.getInstance().getGlobalBus()
							.publish(new ClanMenuEvent.GetRegionTopEvent(
									event.getRegionId()));
				}

				@Override
				public void closeClicked() {
					w.hide();
				}
			});
		} catch (GameException e) {
			handleGameException(e);
		}
	}

	@Handler
	public void onJoinPublicRaidBattleEvent(
			ClanMenuEvent.JoinPublicRaidBattleEvent event) {
		// Proceeds only for users without a clan. Any user with a clan is ignored.
		if (SRGame.getInstance().getClan() != null) {
			return;
		}

		System.out
				.println("(MapStage) onJoinPublicRaidBattleEvent, id=" + event.getAreaID());

		SRGame.getInstance()
				.loadScreen(new PublicRaidScreen(SRGame.getInstance(),
						event.getAreaID()));
	}

	@Handler
	public void onJoinClanUserTournamentEvent(
			ClanMenuEvent.JoinClanUserTournamentEvent event) {
		// The lobby receives the tournament and the user's tournament entry from the event before
		// it is shown.
		tournamentLobbyMenu.update(event.getTournament(),
				event.getClanUserTournament());
		switchMenu(tournamentLobbyMenu);
	}

	@Handler
	public void onSelectCarEvent(ClanMenuEvent.SelectCarEvent event) {
		userTourCarSelectMenu.setClanTournament(event.getClanTournament(),
				event.getClanUserTournament());
		// lastPlayTime is passed to selectedCar only when the user tournament exists and its value
		// is not -1. Otherwise the menu keeps its own selection.
		if (event.getClanUserTournament() != null) {
			if (event.getClanUserTournament().getLastPlayTime() != -1) {
				userTourCarSelectMenu
						.selectedCar(event.getClanUserTournament().getLastPlayTime());
			}
		}
		switchMenu(userTourCarSelectMenu);
	}

	/**
	 * Shows the loot menu only when the list holds at least one damager. An empty list leaves the
	 * current menu in place.
	 */
	public void onGloryList(ShowDamagerInfoListEvent event) {
		if (event.getDamagerInfoList().getDamagers().size() > 0) {
			lootMenu.setDamagerInfoList(event.getDamagerInfoList());
			switchMenu(lootMenu);
		}
	}

	/**
	 * Same non-empty rule as onGloryList, used by onShow for a damager list that MailManager holds
	 * pending.
	 */
	private void showLootListMenu(final DamagerInfoList list) {

		if (list.getDamagers().size() > 0) {
			lootMenu.setDamagerInfoList(list);
			switchMenu(lootMenu);
		}
	}

	@Handler
	public void onStartUserTourEvent(ClanMenuEvent.StartUserTourEvent event) {
		try {
			// Two requests run in sequence behind one overlay. createRace is sent only after
			// takePartClanTournament replies OK.
			showLoading(null);
			/*
			 * Сначала попытаемся вступить в турнир, и только потом начать гонку.
			 */
			final long carId = event.getCarId();
			SRGame.getInstance().getController().takePartClanTournament(
					event.getClanTournament(), carId, new StageOkPackListener(stage) {

						@Override
						public void onOkPack(Pack pack) {

							// удалось начать турнир
							final UserCar car = SRGame.getInstance().getUser().getGarage()
									.getCar(carId);
							// StartParams for the tournament race: the enemy id is set to the
							// chosen car id, the timestamp to the tournament id, and the tuning to
							// that car's config bytes. The garage lookup must find the car,
							// because its bytes are read directly.
							final StartParams startParams = new StartParams();
							startParams.setEnemyId(carId);
							startParams.setTimestamp(event.getClanTournament().getId());
							startParams.setType(RaceType.CLAN_TOURNAMENT);
							startParams.setTuning(car.getConfigBytes());

							try {
								SRGame.getInstance().getController().createRace(startParams,
										new StageOkPackListener(stage) {

											@Override
											public void onOkPack(Pack pack) {
												// The overlay is removed as soon as the race reply
												// is OK, before handleCreateRace parses it.
												hideLoading();
												try {
													CreateRaceResult result = SRGame.getInstance()
															.getController()
															.handleCreateRace(startParams, pack);

													// Takes the first of the user's clan tournaments
													// whose tournament id matches the event's. It stays
													// null when none matches, and that null is passed on
													// to both the command and the screen.
													ClanUserTournament userTournament = null;
													for (ClanUserTournament t : SRGame
															.getInstance().getUser()
															.getClanTournaments()) {
														if (t.getTournament()
																.getId() == event
																		.getClanTournament()
																		.getId()) {
															userTournament = t;
															break;
														}
													}

													// The command records the map's scroll position at
													// this moment, together with the user tournament,
													// and is handed to the race screen.
													MapScreen.LobbyTournamentCommand command = new MapScreen.LobbyTournamentCommand(
															SRGame.getInstance(), userTournament,
															mapMenu.getScrollPosition());

													ClanUserTournamentRaceScreen screen = new ClanUserTournamentRaceScreen(
															getGame(), result, command,
															userTournament);

													screen.setNeedToWrite(false);
													SRGame.getInstance().loadScreen(screen);
												} catch (GameException e2) {
													handleGameException(e2);
												}
											}
										});
							} catch (GameException e1) {
								hideLoading();
								handleGameException(e1);
							}

						}
					});
		} catch (GameException e) {
			hideLoading();
			handleGameException(e);
		}
	}

	@Handler
	public void onStartBossRace(ClanMenuEvent.StartBossRaceEvent event) {
		// The boss's enemy and its car config bytes are read before any request. The same byte
		// array is later sent as car data and given to BossRaceScreen.
		final ClanBossRaidInstance clanBossRaidInstance = event.getBossInstance();
		final Enemy enemy = clanBossRaidInstance.getBossInfo().getEnemy();
		final byte[] enemySig = enemy.getUserCar().getConfigBytes();
		final long carID = event.getCarID();

		try {
			showLoading(null);
			// Mirrors the tournament start: takePartBossRaid comes first, and createRace of type
			// BOSS follows only on an OK reply, with the timestamp set to the boss info tid.
			SRGame.getInstance().getController().takePartBossRaid(
					clanBossRaidInstance,
					carID, new StageOkPackListener(stage) {

						@Override
						public void onOkPack(Pack pack) {

							final UserCar car = SRGame.getInstance().getUser().getGarage()
									.getCar(carID);
							final StartParams startParams = new StartParams();
							startParams.setEnemyId(carID);
							startParams.setTimestamp(
									clanBossRaidInstance.getBossInfo().getTid());
							startParams.setType(RaceType.BOSS);
							startParams.setTuning(car.getConfigBytes());
							startParams.setCarData(enemySig);

							try {
								SRGame.getInstance().getController().createRace(startParams,
										new StageOkPackListener(stage) {

											@Override
											public void onOkPack(Pack pack) {
												hideLoading();
												try {
													CreateRaceResult result = SRGame.getInstance()
															.getController()
															.handleCreateRace(startParams, pack);

													// LobbyBossRaceCommand captures the boss instance
													// and the map scroll position for the race screen.
													MapScreen.LobbyBossRaceCommand command = new MapScreen.LobbyBossRaceCommand(
															SRGame.getInstance(),
															clanBossRaidInstance,
															mapMenu.getScrollPosition());
													BossRaceScreen screen = new BossRaceScreen(
															getGame(), result, enemy, enemySig, command,
															clanBossRaidInstance);

													screen.setNeedToWrite(false);
													SRGame.getInstance().loadScreen(screen);

												} catch (GameException e2) {
													handleGameException(e2);
												}
											}

										});
							} catch (GameException e1) {
								hideLoading();
								handleGameException(e1);
							}
						}
					});
		} catch (GameException e) {
			handleGameException(e);
		}
	}

	@Handler
	public void onGetRegionTopEvent(ClanMenuEvent.GetRegionTopEvent event) {
		// Acts only while the map is shown in its regions view. Otherwise the request is dropped
		// without any loading.
		if (!mapMenu.isShown()) {
			return;
		}
		if (!mapMenu.isShowRegions()) {
			return;
		}
		showLoading(null);
		SRGame.getInstance().getController().getRegionTop(event.getRegionId(),
				new GdxPackListener() {

					@Override
					public void onReceive(Pack pack) {
						// Region top entries are parsed from the reply and stored in the map under
						// the event's region id.
						List<RegionTopItem> items = SRGame.getInstance().getController()
								.handleGetRegionTop(pack);
						mapMenu.updateRegionTop(event.getRegionId(), items);
						hideLoading();
					}

				});
	}

	@Handler
	public void onClanTopEvent(HeaderEvents.ClanTopMenuEvent event) {
		// Switches to the clan top menu if needed, then loads the table for the menu's checked
		// tab. TOP_ALL uses getClanTop; any other tab uses the region top for its rid.
		if (!clanTopMenu.isShown()) {
			switchMenu(clanTopMenu);
		}
		showLoading(null);
		ClanTopMenu.ScrollButton.ScrollButtonType type = clanTopMenu.getChecked();
		if (type == ClanTopMenu.ScrollButton.ScrollButtonType.TOP_ALL) {
			SRGame.getInstance().getController().getClanTop(new GdxPackListener() {

				@Override
				public void onReceive(Pack pack) {
					hideLoading();
					List<RegionTopItem> items = SRGame.getInstance().getController()
							.handleGetClanTop(pack);
					// getSelf picks out the user's own clan entry, if present, so the menu can
					// show it alongside the list.
					RegionTopItem self = getSelf(items);
					clanTopMenu.update(items, self);
					hideLoading();
				}
			});
		} else {
			SRGame.getInstance().getController().getRegionTop(type.rid, new GdxPackListener() {

				@Override
				public void onReceive(Pack pack) {
					hideLoading();
					List<RegionTopItem> items = SRGame.getInstance().getController()
							.handleGetRegionTop(pack);
					RegionTopItem self = getSelf(items);
					clanTopMenu.update(items, self);
					hideLoading();
				}
			});
		}
	}

	@Handler
	public void onShowClanGarageEnvent(ClanMenuEvent.ShowClanGarageEvent event) {
		showLoading(null);
		SRGame.getInstance().getController().previewClan(event.getCid(), new GdxPackListener() {

			@Override
			public void onReceive(Pack pack) {
				// handlePreviewClan returns null when no clan is available. The guest garage then
				// stays hidden, and the overlay is removed in both cases.
				Clan clan = SRGame.getInstance().getController().handlePreviewClan(pack);
				if (clan != null) {
					clanGarageGuestMenu.updateClan(clan);
					switchMenu(clanGarageGuestMenu);
				}

				hideLoading();
			}
		});
		System.out.println(event);
	}

	@Handler
	public void onClanTourRulesMenu(ClanMenuEvent.ClanTourRulesMenu event) {
		switchMenu(clanTourRulesMenu);
	}

	/**
	 * Only lists longer than 20 items are checked. For those the last element is examined: with 21
	 * items, index 20 is returned when its clan id equals the current clan's id. Twenty or fewer
	 * items, no current clan, or an id mismatch all give null.
	 */
	private RegionTopItem getSelf(List<RegionTopItem> items) {
		int size = items.size();
		if (size > 20) {
			size--;
		} else {
			return null;
		}
		RegionTopItem item = items.get(size);
		long cid = item.getClan().getClanId();
		Clan clan = SRGame.getInstance().getClan();
		if (clan != null && clan.getId() == cid) {
			return item;
		} else {
			return null;
		}
	}

	@Handler
	public void onClanTopRules(HeaderEvents.ClanTopRulesEvent event) {
		switchMenu(rulesMenu);
	}

	@Handler
	public void onClanTournamentCreationHelp(
			ClanMenuEvent.CreateTournamentHelpEvent event) {

		// Looks up the tournament by the event id and lists three lootboxes in a fixed order: the
		// clan car lootbox, the clan lootbox and the clan superlootbox. findTournament's result is
		// dereferenced, so the id must be known to ClanTournamentDatabase.
		List<BaseLootbox> lootboxes = new ArrayList<BaseLootbox>();
		BaseClanTournament t = ClanTournamentDatabase.findTournament(event.getId());
		lootboxes.add(LootboxDatabase.get(t.getClanCarLootboxId()));
		lootboxes.add(LootboxDatabase.get(t.getClanLootboxId()));
		lootboxes.add(LootboxDatabase.get(t.getClanSuperlootboxId()));

		int needMembers = t.getClanCarLootboxId();
		// The same lootbox list sets the creation menu to its start-tournament mode before it is
		// shown.
		createClanTournamentMenu.setStartTournamentMenu(event.getId(), lootboxes,
				needMembers);
		switchMenu(createClanTournamentMenu);
	}

	@Handler
	public void onBossTournamentIsForClanPlayersOnly(
			ClanMenuEvent.BossOnlyForClanPlayersEvent event) {

		// Builds the same three-lootbox list as onClanTournamentCreationHelp. This time it puts
		// the creation menu into its team-required boss mode.
		List<BaseLootbox> lootboxes = new ArrayList<BaseLootbox>();
		BaseClanTournament t = ClanTournamentDatabase.findTournament(event.getId());
		lootboxes.add(LootboxDatabase.get(t.getClanCarLootboxId()));
		lootboxes.add(LootboxDatabase.get(t.getClanLootboxId()));
		lootboxes.add(LootboxDatabase.get(t.getClanSuperlootboxId()));
		int needMembers = t.getClanCarLootboxId();
		createClanTournamentMenu.setTeamRequiredBossMenu(event.getId(), lootboxes,
				needMembers);
		switchMenu(createClanTournamentMenu);
	}

	@Handler
	public void onCreateTournament(ClanMenuEvent.CreateTournamentEvent event) {
		try {
			// startClanTournament may throw GameException synchronously, which handleGameException
			// receives. The reply goes to a plain StageOkPackListener.
			SRGame.getInstance().getController().startClanTournament(
					event.getRegionId(), new StageOkPackListener(stage));
		} catch (GameException e) {
			handleGameException(e);
		}
	}

	/**
	 * Покупка дополнительных попыток
	 * 
	 */

	@Handler
	public void onPurchaseMoreAttempts(
			ClanMenuEvent.PurchaseMoreAttemptsEvent event) {
		// The reply is parsed as a ClanUserTournament, and its attempts count is copied to every
		// entry in the user's clan tournament list. ClanBossConfig.basePrice is then withdrawn
		// from the local user, and the parsed object goes to the event's callback.
		try {
			SRGame.getInstance().getController().purchaseClanTournamentAttempts(
					event.getTid(), new StageOkPackListener(stage) {

						@Override
						public void onOkPack(Pack pack) {
							try {
								ClanUserTournament responce = ClanUserTournament
										.fromBytes(pack.readBytes());
								for (ClanUserTournament ct : SRGame.getInstance()
										.getController().getUser().getClanTournaments()) {
									ct.setAttempts(responce.getAttempts());
								}

								SRGame.getInstance().getController().getUser()
										.withdrawMoney(ClanBossConfig.basePrice);
								event.getCallback().onResult(responce);
							} catch (GameException e) {
								handleGameException(e);
							}
						}
					});
		} catch (GameException e) {
			handleGameException(e);
		}
	}

	@Handler
	public void onBossLobbyEvent(ClanMenuEvent.BossLobbyEvent event) {
		// The boss info from the event is applied with false before the lobby is shown, as in
		// onShow.
		clanBossLobbyMenu.setBossInfo(event.getBossInfo(), false);
		switchMenu(clanBossLobbyMenu);
	}

	@Handler
	public void onBossCarSelectEvent(ClanMenuEvent.SelectBossCarEvent event) {
		ClanBossRaidInstance instance = event.getInstance();

		// A null instance is ignored. Otherwise the car select menu gets the instance, plus the
		// car id that ClanBossLobbyMenu's static getter reports, unless that id is -1.
		if (instance == null) {
			return;
		}

		bossCarSelectMenu.setBossInstance(instance);
		long carId = ClanBossLobbyMenu.getSelectedCarId();
		if (carId != -1) {
			bossCarSelectMenu.setSelectedCar(carId);
		}
		switchMenu(bossCarSelectMenu);
	}

	/**
	 * setStartMenu only stores values; onShow reads them when the stage shows. The overloads also
	 * store the tournament or boss instance that onShow needs for the matching lobby class. This
	 * single-argument form leaves both pending fields unchanged.
	 */
	public void setStartMenu(Class<? extends MenuBase> startMenu) {
		this.startMenu = startMenu;
	}

	public void setStartMenu(Class<? extends MenuBase> startMenu,
			ClanUserTournament loadingClanUserTournament) {
		this.startMenu = startMenu;
		this.loadingClanUserTournament = loadingClanUserTournament;
	}

	public void setStartMenu(Class<? extends MenuBase> startMenu,
			ClanBossRaidInstance loadingClanBossRaidInstance) {
		this.startMenu = startMenu;
		this.loadingClanBossRaidInstance = loadingClanBossRaidInstance;
	}

	/**
	 * Forwards the position to mapMenu, which takes it as its starting scroll position.
	 */
	public void setStartScrollPosition(Vector2 pos) {
		mapMenu.setStartScrollPosition(pos);
	}

	@Override
	public void dispose() {
		super.dispose();
		userTourCarSelectMenu.dispose();
		clanConfigMenu.dispose();
		clanGarageMenu.dispose();
		clanMenu.dispose();
	}

	@Override
	public String getName() {
		return "map";
	}
}
