/*
 * Builds a fixed-height header bar that owns every header widget the screens can show, keeps them
 * all hidden, and lets callers pick which ones appear through showButton and hideButton with a
 * ButtonId. Each widget sits in one of two ordered lists. Shown leftItems are packed from the left
 * edge and shown rightItems from the right edge; an item counts as shown only while its width flag
 * is enabled. Clicks reach static handle methods through HeaderClickRelay. Most of these post an
 * event via post, a few call the HeaderListener or open a dialog, and several first check that
 * their button is shown. Bus handlers and updateFromUser refresh the level, fuel, money, car and
 * clan widgets from the active user and team.
 */
package mobi.briderix.sr.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.engio.mbassy.listener.Handler;

import mobi.briderix.racing.android.*;
import mobi.sr.game.logic.events.HeaderEvents.AeroConfigMenuEvent;
import mobi.sr.game.logic.events.HeaderEvents.BackEvent;
import mobi.sr.game.logic.events.HeaderEvents.BankEvent;
import mobi.sr.game.logic.events.HeaderEvents.ClanMoneyEvent;
import mobi.sr.game.logic.events.HeaderEvents.ClanPenaltyEvent;
import mobi.sr.game.logic.events.HeaderEvents.ClanTopRulesEvent;
import mobi.sr.game.logic.events.HeaderEvents.DynoMenuEvent;
import mobi.sr.game.logic.events.HeaderEvents.FuelEvent;
import mobi.sr.game.logic.events.HeaderEvents.GarageEvent;
import mobi.sr.game.logic.events.HeaderEvents.GearboxMenuEvent;
import mobi.sr.game.logic.events.HeaderEvents.HpEvent;
import mobi.sr.game.logic.events.HeaderEvents.SaveEvent;
import mobi.sr.game.logic.events.HeaderEvents.SettingsEvent;
import mobi.sr.game.logic.events.HeaderEvents.SiteEvent;
import mobi.sr.game.logic.events.HeaderEvents.SubclassEvent;
import mobi.sr.game.logic.events.HeaderEvents.SuspensionMenuEvent;
import mobi.sr.game.logic.events.HeaderEvents.SuspensionTestEvent;
import mobi.sr.game.logic.events.HeaderEvents.TiresPsiMenuEvent;
import mobi.sr.game.logic.events.HeaderEvents.TopTeamsEvent;
import mobi.sr.game.logic.events.HeaderEvents.TransmissionResetEvent;
import mobi.briderix.sr.android.HeaderActionEvents.*;

/**
 * The group holds the header widgets, but the constructor calls addActor on none of them; a widget
 * becomes a child only through showButton. Because the group is Disposable, dispose passes on to
 * the list items that are themselves Disposable.
 */
public class ActionHandler extends BaseGroup implements Disposable {

    /**
     * Widget fields are built once in the constructor. showButton and hideButton only change a
     * widget's parent, width flag, disabled state and visibility; they never replace it.
     */
    public final BackButtonWidget backButton;
    public final AttentionHeaderRow settingsButton;
    public final PressableButton dynoGraphButton;
    public final HullInfoHeader hullsButton;
    public final GarageButton garageButton;
    public final CarClassButton carClassButton;
    public final HpHeaderButton hpButton;
    public final HpHeaderButton configuratorHpButton;
    public final HeaderLevelButton levelButton;
    public final HeaderNavBar navBar;
    public final HeaderButton topButton;
    public final PriceButton priceButton;

    public final TuningMenuBase dynoGearSetButton;
    public final ChatHeaderButton dynoGearResetButton;
    public final AttentionHeaderRow saveButton;
    public final AttentionHeaderRow resetButton;
    public final BoostSelector turboMenuTabs;
    public final ChatHeader mailNewsTabs;
    public final DashboardHeader dashboards;
    public final HeaderChatButton carAchievement;
    public final TuningMenuBase dynoEcuSetButton;
    public final ChatHeaderButton dynoEcuResetButton;
    public final TuningMenuBase settingsSetButton;
    public final FuelTimerWidget fuelButton;
    public final MoneyHeaderRow currencyHeader;
    public final BankButton bankButton;
    public final TuningMenuBase dynoSuspensionSetButton;
    public final ChatHeaderButton dynoSuspensionTestButton;
    public final ChatHeaderButton dynoSuspensionSaveButton;

    public final AttentionHeaderRow chatWalkieTalkie;
    public final HelpButton marketHelpButton;
    public final HelpButton topHelpButton;
    public final HelpButton vinylMarketHelpButton;
    public final HelpButton configuratorHelpButton;
    public final DailyQInfoButton dailyQInfoButton;

    /**
     * The three contract cards sit in leftItems in this order. They are not put into contractGroup
     * here, so selectRow only sees cards that were passed to addContractButton.
     */
    public final ContractCardWidget contractButton1;
    public final ContractCardWidget contractButton2;
    public final ContractCardWidget contractButton3;
    public final ContractSelectorButton contractDropDown;
    /**
     * This group holds the selectable contract cards. By libgdx default at most one card in it is
     * checked, so checking one card unchecks the card checked before it.
     */
    public final ButtonGroup<ContractCardWidget> contractGroup;

    public final TextLabelWidget siteButton;
    public final RepairHeader engineRepairButton;
    public final ServiceButton serviceButton;
    public final AttentionHeaderItem dynoEcuButton;
    public final AttentionHeaderItem dynoGearButton;
    public final AttentionHeaderItem dynoSuspensionButton;
    public final AttentionHeaderItem dynoTiresButton;
    public final AttentionHeaderItem dynoSpoilerButton;

    public final BankHeaderWidget clanCurrencyHeader;
    public final AlarmButton clanPenaltyButton;

    public final TitledIconRow clanTopMenuButton;
    public final TitledIconRow clanButton;
    public final TitledIconRow clanListButton;
    public final TitledIconRow userRequestsButton;
    public final TitledIconRow clanBossesButton;
    public final TitledIconRow createClanButton;
    public final TextLabelWidget clanEditButton;
    public final TextLabelWidget clanManageButton;
    public final TextLabelWidget clanFlagsButton;
    public final TextLabelWidget clanTerritoryButton;

    public final TextLabelWidget championshipTop;
    public final TextLabelWidget soloTop;
    public final TextLabelWidget topClansButton;
    public final QualificationRow qualificationRow;
    public final TextLabelWidget topTeamsButton;
    public final TextLabelWidget clanTopRulesButton;

    public final TextLabelWidget statisticsMain;
    public final TextLabelWidget statisticsClanTournaments;
    public final TextLabelWidget statisticsCarsRotation;
    public final TextLabelWidget statisticsCarsCustom;

    public final TitledIconRow sellBlueprintsButton;
    public final TitledIconRow tradeBlueprintsButton;
    public final UpgradeChoicePanel upgradeChoicePanel;
    public final HelpButton upgradeHelpButton;
    public final HelpButton damageRulesButton;

    public final TitledIconRow vinylMarketManage;
    public final TitledIconRow vinylMarketCreate;
    public final LotsHeaderButton vinylMarketLots;

    /**
     * Unlike most widget fields, these paint fields and customListenerHelp are not final.
     * getButton reads the field at call time, but rightItems and leftItems keep the instance that
     * was stored when the lists were built.
     */
    public PaintLoadShared paintLoadShared;
    public SavePaintButton paintSaveCurrent;
    public ResetPaintButton paintReset;
    public GroupEditButton groupEditPaint;

    public final ConfiguratorMenu configuratorSave;
    public final ChatHeaderButton configuratorReset;

    public final PriceConfigurator priceConfigurator;
    public final TitledIconRow vinylFastRating;

    public final HelpButton craftHelpButton;
    public final HelpButton tcHelpButton;
    public final HeaderButton tcChatButton;
    public final TitledIconRow tcTopHelpButton;
    public HelpButton customListenerHelp;

    /**
     * Order matters here: left items are placed left to right in list order, so an earlier entry
     * sits nearer the left edge once shown. initLeftItems fills the list, and every field must
     * already be assigned when it runs, because its loop calls setVisible on each entry.
     */
    public List<AttentionHeaderRow> leftItems;
    /**
     * These items are placed right to left in list order. The first entry, bankButton, takes the
     * rightmost slot when shown, and each later shown entry goes further left.
     */
    public List<AttentionHeaderRow> rightItems;

    /**
     * This stays null until setListener is called. handleCurrencyClicked and handleShowDialog do
     * nothing while it is null. onDialogHidden calls it directly, so it must be set whenever a
     * level dialog can close.
     */
    public HeaderListener listener;

    /**
     * These callbacks cover the two header actions that are not posted as events: closing the
     * level dialog and clicking the money header.
     */
    public interface HeaderListener {
        void onDialogClosed();

        void onCurrencyClicked();
    }


    /**
     * The constructor builds every widget first, then fills the two item lists, then binds click
     * handlers. This order is required. initLeftItems and initRightItems call setVisible on each
     * entry, and bindListeners calls addClickHandler on the fields. Either step would throw a
     * NullPointerException on any field that is not yet assigned.
     */
    public ActionHandler(SkinAccess skinAccess)
    {
        TextureAtlas atlas;

        setTouchable(Touchable.enabled);

        atlas = GameApp.getInstance().getCommonAtlas();

        backButton = BackButtonWidget.create(atlas);

        final User activeUser = GameApp.getInstance().getActiveUser();
        // The avatar widget is built from the active user's profile and settings data and from the
        // packet handler's avatar assets. The user is read once, so the widget gets the data of
        // whoever is active at construction.
        settingsButton = AvatarButtonWidget.create(DependencyFactory.getProfileData(activeUser), DependencyFactory.getSettingsData(activeUser),
                GameApp.getInstance().getPacketHandler().getAvatarAssets(), skinAccess);
        // A negative leading space pulls this item 10 units toward the previous left item. If x is
        // 98 before it, it is placed at 88, and x then advances by its width plus 8 minus 10.
        settingsButton.setLeadingSpace(-10f);
        settingsButton.setTrailingSpace(0f);

        dynoGraphButton = PressableButton.create("header_5px_bg", "icon_dyno", atlas);

        hullsButton = HullInfoHeader.create(atlas);
        garageButton = GarageButton.create(atlas);

        carClassButton = CarClassButton.create();
        hpButton = HpHeaderButton.create(atlas);
        configuratorHpButton = HpHeaderButton.create(atlas);
        levelButton = HeaderLevelButton.create(atlas);
        navBar = HeaderNavBar.create(GameApp.getInstance().getTimer(), atlas);
        topButton = HeaderButton.createButton(atlas, "icon_top_active");
        priceButton = PriceButton.create(atlas);

        // TuningMenuBase receives post as a callback so the widget can publish events through this
        // group. The create, createSecondary, createTertiary and createQuaternary variants are
        // used for the gear, ECU, settings and suspension menus respectively.
        dynoGearSetButton = TuningMenuBase.create(this::post);
        dynoGearResetButton = ChatHeaderButton.createWithColor(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_RESET_TRANSMISSION_CONFIG"), Colors.colorFD876B);
        // This clears the checked drawable from this button's style. The ECU reset, suspension
        // test and save, configurator reset and clan text buttons below do the same.
        dynoGearResetButton.getStyle().checked = null;
        dynoGearResetButton.setPrefWidth(285f);
        dynoGearResetButton.pack();

        // One ButtonStyle object is shared here. Its checked field is still null while saveButton
        // and resetButton are built. It is set to the down patch before turboMenuTabs and, later,
        // upgradeChoicePanel receive the same object.
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("header_chat_button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("header_chat_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_chat_button_disabled_texture"));
        style.checked = null;

        saveButton = new TextLabelWidget(style, getFormattedString("L_CONFIGURATOR_MENU_SAVE"), 25f, Colors.colorD7EFFC);
        saveButton.setWidth(285f);

        resetButton = new TextLabelWidget(style, getFormattedString("L_CONFIGURATOR_MENU_RESET"), 25f, Colors.colorFD876B);
        resetButton.setWidth(285f);

        style.checked = new NinePatchDrawable(atlas.createPatch("header_chat_button_down"));

        turboMenuTabs = new BoostSelector(atlas, style);
        turboMenuTabs.pack();

        mailNewsTabs = new ChatHeader(GameApp.getInstance().getTimer(), skinAccess);
        dashboards = new DashboardHeader(skinAccess);

        carAchievement = new HeaderChatButton(skinAccess);

        dynoEcuSetButton = TuningMenuBase.createSecondary(this::post);
        dynoEcuResetButton = ChatHeaderButton.createWithColor(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_ECU_RESET_HEADER_BUTTON"), Colors.colorFD876B);
        dynoEcuResetButton.getStyle().checked = null;
        dynoEcuResetButton.setPrefWidth(285f);
        dynoEcuResetButton.pack();

        settingsSetButton = TuningMenuBase.createTertiary(this::post);

        fuelButton = FuelTimerWidget.create(atlas);

        currencyHeader = MoneyHeaderRow.create(atlas);

        bankButton = BankButton.createBankButton(atlas);

        dynoSuspensionSetButton = TuningMenuBase.createQuaternary(this::post);
        // The button starts disabled. showButton overwrites this with its own disabled argument
        // whenever the button is shown.
        dynoSuspensionSetButton.setDisabled(true);
        dynoSuspensionTestButton = ChatHeaderButton.createWithColor(GameApp.getInstance().getString("L_TUNING_MENU_TEST"), Color.valueOf("a9f95a"));
        dynoSuspensionTestButton.getStyle().checked = null;
        dynoSuspensionTestButton.setPrefWidth(285f);
        dynoSuspensionTestButton.pack();
        dynoSuspensionSaveButton = ChatHeaderButton.create(GameApp.getInstance().getString("L_TUNING_MENU_SAVE"));
        dynoSuspensionSaveButton.setPrefWidth(285f);
        dynoSuspensionSaveButton.getStyle().checked = null;
        dynoSuspensionSaveButton.pack();

        chatWalkieTalkie = WalkieTalkieButton.create(atlas);
        chatWalkieTalkie.setWidth(110f);
        GameApp.getInstance().getActiveUser().getLastRoomId();
        chatWalkieTalkie.pack();

        marketHelpButton = HelpButton.create(atlas, "icon_market_help");
        topHelpButton = HelpButton.create(atlas, "icon_market_help");
        vinylMarketHelpButton = HelpButton.create(atlas, "icon_market_help");
        configuratorHelpButton = HelpButton.create(atlas, "icon_market_help");
        dailyQInfoButton = DailyQInfoButton.create();

        contractButton1 = ContractCardWidget.create(atlas);
        // A leading space of 32 adds that gap in front of the first card in the left layout, on
        // top of the usual 8 after the previous item.
        contractButton1.setLeadingSpace(32f);
        contractButton2 = ContractCardWidget.create(atlas);
        contractButton3 = ContractCardWidget.create(atlas);

        contractDropDown = ContractSelectorButton.create(atlas);

        // The group is empty at construction and is filled only by addContractButton.
        contractGroup = new ButtonGroup<>();

        siteButton = TextLabelWidget.createLocalizedDefault("L_HEADER_BUTTON_SITE");

        engineRepairButton = RepairHeader.create(atlas);
        serviceButton = ServiceButton.create(atlas);

        dynoEcuButton = AttentionHeaderItem
                .create(atlas, "L_SHOW_ECU_TUNING", "icon_ecu");
        dynoGearButton = AttentionHeaderItem
                .create(atlas, "L_SHOW_TRANSMISSION_CONFIG", "icon_gearbox");
        dynoSuspensionButton = AttentionHeaderItem
                .create(atlas, "L_MAIN_MENU_SUSPENSION", "icon_suspension");
        dynoTiresButton = AttentionHeaderItem.create(atlas, "L_TUNING_MENU_TIRES", "icon_tire_psi");
        dynoSpoilerButton = AttentionHeaderItem
                .create(atlas, "L_TUNING_MENU_AERO", "icon_aero_config");

        // All five dyno menu items share this fixed width. Each one shown in the right layout
        // therefore moves the next position left by 340 plus 8 plus its leading and trailing
        // space.
        dynoEcuButton.setWidth(340f);
        dynoGearButton.setWidth(340f);
        dynoSuspensionButton.setWidth(340f);
        dynoTiresButton.setWidth(340f);
        dynoSpoilerButton.setWidth(340f);

        clanCurrencyHeader = BankHeaderWidget.create(atlas);
        clanPenaltyButton = AlarmButton.create(atlas);

        clanTopMenuButton = TitleLabel2.createTitle(atlas, "L_CLAN_TOP_MENU", "icon_all_top");
        clanButton = TitleLabel2.createTitle(atlas, "L_CLAN", "icon_clan_active");
        clanListButton = TitleLabel2.createTitle(atlas, "L_CLAN_LIST", "icon_clan_active");
        userRequestsButton = TitleLabel2.createTitle(atlas, "L_CLAN_USER_REQUESTS", "icon_list");
        clanBossesButton = TitleLabel2.createTitle(atlas, "L_BOSSES", "icon_crown");
        createClanButton = TitleLabel2.createTitle(atlas, "L_CLAN_CREATE", "icon_add");

        clanEditButton = TextLabelWidget.createLocalizedSized("L_CLAN_EDIT", 19f);
        clanEditButton.getStyle().checked = null;
        clanEditButton.setWidth(298f);

        clanManageButton = TextLabelWidget.createRawSized("", 21f);
        clanManageButton.getStyle().checked = null;
        clanManageButton.setWidth(375f);

        clanFlagsButton = TextLabelWidget.createRawSized(getFormattedString("L_CLAN_INFO_FLAGS"), 21f);
        clanFlagsButton.getStyle().checked = null;
        clanFlagsButton.setWidth(375f);

        clanTerritoryButton = TextLabelWidget.createRawSized(getFormattedString("L_CLAN_TERRITORY"), 21f);
        clanTerritoryButton.getStyle().checked = null;
        clanTerritoryButton.setWidth(375f);

        // These three top buttons go into one ButtonGroup just below, so checking one unchecks the
        // other two. handleChampionshipTop, handleSoloTop, handleTopClans and updateTopSelection
        // move the selection by checking one of them.
        championshipTop = TextLabelWidget.createLocalizedSized("L_TOP_CHAMPIONSHIP", 24f);
        championshipTop.setWidth(360f);

        soloTop = TextLabelWidget.createLocalizedSized("L_TOP_SOLO", 24f);
        soloTop.setWidth(360f);

        topClansButton = TextLabelWidget.createLocalizedSized("L_TOP_COMMANDS", 24f);
        topClansButton.setWidth(360f);

        // Top buttons are mutually exclusive
        new ButtonGroup<>(championshipTop, soloTop, topClansButton);
        qualificationRow = QualificationRow.create(atlas);

        topTeamsButton = TextLabelWidget.createLocalizedDefault("L_TOP_COMMANDS_TOP");
        clanTopRulesButton = TextLabelWidget.createLocalizedSized("L_CLAN_TOP_RULES", 25f);

        // The statistics tabs are given literal display text through the raw factory, unlike most
        // labels here, which are given localization keys.
        statisticsMain = TextLabelWidget.createRawDefault("Статистика");
        statisticsMain.setWidth(230f);
        statisticsClanTournaments = TextLabelWidget.createRawDefault("Турниры");
        statisticsClanTournaments.setWidth(230f);
        statisticsCarsRotation = TextLabelWidget.createRawSized("Авто\nротация", 28f);
        statisticsCarsRotation.setWidth(230f);
        statisticsCarsCustom = TextLabelWidget.createRawSized("Авто\nкастом", 28f);
        statisticsCarsCustom.setWidth(230f);

        // The blueprint rows take their icons from the UI elements atlas, while the other widgets
        // here use the common atlas.
        TextureAtlas uiElements = GameApp.getInstance().getUiElementsAtlas();
        sellBlueprintsButton = TitledIconRow.create(uiElements, "L_BLUEPRINT_MARKET_GO", "upgrade_coin_icon");
        sellBlueprintsButton.setWidth(315f);
        sellBlueprintsButton.getLabel().setFontSize(19f);
        sellBlueprintsButton.getIconCell().padLeft(25f);

        tradeBlueprintsButton = TitledIconRow.create(uiElements, "L_BLUEPRINT_CRAFT_GO", "upgrade_action_icon");
        tradeBlueprintsButton.setWidth(315f);
        tradeBlueprintsButton.getLabel().setFontSize(19f);
        tradeBlueprintsButton.getIconCell().padLeft(25f);

        // This panel gets the shared style, now with checked set, plus the post callback and the
        // skin.
        upgradeChoicePanel = new UpgradeChoicePanel(style, this::post, skinAccess);

        upgradeHelpButton = HelpButton.create(atlas, "icon_market_help");
        damageRulesButton = HelpButton.create(atlas, "icon_market_help");

        vinylMarketManage = TitledIconRow.create(atlas, "L_VINYL_MARKET_MANAGE_SALES", "manage_sales_icon");
        vinylMarketManage.setWidth(410f);
        vinylMarketManage.getLabel().setFontSize(19f);
        vinylMarketManage.getIconCell().padLeft(50f);

        vinylMarketCreate = TitledIconRow.create(GameApp.getInstance().getCommonAtlas(), "L_VINYL_MARKET_CREATE_VINYL", "create_vinyl_icon");
        vinylMarketCreate.setWidth(410f);
        vinylMarketCreate.getLabel().setFontSize(19f);
        vinylMarketCreate.getIconCell().padLeft(50f);

        vinylMarketLots = LotsHeaderButton.create(atlas);


        paintLoadShared = PaintLoadShared.create();
        paintSaveCurrent = SavePaintButton.createSavePaintButton();
        paintReset = ResetPaintButton.createResetPaintButton(skinAccess);
        groupEditPaint = GroupEditButton.create(this::post, skinAccess);


        configuratorSave = new ConfiguratorMenu();
        configuratorReset = ChatHeaderButton.createWithColor(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_CONFIGURATOR_MENU_RESET"), Colors.colorFD876B);
        configuratorReset.getStyle().checked = null;
        configuratorReset.setPrefWidth(285f);
        configuratorReset.pack();


        priceConfigurator = PriceConfigurator.create(atlas);
        vinylFastRating = TitledIconRow.create(atlas, "L_VINYL_FAST_RATING_HEADER_BUTTON_TEXT", "dice_icon");
        vinylFastRating.setWidth(410f);
        vinylFastRating.getLabel().setFontSize(19f);
        vinylFastRating.getIconCell().padLeft(40f);

        craftHelpButton = HelpButton.create(atlas, "icon_market_help");
        tcHelpButton = HelpButton.create(atlas, "icon_market_help");
        tcChatButton = HeaderButton.createButton(atlas, "icon_chat_active");

        tcTopHelpButton = TitledIconRow.create(atlas, "L_TEAM_COMPETITIONS_TOP_HELP", "icon_top_rewars_help");
        tcTopHelpButton.setWidth(375f);
        tcTopHelpButton.getLabel().setFontSize(19f);
        tcTopHelpButton.getIconCell().padLeft(30f);

        customListenerHelp = HelpButton.create(atlas, "info_icon");

        initLeftItems();
        initRightItems();
        bindListeners();
    }

    /**
     * This rebuilds leftItems from scratch and hides each entry. Calling it again replaces the
     * list, and layout, hideAll and dispose then walk only the new list. It only changes
     * visibility, not the width flag. An item shown earlier therefore keeps its layout slot until
     * hideButton or hideItem clears that flag.
     */
    public final void initLeftItems() {
        leftItems = new ArrayList<>();
        leftItems.add(backButton);
        leftItems.add(marketHelpButton);
        leftItems.add(vinylMarketHelpButton);
        leftItems.add(configuratorHelpButton);
        leftItems.add(topHelpButton);
        leftItems.add(upgradeHelpButton);
        leftItems.add(damageRulesButton);
        leftItems.add(settingsButton);
        leftItems.add(garageButton);
        leftItems.add(hpButton);
        leftItems.add(hullsButton);
        leftItems.add(carClassButton);
        leftItems.add(configuratorHpButton);
        leftItems.add(levelButton);
        leftItems.add(chatWalkieTalkie);
        leftItems.add(customListenerHelp);
        leftItems.add(turboMenuTabs);
        leftItems.add(dynoGraphButton);
        leftItems.add(navBar);
        leftItems.add(topButton);
        leftItems.add(carAchievement);
        leftItems.add(contractButton1);
        leftItems.add(contractButton2);
        leftItems.add(contractButton3);
        leftItems.add(contractDropDown);
        leftItems.add(priceButton);
        leftItems.add(dailyQInfoButton);
        leftItems.add(topTeamsButton);
        leftItems.add(statisticsMain);
        leftItems.add(statisticsClanTournaments);
        leftItems.add(statisticsCarsRotation);
        leftItems.add(statisticsCarsCustom);
        leftItems.add(vinylMarketManage);
        leftItems.add(vinylMarketCreate);
        leftItems.add(vinylMarketLots);
        leftItems.add(priceConfigurator);
        leftItems.add(vinylFastRating);
        leftItems.add(engineRepairButton);
        leftItems.add(craftHelpButton);
        leftItems.add(tcHelpButton);
        leftItems.add(tcChatButton);
        leftItems.add(clanListButton);
        leftItems.add(clanButton);
        leftItems.add(clanBossesButton);
        leftItems.add(createClanButton);
        leftItems.add(clanEditButton);
        leftItems.add(userRequestsButton);
        leftItems.add(clanManageButton);
        leftItems.add(clanFlagsButton);
        leftItems.add(clanTerritoryButton);
        leftItems.add(mailNewsTabs);
        // Only visibility is set here; nothing is detached, because the constructor has not added
        // any item as a child.
        for (AttentionHeaderRow item : leftItems) {
            item.setVisible(false);
        }
    }

    /**
     * This mirrors initLeftItems for the right side. It rebuilds the list, hides each entry and
     * leaves width flags as they were.
     */
    public final void initRightItems() {
        rightItems = new ArrayList<>();
        rightItems.add(bankButton);
        rightItems.add(siteButton);
        rightItems.add(dynoGearResetButton);
        rightItems.add(resetButton);
        rightItems.add(saveButton);
        rightItems.add(dynoEcuResetButton);
        rightItems.add(dynoEcuSetButton);
        rightItems.add(settingsSetButton);
        rightItems.add(dynoGearSetButton);
        rightItems.add(dynoSuspensionSaveButton);
        rightItems.add(dynoSuspensionTestButton);
        rightItems.add(dynoSuspensionSetButton);
        rightItems.add(currencyHeader);
        rightItems.add(clanCurrencyHeader);
        rightItems.add(fuelButton);
        rightItems.add(serviceButton);
        rightItems.add(dynoTiresButton);
        rightItems.add(dynoSpoilerButton);
        rightItems.add(dynoSuspensionButton);
        rightItems.add(dynoGearButton);
        rightItems.add(dynoEcuButton);
        rightItems.add(qualificationRow);
        rightItems.add(clanPenaltyButton);
        rightItems.add(clanTopRulesButton);
        rightItems.add(clanTopMenuButton);
        rightItems.add(topClansButton);
        rightItems.add(soloTop);
        rightItems.add(championshipTop);
        rightItems.add(tradeBlueprintsButton);
        rightItems.add(sellBlueprintsButton);
        rightItems.add(upgradeChoicePanel);
        rightItems.add(paintReset);
        rightItems.add(groupEditPaint);
        rightItems.add(paintSaveCurrent);
        rightItems.add(paintLoadShared);
        rightItems.add(configuratorReset);
        rightItems.add(configuratorSave);
        rightItems.add(tcTopHelpButton);
        rightItems.add(dashboards);
        for (AttentionHeaderRow item : rightItems) {
            item.setVisible(false);
        }
    }

    /**
     * This wires each widget to a static handler through a HeaderClickRelay that holds this group.
     * Find a button's action here rather than by handler name. For example, createClanButton is
     * bound to handlePurchaseCard (which posts CreateClanEvent), and clanTopRulesButton is bound
     * to handleCardanPoints.
     */
    private void bindListeners() {
        siteButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleSiteClick));
        currencyHeader.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleCurrencyClicked));
        clanCurrencyHeader.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleClanCurrencyClick));
        backButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleBackClick));
        settingsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleSettingsClick));
        hullsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleHullsEvent));
        garageButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleGarageClick));
        carClassButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleCarClassClick));
        hpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleHpClick));
        configuratorHpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleHpRating));
        levelButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleShowDialog));
        topButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleTopClick));
        priceButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePriceClick));
        fuelButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleFuelClick));
        bankButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleBankClick));
        GameApp.getInstance().getChatService();
        chatWalkieTalkie.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleShareMenu));
        dashboards.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleDogTagList));
        carAchievement.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleRewards));
        marketHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleQuestCard));
        topHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleSoundSettings));
        upgradeHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleBodyPainting));
        vinylMarketHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePaintShare));
        configuratorHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleHandlingMenu));
        damageRulesButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleDialogCancel));
        serviceButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleEngineRebuild));
        saveButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleTuneResult));
        resetButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleReset));
        dynoEcuButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleEcuMenu));
        dynoGraphButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleDynoFile));
        dynoGearButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleGearboxMenu));
        dynoSuspensionButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleSuspensionMenu));
        dynoTiresButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleTiresMenu));
        dynoSpoilerButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleAeroMenu));
        qualificationRow.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleRaceMode));
        clanButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleDogTag));
        clanBossesButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleGambleCard));
        userRequestsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleDailyQuestCard));
        clanManageButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleCurrencyDropdown));
        clanFlagsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleIconSelect));
        clanListButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleClanList));
        clanTerritoryButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleAuctionCard));
        createClanButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePurchaseCard));
        clanEditButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleBodyKit));
        clanTopMenuButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleMissionCard));
        clanTopRulesButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleCardanPoints));
        dynoSuspensionTestButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleSuspensionSetup));
        dynoSuspensionSaveButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleTransmission));
        dynoGearResetButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleTransmissionMenu));
        dynoEcuResetButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleResetConfirm));
        championshipTop.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleChampionshipTop));
        soloTop.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleSoloTop));
        topClansButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleTopClans));
        topTeamsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleLevelUpRequest));
        clanPenaltyButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleRefuel));
        statisticsMain.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleMain));
        statisticsClanTournaments.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleClanTournaments));
        statisticsCarsRotation.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleCarsRotation));
        statisticsCarsCustom.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleCarsCustom));
        sellBlueprintsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePaintSelectionDismissed));
        tradeBlueprintsButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePaintSelectionClosed));
        vinylMarketManage.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleVinylMarket));
        vinylMarketCreate.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleVinylSharing));
        paintLoadShared.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePaintChange));
        paintSaveCurrent.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePaintSave));
        paintReset.addClickHandler(new HeaderClickRelay(this, ActionHandler::handlePaintResetEvent));
        // configuratorReset is bound through a lambda instead of a method reference.
        // postConfiguratorReset ignores the header and posts straight to the application event
        // bus.
        configuratorReset.addClickHandler(new HeaderClickRelay(this, (h, e) -> postConfiguratorReset(e)));
        vinylFastRating.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleLotsPage));
        craftHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleParts));
        tcHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleInfo));
        tcChatButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleChatHome));
        tcTopHelpButton.addClickHandler(new HeaderClickRelay(this, ActionHandler::handleDailyQuest));
    }

    /**
     * This handler is bound to hpButton. Handlers whose button can be hidden check isWidthEnabled
     * first, so a click that arrives after hideButton cleared the flag posts nothing.
     */
    public static void handleHpClick(ActionHandler handler, Object event) {
        if (handler.hpButton.isWidthEnabled()) {
            handler.post(new HpEvent());
        }
    }

    /**
     * Two conditions must hold: the clan money header must be shown and a current team must exist.
     * With no team the click is ignored even while the header is visible.
     */
    public static void handleClanCurrencyClick(ActionHandler handler, Object event) {
        if (handler.clanCurrencyHeader.isWidthEnabled() && GameApp.getInstance().getCurrentTeam() != null) {
            handler.post(new ClanMoneyEvent());
        }
    }

    /**
     * Bound to createClanButton. It posts without checking whether the button is shown.
     */
    public static void handlePurchaseCard(ActionHandler handler, Object event) {
        handler.post(new CreateClanEvent());
    }

    /**
     * Bound to resetButton on the right side. It posts ResetEvent unconditionally.
     */
    public static void handleReset(ActionHandler handler, Object event) {
        handler.post(new ResetEvent());
    }

    /**
     * Bound to clanTopMenuButton.
     */
    public static void handleMissionCard(ActionHandler handler, Object event) {
        handler.post(new ClanTopEvent());
    }

    /**
     * Bound to clanManageButton, whose label starts out empty.
     */
    public static void handleCurrencyDropdown(ActionHandler handler, Object event) {
        handler.post(new ClanManageMenuEvent());
    }

    /**
     * Bound to clanBossesButton.
     */
    public static void handleGambleCard(ActionHandler handler, Object event) {
        handler.post(new GambleCardEvent());
    }

    /**
     * Bound to clanTerritoryButton.
     */
    public static void handleAuctionCard(ActionHandler handler, Object event) {
        handler.post(new ClanTerritoryEvent());
    }

    /**
     * The statistics tabs each post a MenuState carrying the section to open. This one is bound to
     * statisticsCarsRotation.
     */
    public static void handleCarsRotation(ActionHandler handler, Object event) {
        handler.post(new MenuState(MenuState.Section.CARS_ROTATION));
    }

    /**
     * Bound to dynoSuspensionButton on the right side.
     */
    public static void handleSuspensionMenu(ActionHandler handler, Object event) {
        handler.post(new SuspensionMenuEvent());
    }

    /**
     * Bound to garageButton. It posts only while the button is shown.
     */
    public static void handleGarageClick(ActionHandler handler, Object event) {
        if (handler.garageButton.isWidthEnabled()) {
            handler.post(new GarageEvent());
        }
    }

    /**
     * Bound to statisticsCarsCustom and posts the CARS_CUSTOM section.
     */
    public static void handleCarsCustom(ActionHandler handler, Object event) {
        handler.post(new MenuState(MenuState.Section.CARS_CUSTOM));
    }

    /**
     * Bound to vinylMarketCreate.
     */
    public static void handleVinylSharing(ActionHandler handler, Object event) {
        handler.post(new VinylMarketCreateVinylEvent());
    }

    /**
     * Bound to saveButton. It posts the shared SaveEvent from HeaderEvents.
     */
    public static void handleTuneResult(ActionHandler handler, Object event) {
        handler.post(new SaveEvent());
    }

    /**
     * Bound to the avatar settingsButton. It posts only while that button is shown.
     */
    public static void handleSettingsClick(ActionHandler handler, Object event) {
        if (handler.settingsButton.isWidthEnabled()) {
            handler.post(new SettingsEvent());
        }
    }

    /**
     * Bound to bankButton, the rightmost right item. It is guarded by the width flag.
     */
    public static void handleBankClick(ActionHandler handler, Object event) {
        if (handler.bankButton.isWidthEnabled()) {
            handler.post(new BankEvent());
        }
    }

    /**
     * Bound to chatWalkieTalkie.
     */
    public static void handleShareMenu(ActionHandler handler, Object event) {
        handler.post(new ChatChannelsButtonEvent());
    }

    /**
     * Bound to tcChatButton.
     */
    public static void handleChatHome(ActionHandler handler, Object event) {
        handler.post(new TCChatEvent());
    }

    /**
     * Bound to carAchievement.
     */
    public static void handleRewards(ActionHandler handler, Object event) {
        handler.post(new ShowCarAchievementsEvent());
    }

    /**
     * Bound to topButton and guarded by its width flag. The request is built from the top type
     * stored on the active user's dealer, the same value updateTopSelection reads, so it reuses
     * the last stored type.
     */
    public static void handleTopClick(ActionHandler handler, Object event) {
        if (handler.topButton.isWidthEnabled()) {
            handler.post(TopRequestEvent.of(GameApp.getInstance().getActiveUser().getDealer().getInfo()));
        }
    }

    /**
     * Bound to topHelpButton.
     */
    public static void handleSoundSettings(ActionHandler handler, Object event) {
        handler.post(new SoundSettingsEvent());
    }

    /**
     * Bound to tcHelpButton.
     */
    public static void handleInfo(ActionHandler handler, Object event) {
        handler.post(new ShowTCHelpEvent());
    }

    /**
     * Bound to clanFlagsButton.
     */
    public static void handleIconSelect(ActionHandler handler, Object event) {
        handler.post(new ClanFlagsHeaderEvent());
    }

    /**
     * Bound to userRequestsButton.
     */
    public static void handleDailyQuestCard(ActionHandler handler, Object event) {
        handler.post(new ClanRequestsEvent());
    }

    /**
     * Bound to carClassButton. It posts SubclassEvent only while the button is shown.
     */
    public static void handleCarClassClick(ActionHandler handler, Object event) {
        if (handler.carClassButton.isWidthEnabled()) {
            handler.post(new SubclassEvent());
        }
    }

    /**
     * Bound to dynoGearResetButton.
     */
    public static void handleTransmissionMenu(ActionHandler handler, Object event) {
        handler.post(new TransmissionResetEvent());
    }

    /**
     * Bound to serviceButton.
     */
    public static void handleEngineRebuild(ActionHandler handler, Object event) {
        handler.post(new EngineRebuildEvent());
    }

    /**
     * Bound to craftHelpButton.
     */
    public static void handleParts(ActionHandler handler, Object event) {
        handler.post(new ShowCraftHelpEvent());
    }

    /**
     * Bound to dynoSuspensionSaveButton.
     */
    public static void handleTransmission(ActionHandler handler, Object event) {
        handler.post(new TransmissionEvent());
    }

    /**
     * Bound to statisticsClanTournaments.
     */
    public static void handleClanTournaments(ActionHandler handler, Object event) {
        handler.post(new MenuState(MenuState.Section.CLAN_TOURNAMENTS));
    }

    /**
     * Bound to dynoEcuButton.
     */
    public static void handleEcuMenu(ActionHandler handler, Object event) {
        handler.post(new EcuMenuEvent());
    }

    /**
     * Bound to upgradeHelpButton.
     */
    public static void handleBodyPainting(ActionHandler handler, Object event) {
        handler.post(new BodyPaintingEvent());
    }

    /**
     * Bound to dynoGearButton.
     */
    public static void handleGearboxMenu(ActionHandler handler, Object event) {
        handler.post(new GearboxMenuEvent());
    }

    /**
     * Bound to fuelButton and guarded by its width flag.
     */
    public static void handleFuelClick(ActionHandler handler, Object event) {
        if (handler.fuelButton.isWidthEnabled()) {
            handler.post(new FuelEvent());
        }
    }

    /**
     * Bound to vinylMarketManage.
     */
    public static void handleVinylMarket(ActionHandler handler, Object event) {
        handler.post(new VinylMarketManagementEvent());
    }

    /**
     * Bound to clanEditButton.
     */
    public static void handleBodyKit(ActionHandler handler, Object event) {
        handler.post(new EditClanEvent());
    }

    /**
     * Bound to damageRulesButton.
     */
    public static void handleDialogCancel(ActionHandler handler, Object event) {
        handler.post(new DialogCancelEvent());
    }

    /**
     * Bound to clanPenaltyButton. It posts the shared ClanPenaltyEvent.
     */
    public static void handleRefuel(ActionHandler handler, Object event) {
        handler.post(new ClanPenaltyEvent());
    }

    /**
     * Bound to dynoTiresButton.
     */
    public static void handleTiresMenu(ActionHandler handler, Object event) {
        handler.post(new TiresPsiMenuEvent());
    }

    /**
     * Bound to configuratorHpButton, which is separate from hpButton and posts a different event.
     * It is guarded by its own width flag.
     */
    public static void handleHpRating(ActionHandler handler, Object event) {
        if (handler.configuratorHpButton.isWidthEnabled()) {
            handler.post(new HpRatingEvent());
        }
    }

    /**
     * Bound to dynoSuspensionTestButton.
     */
    public static void handleSuspensionSetup(ActionHandler handler, Object event) {
        handler.post(new SuspensionTestEvent());
    }

    /**
     * Bound to marketHelpButton.
     */
    public static void handleQuestCard(ActionHandler handler, Object event) {
        handler.post(new QuestCardEvent());
    }

    /**
     * Bound to configuratorHelpButton.
     */
    public static void handleHandlingMenu(ActionHandler handler, Object event) {
        handler.post(new ConfiguratorHelpEvent());
    }

    /**
     * Bound to dynoSpoilerButton.
     */
    public static void handleAeroMenu(ActionHandler handler, Object event) {
        handler.post(new AeroConfigMenuEvent());
    }

    /**
     * Bound to vinylFastRating.
     */
    public static void handleLotsPage(ActionHandler handler, Object event) {
        handler.post(new VinylFastRatingClickEvent());
    }

    /**
     * Bound to qualificationRow. It posts whether or not its attention mark is visible.
     */
    public static void handleRaceMode(ActionHandler handler, Object event) {
        handler.post(new RaceModeEvent());
    }

    /**
     * Bound to statisticsMain.
     */
    public static void handleMain(ActionHandler handler, Object event) {
        handler.post(new MenuState(MenuState.Section.MAIN));
    }

    /**
     * Bound to dynoEcuResetButton.
     */
    public static void handleResetConfirm(ActionHandler handler, Object event) {
        handler.post(new ResetConfirmEvent());
    }

    /**
     * Bound to hullsButton and guarded by its width flag.
     */
    public static void handleHullsEvent(ActionHandler handler, Object event) {
        if (handler.hullsButton.isWidthEnabled()) {
            handler.post(new HullsEvent());
        }
    }

    /**
     * This posts a championship request for the current season, then checks championshipTop.
     * Through the top ButtonGroup that unchecks soloTop and topClansButton, so isTopChecked then
     * returns false.
     */
    public static void handleChampionshipTop(ActionHandler handler, Object event) {
        handler.post(new TopRequestEvent(new TopRequestType().setChampionshipTop(true).setCurrentSeason(true), true));
        handler.championshipTop.setChecked(true);
    }

    /**
     * The dialog is hidden first, then the listener is told. The precondition is that listener is
     * non-null; handleShowDialog only opens this dialog when a listener is set.
     */
    public static void onDialogHidden(ActionHandler handler, LevelInfoWindow dialog) {
        dialog.hide();
        handler.listener.onDialogClosed();
    }

    /**
     * Bound to paintReset.
     */
    public static void handlePaintResetEvent(ActionHandler handler, Object event) {
        handler.post(new PaintResetEvent());
    }

    /**
     * Bound to sellBlueprintsButton.
     */
    public static void handlePaintSelectionDismissed(ActionHandler handler, Object event) {
        handler.post(new PaintSelectionDismissedEvent());
    }

    /**
     * This does not depend on any header instance. It posts ConfiguratorResetEvent to the
     * application event bus and calls now() on the result; with an MBassador bus, that publishes
     * synchronously before returning.
     */
    public static void postConfiguratorReset(Object event) {
        GameApp.getInstance().getEventBus().post(new ConfiguratorResetEvent()).now();
    }

    /**
     * Bound to tradeBlueprintsButton.
     */
    public static void handlePaintSelectionClosed(ActionHandler handler, Object event) {
        handler.post(new PaintSelectionClosedEvent());
    }

    /**
     * The price button's current value is read at click time and carried in the event. The handler
     * posts only while the button is shown.
     */
    public static void handlePriceClick(ActionHandler handler, Object event) {
        if (handler.priceButton.isWidthEnabled()) {
            handler.post(new PriceClickEvent(handler.priceButton.getValue()));
        }
    }

    /**
     * Bound to vinylMarketHelpButton.
     */
    public static void handlePaintShare(ActionHandler handler, Object event) {
        handler.post(new PaintShareEvent());
    }

    /**
     * Bound to dynoGraphButton.
     */
    public static void handleDynoFile(ActionHandler handler, Object event) {
        handler.post(new DynoMenuEvent());
    }

    /**
     * Bound to backButton. It posts BackEvent only while the button is shown.
     */
    public static void handleBackClick(ActionHandler handler, Object event) {
        if (handler.backButton.isWidthEnabled()) {
            handler.post(new BackEvent());
        }
    }

    /**
     * Bound to paintSaveCurrent.
     */
    public static void handlePaintSave(ActionHandler handler, Object event) {
        handler.post(new SaveCurrentPaintEvent());
    }

    /**
     * Bound to clanListButton.
     */
    public static void handleClanList(ActionHandler handler, Object event) {
        handler.post(new GetClansListEvent());
    }

    /**
     * Bound to paintLoadShared.
     */
    public static void handlePaintChange(ActionHandler handler, Object event) {
        handler.post(new LoadPaintEvent());
    }

    /**
     * Bound to topTeamsButton.
     */
    public static void handleLevelUpRequest(ActionHandler handler, Object event) {
        handler.post(new TopTeamsEvent());
    }

    /**
     * Bound to clanButton, whose disabled state updateFromUser sets from the CLAN gate.
     */
    public static void handleDogTag(ActionHandler handler, Object event) {
        handler.post(new ClanClickedEvent());
    }

    /**
     * Bound to dashboards.
     */
    public static void handleDogTagList(ActionHandler handler, Object event) {
        handler.post(new DogTagListEvent());
    }

    /**
     * This posts TopModeEvent with false and checks topClansButton, which unchecks the other two
     * top buttons. Afterwards isTopChecked returns true.
     */
    public static void handleTopClans(ActionHandler handler, Object event) {
        handler.post(new TopModeEvent(false));
        handler.topClansButton.setChecked(true);
    }

    /**
     * Bound to tcTopHelpButton.
     */
    public static void handleDailyQuest(ActionHandler handler, Object event) {
        handler.post(new DailyQuestEvent());
    }

    /**
     * Bound to siteButton and guarded by its width flag.
     */
    public static void handleSiteClick(ActionHandler handler, Object event) {
        if (handler.siteButton.isWidthEnabled()) {
            handler.post(new SiteEvent());
        }
    }

    /**
     * Bound to currencyHeader. No event is posted here; the listener's onCurrencyClicked is called
     * instead, and only when a listener is set and the money header is shown.
     */
    public static void handleCurrencyClicked(ActionHandler handler, Object event) {
        if (handler.listener != null && handler.currencyHeader.isWidthEnabled()) {
            handler.listener.onCurrencyClicked();
        }
    }

    /**
     * A level dialog opens only when a listener exists and the level button is shown. The dialog's
     * accept listener is an OwnerListenerAdapter holding this header and the dialog. The dialog
     * receives this group's stage, which libgdx reports as null while the group is not on a stage.
     */
    public static void handleShowDialog(ActionHandler handler, Object event) {
        if (handler.listener != null && handler.levelButton.isWidthEnabled()) {
            LevelInfoWindow dialog = LevelInfoWindow.createResetWindow();
            dialog.setAcceptListener(new OwnerListenerAdapter(handler, dialog));
            dialog.onStageReady(handler.getStage());
        }
    }

    public static void handleCardanPoints(ActionHandler handler, Object event) {
        handler.post(new ClanTopRulesEvent());
    }

    /**
     * This posts TopModeEvent with true and checks soloTop, which unchecks championshipTop and
     * topClansButton.
     */
    public static void handleSoloTop(ActionHandler handler, Object event) {
        handler.post(new TopModeEvent(true));
        handler.soloTop.setChecked(true);
    }

    /**
     * This returns getHeight, which is fixed at 100 below. Any layout asking for the preferred
     * height therefore gets 100, whatever size was set.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * After the superclass step, every item whose width flag is on is placed. Left items start at
     * x = 10. Each goes at x plus its leading space, and x then grows by width + 8 + leading +
     * trailing. For example, an 80-wide back button with no spacing sits at 10 and moves x to 98.
     * Items are centred vertically in the fixed height: a 60-tall item gets y = (100 − 60) / 2 =
     * 20. Items with the flag off take no room.
     */
    @Override
    public void resetPending() {
        super.resetPending();

        // Left items are stacked from the left edge, right items from the right edge
        float x = 10f;
        for (AttentionHeaderRow item: leftItems) {
            if (item.isWidthEnabled()) {
                item.setPosition(item.getLeadingSpace() + x, (getHeight() - item.getHeight())/ 2f);
                x += item.getWidth() + 8f + item.getLeadingSpace() + item.getTrailingSpace();
            }
        }

        // Right items start from width − 10 and move left. An item's right edge is x minus its
        // trailing space. For example, with width 1280 and a 150-wide bankButton with no spacing,
        // the button is placed at 1120 and x drops to 1270 − 158 = 1112. The leading space only
        // widens the gap to the next item; it does not shift this one.
        x = getWidth() - 10f;
        for (AttentionHeaderRow item: rightItems) {
            if (item.isWidthEnabled()) {
                item.setPosition(x - item.getWidth() - item.getTrailingSpace(), (getHeight() - item.getHeight())/2f);
                x -= item.getWidth() + 8f + item.getTrailingSpace() + item.getLeadingSpace();
            }
        }
    }

    /**
     * This replaces the single listener. Passing null makes the currency and level-dialog handlers
     * do nothing.
     */
    public void setListener(HeaderListener listener) {
        this.listener = listener;
    }

    /**
     * This performs the same placement as resetPending without the superclass step. showButton and
     * hideButton change flags but move nothing, so positions update only here or in resetPending.
     * Because the right side starts from the current getWidth, it gives final positions only once
     * the group has its final width.
     */
    public void layoutItems() {
        float x = 10f;
        for (AttentionHeaderRow item: leftItems) {
            if (item.isWidthEnabled()) {
                item.setPosition(item.getLeadingSpace() + x, (getHeight() - item.getHeight())/ 2f);
                x += item.getWidth() + 8f + item.getLeadingSpace() + item.getTrailingSpace();
            }
        }

        x = getWidth() - 10f;
        for (AttentionHeaderRow item: rightItems) {
            if (item.isWidthEnabled()) {
                item.setPosition(x - item.getWidth() - item.getTrailingSpace(), (getHeight() - item.getHeight())/2f);
                x -= item.getWidth() + 8f + item.getTrailingSpace() + item.getLeadingSpace();
            }
        }
    }


    @Handler
    public void onUserUpdateEvent(ValueHolder18 event) {
        updateFromUser();
    }

    /**
     * This maps each ButtonId to its widget field, reading the field at the moment of the call.
     * Any id without a case yields null, which showButton and hideButton treat as a no-op.
     */
    public AttentionHeaderRow getButton(ButtonId button) {
        AttentionHeaderRow a;
        switch (button) {
            case BACK:
                a = backButton;
                break;
            case SETTINGS:
                a = settingsButton;
                break;
            case GARAGE:
                a = garageButton;
                break;
            case HULLS:
                a = hullsButton;
                break;
            case HP:
                a = hpButton;
                break;
            case CONFIGURATOR_HP:
                a = configuratorHpButton;
                break;
            case CAR_CLASS:
                a = carClassButton;
                break;
            case LEVEL:
                a = levelButton;
                break;
            case BANK:
                a = bankButton;
                break;
            case TURBO_MENU_TABS:
                a = turboMenuTabs;
                break;
            case MARKET_HELP:
                a = marketHelpButton;
                break;
            case TOP_HELP:
                a = topHelpButton;
                break;
            case VINYL_MARKET_HELP:
                a = vinylMarketHelpButton;
                break;
            case CONFIGURATOR_HELP:
                a = configuratorHelpButton;
                break;
            case NAVIGATION_SET:
                a = navBar;
                break;
            case TOP:
                a = topButton;
                break;
            case PRICE:
                a = priceButton;
                break;
            case FUEL:
                a = fuelButton;
                break;
            case CHAT_WALKIE_TALKIE:
                a = chatWalkieTalkie;
                break;
            case ENGINE_REPAIR:
                a = engineRepairButton;
                break;
            case SERVICE:
                a = serviceButton;
                break;
            case SAVE_BUTTON:
                a = saveButton;
                break;
            case RESET_BUTTON:
                a = resetButton;
                break;
            case DYNO_GRAPH:
                a = dynoGraphButton;
                break;
            case DYNO_ECU:
                a = dynoEcuButton;
                break;
            case DYNO_ECU_RESET:
                a = dynoEcuResetButton;
                break;
            case DYNO_ECU_SET:
                a = dynoEcuSetButton;
                break;
            case SETTINGS_SET:
                a = settingsSetButton;
                break;
            case DYNO_GEAR:
                a = dynoGearButton;
                break;
            case DYNO_GEAR_SET:
                a = dynoGearSetButton;
                break;
            case DYNO_GEAR_RESET:
                a = dynoGearResetButton;
                break;
            case DYNO_SUSPENSION:
                a = dynoSuspensionButton;
                break;
            case DYNO_SUSPENSION_SET:
                a = dynoSuspensionSetButton;
                break;
            case DYNO_SUSPENSION_SAVE:
                a = dynoSuspensionSaveButton;
                break;
            case DYNO_SUSPENSION_TEST:
                a = dynoSuspensionTestButton;
                break;
            case DYNO_TIRES:
                a = dynoTiresButton;
                break;
            case DYNO_SPOILER:
                a = dynoSpoilerButton;
                break;
            case QUALIFICATION_BUTTON:
                a = qualificationRow;
                break;
            case CLAN_BUTTON:
                a = clanButton;
                break;
            case CLAN_BOSSES_BUTTON:
                a = clanBossesButton;
                break;
            case CLAN_LIST_BUTTON:
                a = clanListButton;
                break;
            case CREATE_CLAN:
                a = createClanButton;
                break;
            case USER_REQUESTS:
                a = userRequestsButton;
                break;
            case CLAN_EDIT:
                a = clanEditButton;
                break;
            case CLAN_MANAGE:
                a = clanManageButton;
                break;
            case CLAN_FLAGS:
                a = clanFlagsButton;
                break;
            case CLAN_TERRITORY:
                a = clanTerritoryButton;
                break;
            case CURRENCY:
                a = currencyHeader;
                break;
            case CLAN_CURRENCY:
                a = clanCurrencyHeader;
                break;
            case CLAN_PENALTY_BUTTON:
                a = clanPenaltyButton;
                break;
            case CLAN_TOP_MENU_BUTTON:
                a = clanTopMenuButton;
                break;
            case DAILYQ_INFO_BUTTON:
                a = dailyQInfoButton;
                break;
            case CONTRACT_BUTTON_1:
                a = contractButton1;
                break;
            case CONTRACT_BUTTON_2:
                a = contractButton2;
                break;
            case CONTRACT_BUTTON_3:
                a = contractButton3;
                break;
            case CONTRACT_DROP_DOWN:
                a = contractDropDown;
                break;
            case TOP_CLANS:
                a = topClansButton;
                break;
            case TOP_SOLO:
                a = soloTop;
                break;
            case TOP_CHAMPIONSHIP:
                a = championshipTop;
                break;
            case TOP_TEAMS:
                a = topTeamsButton;
                break;
            case TOP_CLANS_RULES:
                a = clanTopRulesButton;
                break;
            case SITE:
                a = siteButton;
                break;
            case STATISTIC_MAIN:
                a = statisticsMain;
                break;
            case STATISTIC_CLAN_TOURNAMENTS:
                a = statisticsClanTournaments;
                break;
            case STATISTIC_CARS_ROTATION:
                a = statisticsCarsRotation;
                break;
            case STATISTIC_CARS_CUSTOM:
                a = statisticsCarsCustom;
                break;
            case SELL_BLUEPRINTS:
                a = sellBlueprintsButton;
                break;
            case TRADE_BLUEPRINTS:
                a = tradeBlueprintsButton;
                break;
            case UPGRADE_HELP_BUTTON:
                a = upgradeHelpButton;
                break;
            case UPGRADE_DOWNGRADE_SET:
                a = upgradeChoicePanel;
                break;
            case DAMAGE_RULES_BUTTON:
                a = damageRulesButton;
                break;
            case VINYL_MARKET_MANAGMENT:
                a = vinylMarketManage;
                break;
            case VINYL_MARKET_CREATE_VINYL:
                a = vinylMarketCreate;
                break;
            case VINYL_MARKET_LOTS:
                a = vinylMarketLots;
                break;
            case PAINT_LOAD_SHARED:
                a = paintLoadShared;
                break;
            case PAINT_SAVE_CURRENT:
                a = paintSaveCurrent;
                break;
            case PAINT_RESET:
                a = paintReset;
                break;
            case GROUP_EDIT_PAINT:
                a = groupEditPaint;
                break;
            case CONFIGURATOR_SAVE_BUTTON:
                a = configuratorSave;
                break;
            case CONFIGURATOR_RESET_BUTTON:
                a = configuratorReset;
                break;
            case PRICE_CONFIGURATOR:
                a = priceConfigurator;
                break;
            case VINYL_FAST_RATING:
                a = vinylFastRating;
                break;
            case CRAFT_HELP:
                a = craftHelpButton;
                break;
            case TC_HELP:
                a = tcHelpButton;
                break;
            case TC_CHAT:
                a = tcChatButton;
                break;
            case TC_TOP_HELP:
                a = tcTopHelpButton;
                break;
            case CUSTOM_LISTENR_HELP:
                a = customListenerHelp;
                break;
            case CAR_ACHIEVEMENT:
                a = carAchievement;
                break;
            case DASHBOARDS:
                a = dashboards;
                break;
            case MAIL_NEWS_SET:
                a = mailNewsTabs;
                break;
            default:
                a = null;
        }
        return a;
    }

    /**
     * The widget is added as a child. In libgdx, adding an existing child removes it and appends
     * it again, so a repeated call moves it last in draw order. The method then applies the
     * disabled argument and turns the width flag on, so layout reserves space and the guarded
     * click handlers act. Finally it makes the widget visible and lays out the widget's own
     * contents. Its position stays unchanged until resetPending or layoutItems runs.
     */
    public void showButton(ButtonId btn, boolean disabled) {
        AttentionHeaderRow b = getButton(btn);
        if (b == null) {
            return;
        }
        addActor(b);
        b.setDisabled(disabled);
        b.setWidthEnabled(true);
        b.setVisible(true);
        b.layout();
    }

    /**
     * This reverses showButton: it detaches the widget, clears the width flag so layout skips it
     * and guarded handlers ignore clicks, and hides it. The disabled state is left alone; the next
     * showButton sets it again.
     */
    public void hideButton(ButtonId btn) {
        AttentionHeaderRow b = getButton(btn);
        if (b == null) {
            return;
        }
        b.remove();
        b.setWidthEnabled(false);
        b.setVisible(false);
    }

    /**
     * Returns true when the clans top mode is the checked one of the three top buttons.
     */
    public boolean isTopChecked() {
        return topClansButton.isChecked();
    }

    /**
     * navBar is updated even when there is no active user. Without a user, the level, fuel and
     * money widgets reset, qualification attention turns off and the car widgets clear. clanButton
     * and the top buttons keep whatever state they had.
     */
    public void updateFromUser() {
        navBar.update();
        User user = GameApp.getInstance().getActiveUser();
        if (user != null) {
            levelButton.setLevel(user.getLevel());
            levelButton.setProgress(user.getExp(), user.getLevelExpThreshold());
            // The attention mark shows once the level reaches or passes the absolute maximum
            // level.
            levelButton.setAttentionVisible(user.getLevel() >= (User.getAbsoluteMaxLevel()));
            levelButton.refreshPremium();
            fuelButton.setTimerData(user.getFuel());
            currencyHeader.setValues(user.getWalletMoney().getMoney(), user.getWalletMoney().getGold());

            // Attention needs both conditions: the qualification timer is ready and a previous
            // qualification exists. A ready timer with no previous qualification leaves the mark
            // hidden.
            boolean qual = user.getTimersAndCounters().isQualificationReady() && user.getQualification().hasPrevious();
            qualificationRow.setAttentionVisible(qual);
            // The garage's current car may be null, and updateCar then resets the HP and class
            // widgets.
            UserCar car = user.getGarage().getCurrentCar();
            updateCar(car);
            updateTopSelection();

            // clanButton is disabled unless the user's policy allows the CLAN gated action.
            clanButton.setDisabled(!user.getPolicy().isAllowed(ActionGate.GatedAction.CLAN));
        } else {
            levelButton.reset();
            fuelButton.reset();
            currencyHeader.reset();
            qualificationRow.setAttentionVisible(false);
            updateCar(null);
        }
    }

    /**
     * This reads the last top type stored on the active user's dealer and checks the matching
     * button. Championship wins over solo; for example, a type with both flags set checks
     * championshipTop. A type with neither flag falls back to topClansButton. It expects an active
     * user; updateFromUser calls it only in its non-null branch.
     */
    public final void updateTopSelection() {
        TopRequestType lastType = GameApp.getInstance().getActiveUser().getDealer().getInfo();

        if (lastType.isChampionshipTop()) {
            championshipTop.setChecked(true);
        } else if (lastType.isSolo()) {
            soloTop.setChecked(true);
        } else {
            topClansButton.setChecked(true);
        }
    }

    /**
     * The car's power-to-weight value goes to hpButton, and its car class and tuning class go to
     * carClassButton. Null resets both. configuratorHpButton is not touched here.
     */
    public void updateCar(UserCar car) {
        if (car != null) {
            float hpPerTon = car.getPowerToWeight();
            hpButton.setValue(hpPerTon);
            carClassButton.setCarClass(car.getCarClass(), car.getTuningClass());
        } else {
            hpButton.reset();
            carClassButton.reset();
        }
    }

    /**
     * This fills the clan money header from the current team's money and gold, and resets it when
     * there is no team. It is reached from onUpdateClanEvent.
     */
    public void updateBankHeader() {
        Clan team = GameApp.getInstance().getCurrentTeam();
        if (team != null) {
            clanCurrencyHeader.setValues(team.getMoney().getMoney(), team.getMoney().getGold());
        } else {
            clanCurrencyHeader.reset();
        }
    }

    /**
     * The count is forwarded to the lots button whether or not that button is currently shown.
     */
    public void setLotsCount(int count) {
        vinylMarketLots.setLots(count);
    }

    /**
     * Acting is skipped while the header is hidden. scene2d otherwise acts invisible groups too,
     * so this pauses the children's actions and timers until the header is visible again.
     */
    @Override
    public void act(float delta) {
        if (isVisible()) {
            super.act(delta);
        }
    }

    /**
     * Nothing is drawn while the header itself is hidden.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    /**
     * The height is fixed at 100 regardless of setHeight or setSize. Both layout passes centre
     * items against this value, and getPrefHeight returns it.
     */
    @Override
    public float getHeight() {
        return 100f;
    }

    /**
     * This bus handler passes the event target's wallet money and gold to the money header's
     * increase animation.
     */
    @Handler
    public void onLevelUpEvent(Holder4 event) {
        Money money = event.getTarget().getWallet();
        currencyHeader.animateIncrease(money.getMoney(), money.getGold());
    }

    /**
     * This bus handler ignores the payload and reloads the clan money header from the current
     * team.
     */
    @Handler
    public void onUpdateClanEvent(HandleHolder event) {
        updateBankHeader();
    }

    /**
     * Cards added here are the only ones selectRow searches. Under the group's single-check
     * default, checking a card unchecks the one checked before it.
     */
    public void addContractButton(ContractCardWidget but) {
        contractGroup.add(but);
    }

    /**
     * All cards leave the group but stay as widgets. selectRow then finds nothing until cards are
     * added again.
     */
    public void clearContractGroup() {
        contractGroup.clear();
    }

    /**
     * This checks the first card in the group whose row id equals rowId, then stops. The group's
     * single-check rule unchecks the previously checked card. For example, with cards for rows 4,
     * 7 and 9 and rowId 7, the second card becomes checked. If no card matches, the current
     * selection stays.
     */
    public void selectRow(int rowId) {
        Iterator<ContractCardWidget> iterator = contractGroup.getButtons().iterator();

        while(iterator.hasNext()) {
            ContractCardWidget button = iterator.next();
            if (button.getRowId() == rowId) {
                button.setChecked(true);
                break;
            }
        }

    }

    /**
     * hideItem is applied to every entry of both lists, left list first. Afterwards no list item
     * is a child or takes layout space. The listener and the contract group are not touched.
     */
    public void hideAll() {
        int i;
        for(i = 0; i < leftItems.size(); ++i) {
            AttentionHeaderRow r = leftItems.get(i);
            hideItem(r);
        }

        for(i = 0; i < rightItems.size(); ++i) {
            AttentionHeaderRow r = rightItems.get(i);
            hideItem(r);
        }

    }

    /**
     * This does the same three steps as hideButton but takes the widget itself; a null argument is
     * ignored.
     */
    public final void hideItem(AttentionHeaderRow item) {
        if (item == null) {
            return;
        }
        item.remove();
        item.setWidthEnabled(false);
        item.setVisible(false);
    }

    /**
     * List items that implement Disposable are disposed, left list first. They are not removed or
     * hidden, and items that are not Disposable are left as they are.
     */
    @Override
    public void dispose() {
        int i;
        for(i = 0; i < leftItems.size(); ++i) {
            AttentionHeaderRow r = leftItems.get(i);
            if (r instanceof Disposable) {
                ((Disposable)r).dispose();
            }
        }

        for(i = 0; i < rightItems.size(); ++i) {
            AttentionHeaderRow r = rightItems.get(i);
            if (r instanceof Disposable) {
                ((Disposable)r).dispose();
            }
        }

    }

}
