/*
 * Shows a team competition season: a header with title, season timer and the player's rank tier, a
 * scrolling list of team rewards, and a bottom bar with season points plus take-all and start
 * buttons. The layout is built lazily and always rebuilt from scratch. registerWithStage rebuilds
 * it when the player's season points differ from the stored level or nothing was built yet, and
 * any FlowWrapper event from the network pipe rebuilds it too. Static click handlers act on this
 * screen through listener objects. Taking all rewards fetches ids from the ClanService, shows them
 * in a rewards dialog and marks them completed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.Collection;
import com.badlogic.gdx.utils.Align;

public class TeamCompetitionsScreen extends BaseDialog2 implements ChangeListener4 {
    public CompetitionList rankingList;
    public int level;
    public SoundButtonContainer takeRewardAllButton;
    public TextFormatter countFormat = new TextFormatter("/{0}");
    public final ClanService gameModel;
    public TeamCompetitionsListener listener;
    public Table contentTable;
    public ToggleableScrollPane scrollPane;
    public ImageWidget rankImage;

    public TeamCompetitionsScreen(ClanService gameModel, BaseScreen2 parent) {
        super(parent);
        this.gameModel = gameModel;
        // FlowWrapper events on this subscription trigger the full rebuild in onChange; dispose
        // removes the subscription again.
        GameApp.getInstance().getNetworkPipe().subscribe(FlowWrapper.class, this);
    }

    // Click on the start button: enabled only while the service allows starting
    public static void onStartClicked(TeamCompetitionsScreen screen, SoundButtonContainer startButton, ClanService gameModel, Object event) {
        // The disabled state is refreshed from the service on each click, so a click while the
        // service is unavailable only disables the button and notifies no listener.
        startButton.setDisabled(!gameModel.isAvailable());
        if (!startButton.isDisabled()) {
            TeamCompetitionsListener listener = screen.listener;
            if (listener != null) {
                listener.onReady();
            }
        }
    }

    // Click on the "take all rewards" button
    public static void onTakeAllClicked(TeamCompetitionsScreen screen, ClanService gameModel, Object event) {
        // Only the fetchIds callback hides this overlay. The callback hides the take-all button
        // whatever ids come back, including none.
        screen.stageRef.showLoading("");
        gameModel.fetchIds(clanIds -> {
            screen.stageRef.hideOverlay();
            screen.showRewardAnimation(clanIds);
            screen.takeRewardAllButton.setVisible(false);
            screen.scrollToCurrentTeam();
        });
    }

    // Click on the ranking icon in the header
    public static void onRankingClicked(TeamCompetitionsScreen screen, Object event) {
        TeamCompetitionsListener listener = screen.listener;
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Runs right after clear(), so it recreates every child. markInitialized comes first, which
     * lets scrollToCurrentTeam and registerWithStage treat the screen as built.
     */
    private void buildLayout() {
        this.markInitialized();
        TextureAtlas common = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas teamCompetitionAtlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        ImageWidget background = new ImageWidget(common.findRegion("bg"));
        background.setFillParent(true);
        this.addActor(background);
        background = new ImageWidget(common.findRegion("team_bg"));
        background.setFillParent(true);
        this.addActor(background);
        this.contentTable = new Table();
        this.contentTable.setFillParent(true);
        this.addActor(this.contentTable);
        // The same ranks array feeds both the list and the bottom bar, which reads its last entry
        // as the points maximum.
        Array<RewardState> ranks = this.gameModel.getClans();
        this.rankingList = new CompetitionList(ranks, this.level, this.gameModel);
        // The list reports whether rewards can be taken; the take-all button's enabled state
        // follows it and the view re-scrolls. The lambda reads takeRewardAllButton, which is only
        // assigned by buildBottomBar later in this method.
        this.rankingList.setListener(success -> {
            this.takeRewardAllButton.setDisabled(!success);
            this.scrollToCurrentTeam();
        });
        this.scrollPane = new ToggleableScrollPane(this.rankingList);
        // Row order: the header in a fixed 186-unit row, the list filling the remaining space, a
        // 4-unit divider line, and a 154-unit bottom bar.
        this.contentTable.add(this.buildHeader(teamCompetitionAtlas)).growX().height(186.0f).row();
        this.contentTable.add(this.scrollPane).grow().row();
        this.contentTable.add(new ImageWidget(new RoundedColorDrawable("6C90C52E"))).height(4.0f).growX().row();
        this.contentTable.add(this.buildBottomBar(ranks, teamCompetitionAtlas, this.gameModel)).padLeft(40.0f).height(154.0f).growX();
        this.pack();
        this.contentTable.pack();
    }

    /**
     * Left holds the season icon. The middle holds the title above the clock icon and season
     * timer. The right holds the top label, the current rank tier image and a ranking button.
     */
    private Table buildHeader(TextureAtlas atlas) {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        Table headerContent = new Table();
        Table rightTable = new Table();
        ImageWidget background = new ImageWidget(atlas.findRegion("header_bg"));
        background.setFillParent(true);
        headerContent.addActor(background);
        ImageWidget icon = new ImageWidget(atlas.findRegion("team_race_icon"));
        icon.setColor(Colors.colorD7EFFC);
        AdaptiveLabel titleLb = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SEASON_HEADER_TITLE"), GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 34.0f);
        TimedEntity timer = new TimedEntity(WipeConfig.createSeasonWipe(), this.gameModel);
        ImageWidget clockWidget = new ImageWidget(commonAtlas.findRegion("icon_remain_time"));
        clockWidget.setColor(Colors.colorD7EFFC);
        rightTable.add(titleLb).colspan(2).expandX().left().row();
        rightTable.add(clockWidget).size(clockWidget.getWidth(), clockWidget.getHeight());
        rightTable.add(timer).expandX().left();
        AdaptiveLabel rightLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_TOP"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFBD59, 22.0f);
        rightLabel.setAlignment(Align.right);
        Tier rankTier = GameApp.getInstance().getActiveUser().getUserInfo().getTeamSeason().getRankTier();
        this.rankImage = new ImageWidget();
        // The tier image is looked up in the common atlas under the tier's name, so each tier
        // needs a region with exactly that name.
        this.rankImage.setDrawable(new TextureRegionDrawable(commonAtlas.findRegion(rankTier.getName())));
        ImageWidget rankIcon = new ImageWidget(commonAtlas.findRegion("ranking_icon"));
        rankIcon.setColor(Colors.color151B31);
        rankIcon.setOrigin(Align.center);
        // The origin is centred before scaling, so the 1.25x icon grows evenly around its middle.
        rankIcon.setScale(1.25f);
        SoundButtonContainer rankButton = UiButtons.createIconButton(rankIcon);
        rankButton.setClickListener(new DelegatingValueListener(this));
        headerContent.add(icon).padRight(60.0f).padLeft(50.0f);
        headerContent.add(rightTable).expandX().left();
        headerContent.add(rightLabel).expandX().padRight(36.0f).right();
        headerContent.add(this.rankImage).size(80.0f).padRight(40.0f);
        headerContent.add(rankButton).size(90.0f).padRight(40.0f);
        return headerContent;
    }

    /**
     * Needs a non-empty ranks array, because the last entry's required points become the shown
     * maximum. For example, 1500 points with a last rank at 3000 shows 1500 followed by the
     * grouped "/3000".
     */
    public final Table buildBottomBar(Array<RewardState> ranks, TextureAtlas atlas, ClanService gameModel) {
        RewardState lastRank = ranks.get(ranks.size - 1);
        int maxPoints = lastRank.getRequiredPoints();
        int points = GameApp.getInstance().getActiveUser().getUserInfo().getTeamSeason().getSeasonPoints();
        boolean hasRewards = false;
        // Stops at the first rank the player has reached that is still untaken. For example, 800
        // points with ranks at 500 (taken) and 700 (untaken) finds 700, while 400 points finds
        // nothing.
        for (RewardState rewardState : ranks) {
            if (points < rewardState.getRequiredPoints() || rewardState.isRewardTaken()) continue;
            hasRewards = true;
            break;
        }
        Table tableTop = new Table();
        Table pointsTable = new Table();
        pointsTable.addActor(new ImageWidget(atlas.findRegion("points_icon_big")));
        com.badlogic.gdx.utils.StringBuilder scores = GameUtils.formatFloatWhole(points);
        AdaptiveLabel pointsLabel = AdaptiveLabel.createColored(scores, GameApp.getInstance().getUbuntuBoldFont(), Colors.colorFFBD59, 40.0f);
        AdaptiveLabel maxScoresLabel = AdaptiveLabel.createColored(this.countFormat.formatWithObject(GameUtils.formatGroupedLong(maxPoints)), GameApp.getInstance().getUbuntuBoldFont(), Colors.colorFFF8BA, 24.0f);
        maxScoresLabel.setAlignment(Align.bottom);
        AdaptiveLabel progressBarLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_POINTS"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color5A2041, 24.0f);
        // A rounded fill with 5 units of top and bottom and 10 units of left and right padding
        // makes the caption a small badge.
        progressBarLabel.getStyle().background = RoundedColorDrawable.createUniform(Colors.colorFFBD59, 4.0f);
        progressBarLabel.getStyle().background.setTopHeight(5.0f);
        progressBarLabel.getStyle().background.setRightWidth(10.0f);
        progressBarLabel.getStyle().background.setBottomHeight(5.0f);
        progressBarLabel.getStyle().background.setLeftWidth(10.0f);
        pointsTable.add(progressBarLabel).padLeft(125.0f).left().colspan(2).row();
        pointsTable.add(pointsLabel).height(51.0f).padTop(10.0f).padLeft(125.0f);
        pointsTable.add(maxScoresLabel).bottom();
        tableTop.add(pointsTable).expand().left();
        Table startTable = new Table();
        AdaptiveLabel startLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_START"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26.0f);
        startLabel.setAlignment(Align.center);
        ImageWidget startIcon = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion("start_championship_icon"));
        startTable.add(startLabel).center().growX();
        startTable.add(startIcon).padRight(40.0f);
        SoundButtonContainer startButton = UiButtons.createIconButton(startTable);
        startButton.setContent(startTable).growX();
        startButton.setClickListener(new BoundEventListener(this, startButton, gameModel));
        Table takeAllRewardTable = new Table();
        AdaptiveLabel takeAllRewardLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SEASON_TAKE_REWARD_ALL"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26.0f);
        takeAllRewardLabel.setAlignment(Align.center);
        ImageWidget takeAllRewardIcon = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion("take_all_icon"));
        takeAllRewardTable.add(takeAllRewardLabel).center().growX();
        takeAllRewardTable.add(takeAllRewardIcon).padRight(36.0f);
        this.takeRewardAllButton = UiButtons.createIconButton(takeAllRewardTable);
        this.takeRewardAllButton.setContent(takeAllRewardTable).growX();
        this.takeRewardAllButton.setClickListener(new TakeAllRewardsListener(this, gameModel));
        // Shown only when a reached, untaken reward exists. After that, the list listener toggles
        // its disabled state and the take-all handler hides it.
        this.takeRewardAllButton.setVisible(hasRewards);
        tableTop.add(this.takeRewardAllButton).size(410.0f, 90.0f).padRight(30.0f);
        tableTop.add(startButton).size(410.0f, 90.0f).padRight(30.0f);
        return tableTop;
    }

    /**
     * Does nothing for an empty id collection. Ids are matched to the current clan states through
     * an id map, and unknown ids are skipped, so the dialog can list fewer entries than ids while
     * markCompleted still gets every id.
     */
    public final void showRewardAnimation(Collection<Integer> clanIds) {
        if (clanIds.size() == 0) {
            return;
        }
        Array<RewardState> rankings = this.gameModel.getClans();
        IntMap<RewardState> byIds = new IntMap<>();
        Array<RewardState> rewardStateList = new Array<>();
        for (RewardState rankingRecord : rankings) {
            byIds.put(rankingRecord.getId(), rankingRecord);
        }
        for (int id : clanIds) {
            RewardState rewardState = byIds.get(id);
            if (rewardState == null) continue;
            rewardStateList.add(rewardState);
        }
        RewardsDialog dialog = new RewardsDialog(rewardStateList);
        // Relies on the screen already being on a stage, since the dialog is added through
        // getStage().
        this.getStage().addActor(dialog);
        dialog.animateIn();
        this.rankingList.markCompleted(clanIds);
    }

    /**
     * The listener is kept both as the base dialog callback and in the field read by the static
     * click handlers.
     */
    public void setListener(TeamCompetitionsListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * Skipped until the layout is built, since rankingList and scrollPane are null before that. It
     * scrolls only when the first available entry starts beyond the stage width, centring it
     * horizontally. For example, an entry at x 2400 on a 1920-wide stage scrolls, and one at x 800
     * does not.
     */
    public final void scrollToCurrentTeam() {
        if (!this.isInitialized()) {
            return;
        }
        Rectangle cellRect = this.rankingList.getFirstAvailableBounds();
        if (cellRect != null && cellRect.getX() > this.getStage().getWidth()) {
            this.scrollPane.scrollTo(cellRect.getX(), cellRect.getY(), cellRect.getWidth(), cellRect.getHeight(), true, false);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Removes the constructor's subscription, so network events no longer rebuild this
        // disposed screen.
        GameApp.getInstance().getNetworkPipe().unsubscribe(FlowWrapper.class, this);
    }

    @Override
    public void onChange(ViewFactory ev) {
        // Any event supporting FlowWrapper throws away all children and rebuilds them from current
        // service data.
        if (ev.supports(FlowWrapper.class)) {
            this.clear();
            this.buildLayout();
        }
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // Season points decide the rebuild. Level 120 with 150 points rebuilds, while 150 with 150
        // reuses the old layout unless it was never built.
        int points = GameApp.getInstance().getActiveUser().getUserInfo().getTeamSeason().getSeasonPoints();
        if (this.level != points || !this.isInitialized()) {
            this.level = points;
            this.clear();
            this.buildLayout();
        }
        // Runs on every registration, including when the existing layout is reused.
        this.scrollToCurrentTeam();
    }

    /**
     * The ranking icon calls onStart, and an enabled start button calls onReady.
     */
    public static interface TeamCompetitionsListener
    extends BaseDialog2.DialogCallback {
        public void onStart();

        public void onReady();
    }
}
