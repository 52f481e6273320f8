/*
 * Screen that loads and hosts one race flow. The constructor checks the race type and queues
 * sounds, atlases and time-of-day background assets. init then builds the stage that matches the
 * type, and currentStage exposes it. The nested Loader creates the screen, passes optional race
 * data and shows it through the game.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.Iterator;

public class RaceScreenFactory extends BaseScreen {

    /**
     * Deferred launcher: it holds the arguments until load() runs, so the screen and its asset
     * queue are created only at that point.
     */
    public static class Loader extends GameResourceLoader {

        public RaceType2 raceType;
        public Loadable listener;
        public UserCar raceData;

        public Loader(GameApp game, RaceType2 raceType, Loadable listener) {
            super(game);
            this.raceType = raceType;
            this.listener = listener;
        }

        public void setRaceData(UserCar raceData) {
            this.raceData = raceData;
        }

        @Override
        public void load() {
            RaceScreenFactory screen = new RaceScreenFactory(getGame(), raceType, listener);
            // Race data is optional. Without it the screen's field stays null, which matters only
            // for team competition stages.
            if (raceData != null) {
                screen.setRaceData(raceData);
            }

            getGame().showScreen(screen);
        }
    }

    public long startTime = -1;
    public RaceType2 raceType;
    public EnemyStage screen;
    public Loadable listener;
    public UserCar raceData;

    public DayPeriod raceSettings;

    public RaceScreenFactory(GameApp game, RaceType2 raceType, Loadable listener) {
        super(game);

        // Only these six types are accepted, and init has a branch for each one, so once init has
        // run the stage field is set for any screen that was constructed.
        if (raceType != RaceType2.RACE &&
                raceType != RaceType2.CHAMPIONSHIP &&
                raceType != RaceType2.CHAMPIONSHIP_REGISTER &&
                raceType != RaceType2.AUTORACE &&
                raceType != RaceType2.TEAM_COMPETITION_REGISTER &&
                raceType != RaceType2.TEAM_COMPETITION) {
            throw new IllegalArgumentException("unsupported raceType");
        }

        // The user's current time of day is read once here. It drives both the track background
        // assets and, in init, the stage options, so the two always agree.
        this.raceSettings = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();

        queueAsset(AssetService.describe("sounds/win.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/lost.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/gnrl_card_flip.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_button.mp3", VolumeSoundWrapper.class));

        queueAsset(AssetService.describe("atlas/Enemy.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));

        // Team competition types need extra UI assets and their own atlas on top of the common
        // ones.
        if (raceType == RaceType2.TEAM_COMPETITION_REGISTER ||
                raceType == RaceType2.TEAM_COMPETITION) {
            queueAsset(AssetService.describe("team_competition/head#team_competition/competition_result",
                    CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/teams#team_competition/show_teams",
                    CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/score_particles#team_competition/show_teams",
                    CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/reward_card_normal#team_competition/get_rewards",
                    CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/loader", CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/mini_loader", CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/tap_to_continue#team_competition/competition_result",
                    CarAtlasHolder.class));

            queueAsset(AssetService.describe("atlas/TeamCompetitions.pack", TextureAtlas.class));

            queueAsset(AssetService.describe("team_competition/top#team_competition/competition_result_rank_progress",
                    CarAtlasHolder.class));
            queueAsset(AssetService.describe("team_competition/progress#team_competition/competition_result_rank_progress",
                    CarAtlasHolder.class));
        }

        // Queues every asset the track background needs for this time of day.
        Iterator iterator = TrackBackground.createTextureRequest(raceSettings).getAssetDescriptors().iterator();
        while (iterator.hasNext()) {
            queueAsset((AssetDescriptor) iterator.next());
        }

        this.raceType = raceType;
        this.listener = listener;
    }

    public void setRaceData(UserCar raceData) {
        this.raceData = raceData;
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init builds the stage.
        return screen;
    }

    @Override
    public void init() {
        super.init();

        ToggleOptions to = new ToggleOptions();
        to.setTimeOfDay(raceSettings);

        // AUTORACE shares the plain race stage and is passed to the options as RACE.
        if (raceType == RaceType2.RACE || raceType == RaceType2.AUTORACE) {
            to.setCallback(RaceType2.RACE);
            screen = new RaceEnemyStage(this, to, listener);
        } else if (raceType == RaceType2.TEAM_COMPETITION_REGISTER || raceType == RaceType2.TEAM_COMPETITION) {
            to.setCallback(raceType);
            to.setEnabled2(false).setVisible(false).setClickable(false);
            // The stage receives raceData as its selected team, so setRaceData must be called
            // before init for it to take effect.
            screen = new TeamCompetitionStage(this, to, listener).setSelectedTeam(raceData);
        } else if (raceType == RaceType2.CHAMPIONSHIP || raceType == RaceType2.CHAMPIONSHIP_REGISTER) {
            // The race type is re-derived from the championship state rather than kept as passed:
            // registered gives CHAMPIONSHIP, otherwise CHAMPIONSHIP_REGISTER. Controls are
            // disabled and hidden when the user is not registered or is already finished. For
            // example, registered and finished yields CHAMPIONSHIP with hidden controls.
            mobi.sr.logic.championship.ChampionshipResult cr = GameApp.getInstance().getActiveUser().getUserInfo().getChampionshipStats();
            if (!cr.isRegistered() || cr.isFinished()) {
                to.setEnabled2(false).setVisible(false).setClickable(false);
            }

            if (cr.isRegistered()) {
                this.raceType = RaceType2.CHAMPIONSHIP;
            } else {
                this.raceType = RaceType2.CHAMPIONSHIP_REGISTER;
            }

            to.setCallback(this.raceType);
            screen = new ChampionshipEnemyStage(this, to, listener);
        }
    }
}
