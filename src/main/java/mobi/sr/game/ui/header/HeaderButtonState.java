/*
 * Builds and runs the button bar across the top of the screen. The constructor creates each
 * button, adds it as a child actor, hides most of them, and sorts them into a left list and a
 * right list that fix their layout order. Screens pick what to show with showButton, hideButton
 * and hideAllButtons, keyed by HeaderButtonType, which getButtonByType maps to a field.
 * updateWidget or setupButtons then places shown left buttons from x 0 rightwards and shown right
 * buttons from the right edge leftwards. Observers set in setListeners turn event code 1 into
 * HeaderEvents posts or Listener calls, while the @Handler methods and updateState refresh the
 * displayed values from the game's user and clan.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.CompleteQuestEvent;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.logic.events.TopPlaceChangeEvent;
import mobi.sr.game.logic.events.UpdateClanEvent;
import mobi.sr.game.logic.events.UpdateUserEvent;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.header.button.InventoryButton;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

/**
 * Disposable so the owner can release the bar; dispose calls dispose on each button field in turn.
 */
public class HeaderButtonState extends Container implements Disposable {

	/**
	 * Preferences key for the id of the last chosen chat room; each chat room observer writes and
	 * flushes it before posting its event.
	 */
	public static final String CURRENT_ROOM = "currentRoom";

	/**
	 * Callbacks for the two buttons that do not post a HeaderEvents event. Each fires only while a
	 * listener is set, the button is shown and the event code is 1.
	 */
	public interface Listener {
		void currencyClicked();

		void levelClicked();
	}

	/**
	 * Stays null until setListener is called; the currency and level observers test for null, so
	 * clicks before that are dropped.
	 */
	private Listener listener;

	private BackButton backButton;
	private SettingsButton settingsButton;
	private GarageButton garageButton;
	private HPButton hpButton;
	private ClassButton classButton;
	private ChatButton chatButton;
	private QuestButton questButton;
	private PriceButton priceButton;
	/**
	 * Declared as HeaderButton but created by WalkiTalkiButton.newInstance; only HeaderButton
	 * methods such as isChecked are used on it.
	 */
	private HeaderButton walkieTalkieButton;
	/**
	 * The transmission reset, suspension test and save buttons share the HeaderTransmissionButton
	 * type, each with a cleared checked style and a preferred width of 285.
	 */
	private HeaderTransmissionSets transmissionSetsButton;
	private HeaderTransmissionButton transmissionReset;
	private LevelButton levelButton;
	private ButtonTopPlace topButton;
	private FuelHeaderButton fuelButton;
	private HeaderCurrencyButton currencyButton;
	private BankButton bankButton;
	/**
	 * A second BankButton. Unlike bankButton, which posts BankEvent, its observer posts
	 * ClanMoneyEvent and only while the game has a clan.
	 */
	private BankButton clanBankButton;
	private HeaderSuspensionSets suspensionSetsButton;

	private HeaderTransmissionButton suspensionTestButton;

	private HeaderTransmissionButton buttonSave;

	private ChatHeaderButton chatClanRoomButton;
	private ChatHeaderButton chatChannelRoomButton;
	private ChatHeaderButton chatCommonRoomButton;
	private ChatHeaderButton chatPrivateButton;
	private DailyqInfoButton dailyqInfoButton;

	private HeaderInnerButton questInnerButton;
	private HeaderInnerButton mailInnerButton;
	/**
	 * Binds the four chat room buttons so libGDX limits how many can be checked at once; checking
	 * one room button through onChatRoomChangeEvent relies on this to drop the previous one.
	 */
	private ButtonGroup<HeaderButton> chatRoomButtonGroup;

	private SiteHeaderButton siteHeaderButton;

	private HeaderTextIconButton dynoButton;
	private HeaderTextIconButton shifterButton;
	private HeaderTextIconButton gearboxButton;
	private HeaderTextIconButton suspensionButton;
	private HeaderTextIconButton tiresPsiButton;
	private HeaderTextIconButton aeroConfigButton;

	/**
	 * A second ButtonTopPlace, 280 wide; it receives the same place and attention values as
	 * topButton but posts LeagueMenuEvent when pressed.
	 */
	private ButtonTopPlace leagueButton;

	private HeaderTextIconButton clanButton;

	private HeaderTextIconButton switchMapRegionsButton;

	private HeaderTextIconButton switchMapCityButton;

	private HeaderClanMoneyButton clanMoneyButton;

	private HeaderClanPenaltyIcon clanPenaltyButton;

	private HeaderTextIconButton clanContextMenuButton;

	private HeaderTextIconButton clanTopButton;

	private HeaderMapRegionButton currentRegion;

	/**
	 * Shows the user's top subclass as its checked state; updateState sets it from the user's top,
	 * or to MODIFY when there is no user.
	 */
	private HeaderTopButtonsSet topButtonsSet;

	/**
	 * The six inventory tabs are not in a ButtonGroup; their observers keep exactly one of them
	 * checked by hand.
	 */
	private InventoryButton swapButton;
	private InventoryButton commonButton;
	private InventoryButton lootBoxesButton;
	private InventoryButton blueprintsButton;
	private InventoryButton toolsButton;
	private InventoryButton trashButton;

	private HeaderInnerButton swapTradePurchaseButton;
	private HeaderInnerButton swapTradeSellButton;

	/**
	 * Clan, common and solo are kept exclusive by their observers, and isClan reads their checked
	 * states; the teams button takes no part in that.
	 */
	private HeaderButtonTopClan headerButtonTopClan;
	private HeaderButtonTopCommon headerButtonTopCommon;
	private HeaderButtonTopSolo headerButtonTopSolo;
	private HeaderButtonTopTeams headerButtonTopTeams;

	private HeaderTextButton clanTopRules;

	/**
	 * Six system buttons, each 1360/6 wide, each posting SystemEvent with its own Events value.
	 */
	private HeaderInnerButton systemSendMail;
	private HeaderInnerButton systemSendCar;
	private HeaderInnerButton systemSendBox;

	private HeaderInnerButton systemPenalty;
	private HeaderInnerButton systemBan;
	private HeaderInnerButton systemLink;

	/**
	 * Left-edge layout order. updateWidget and setupButtons place buttons in this order, and
	 * hideAllButtons, checkAll and uncheckAll walk this list and buttonsRight, so a button in
	 * neither list is skipped by all of them.
	 */
	private List<HeaderButton> buttonsLeft;
	/**
	 * Right-edge layout order: the first shown entry sits flush against the right side and each
	 * later shown entry goes to the left of the one before.
	 */
	private List<HeaderButton> buttonsRight;

	/**
	 * Конструктор состояния хедера.
	 *
	 */
	HeaderButtonState() {
		super();

		// Every atlas-based button draws from the game's common atlas, which also supplies the
		// icons set on the text-icon buttons further down.
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		backButton = BackButton.newInstance(atlasCommon);
		settingsButton = SettingsButton.newInstance(atlasCommon);
		garageButton = GarageButton.newInstance(atlasCommon);
		hpButton = HPButton.newInstance(atlasCommon);
		classButton = ClassButton.newInstance(atlasCommon);
		chatButton = ChatButton.newInstance(atlasCommon);
		questButton = QuestButton.newInstance(atlasCommon);
		priceButton = PriceButton.newInstance(atlasCommon);

		walkieTalkieButton = WalkiTalkiButton.newInstance(atlasCommon);
		transmissionSetsButton = HeaderTransmissionSets.newInstance();
		transmissionReset = HeaderTransmissionButton.newInstance(SRGame.getInstance()
				.getString("L_RESET_TRANSMISSION_CONFIG").toUpperCase(), ColorSchema.DYNO_RED_COLOR);
		// The checked drawable is cleared so a checked state does not change the button's look;
		// the preferred width is set before pack, so pack sizes the button from it.
		transmissionReset.getStyle().checked = null;
		transmissionReset.setPrefWidth(285f);
		// An x of getWidth() is only a starting spot; the layout passes move every shown button to
		// its slot.
		transmissionReset.setPosition(getWidth(), 0.0f);
		transmissionReset.pack();

		levelButton = LevelButton.newInstance(atlasCommon);
		// Fixed size of 216 by 94; a right-list layout pass moves it 216 to the left of whatever
		// shown button is to its right.
		levelButton.setSize(216.0f, 94.0f);
		levelButton.setPosition(getWidth(), 0.0f);

		topButton = ButtonTopPlace.newInstance(atlasCommon);
		topButton.setPosition(getWidth(), 0.0f);

		fuelButton = FuelHeaderButton.newInstance(atlasCommon);
		fuelButton.setPosition(getWidth(), 0.0f);

		currencyButton = HeaderCurrencyButton.newInstance(atlasCommon);
		currencyButton.setPosition(getWidth(), 0.0f);

		bankButton = BankButton.newInstance(atlasCommon);
		bankButton.setPosition(getWidth(), 0.0f);

		clanBankButton = BankButton.newInstance(atlasCommon);
		clanBankButton.setPosition(getWidth(), 0.0f);

		suspensionSetsButton = HeaderSuspensionSets.newInstance();
		suspensionSetsButton.setPosition(getWidth(), 0.0f);
		// Starts disabled; showButton always applies its disabled argument, so showing it with
		// false enables it.
		suspensionSetsButton.setDisabled(true);

		suspensionTestButton = HeaderTransmissionButton.newInstance(SRGame.getInstance()
				.getString("L_TUNING_MENU_TEST"), Color.valueOf("a9f95a"));

		suspensionTestButton.getStyle().checked = null;
		suspensionTestButton.setPrefWidth(285f);
		suspensionTestButton.pack();
		suspensionTestButton.setPosition(getWidth(), 0.0f);

		buttonSave = HeaderTransmissionButton.newInstance(SRGame.getInstance()
				.getString("L_TUNING_MENU_SAVE"));
		buttonSave.setPrefWidth(285f);
		buttonSave.getStyle().checked = null;
		buttonSave.pack();
		buttonSave.setPosition(getWidth(), 0.0f);

		chatClanRoomButton = ChatHeaderButton.newInstance(atlasCommon, ChatRoomType.CHAT_CLAN);
		chatChannelRoomButton = ChatHeaderButton.newInstance(atlasCommon, ChatRoomType.CHANNELS);
		chatCommonRoomButton = ChatHeaderButton.newInstance(atlasCommon, ChatRoomType.PUBLIC);

		// The channel button is given the user's last room. If the chat cannot resolve that id,
		// getRoom throws GameException and the common room button is checked instead. On success
		// the channel button only receives the room and is not checked here.
		String lastRoomId = SRGame.getInstance().getUser().getLastRoomId();

		try {
			chatChannelRoomButton.setRoom(SRGame.getInstance().getUser().getChat()
					.getRoom(lastRoomId));

		} catch (GameException e1) {
			chatCommonRoomButton.setChecked(true);
		}

		chatPrivateButton = ChatHeaderButton.newInstance(atlasCommon, ChatRoomType.PRIVATE);

		walkieTalkieButton.setWidth(110.0f);

		// Packed once here; updateChatButtons packs the chat buttons again after changing their
		// shared button count.
		chatChannelRoomButton.pack();
		chatCommonRoomButton.pack();
		chatClanRoomButton.pack();
		chatPrivateButton.pack();
		walkieTalkieButton.pack();

		dailyqInfoButton = DailyqInfoButton.newInstance();

		questInnerButton = HeaderInnerButton.newInstance(atlasCommon);
		mailInnerButton = HeaderInnerButton.newInstance(atlasCommon);

		// Members in order channel, common, private, clan; the group's default limits are at least
		// one and at most one checked button.
		chatRoomButtonGroup = new ButtonGroup<HeaderButton>(new HeaderButton[] {
				chatChannelRoomButton, chatCommonRoomButton, chatPrivateButton, chatClanRoomButton
		});

		siteHeaderButton = SiteHeaderButton.newInstance();

		// Labels of the text-icon buttons are upper-cased localized strings; icons are attached
		// further down.
		dynoButton = HeaderTextIconButton
				.newInstance(SRGame.getInstance().getString("L_SHOW_DYNO_STAND").toUpperCase());
		shifterButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_SHOW_SHIFTER_CONFIG").toUpperCase());
		gearboxButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_SHOW_TRANSMISSION_CONFIG").toUpperCase());
		suspensionButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_MAIN_MENU_SUSPENSION").toUpperCase());
		tiresPsiButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_TUNING_MENU_TIRES").toUpperCase());
		aeroConfigButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_TUNING_MENU_AERO").toUpperCase());

		leagueButton = ButtonTopPlace.newInstance(atlasCommon);
		leagueButton.setWidth(280.0f);

		clanButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_CLAN").toUpperCase());

		switchMapRegionsButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_REGIONS").toUpperCase());

		switchMapCityButton = HeaderTextIconButton.newInstance(SRGame.getInstance()
				.getString("L_CITY").toUpperCase());

		clanMoneyButton = HeaderClanMoneyButton.newInstance(atlasCommon);

		clanPenaltyButton = HeaderClanPenaltyIcon.newInstance(atlasCommon);

		clanContextMenuButton =
				HeaderTextIconButton.newInstance(SRGame.getInstance().getString(
						"L_CLAN_CONTEXT_MENU").toUpperCase());

		clanTopButton =
				HeaderTextIconButton
						.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_MENU")
								.toUpperCase());

		// shifterButton and gearboxButton share the gearbox region, and dynoButton gets no icon
		// here.
		shifterButton.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_gearbox")));
		gearboxButton.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_gearbox")));
		suspensionButton
				.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_suspension")));
		tiresPsiButton.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_tire_psi")));
		aeroConfigButton.setIcon(new TextureRegionDrawable(atlasCommon
				.findRegion("icon_aero_config")));
		clanButton.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_clans")));
		switchMapRegionsButton.setIcon(new TextureRegionDrawable(atlasCommon
				.findRegion("icon_clan_regions")));
		switchMapCityButton.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_map")));
		clanContextMenuButton.setIcon(new TextureRegionDrawable(atlasCommon
				.findRegion("icon_context")));
		clanTopButton.setIcon(new TextureRegionDrawable(atlasCommon.findRegion("icon_top_clan")));

		currentRegion =
				HeaderMapRegionButton.newInstance(SRGame.getInstance()
						.getString("L_CURRENT_REGION").toUpperCase());

		topButtonsSet = HeaderTopButtonsSet.newInstance();

		// Инвентарь
		swapButton =
				InventoryButton.newInstance(SRGame.getInstance().getString(
						"L_SWAP_HEADER_BUTTON"));
		commonButton =
				InventoryButton.newInstance(SRGame.getInstance().getString(
						"L_COMMON_HEADER_BUTTON"));
		lootBoxesButton =
				InventoryButton.newInstance(SRGame.getInstance().getString(
						"L_LOOTBOXES_HEADER_BUTTON"));
		blueprintsButton =
				InventoryButton.newInstance(SRGame.getInstance().getString(
						"L_BLUEPRINTS_HEADER_BUTTON"));
		toolsButton =
				InventoryButton.newInstance(SRGame.getInstance().getString(
						"L_TOOLS_HEADER_BUTTON"));
		trashButton =
				InventoryButton.newInstance(SRGame.getInstance().getString(
						"L_TRASH_HEADER_BUTTON"));

		swapTradePurchaseButton = HeaderInnerButton.newInstance(atlasCommon);
		// Both swap-trade buttons are 680 wide, so together they take 1360 when both are shown
		// side by side in the left list.
		swapTradePurchaseButton.setText(SRGame.getInstance().getString(
				"L_SWAPTRADE_PURCHASE_HEADER_BUTTON"));
		swapTradePurchaseButton.setWidth(680.0f);

		swapTradeSellButton = HeaderInnerButton.newInstance(atlasCommon);
		swapTradeSellButton.setText(SRGame.getInstance().getString(
				"L_SWAPTRADE_SELL_HEADER_BUTTON"));
		swapTradeSellButton.setWidth(680.0f);

		headerButtonTopClan = HeaderButtonTopClan.newInstance();
		headerButtonTopCommon = HeaderButtonTopCommon.newInstance();
		headerButtonTopSolo = HeaderButtonTopSolo.newInstance();
		headerButtonTopTeams = HeaderButtonTopTeams.newInstance();
		clanTopRules = HeaderTextButton.newInstance();
		clanTopRules.setText(SRGame.getInstance().getString("L_CLAN_TOP_RULES"));

		// The four top-category buttons and the rules button share a width of 300.
		headerButtonTopClan.setWidth(300.0f);
		headerButtonTopCommon.setWidth(300.0f);
		headerButtonTopSolo.setWidth(300.0f);
		headerButtonTopTeams.setWidth(300.0f);
		clanTopRules.setWidth(300.0f);

		systemSendMail = HeaderInnerButton.newInstance(atlasCommon);
		systemSendMail.setText(SRGame.getInstance().getString("L_SYSTEM_HEADER_BUTTON_SENDMAIL"));
		// 1360 / 6 ≈ 226.67, so the six system buttons laid out side by side span 1360.
		final float systemButtonWidth = 1360f / 6;
		systemSendMail.setWidth(systemButtonWidth);

		systemSendCar = HeaderInnerButton.newInstance(atlasCommon);
		systemSendCar.setText(SRGame.getInstance()
				.getString("L_SYSTEM_HEADER_BUTTON_SENDCAR"));
		systemSendCar.setWidth(systemButtonWidth);

		systemSendBox = HeaderInnerButton.newInstance(atlasCommon);
		systemSendBox.setText(SRGame.getInstance()
				.getString("L_SYSTEM_HEADER_BUTTON_SENDBOX"));
		systemSendBox.setWidth(systemButtonWidth);

		systemPenalty = HeaderInnerButton.newInstance(atlasCommon);
		systemPenalty.setText(SRGame.getInstance()
				.getString("L_SYSTEM_HEADER_BUTTON_PENALTY"));
		systemPenalty.setWidth(systemButtonWidth);

		systemBan = HeaderInnerButton.newInstance(atlasCommon);
		systemBan.setText(SRGame.getInstance()
				.getString("L_SYSTEM_HEADER_BUTTON_BANS"));
		systemBan.setWidth(systemButtonWidth);

		systemLink = HeaderInnerButton.newInstance(atlasCommon);
		systemLink.setText(SRGame.getInstance()
				.getString("L_SYSTEM_HEADER_BUTTON_LINK"));
		systemLink.setWidth(systemButtonWidth);

		// Children are added in this order, which in scene2d is also their drawing order, later
		// actors on top.
		addActor(backButton);
		addActor(settingsButton);
		addActor(garageButton);
		addActor(hpButton);
		addActor(classButton);
		addActor(chatButton);
		addActor(questButton);
		addActor(priceButton);
		addActor(levelButton);
		addActor(topButton);
		addActor(fuelButton);
		addActor(currencyButton);
		addActor(bankButton);
		addActor(clanBankButton);

		addActor(chatChannelRoomButton);
		addActor(chatCommonRoomButton);
		addActor(chatClanRoomButton);
		addActor(chatPrivateButton);
		addActor(walkieTalkieButton);
		addActor(mailInnerButton);
		addActor(questInnerButton);

		addActor(dynoButton);
		addActor(shifterButton);
		addActor(gearboxButton);
		addActor(suspensionButton);
		addActor(tiresPsiButton);
		addActor(aeroConfigButton);

		addActor(leagueButton);

		addActor(switchMapRegionsButton);
		addActor(switchMapCityButton);
		addActor(currentRegion);

		addActor(clanButton);
		addActor(clanMoneyButton);
		addActor(clanPenaltyButton);
		addActor(clanContextMenuButton);
		addActor(clanTopButton);

		addActor(suspensionSetsButton);
		addActor(suspensionTestButton);
		addActor(transmissionSetsButton);
		addActor(transmissionReset);
		addActor(buttonSave);

		addActor(topButtonsSet);

		addActor(dailyqInfoButton);

		addActor(siteHeaderButton);

		addActor(trashButton);
		addActor(toolsButton);
		addActor(blueprintsButton);
		addActor(swapButton);
		addActor(lootBoxesButton);
		addActor(commonButton);

		addActor(swapTradePurchaseButton);
		addActor(swapTradeSellButton);

		addActor(headerButtonTopClan);
		addActor(headerButtonTopCommon);
		addActor(headerButtonTopSolo);
		addActor(headerButtonTopTeams);
		addActor(clanTopRules);

		addActor(systemSendMail);
		addActor(systemSendCar);
		addActor(systemSendBox);
		addActor(systemPenalty);
		addActor(systemBan);
		addActor(systemLink);

		// Most buttons start invisible. transmissionSetsButton, transmissionReset and the six
		// tuning text-icon buttons are not hidden here. Visibility only governs drawing; layout
		// and most observers go by the separate shown flag that showButton and hideButton set.
		backButton.setVisible(false);
		settingsButton.setVisible(false);
		garageButton.setVisible(false);
		hpButton.setVisible(false);
		classButton.setVisible(false);
		chatButton.setVisible(false);
		questButton.setVisible(false);
		priceButton.setVisible(false);
		levelButton.setVisible(false);
		topButton.setVisible(false);
		fuelButton.setVisible(false);
		currencyButton.setVisible(false);
		clanMoneyButton.setVisible(false);
		clanPenaltyButton.setVisible(false);
		bankButton.setVisible(false);
		clanBankButton.setVisible(false);
		suspensionSetsButton.setVisible(false);
		suspensionTestButton.setVisible(false);
		dailyqInfoButton.setVisible(false);
		siteHeaderButton.setVisible(false);
		chatChannelRoomButton.setVisible(false);
		chatCommonRoomButton.setVisible(false);
		chatClanRoomButton.setVisible(false);
		chatPrivateButton.setVisible(false);
		walkieTalkieButton.setVisible(false);
		questInnerButton.setVisible(false);
		mailInnerButton.setVisible(false);
		buttonSave.setVisible(false);
		leagueButton.setVisible(false);
		clanButton.setVisible(false);
		switchMapRegionsButton.setVisible(false);
		switchMapCityButton.setVisible(false);
		currentRegion.setVisible(false);
		clanContextMenuButton.setVisible(false);
		clanTopButton.setVisible(false);
		topButtonsSet.setVisible(false);
		swapButton.setVisible(false);
		commonButton.setVisible(false);
		lootBoxesButton.setVisible(false);
		blueprintsButton.setVisible(false);
		toolsButton.setVisible(false);
		trashButton.setVisible(false);
		swapTradeSellButton.setVisible(false);
		swapTradePurchaseButton.setVisible(false);
		headerButtonTopClan.setVisible(false);
		headerButtonTopCommon.setVisible(false);
		headerButtonTopSolo.setVisible(false);
		headerButtonTopTeams.setVisible(false);
		clanTopRules.setVisible(false);
		systemSendMail.setVisible(false);
		systemSendCar.setVisible(false);
		systemSendBox.setVisible(false);
		systemPenalty.setVisible(false);
		systemBan.setVisible(false);
		systemLink.setVisible(false);

		// Order here is left-to-right order on screen among the buttons that are shown.
		buttonsLeft = new ArrayList<HeaderButton>();
		buttonsLeft.add(backButton);
		buttonsLeft.add(walkieTalkieButton);
		buttonsLeft.add(settingsButton);
		buttonsLeft.add(garageButton);
		buttonsLeft.add(classButton);
		buttonsLeft.add(hpButton);
		buttonsLeft.add(chatButton);
		buttonsLeft.add(questButton);
		buttonsLeft.add(priceButton);
		buttonsLeft.add(dailyqInfoButton);
		buttonsLeft.add(headerButtonTopCommon);
		buttonsLeft.add(headerButtonTopSolo);
		buttonsLeft.add(headerButtonTopClan);
		buttonsLeft.add(headerButtonTopTeams);
		buttonsLeft.add(clanTopButton);

		buttonsLeft.add(swapTradePurchaseButton);
		buttonsLeft.add(swapTradeSellButton);

		buttonsLeft.add(systemSendMail);
		buttonsLeft.add(systemSendBox);
		buttonsLeft.add(systemSendCar);
		buttonsLeft.add(systemPenalty);
		buttonsLeft.add(systemBan);
		buttonsLeft.add(systemLink);

		// First entry is rightmost; for example, if bankButton and levelButton are both shown,
		// bank is to the right of level.
		buttonsRight = new ArrayList<HeaderButton>();
		buttonsRight.add(bankButton);
		buttonsRight.add(siteHeaderButton);
		buttonsRight.add(clanBankButton);
		buttonsRight.add(transmissionReset);
		buttonsRight.add(transmissionSetsButton);
		buttonsRight.add(buttonSave);
		buttonsRight.add(suspensionTestButton);
		buttonsRight.add(suspensionSetsButton);
		buttonsRight.add(currencyButton);
		buttonsRight.add(fuelButton);
		buttonsRight.add(topButton);
		buttonsRight.add(levelButton);
		buttonsRight.add(chatPrivateButton);
		buttonsRight.add(chatCommonRoomButton);
		buttonsRight.add(chatClanRoomButton);
		buttonsRight.add(chatChannelRoomButton);
		buttonsRight.add(mailInnerButton);
		buttonsRight.add(questInnerButton);
		buttonsRight.add(aeroConfigButton);
		buttonsRight.add(tiresPsiButton);
		buttonsRight.add(suspensionButton);
		buttonsRight.add(gearboxButton);
		buttonsRight.add(shifterButton);
		buttonsRight.add(dynoButton);

		buttonsRight.add(topButtonsSet);

		buttonsRight.add(leagueButton);

		buttonsRight.add(trashButton);
		buttonsRight.add(toolsButton);

		buttonsRight.add(swapButton);
		buttonsRight.add(blueprintsButton);
		buttonsRight.add(lootBoxesButton);

		buttonsRight.add(commonButton);

		buttonsRight.add(clanMoneyButton);
		buttonsRight.add(clanPenaltyButton);
		buttonsRight.add(clanButton);

		buttonsRight.add(switchMapRegionsButton);
		buttonsRight.add(switchMapCityButton);
		buttonsRight.add(currentRegion);

		buttonsRight.add(clanContextMenuButton);
		buttonsRight.add(clanTopRules);

		// setListeners runs last because it calls addObserver on every button field, each of which
		// must be assigned by then.
		questInnerButton.setText(SRGame.getInstance().getString("L_MAIN_MENU_TASKS").toUpperCase());
		mailInnerButton.setText(SRGame.getInstance().getString("L_MAIN_MENU_MAIL").toUpperCase());
		setListeners();

	}

	/**
	 * Процедура установки слушателей.
	 */
	private void setListeners() {
		// Each observer acts only on event code 1. Some also require the button to be shown, so a
		// hidden one ignores the event. The chat room, walkie-talkie, inner, tuning, map, clan
		// menu, top category, swap-trade, penalty and system observers do not check the shown
		// flag.
		siteHeaderButton.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int event, Object... args) {
				if (event == 1 &&
						siteHeaderButton.isShown()) {
					post(new HeaderEvents.SiteEvent());
				}
			}
		});

		currencyButton.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int event, Object... args) {
				// When listener is null, a click on the currency button does nothing.
				if (listener != null &&
						event == 1 &&
						currencyButton.isShown()) {
					listener.currencyClicked();
				}
			}
		});

		clanMoneyButton.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int event, Object... args) {
				// Requires a clan in the game as well, so without a clan the press is ignored.
				if (event == 1 &&
						clanMoneyButton.isShown() &&
						SRGame.getInstance().getClan() != null) {
					post(new HeaderEvents.ClanMoneyEvent());
				}
			}
		});

		levelButton.addObserver((sender, event, args) -> {
			if (listener != null &&
					event == 1 &&
					levelButton.isShown()) {
				listener.levelClicked();
			}
		});

		backButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					backButton.isShown()) {
				post(new HeaderEvents.BackEvent());
			}
		});

		settingsButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					settingsButton.isShown()) {
				post(new HeaderEvents.SettingsEvent());
			}
		});

		garageButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					garageButton.isShown()) {
				post(new HeaderEvents.GarageEvent());
			}
		});

		hpButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					hpButton.isShown()) {
				post(new HeaderEvents.HpEvent());
			}
		});

		chatButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					chatButton.isShown()) {
				post(new HeaderEvents.ChatEvent());
			}
		});
		questButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					questButton.isShown()) {
				post(new HeaderEvents.QuestEvent());
			}
		});

		priceButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					priceButton.isShown()) {
				// Sends the price the button holds at the time of the press.
				post(new HeaderEvents.PriceEvent(priceButton.getPrice()));
			}
		});

		topButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					topButton.isShown()) {
				// With a user, the event carries the name and subclass of the user's top; without
				// one it carries a null name and SubClass.STOCK. In both cases isClan() adds the
				// current top category choice.
				User user = SRGame.getInstance().getUser();
				if (user != null) {
					String carClass = user.getTop().getName();
					post(new HeaderEvents.TopEvent(carClass, user.getTop()
							.getSubClass(), isClan()));
				} else {
					post(new HeaderEvents.TopEvent(null, SubClass.STOCK, isClan()));
				}
			}
		});

		fuelButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					fuelButton.isShown()) {
				post(new HeaderEvents.FuelEvent());
			}
		});

		bankButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					bankButton.isShown()) {
				post(new HeaderEvents.BankEvent());
			}
		});

		clanBankButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					clanBankButton.isShown()
					&& SRGame.getInstance().getClan() != null) {
				post(new HeaderEvents.ClanMoneyEvent());
			}
		});

		chatChannelRoomButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				// Stores the room id under CURRENT_ROOM and flushes the preferences before
				// posting, so the choice is already saved when the room event goes out.
				SRGame.getInstance().getUserPrefs()
						.putString(CURRENT_ROOM, chatChannelRoomButton.getRoom().getId());
				SRGame.getInstance().getUserPrefs().flush();
				post(new HeaderEvents.ChatCurrentRoomEvent(chatChannelRoomButton.getRoom()));
			}

		});

		chatCommonRoomButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				SRGame.getInstance().getUserPrefs()
						.putString(CURRENT_ROOM, chatCommonRoomButton.getRoom().getId());
				SRGame.getInstance().getUserPrefs().flush();
				post(new HeaderEvents.ChatCurrentRoomEvent(chatCommonRoomButton.getRoom()));
			}

		});

		chatClanRoomButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				SRGame.getInstance().getUserPrefs()
						.putString(CURRENT_ROOM, chatClanRoomButton.getRoom().getId());
				SRGame.getInstance().getUserPrefs().flush();
				post(new HeaderEvents.ChatCurrentRoomEvent(chatClanRoomButton.getRoom()));
			}

		});

		// Persists the room id like the other room buttons, but posts ChatPrivateEvent, which
		// carries no room.
		chatPrivateButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				SRGame.getInstance().getUserPrefs()
						.putString(CURRENT_ROOM, chatPrivateButton.getRoom().getId());
				SRGame.getInstance().getUserPrefs().flush();
				post(new HeaderEvents.ChatPrivateEvent());
			}

		});
		// The checked state is read when the event arrives: checked posts ChatChannelsEvent,
		// unchecked posts BackEvent.
		walkieTalkieButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				if (walkieTalkieButton.isChecked()) {
					post(new HeaderEvents.ChatChannelsEvent());
				} else {
					post(new HeaderEvents.BackEvent());
				}
			}
		});

		questInnerButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ReplaceQuestMenuEvent());
			}
		});

		mailInnerButton.addObserver((sender, event, arg) -> {
			if (event == 1) {
				post(new HeaderEvents.ReplaceMailMenuEvent());
			}
		});

		dynoButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.DynoMenuEvent());
			}
		});

		shifterButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ShifterMenuEvent());
			}
		});

		gearboxButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.GearboxMenuEvent());
			}
		});

		suspensionButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SuspensionMenuEvent());
			}
		});

		tiresPsiButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.TiresPsiMenuEvent());
			}
		});

		aeroConfigButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.AeroConfigMenuEvent());
			}
		});

		leagueButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.LeagueMenuEvent());
			}
		});

		clanButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ClanMenuEvent());
			}
		});

		switchMapRegionsButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.MapRegionsEvent());
			}
		});

		switchMapCityButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.MapRegionsEvent());
			}
		});

		currentRegion.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.CurrentRegionEvent());
			}
		});

		clanContextMenuButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ClanContextMenuEvent());
			}
		});

		clanTopButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ClanTopMenuEvent(-1));
			}
		});

		clanTopRules.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ClanTopRulesEvent());
			}
		});

		suspensionTestButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SuspensionTestEvent());
			}
		});

		buttonSave.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SaveEvent());
			}
		});

		transmissionReset.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.TransmissionResetEvent());
			}
		});
		classButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					classButton.isShown()) {
				post(new HeaderEvents.SubclassEvent());
			}
		});
		// Each inventory observer posts InventoryEvent with its own code (swap 0, common 1,
		// blueprints 2, tools 3, trash 4, lootboxes 5), then checks itself and unchecks the other
		// five. A new tab must be added to all six observers to stay exclusive.
		swapButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					swapButton.isShown()) {
				post(new HeaderEvents.InventoryEvent(0));
				swapButton.setChecked(true);
				commonButton.setChecked(false);
				blueprintsButton.setChecked(false);
				toolsButton.setChecked(false);
				trashButton.setChecked(false);
				lootBoxesButton.setChecked(false);
			}
		});
		commonButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					commonButton.isShown()) {
				post(new HeaderEvents.InventoryEvent(1));
				swapButton.setChecked(false);
				commonButton.setChecked(true);
				blueprintsButton.setChecked(false);
				toolsButton.setChecked(false);
				trashButton.setChecked(false);
				lootBoxesButton.setChecked(false);
			}
		});

		lootBoxesButton.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int event, Object... args) {
				if (event == 1 &&
						lootBoxesButton.isShown()) {
					post(new HeaderEvents.InventoryEvent(5));
					swapButton.setChecked(false);
					commonButton.setChecked(false);
					blueprintsButton.setChecked(false);
					toolsButton.setChecked(false);
					trashButton.setChecked(false);
					lootBoxesButton.setChecked(true);
				}
			}
		});

		blueprintsButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					blueprintsButton.isShown()) {
				post(new HeaderEvents.InventoryEvent(2));
				swapButton.setChecked(false);
				commonButton.setChecked(false);
				blueprintsButton.setChecked(true);
				toolsButton.setChecked(false);
				trashButton.setChecked(false);
				lootBoxesButton.setChecked(false);
			}
		});

		toolsButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					toolsButton.isShown()) {
				post(new HeaderEvents.InventoryEvent(3));
				swapButton.setChecked(false);
				commonButton.setChecked(false);
				blueprintsButton.setChecked(false);
				toolsButton.setChecked(true);
				trashButton.setChecked(false);
				lootBoxesButton.setChecked(false);
			}
		});

		trashButton.addObserver((sender, event, args) -> {
			if (event == 1 &&
					trashButton.isShown()) {
				post(new HeaderEvents.InventoryEvent(4));
				swapButton.setChecked(false);
				commonButton.setChecked(false);
				blueprintsButton.setChecked(false);
				toolsButton.setChecked(false);
				trashButton.setChecked(true);
				lootBoxesButton.setChecked(false);
			}
		});

		// TopCategoryEvent's three flags mark clan, common and solo in that order. Each observer
		// checks its own button and unchecks the other two; headerButtonTopTeams is left as it is.
		headerButtonTopClan.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.TopCategoryEvent(true, false, false));
				headerButtonTopClan.setChecked(true);
				headerButtonTopCommon.setChecked(false);
				headerButtonTopSolo.setChecked(false);
			}
		});
		headerButtonTopCommon.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.TopCategoryEvent(false, true, false));
				headerButtonTopClan.setChecked(false);
				headerButtonTopCommon.setChecked(true);
				headerButtonTopSolo.setChecked(false);
			}
		});

		headerButtonTopSolo.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.TopCategoryEvent(false, false, true));
				headerButtonTopClan.setChecked(false);
				headerButtonTopCommon.setChecked(false);
				headerButtonTopSolo.setChecked(true);
			}
		});

		headerButtonTopTeams.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.TopTeamsEvent());
			}
		});

		clanPenaltyButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.ClanPenaltyEvent());
			}
		});

		swapTradeSellButton.addObserver((sender, event, arg) -> {
			if (event == 1) {
				post(new HeaderEvents.SwapTradeSellEvent());
			}

		});

		swapTradePurchaseButton.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SwapTradePurchaseEvent());
			}
		});
		systemSendMail.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SystemEvent(HeaderEvents.SystemEvent.Events.MAIL));
			}
		});
		systemSendBox.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SystemEvent(HeaderEvents.SystemEvent.Events.BOX));
			}
		});
		systemSendCar.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SystemEvent(HeaderEvents.SystemEvent.Events.CAR));
			}
		});
		systemPenalty.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SystemEvent(HeaderEvents.SystemEvent.Events.PENALTY));
			}
		});
		systemBan.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SystemEvent(HeaderEvents.SystemEvent.Events.BAN));
			}
		});
		systemLink.addObserver((sender, event, args) -> {
			if (event == 1) {
				post(new HeaderEvents.SystemEvent(HeaderEvents.SystemEvent.Events.LINK));
			}
		});
	}

	/**
	 * Solo is tested first, so solo and clan both checked gives false. Only clan checked without
	 * solo gives true, and nothing checked gives false. topButton's observer passes this into
	 * TopEvent.
	 */
	boolean isClan() {
		if (headerButtonTopSolo.isChecked()) {
			return false;
		} else if (headerButtonTopClan.isChecked()) {
			return true;
		} else if (headerButtonTopCommon.isChecked()) {
			return false;

		}
		return false;
	}

	/**
	 * Skipping super.act while the bar is hidden also stops the children's actions, such as the
	 * fade from showButton, until the bar is visible again.
	 */
	@Override
	public void act(float delta) {
		if (isVisible()) {
			super.act(delta);
		}
	}

	/**
	 * Nothing of the bar is drawn while the bar itself is invisible.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (isVisible()) {
			super.draw(batch, parentAlpha);
		}
	}

	/**
	 * Both cursors move only past shown buttons, so hidden ones leave no gap. Example with width
	 * 1360: if the first shown right buttons are bankButton at 100 wide and levelButton at 216,
	 * bank lands at x 1260 and level at 1260 − 216 = 1044.
	 */
	@Override
	public void updateWidget() {
		super.updateWidget();
		float s = 0.0f;
		for (HeaderButton button : buttonsLeft) {
			if (button.isShown()) {
				button.setPosition(s, 0.0f);
				s += button.getWidth();
			}
		}
		// The right-hand pass restarts the cursor at the bar's current width, so it must run after
		// the bar has its final width.
		s = getWidth();
		for (HeaderButton button : buttonsRight) {
			if (button.isShown()) {
				button.setPosition(s - button.getWidth(), 0.0f);
				s -= button.getWidth();
			}
		}

	}

	/**
	 * Same two passes as updateWidget, but the cursor advances by every button's width, shown or
	 * not, so each shown button keeps a fixed slot. Example: if backButton is 80 wide and hidden
	 * and walkieTalkieButton is shown, walkie goes to x 80 here but to x 0 in updateWidget.
	 */
	public void setupButtons() {
		float s = 0.0f;
		for (HeaderButton button : buttonsLeft) {
			if (button.isShown()) {
				button.setPosition(s, 0.0f);
			}
			s += button.getWidth();
		}
		s = getWidth();
		for (HeaderButton button : buttonsRight) {
			if (button.isShown()) {
				button.setPosition(s - button.getWidth(), 0.0f);
			}

			s -= button.getWidth();
		}

	}

	/**
	 * getButtonByType returns null for unmapped types, and those are ignored. The disabled
	 * argument is applied on every call. clearActions drops a running action before a 0.15 s fade
	 * to full alpha that starts from the current alpha. The button is not moved, so a layout pass
	 * is needed to place it.
	 */
	public void showButton(HeaderButtonType buttonType, boolean disabled) {
		HeaderButton button = getButtonByType(buttonType);

		if (button == null) {
			return;
		}

		button.setDisabled(disabled);
		button.setShown(true);
		button.setVisible(true);
		button.clearActions();
		button.addAction(Actions.alpha(1.0f, 0.15f));
		button.layout();
	}

	/**
	 * Clears the shown flag that layout and several observers read, stops any pending fade so it
	 * cannot run later, and hides the button.
	 */
	public void hideButton(HeaderButtonType buttonType) {
		HeaderButton button = getButtonByType(buttonType);
		if (button == null) {
			return;
		}
		button.setShown(false);
		button.clearActions();
		button.setVisible(false);
	}

	/**
	 * Same steps for a button already in hand; hideAllButtons uses it on each entry of both lists.
	 */
	private void hideButton(HeaderButton button) {
		if (button == null) {
			return;
		}
		button.setShown(false);
		button.clearActions();
		button.setVisible(false);
	}

	public void hideAllButtons() {
		for (HeaderButton button : buttonsLeft) {
			hideButton(button);
		}
		for (HeaderButton button : buttonsRight) {
			hideButton(button);
		}
	}

	/**
	 * Full refresh from the game's current user. Compared with onUserUpdateEvent it also updates
	 * quest and mail counters, the daily info month, the top subclass selector, the regions
	 * attention mark and the chat button sizes, and it sets experience with setExpValues instead
	 * of setXpAction.
	 */
	public void updateState() {
		User user = SRGame.getInstance().getUser();
		if (user != null) {
			levelButton.setLevel(user.getLevel());
			levelButton.setExpValues(user.getExp(), user.getExpToLevel());
			// Attention shows once the level reaches or passes User.getMaxLevel().
			levelButton.showAttention(user.getLevel() >= User.getMaxLevel());

			topButton.setPlace(user.getTop().getPlace());
			leagueButton.setPlace(user.getTop().getPlace());

			fuelButton.setFuel(user.getFuel());

			currencyButton.updateMoney(user.getMoney().getMoney(), user
					.getMoney().getGold());

			// Shown when any quest is completed or any mail is unread; for example, 0 completed
			// quests and 2 unread letters give true.
			questButton.showAttention(user.getQuests().hasCompleted()
					|| user.getMail().getUnreadCount() > 0 ? true : false);

			mailInnerButton.setUnreadCount(user.getMail().getUnreadCount());
			questInnerButton.setUnreadCount(user.getQuests().getCompletedCount());
			dailyqInfoButton.updateMonth();

			// The controller is asked about the league after the user's current one, and the
			// answer drives the attention mark on both the top and league buttons.
			boolean canChangeLeague = SRGame.getInstance().getController()
					.isCanChangeLeague(user.getLeague().next());
			topButton.showAttention(canChangeLeague);
			leagueButton.showAttention(canChangeLeague);
			topButtonsSet.setChecked(user.getTop().getSubClass());

			switchMapRegionsButton.showAttention(user.isHasNewClanTournament());

			// The current car may be null, in which case updateCar resets the power and class
			// buttons.
			updateCar(user.getGarage().getCurrentCar());

			updateChatButtons();

		} else {
			levelButton.reset();
			topButton.reset();
			fuelButton.reset();
			currencyButton.reset();
			questButton.showAttention(false);
			topButton.showAttention(false);
			leagueButton.showAttention(false);
			// With no user the subclass selector falls back to MODIFY, while the chat buttons and
			// counters are left unchanged.
			topButtonsSet.setChecked(SubClass.MODIFY);
			updateCar(null);
		}
	}

	/**
	 * Обновление кнопок чата.
	 */
	private void updateChatButtons() {
		// setButtonsCount is static, so the count applies to all chat buttons at once: 4 when the
		// game has a clan, 3 otherwise. Each button is then packed, which sets it to its preferred
		// size under the new count.
		boolean isClan = SRGame.getInstance().getClan() != null;
		if (isClan) {
			ChatHeaderButton.setButtonsCount(4);
		} else {
			ChatHeaderButton.setButtonsCount(3);
		}
		chatChannelRoomButton.pack();
		chatClanRoomButton.pack();
		chatCommonRoomButton.pack();
		chatPrivateButton.pack();
	}

	/**
	 * Shows the clan bank's money and gold, or resets the button when the game has no clan;
	 * onUpdateClanEvent calls this on each clan update.
	 */
	public void updateClanState() {
		Clan clan = SRGame.getInstance().getClan();

		if (clan != null) {
			clanMoneyButton.updateMoney(clan.getBank().getMoney(), clan
					.getBank().getGold());

		} else {
			clanMoneyButton.reset();
		}

	}

	public void updateCar(UserCar car) {
		if (car != null) {

			// Power divided by mass times 0.001. For example, peak power 300 and mass 1500 give
			// 300 / 1.5 = 200. A mass of 0 gives a float infinity, or NaN if the power is 0 too,
			// rather than an exception.
			float hpPerKg = car.getConfig().peakPower() / (car.getConfig().mass.getValue() * 0.001f);

			hpButton.updateHp(hpPerKg);
			// The class button shows the car's safety cage name together with its subclass; with
			// no car both buttons go back to their reset state.
			classButton.update(car.getSafetyCageName(), car.getSubClass());
		} else {
			hpButton.reset();
			classButton.reset();
		}
	}

	/**
	 * Every mapped type returns its field, and any other type returns null. showButton and
	 * hideButton handle null, but setChecked, uncheck and showAttention call straight through, so
	 * they need a mapped type.
	 */
	public HeaderButton getButtonByType(HeaderButtonType buttonType) {
		switch (buttonType) {
			case BACK:
				return backButton;
			case SETTINGS:
				return settingsButton;
			case GARAGE:
				return garageButton;
			case HP:
				return hpButton;
			case CAR_CLASS:
				return classButton;
			case CHAT:
				return chatButton;
			case QUESTS:
				return questButton;
			case PRICE:
				return priceButton;
			case LEVEL:
				return levelButton;
			case TOP:
				return topButton;
			case FUEL:
				return fuelButton;
			case CURRENCY:
				return currencyButton;

			case BANK:
				return bankButton;
			case CHAT_CHANNEL_ROOM:
				return chatChannelRoomButton;
			case CHAT_COMMON_ROOM:
				return chatCommonRoomButton;
			case CHAT_CLAN_ROOM:
				return chatClanRoomButton;
			case CHAT_PRIVATE_ROOM:
				return chatPrivateButton;
			case WALKIE_TALKIE_BUTTON:
				return walkieTalkieButton;
			case QUEST_INNER_BUTTON:
				return questInnerButton;
			case MAIL_INNER_BUTTON:
				return mailInnerButton;
			case DYNO_BUTTON:
				return dynoButton;
			case DYNO_SHIFTER_BUTTON:
				return shifterButton;
			case DYNO_GEAR_BUTTON:
				return gearboxButton;
			case SUSPENSION_BUTTON:
				return suspensionButton;
			case TIRES_PSI_BUTTON:
				return tiresPsiButton;
			case AERO_CONFIG_BUTTON:
				return aeroConfigButton;
			case LEAGUE_BUTTON:
				return leagueButton;
			case MAP_REGIONS:
				return switchMapRegionsButton;
			case MAP_CITY:
				return switchMapCityButton;
			case CURRENT_REGION:
				return currentRegion;
			case CLAN_BUTTON:
				return clanButton;
			case CLAN_BANK_BUTTON:
				return clanBankButton;
			case CLAN_MONEY_BUTTON:
				return clanMoneyButton;
			case CLAN_PENALTY_BUTTON:
				return clanPenaltyButton;
			case CLAN_CONTEXT_MENU_BUTTON:
				return clanContextMenuButton;
			case CLAN_TOP_MENU_BUTTON:
				return clanTopButton;
			case SUSPENSION_SETS:
				return suspensionSetsButton;
			case SUSPENSION_TEST:
				return suspensionTestButton;
			case TRANSMISSION_SETS:
				return transmissionSetsButton;
			case TRANSMISSION_RESET:
				return transmissionReset;
			case SAVE_BUTTON:
				return buttonSave;
			case TOP_BUTTON_SET:
				return topButtonsSet;
			case DAILYQ_INFO_BUTTON:
				return dailyqInfoButton;
			case INVENTORY_SWAP:
				return swapButton;
			case INVENTORY_COMMON:
				return commonButton;
			case INVENTORY_LOOTBOXES:
				return lootBoxesButton;
			case INVENTORY_BLUEPRINTS:
				return blueprintsButton;
			case INVENTORY_TOOLS:
				return toolsButton;
			case INVENTORY_TRASH:
				return trashButton;
			case SWAPTRADE_PURCHASE:
				return swapTradePurchaseButton;
			case SWAPTRADE_SELL:
				return swapTradeSellButton;
			case TOP_CLANS:
				return headerButtonTopClan;
			case TOP_SOLO:
				return headerButtonTopSolo;
			case TOP_COMMON:
				return headerButtonTopCommon;
			case TOP_TEAMS:
				return headerButtonTopTeams;
			case TOP_CLANS_RULES:
				return clanTopRules;
			case SITE:
				return siteHeaderButton;
			case SYSTEM_SENDMAIL:
				return systemSendMail;
			case SYSTEM_SENDCAR:
				return systemSendCar;
			case SYSTEM_SENDBOX:
				return systemSendBox;
			case SYSTEM_PENALTY:
				return systemPenalty;
			case SYSTEM_BAN:
				return systemBan;
			case SYSTEM_LINK:
				return systemLink;
			default:
				return null;
		}
	}

	/**
	 * Установка слушателя кнопок
	 *
	 * @param listener слушатель
	 */
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Установка состояния кнопки переключения как нажатой в соответсвии с
	 * типом {@link HeaderButtonType}.
	 *
	 * @param type тип кнопки
	 */
	public void setChecked(HeaderButtonType type) {
		getButtonByType(type).setChecked(true);
	}

	/**
	 * Установка состояния кнопки переключения как не нажатой в соответсвии с
	 * типом {@link HeaderButtonType}.
	 *
	 * @param type тип кнопки
	 */
	public void uncheck(HeaderButtonType type) {
		getButtonByType(type).setChecked(false);
	}

	/**
	 * Установка состояния всех кнопок переключения как нажатых.
	 */
	public void checkAll() {
		// The loops go through both lists by index. The chat room buttons stay under their
		// ButtonGroup limit while each is checked in turn.
		for (int i = 0; i < buttonsLeft.size(); i++) {
			buttonsLeft.get(i).setChecked(true);
		}
		for (int i = 0; i < buttonsRight.size(); i++) {
			buttonsRight.get(i).setChecked(true);
		}
	}

	/**
	 * Установка состояния всех кнопок переключения как отжатых.
	 */
	public void uncheckAll() {
		// The ButtonGroup minimum of one checked button applies to the chat room buttons during
		// this loop.
		for (int i = 0; i < buttonsLeft.size(); i++) {
			buttonsLeft.get(i).setChecked(false);
		}
		for (int i = 0; i < buttonsRight.size(); i++) {
			buttonsRight.get(i).setChecked(false);
		}

	}

	/**
	 * Needs a type that getButtonByType maps, since the returned button is used without a null
	 * check.
	 */
	public void showAttention(HeaderButtonType type, boolean value) {
		getButtonByType(type).showAttention(value);
	}

	/**
	 * Delivered by the MBassador bus. Reads the user carried by the event, not the singleton's,
	 * and animates experience with setXpAction. With a null user it resets like updateState but
	 * leaves the top subclass selector and chat buttons as they are.
	 */
	@Handler
	public void onUserUpdateEvent(UpdateUserEvent event) {
		User user = event.getUser();

		if (user != null) {
			levelButton.setLevel(user.getLevel());
			levelButton.setXpAction(user.getExp(), user.getExpToLevel());

			topButton.setPlace(user.getTop().getPlace());
			leagueButton.setPlace(user.getTop().getPlace());

			fuelButton.setFuel(user.getFuel());

			currencyButton.updateMoney(user.getMoney().getMoney(), user
					.getMoney().getGold());

			updateCar(user.getGarage().getCurrentCar());

			boolean canChangeLeague = SRGame.getInstance().getController()
					.isCanChangeLeague(user.getLeague().next());
			topButton.showAttention(canChangeLeague);
			leagueButton.showAttention(canChangeLeague);

		} else {
			levelButton.reset();
			topButton.reset();
			fuelButton.reset();
			currencyButton.reset();
			questButton.showAttention(false);
			topButton.showAttention(false);
			leagueButton.showAttention(false);
			updateCar(null);
		}
	}

	/**
	 * The same place goes to both the top and league buttons, so they stay in step.
	 */
	@Handler
	public void onTopPlaceChange(TopPlaceChangeEvent event) {
		topButton.setPlace(event.getPlace());
		leagueButton.setPlace(event.getPlace());
	}

	/**
	 * Attention is set first, then updateState recomputes it from completed quests and unread mail
	 * when a user exists. With no user updateState clears it, so the final mark follows the user
	 * data.
	 */
	@Handler
	public void onCompleteQuestEvent(CompleteQuestEvent event) {
		questButton.showAttention(true);
		updateState();
	}

	@Handler
	public void onUpdateClanEvent(UpdateClanEvent event) {
		updateClanState();
	}

	/**
	 * Maps the four room types to their buttons; any other type throws IllegalArgumentException
	 * naming the type, and the handlers below let it propagate to the bus.
	 */
	private ChatHeaderButton getChatButtonByRoom(ChatRoom room) {
		switch (room.getType()) {
			case CHANNELS:
				return chatChannelRoomButton;
			case PUBLIC:
				return chatCommonRoomButton;
			case PRIVATE:
				return chatPrivateButton;
			case CHAT_CLAN:
				return chatClanRoomButton;
			default:
				throw new IllegalArgumentException("Chat room type is not valid: " + room.getType());
		}
	}

	/**
	 * Resets the room's unread messages through the controller, gives the matching button the new
	 * room and checks it, and the ButtonGroup then drops the check from the previously checked
	 * room button.
	 */
	@Handler
	public void onChatRoomChangeEvent(ChatEvents.OnRoomChanged event) throws GameException {
		ChatRoom room = event.getRoom();
		SRGame.getInstance().getController().resetUnreadMessages(room.getId());
		ChatHeaderButton headerButtonForRoom = getChatButtonByRoom(room);
		headerButtonForRoom.setRoom(room);
		headerButtonForRoom.setChecked(true);
	}

	@Handler
	public void onChatRoomResetUnreadCounter(final ChatEvents.OnUnreadCounterReset event) throws GameException {
		getChatButtonByRoom(event.getRoom()).resetCounter();
	}

	/**
	 * Unread counts appear only on an unchecked button whose current room id equals the message's
	 * room id. Messages for the checked room, or for another room of the same type, leave the
	 * counter unchanged.
	 */
	@Handler
	public void onNewMessageEvent(final ChatEvents.OnNewMessageEvent event) {
		ChatHeaderButton headerButtonForRoom = getChatButtonByRoom(event.getRoom());
		if (!headerButtonForRoom.isChecked()
				&& event.getRoom().getId().equals(headerButtonForRoom.getRoom().getId())) {
			headerButtonForRoom.setUnreadCount(event.getRoom().getUnreadCount());
		}
	}

	/**
	 * Disposes each button field in turn, ending with the top-category, site, rules, swap-trade
	 * and system buttons.
	 */
	@Override
	public void dispose() {
		backButton.dispose();
		settingsButton.dispose();
		garageButton.dispose();
		hpButton.dispose();
		classButton.dispose();
		chatButton.dispose();
		questButton.dispose();
		priceButton.dispose();
		levelButton.dispose();
		topButton.dispose();
		fuelButton.dispose();
		currencyButton.dispose();
		bankButton.dispose();
		clanBankButton.dispose();
		clanMoneyButton.dispose();
		clanPenaltyButton.dispose();
		chatChannelRoomButton.dispose();
		chatCommonRoomButton.dispose();
		chatClanRoomButton.dispose();
		chatPrivateButton.dispose();
		walkieTalkieButton.dispose();
		mailInnerButton.dispose();
		questInnerButton.dispose();
		gearboxButton.dispose();
		shifterButton.dispose();
		dynoButton.dispose();
		suspensionButton.dispose();
		leagueButton.dispose();
		switchMapRegionsButton.dispose();
		switchMapCityButton.dispose();
		currentRegion.dispose();
		clanButton.dispose();
		clanContextMenuButton.dispose();
		clanTopButton.dispose();
		suspensionSetsButton.dispose();
		suspensionTestButton.dispose();
		tiresPsiButton.dispose();
		aeroConfigButton.dispose();
		buttonSave.dispose();
		transmissionSetsButton.dispose();
		transmissionReset.dispose();
		topButtonsSet.dispose();
		swapButton.dispose();
		commonButton.dispose();
		lootBoxesButton.dispose();
		blueprintsButton.dispose();
		toolsButton.dispose();
		trashButton.dispose();
		dailyqInfoButton.dispose();

		headerButtonTopTeams.dispose();
		headerButtonTopCommon.dispose();
		headerButtonTopClan.dispose();
		headerButtonTopSolo.dispose();

		siteHeaderButton.dispose();
		clanTopRules.dispose();
		swapTradeSellButton.dispose();
		swapTradePurchaseButton.dispose();

		systemSendMail.dispose();
		systemSendCar.dispose();
		systemSendBox.dispose();
		systemPenalty.dispose();
		systemBan.dispose();
		systemLink.dispose();
	}

}
