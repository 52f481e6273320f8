/*
 * Lays out the garage profile panel over a background image. It holds a full-width profile row,
 * championship and team panels side by side, a balance panel beside a stats window, and an empty
 * expanding cell. Every panel reads its data from the ProfileTracker in the config.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class GarageProfileTable extends Table {

    public static class Config {
        /**
         * Must be set before construction; the constructor calls its getters without a null check.
         */
        public ProfileTracker data;
        public RowStyle.Options menuButton = new RowStyle.Options();
        /**
         * Both callbacks default to the sentinel instance.
         */
        public Callbacks championshipCallback = SentinelHolder.getInstance();
        public Callbacks teamCallback = SentinelHolder.getInstance();
    }

    public final RowStyle profileView;

    public GarageProfileTable(Config config, SkinAccess skin) {
        ProfileTracker viewModel = config.data;

        // Added before any cell, so the background is drawn under every panel.
        addBackground(skin);

        profileView = new RowStyle(viewModel, config.menuButton, skin);
        ChampionshipProfileRow champInfo = new ChampionshipProfileRow(viewModel.getChampionships(), skin,
                config.championshipCallback);
        TeamCompetitionPanel teamInfo = new TeamCompetitionPanel(viewModel.getTeamCompetitions(),
                skin, config.teamCallback);
        DualPanelTable balanceInfo = new DualPanelTable(viewModel.getLeft(), viewModel.getRight());
        ProfileStatsWindow statsWindow = new ProfileStatsWindow(viewModel.getResetCount(),
                viewModel.getAchievements(), viewModel.getCarCount());

        defaults().space(14);

        add(profileView).colspan(2).growX().pad(14, 14, 0, 14).minHeight(325).row();
        // uniformX gives the championship and team columns equal width.
        add(champInfo).padLeft(14).height(190).growX().uniformX();
        add(teamInfo).padRight(14).height(190).growX().uniformX().row();
        add(balanceInfo).spaceTop(20f).padLeft(14).height(156);
        add(statsWindow).padRight(34).growX().height(156).row();
        // Takes the remaining height so the rows stay at the top.
        add().colspan(2).expand();
    }

    private void addBackground(SkinAccess skin) {
        Widget bgActor = new ImageWidget(skin.getTintedDrawable("atlas/Garage.pack", "profile_widget_bg"));
        bgActor.setFillParent(true);
        addActor(bgActor);
    }
}
