/*
 * Shows a dialog that either invites the player to create a clan tournament or tells them about a
 * clan boss raid, depending on the mode. The constructor builds the three buttons, a full-screen
 * background and an empty root table. setMode, reached through showStartTournament or
 * showJoinBossRaid, stores the mode and tournament id and then rebuilds the root table with the
 * matching layout. Each layout's bottom row comes from buildButtons, which also branches on the
 * mode. Click handlers are attached only in setTournamentListener, and the start layout owns a car
 * preview actor that is disposed whenever that layout is rebuilt or the dialog is disposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class ClanTournamentScreen2 extends BaseDialog2 {

    /**
     * buildButtons reads this value, so it must be set before a layout is built; setMode does that
     * before calling either builder.
     */
    public TournamentMode mode = TournamentMode.START_TOURNAMENT;
    public Table rootTable;
    public SoundButtonContainer yesButton;
    public SoundButtonContainer cancelButton;
    public SoundButtonContainer okButton;
    public ImageWidget background;
    /**
     * Only buildStartLayout creates this; it stays null in the boss-raid layout and after
     * disposeRewardView.
     */
    public CarPreviewActor rewardView = null;
    /**
     * Both layouts look this id up in ClanTournamentRegistry and use the result directly, so it
     * must name a registered tournament before setMode builds a layout.
     */
    public int tournamentId;
    /**
     * Stays null until setTournamentListener runs; the static click methods call it without a null
     * check.
     */
    public TournamentListener listener;
    /**
     * Holds the Map.pack atlas; only the trophy icon in the start layout is taken from it.
     */
    public TextureAtlas atlas;

    /**
     * The buttons are created once here and reused by every rebuild, because buildButtons only
     * places the existing instances into a fresh table.
     */
    public ClanTournamentScreen2(BaseScreen2 gameScreen) {
        super(gameScreen, false);
        atlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
        TextureAtlas tournamentAtlas = GameApp.getInstance().getUiElementsAtlas();
        rootTable = new Table();
        rootTable.setFillParent(true);

        String yesButtonText = GameApp.getInstance().getString("S_CREATE_CLAN_TOURNAMENT_YES");
        yesButton = UiButtons.createIconButton(AdaptiveLabel.createColored(yesButtonText,
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 31));

        cancelButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createColored(
                GameApp.getInstance().getString("S_CREATE_CLAN_TOURNAMENT_CANCEL"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 31));

        okButton = UiButtons.createIconButton(AdaptiveLabel.createColored(
                GameApp.getInstance().getString("S_CREATE_CLAN_TOURNAMENT_OK"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 31));

        background = new ImageWidget(tournamentAtlas.findRegion("createclantour_bg_main"));
        background.setFillParent(true);
        // Actors draw in the order they are added, so the background goes in before rootTable to
        // stay behind every layout.
        addActor(background);
        addActor(rootTable);
    }

    /**
     * The static handlers receive the dialog explicitly; this one forwards the confirm button to
     * the listener's onYes.
     */
    public static void onYesClicked(ClanTournamentScreen2 self, Object o) {
        self.listener.onYes();
    }

    /**
     * Both Cancel and OK end in onBackPressed, so the two modes close the same way.
     */
    public static void onCancelClicked(ClanTournamentScreen2 self, Object o) {
        self.listener.onBackPressed();
    }

    public static void onOkClicked(ClanTournamentScreen2 self, Object o) {
        self.listener.onBackPressed();
    }

    /**
     * Each button gets its own handler object, constructed with this dialog; setTournamentListener
     * is the only shown caller.
     */
    public final void bindButtons() {
        cancelButton.addClickHandler(new ForwardingObserver8(this));
        okButton.addClickHandler(new ForwardingSubscriber3(this));
        yesButton.addClickHandler(new OwnerListener5(this));
    }

    /**
     * Clears the root table and fills it with three rows: a crown-and-title header, a framed
     * 1800x437 panel holding a reward tag and three lootboxes with their descriptions, and the
     * mode's button row. If the tournament id has no registered tournament, the lookup result is
     * dereferenced and the build fails.
     */
    public final void buildJoinRaidLayout() {
        rootTable.clear();
        GameApp app = GameApp.getInstance();

        Table headerTable = new Table();
        ImageWidget crownImage = new ImageWidget(app.getCommonAtlas().findRegion("boss_button_crown"));
        AdaptiveLabel headerLabel = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_HEADER_BOSS"),
                app.getUbuntuMediumFont(), Colors.colorD7EFFC, 47);
        AdaptiveLabel infoLabel = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_TEAM_REQUIRED"),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 29);
        headerTable.add(crownImage).size(160, 82).center().row();
        headerTable.add(headerLabel).padTop(38).padBottom(22).center().row();
        headerTable.add(infoLabel).center();

        Table mainTable = new Table();
        // The same height sizes the panel cell in the final rows and positions the reward tag, so
        // the two stay in step.
        float mainTableHeight = 437F;

        Widget frame = new ImageWidget(app.getUiElementsAtlas().findRegion("upgrade_success_bg"));
        frame.setFillParent(true);
        mainTable.addActor(frame);

        Table rewardLabelTable = new Table();
        float labelTableHeight = 46F;
        rewardLabelTable.setSize(210, labelTableHeight);
        Widget rewardDrawable = new ImageWidget(new RoundedColorDrawable(Colors.colorD7EFFC));
        rewardDrawable.setFillParent(true);
        AdaptiveLabel rewardLabel = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_REWARD"),
                app.getUbuntuMediumFont(), Colors.color151B31, 25);
        rewardLabelTable.addActor(rewardDrawable);
        // Padding is top 7, left 22, bottom 6, right 22 around the label, inside the 210x46 tag.
        rewardLabelTable.add(rewardLabel).pad(6 + 1, 22, 6, 22).center();
        // scene2d measures y from the bottom, so y = 437 - 46 = 391 puts the tag's top edge
        // against the top of the 437-high panel, 7 units in from the left.
        rewardLabelTable.setPosition(7.0F, mainTableHeight - labelTableHeight);
        mainTable.addActor(rewardLabelTable);

        // boxes and their description
        ClanTournament tournament = ClanTournamentRegistry.getById(tournamentId);
        // The three boxes come from the car, clan and super lootbox ids of the tournament, and
        // each is clickable.
        LootBoxWidget2 carsLootbox = new LootBoxWidget2();
        LootBoxWidget2 clanLootbox = new LootBoxWidget2();
        LootBoxWidget2 premiumLootbox = new LootBoxWidget2();
        carsLootbox.setItem(LootboxDatabase.getLootbox(tournament.getClanCarLootboxId()));
        clanLootbox.setItem(LootboxDatabase.getLootbox(tournament.getClanLootboxId()));
        premiumLootbox.setItem(LootboxDatabase.getLootbox(tournament.getClanSuperlootboxId()));
        carsLootbox.setClickable(true);
        clanLootbox.setClickable(true);
        premiumLootbox.setClickable(true);

        // With these values the lootbox row takes 220+220+145, then 145+220+145, then 145+220+220,
        // which adds up to 1680 of the panel's 1800 width. The outer edges get 220 each and
        // neighbouring boxes are 290 apart.
        int horizontalPadding = 145;
        int boxSize = 220;
        mainTable.add(carsLootbox).padLeft(boxSize).padRight(horizontalPadding).size(boxSize);
        mainTable.add(premiumLootbox).padLeft(horizontalPadding).padRight(horizontalPadding)
                .size(boxSize);
        mainTable.add(clanLootbox).padLeft(horizontalPadding).padRight(boxSize).size(boxSize).row();

        // Each description cell repeats the left and right padding of the box cell above it, so
        // the second row keeps the same column widths.
        mainTable.add(AdaptiveLabel.createColored(carsLootbox.getItem().describe(app),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 25))
                .padLeft(boxSize).padRight(horizontalPadding).padTop(22);
        mainTable.add(AdaptiveLabel.createColored(clanLootbox.getItem().describe(app),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 25))
                .padLeft(horizontalPadding).padRight(horizontalPadding).padTop(22);
        mainTable.add(AdaptiveLabel.createColored(premiumLootbox.getItem().describe(app),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 25))
                .padLeft(horizontalPadding).padRight(boxSize).padTop(22);

        // finalizing
        rootTable.add(headerTable).top().padTop(60).row();
        // The panel cell is fixed at 1800x437, with 77 above, 30 below and 60 on each side.
        rootTable.add(mainTable).top().size(1800, mainTableHeight).pad(77, 60, 30, 60).row();
        rootTable.add(buildButtons()).padBottom(40).top();
    }

    /**
     * First disposes any preview left from an earlier build, then rebuilds the root table. The
     * header row has the trophy icon beside a text block with a stats panel, the framed panel has
     * the reward text on the left and a 3D preview of the creation reward car on the right, and
     * the mode's button row goes last.
     */
    public final void buildStartLayout() {
        rootTable.clear();
        disposeRewardView();
        GameApp app = GameApp.getInstance();

        AdaptiveLabel headerLabel = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_HEADER_CREATE"),
                app.getUbuntuMediumFont(), Colors.colorD7EFFC, 37);
        ImageWidget trophyImage = new ImageWidget(atlas.findRegion("icon_tournament_inprogress"));
        AdaptiveLabel descriptionLabel1 = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_MESSAGE_1"),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 25);
        AdaptiveLabel descriptionLabel2 = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_MESSAGE_2"),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 25);
        AdaptiveLabel statsLabel = AdaptiveLabel.createColored(app.getString("S_CREATE_CLAN_TOURNAMENT_MESSAGE_3"),
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 25);

        // The stats panel is laid out as a 5x1 grid and given a Money value of 2,000,000 money and
        // 0 gold.
        CarStatsPanel2 statsPanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
        statsPanel.setGridSize(5, 1, true);
        statsPanel.replaceCar(Money.withMoneyAndGold(2000000, 0));

        Table textTable = new Table();
        textTable.add(headerLabel).left().padBottom(32).row();
        textTable.add(descriptionLabel1).left().padBottom(9).row();
        textTable.add(descriptionLabel2).left().padBottom(9).row();

        Table statsTable = new Table();
        statsTable.add(statsLabel).left();
        statsTable.add(statsPanel).padLeft(22).left();
        textTable.add(statsTable).left();

        Table headerTable = new Table();
        headerTable.add(trophyImage).left().size(228, 228);
        headerTable.add(textTable).left().padLeft(100);

        Table mainTable = new Table();

        Widget frame = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion
                ("upgrade_success_bg"));
        frame.setFillParent(true);
        mainTable.addActor(frame);

        Color barColor = Colors.colorA9CC45;
        Widget bar = new ImageWidget(new RoundedColorDrawable(barColor));
        // The bar is added as a plain actor rather than a cell, so the table does not lay it out;
        // it sits 5 wide and 180 high at the reward table's origin. The 36 left padding on the
        // labels keeps the text clear of it.
        bar.setSize(5, 180);
        bar.setPosition(0, 0);

        Table rewardTable = new Table();
        // Created empty because the car name is known only after the reward car id is read further
        // down.
        AdaptiveLabel carName = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont
                (), Colors.colorD7EFFC, 57);
        AdaptiveLabel carReward = AdaptiveLabel.createColored(GameApp.getInstance().getString
                ("S_CREATE_CLAN_TOURNAMENT_REWARD_DESCRIPTION"), GameApp.getInstance()
                .getUbuntuRegularFont(), barColor, 25);
        rewardTable.addActor(bar);
        rewardTable.add(carName).padLeft(36).padBottom(26).left().row();
        rewardTable.add(carReward).padLeft(36).left();
        mainTable.add(rewardTable).padLeft(210).padBottom(136).padTop(136).left();

        // reward preview
        rewardView = new CarPreviewActor();
        // The name label, the preview model and the car lookup all use the same reward car id.
        int rewardCarId = ClanTournamentRegistry.getById(tournamentId).getCarIdOnCreate();
        CarModel rewardCar = CarDatabase.getCar(rewardCarId);
        carName.setText(GameApp.getInstance().getCarName(rewardCarId));
        rewardView.setModelType(rewardCar);
        // grow lets the preview cell take the space left over after the reward text.
        mainTable.add(rewardView).right().padLeft(200).grow().padRight(173.45F);

        // finalizing
        rootTable.add(headerTable).padLeft(120).padTop(78).left().row();
        rootTable.add(mainTable).center().size(1800, 437).pad(77, 60, 30, 60).row();
        rootTable.add(buildButtons()).padBottom(40).top();
    }

    /**
     * Nulling the field after dispose makes repeated calls, from a rebuild and then from dispose,
     * do nothing the second time.
     */
    public final void disposeRewardView() {
        if (rewardView != null) {
            rewardView.dispose();
            rewardView = null;
        }
    }

    /**
     * In START_TOURNAMENT, Cancel sits right-aligned to the left of centre and Yes left-aligned to
     * the right, 100 apart. In JOIN_BOSS_RAID, only OK is shown, centred. Every button is 410x90.
     * Adding an actor to the new table takes it out of its previous parent, so the old button row
     * loses it.
     */
    public final Table buildButtons() {
        Table buttonTable = new Table();
        switch (mode) {
            case START_TOURNAMENT:
                buttonTable.add(cancelButton).expand().right().padRight(50).size(410, 90);
                buttonTable.add(yesButton).expand().left().padLeft(50).size(410, 90);
                break;
            case JOIN_BOSS_RAID:
                buttonTable.add(okButton).expand().center().size(410, 90);
                break;
        }
        return buttonTable;
    }

    public int getTournamentId() {
        return tournamentId;
    }

    /**
     * The callback is given to the base dialog and also kept here, because the click handlers call
     * onYes, which only TournamentListener declares.
     */
    public void setTournamentListener(TournamentListener callback) {
        super.setCallback(callback);
        listener = callback;
        bindButtons();
    }

    public void showStartTournament(int tournamentId) {
        setMode(TournamentMode.START_TOURNAMENT, tournamentId);
    }

    public void showJoinBossRaid(int tournamentId) {
        setMode(TournamentMode.JOIN_BOSS_RAID, tournamentId);
    }

    /**
     * Any mode other than START_TOURNAMENT, which today is only JOIN_BOSS_RAID, gets the boss-raid
     * layout.
     */
    public final void setMode(TournamentMode mode, int tournamentId) {
        this.mode = mode;
        this.tournamentId = tournamentId;
        if (mode == TournamentMode.START_TOURNAMENT) {
            buildStartLayout();
        } else {
            buildJoinRaidLayout();
        }
    }

    /**
     * Clearing actions first stops a show fade that is still running from fighting this fade-out,
     * which takes both actors to alpha 0 over 0.35 s with a sine curve.
     */
    @Override
    public void hideAnimated(Task onClose) {
        super.hideAnimated(onClose);

        background.clearActions();
        rootTable.clearActions();

        background.addAction(Actions.alpha(0, 0.35F, Interpolation.sine));
        rootTable.addAction(Actions.alpha(0, 0.35F, Interpolation.sine));
    }

    @Override
    public void dispose() {
        super.dispose();

        disposeRewardView();
    }

    /**
     * Alpha is forced to 0 before the fade-in, so the dialog always fades up from fully
     * transparent, even if a hide left it partly faded.
     */
    @Override
    public void showAnimated(Task onShow) {
        super.showAnimated(onShow);

        background.setAlpha(0);
        rootTable.getColor().a = 0;

        background.clearActions();
        rootTable.clearActions();

        background.addAction(Actions.alpha(1, 0.35F, Interpolation.sine));
        rootTable.addAction(Actions.alpha(1, 0.35F, Interpolation.sine));
    }

    public enum TournamentMode {
        START_TOURNAMENT,
        JOIN_BOSS_RAID
    }

    /**
     * onBackPressed, which the click handlers also call, is inherited from DialogCallback; this
     * interface adds only the confirm action.
     */
    public interface TournamentListener extends BaseDialog2.DialogCallback {
        void onYes();
    }

}
