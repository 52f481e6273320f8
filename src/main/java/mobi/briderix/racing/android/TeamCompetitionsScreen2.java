/*
 * A dialog that shows the team competition ranking. Teams are grouped into league cards, one card
 * per tier except NONE and WHITE, and the user's own team gets a fixed row below the list. The
 * constructor builds the layout with the body showing an empty-state table. onShow sets up the top
 * bar, shows a loading overlay and asks the clan service for the ranking. The service's callback
 * hides the overlay and passes the list to updateTeams. updateTeams picks the empty table or the
 * card list, refills every card and fills the own-team row.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

import java.util.HashMap;
import java.util.List;

public class TeamCompetitionsScreen2 extends BaseDialog2 {

    private final static String ATLAS_FILE = "atlas/UIElements.pack";
    private final static String TEAM_COMPETITIONS_ATLAS_FILE = "atlas/TeamCompetitions.pack";
    public ClanService context;
    public Table contentTable;
    public Table headerTable;
    /**
     * Loads a team's details when the details listener on any row fires.
     */
    public DetailsLoader teamActions;
    public Cell bodyCell;
    public Cell myTeamCell;
    /**
     * Filled once in the constructor; updateTeams finds cards by the tier derived from each item's
     * points.
     */
    public HashMap<Tier, ExpandableRowsPanel> leagueCards;
    public ToggleableScrollPane scrollPane;
    public Table emptyTable;
    public final boolean showTopHelp;

    public TeamCompetitionsScreen2(final ClanService context, final BaseScreen2 parent,
                                   final boolean showTopHelp) {
        super(parent);
        this.showTopHelp = showTopHelp;
        this.teamActions = new DetailsLoader(context);
        this.context = context;
        this.leagueCards = new HashMap<>();

        final TextureAtlas atlas = GameApp.getInstance().getAtlas(ATLAS_FILE);
        final TextureAtlas tcatlas = GameApp.getInstance().getAtlas(TEAM_COMPETITIONS_ATLAS_FILE);

        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        final Widget bgImage = new ImageWidget(atlas.findRegion("bg"));
        bgImage.setFillParent(true);
        addActor(bgImage);

        final Widget bgImage2 = new ImageWidget(atlas.findRegion("team_bg"));
        bgImage2.setFillParent(true);
        addActor(bgImage2);

        contentTable = new Table();
        contentTable.setFillParent(true);

        addActor(contentTable);

        float btnHeight = 60;

        headerTable = new Table();

        // headerTable holds the whole ranking view (header, scrolling cards, divider and own-team
        // row) and replaces the empty table in bodyCell when there is data.
        headerTable.add(new TeamCompetitionsHeader()).growX().height(btnHeight).padBottom(4).row();

        VerticalGroup group = new VerticalGroup();
        group.grow();
        group.space(3);

        // Cards are added in sortedByScore order, which sets their order from top to bottom.
        for (final Tier l : Tier.sortedByScore()) {
            if (l == Tier.NONE || l == Tier.WHITE) {
                continue;
            }
            final RankStyle style = RankStyle.ofRank(l);
            final ExpandableRowsPanel card = new ExpandableRowsPanel(style, l);
            leagueCards.put(l, card);
            group.addActor(card);
        }

        scrollPane = new ToggleableScrollPane(group);

        final Table otaTable = new Table();

        final Widget otaTableBackground = new ImageWidget(new RoundedColorDrawable("233162"));
        otaTableBackground.setFillParent(true);
        otaTable.addActor(otaTableBackground);

        final TimedEntity te = new TimedEntity(WipeConfig.createSeasonWipe(), context);

        otaTable.add(new ImageWidget(commonAtlas.findRegion("clock_icon"))).size(34);
        otaTable.add(te);

        headerTable.add(scrollPane).grow().row();

        headerTable.add(new ImageWidget(new RoundedColorDrawable("8893BC66"))).height(4).growX()
            .row();

        // The own-team cell starts empty and is filled in updateTeams.
        myTeamCell = headerTable.add().height(120).growX();

        myTeamCell.row();

        emptyTable = new Table();

        ImageWidget cupImage = new ImageWidget(tcatlas.findRegion("rating_icon_empty"));
        cupImage.setFillParent(true);
        cupImage.setScaling(Scaling.none);
        emptyTable.addActor(cupImage);
        // The empty-state text is formatted with the GREEN tier's score, the same threshold
        // updateTeams uses for a lone team.
        Label nobody = AdaptiveLabel.createColored(
            GameApp.getInstance()
                .formatString("L_TEAM_COMPETITIONS_TOP_EMPTY", Tier.GREEN.getScore()),
            GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);
        nobody.setAlignment(Align.center);

        emptyTable.add(nobody).expand();

        contentTable.add(new ImageWidget(new RoundedColorDrawable("19244E"))).height(4).growX().row();

        // The body shows the empty table until the first ranking arrives.
        bodyCell = contentTable.add(emptyTable).grow();
        bodyCell.row();

        // The connection is checked only here, so the bottom row with the clock and timer is added
        // only if the service is connected when the screen is built.
        if (context.isConnected()) {
            contentTable.add(otaTable).height(76).growX();
        }
    }

    /**
     * Lists the team competitions atlas as an asset this screen needs loaded.
     */
    public static Array<Pair<String, Class<?>>> getRequiredAssets() {
        return Array.with(new Pair[]{new Pair<>(TEAM_COMPETITIONS_ATLAS_FILE, TextureAtlas.class)});
    }

    private void setupTopButtons() {
        final ContractHeaderPanel actPanel = stageRef.getTopBar();
        // Clears the bar first, so only back, the optional help, currency and bank show.
        actPanel.resetAll();
        actPanel.showPanel(ButtonId.BACK);
        if (showTopHelp) {
            actPanel.showPanel(ButtonId.TC_TOP_HELP);
        }
        actPanel.showPanel(ButtonId.CURRENCY);
        actPanel.showPanel(ButtonId.BANK);
    }

    private void updateTeams(List<TeamCompetitionTopItem> teamCompetitionTop) {
        // The empty state covers no items, or exactly one item with fewer points than the GREEN
        // score; two or more teams always show the cards, whatever their points.
        if (teamCompetitionTop.size() == 0 || (teamCompetitionTop.size() == 1
            && teamCompetitionTop.get(0).getRangPoints() < Tier.GREEN.getScore())) {

            bodyCell.setActor(emptyTable);

        } else {

            bodyCell.setActor(headerTable);

            final long currentId = GameApp.getInstance().getActiveUser().getId();
            boolean inTop = false;
            // Cards are cleared first, so repeated calls do not duplicate rows.
            for (final ExpandableRowsPanel card : leagueCards.values()) {
                card.clearRows();
            }

            for (final TeamCompetitionTopItem i : teamCompetitionTop) {
                final ExpandableRowsPanel panel = leagueCards.get(Tier.fromNorm(i.getRangPoints()));

                // Items whose tier has no card, such as NONE or WHITE, stay out of the list but
                // can still fill the own-team row.
                if (panel != null) {
                    panel.addRow(new TeamRowView(i).withDetailsListener(
                        (row, id) -> teamActions.loadDetails(row, id, stageRef)));
                }

                // The user's own team, matched by id, also gets its own row below, and its card is
                // expanded and scrolled into view.
                if (i.getId() == currentId) {
                    myTeamCell
                        .setActor(new TeamRowView(i).withDetailsListener(
                            (row, id) -> teamActions.loadDetails(row, id, stageRef)));
                    if (panel != null) {
                        panel.expandOrCollapse();
                        scrollPane.scrollTo(panel.getX(), panel.getY(), panel.getWidth(),
                            panel.getHeight());
                    }
                    inTop = true;
                }
            }
            // When the team is not in the list, the own-team row is built from the service's
            // current user and the active user's info.
            if (!inTop) {
                myTeamCell.setActor(new TeamRowView(
                    new TeamCompetitionTopItem(context.getCurrentUser(), GameApp.getInstance().getActiveUser().getUserInfo()))
                    .withDetailsListener((row, id) -> teamActions.loadDetails(row, id, stageRef)));
            }

            // Each card refreshes once all rows are in.
            for (final ExpandableRowsPanel card : leagueCards.values()) {
                card.update();
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        setupTopButtons();
        stageRef.showLoading("");
        // The overlay is hidden only inside the callback, so it stays up until the ranking
        // arrives.
        context.fetchRanking(teamCompetitionTopItems -> {
            stageRef.hideOverlay();
            updateTeams(teamCompetitionTopItems);
        });
    }
}
