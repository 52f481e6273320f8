/*
 * Builds a dialog with the player's teams and the rival teams side by side under a score panel,
 * plus a start button that needs fuel. Selecting an item in either list fetches its car through a
 * DataLoader2. Changing the rival item copies that car into userCar and enables the button only
 * when the ClanService has a request for it. Connection manager updates refresh the rival list and
 * enemy score, while updateTeams fills the player list, own score and countdown. A RewardAnimation
 * decorator attaches named slots to rows and headers and is advanced in act.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;

public class TeamCompetitionScreen extends BaseDialog2 implements Property.Listener2<ItemResult> {
    public static final String TAG = TeamCompetitionScreen.class.getSimpleName();
    /**
     * Slot names for the first four rows of each list; addTeamWidgets stops at these lengths even
     * when RemoteConfig.maxMembers is larger.
     */
    public static final String[] PLAYER_TEAMS = {"player_team_1", "player_team2", "player_team3", "player_team4"};
    public static final String[] RIVAL_TEAMS = {"rival_team_1", "rival_team_2", "rival_team_3", "rival_team_4"};
    /**
     * The chosen rival car. It keeps its defaults until a rival item changes, and tryStartBattle
     * refuses to start while it is default.
     */
    public final TeamCarId userCar;
    public final Callbacks.ValueCallback<Enemy> onSelected;
    public ClanService context;
    public TeamCompetitionScorePanel infoPanel;
    public TeamList playerTeams;
    public TeamList rivalTeams;
    public GaugeWidget teamsActor;
    public DataLoader2 carPreview;
    public Table layoutTable;
    public SoundButtonContainer fuelButton;
    public Array<WidgetGroup> teamWidgets;
    public RewardAnimation teamDecorator;

    public TeamCompetitionScreen(ClanService context, BaseScreen2 facade, Callbacks.ValueCallback<Enemy> listener) {
        super(facade);
        userCar = new TeamCarId().setDefaults();
        onSelected = listener;
        this.context = context;

        carPreview = new DataLoader2(context);

        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas teamAtlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");

        Widget background = new ImageWidget(uiAtlas.findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        Widget teamBackground = new ImageWidget(uiAtlas.findRegion("team_bg"));
        teamBackground.setFillParent(true);
        addActor(teamBackground);

        layoutTable = new Table();
        layoutTable.setFillParent(true);
        layoutTable.setTouchable(Touchable.childrenOnly);
        addActor(layoutTable);

        // Must run before the rows below, because infoPanel and both lists are null until then.
        createTeamLists();
        layoutTable.add(infoPanel).pad(0, 40, 25, 40).growX().colspan(2).row();
        layoutTable.add(playerTeams).padLeft(40).grow().spaceRight(60).uniformX().center();
        layoutTable.add(rivalTeams).padRight(40).grow().uniformX().center().row();
        // createFooter builds the start button and stores it in fuelButton, which the rival
        // listener later enables or disables.
        layoutTable.add(createFooter(teamAtlas)).colspan(2).right().padBottom(30).padRight(40);

        setupTeamListeners();
        // Needs the lists created above, because it reads their rows and headers.
        setupTeamDecorator();
        registerListener();
    }

    /**
     * Checks fuel first, then the chosen car. Too little fuel reports NOT_ENOUGHT_FUEL, and a
     * default userCar reports INVALID_USER_ID. Otherwise a TEAM_COMPETITION Enemy, built from the
     * car's user id with ids set from the car, goes to onSelected.
     */
    public static void tryStartBattle(TeamCompetitionScreen screen, int fuelCost, Object context) {
        if (GameApp.getInstance().getActiveUser().getFuel().hasFuel(fuelCost)) {
            if (screen.userCar.isDefault()) {
                screen.stageRef.handleError(new CarIdException("INVALID_USER_ID"));
                return;
            }
            Enemy enemy = new Enemy(screen.userCar.getUserId(), null, null, RaceType2.TEAM_COMPETITION).withIdSet(screen.userCar);
            screen.onSelected.invoke(enemy);
        } else {
            screen.stageRef.handleError(new CarIdException("NOT_ENOUGHT_FUEL"));
        }
    }

    public static TeamCarId getSelectedCar(TeamCompetitionScreen screen) {
        return screen.userCar;
    }

    public void setupTeamListeners() {
        playerTeams.setListener(new TeamList.ItemListener() {
            @Override
            public void onItemChanged(TeamCarId rp) {
            }

            @Override
            public void onItemSelected(TeamCarId rp) {
                carPreview.fetchByKey(rp, getStage());
            }
        });
        rivalTeams.setListener(new TeamList.ItemListener() {
            @Override
            public void onItemChanged(TeamCarId rp) {
                getSelectedCar(TeamCompetitionScreen.this).copyFrom(rp);
                // The null check covers changes that arrive before createStartButton has run.
                if (fuelButton != null) fuelButton.setDisabled(!context.hasRequest(rp));
            }

            @Override
            public void onItemSelected(TeamCarId rp) {
                carPreview.fetchByKey(rp, getStage());
            }
        });
    }

    /**
     * For each index below RemoteConfig.maxMembers, attaches the player row to its PLAYER_TEAMS
     * slot and the rival row to its RIVAL_TEAMS slot, keeping the returned groups. With maxMembers
     * 3, rows 0 to 2 get slots and the fourth names go unused; with 6, only indexes 0 to 3 are
     * attached. Each list must hold at least min(maxMembers, 4) rows, or get fails.
     */
    public final void addTeamWidgets() {
        Array<TeamRow> limitedPlayer = playerTeams.getItems();
        Array<TeamRow> limitedRival = rivalTeams.getItems();
        for (int i = 0; i < RemoteConfig.maxMembers; i++) {
            if (i < PLAYER_TEAMS.length) {
                teamWidgets.add(teamDecorator.attach(limitedPlayer.get(i), PLAYER_TEAMS[i], 8));
            }
            if (i < RIVAL_TEAMS.length) {
                teamWidgets.add(teamDecorator.attach(limitedRival.get(i), RIVAL_TEAMS[i], 16));
            }
        }
        layoutTable.toFront();
    }

    public final void setupTeamDecorator() {
        teamWidgets = new Array<WidgetGroup>();
        // Reads an asset already in the manager under this key; nothing here loads it.
        CarAtlasHolder atlasHodler = (CarAtlasHolder) GameApp.getInstance().getAssetManager().get("team_competition/teams#team_competition/show_teams");
        teamDecorator = new RewardAnimation(this, atlasHodler);
        teamsActor = teamDecorator.getActor();
        // The decorator's actor goes on the stage rather than into this dialog, and layout centres
        // it there.
        getStage().addActor(teamsActor);
        addTeamWidgets();
        teamDecorator.attach(playerTeams.getHeader(), "header", 8);
        teamDecorator.attach(rivalTeams.getHeader(), "header_right", 16);
    }

    public SoundButtonContainer createStartButton(ClanService context) {
        // The cost comes from the TEAM_COMPETITION race settings, and the same number is shown on
        // the button and given to the click callback.
        int fuelCost = RaceStrategyRegistry.getSettings(RaceType2.TEAM_COMPETITION).getFuelCost();
        Table content = new Table();
        AdaptiveLabel actionLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_TEAM_COMPETITIONS_START"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                32
        );
        ImageWidget fuelIcon = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion("icon_fuel"));
        AdaptiveLabel costLabel = AdaptiveLabel.createColored(
                String.valueOf(fuelCost),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                30
        );

        content.add(actionLabel).center().padRight(70);
        content.add(fuelIcon).center().padRight(12).padLeft(12);
        content.add(costLabel).center();

        fuelButton = UiButtons.createIconButton(content);
        // Starts disabled; only a rival selection that has a matching request enables it.
        fuelButton.setDisabled(true);
        fuelButton.setClickListener(new IndexedCallback2(this, fuelCost));
        return fuelButton;
    }

    public void createTeamLists() {
        infoPanel = new TeamCompetitionScorePanel();
        playerTeams = new TeamList(false, context);
        rivalTeams = new TeamList(true, context);
    }

    public Table createFooter(TextureAtlas atlas) {
        Table footer = new Table();
        footer.add(createStartButton(context)).size(410, 90);
        return footer;
    }

    @Override
    public void onChanged(ItemResult response) {
        // A null update is ignored, leaving the lists and score unchanged.
        if (response == null) {
            return;
        }
        rivalTeams.updateItems(response);
        rivalTeams.refresh();
        infoPanel.setEnemyScore(response.countResults());
    }

    public void registerListener() {
        GameApp.getInstance().getConnectionManager().addChangeListener(this);
    }

    public void updateTeams(ItemResult response) {
        playerTeams.updateItems(response);
        rivalTeams.refresh();
        // response must be non-null here, since unlike onChanged this method has no check.
        infoPanel.setOwnScore(response.countResults());
        infoPanel.startCountdown(response.getEndBattleTime());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The decorator is advanced each frame with the same delta as the dialog.
        if (teamDecorator != null) teamDecorator.update(delta);
    }

    @Override
    public void dispose() {
        // The countdown is stopped and the listener removed, so a disposed screen stops receiving
        // connection updates.
        infoPanel.stopCountdown();
        super.dispose();
        GameApp.getInstance().getConnectionManager().removeListener(this);
    }

    @Override
    public void layout() {
        super.layout();
        float width = getStage().getWidth();
        float height = getStage().getHeight();
        if (teamsActor != null) {
            // teamsActor is on the stage, so it is centred by stage size: (640, 360) on a 1280 by
            // 720 stage.
            teamsActor.setPosition(width * 0.5f, height * 0.5f);
        }
    }

    @Override
    public void showAnimated(Task func) {
        super.showAnimated(func);
        // Plays show_teams once on track 0; when it completes, the first available rival is
        // selected.
        teamsActor.createGauge(0, "show_teams", false);
        teamsActor.addGaugeData(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry input) {
                super.complete(input);
                rivalTeams.selectFirstAvailable();
            }
        });
    }
}
