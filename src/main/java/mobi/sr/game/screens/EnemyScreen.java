/*
 * Enemy screen for RACE and POINTS races: the constructor rejects any other race type, then queues
 * win and lose sounds, the enemy and race atlases, engine and reward sounds and the enemy ground
 * assets for the world's time of day. init picks RaceEnemyStage for RACE or TopEnemyStage for
 * POINTS, passes on the stored command and records the visit with Statistics.
 * LoadEnemyScreenCommand builds a fresh screen on each load.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.EnemyGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.EnemyStage;
import mobi.sr.game.stages.RaceEnemyStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.TopEnemyStage;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.world.TimesOfDay;

public class EnemyScreen extends SRScreenBase {

    private EnemyStage stage;
    private TimesOfDay timesOfDay;
    private RaceType raceType;
    private ILoadScreenCommand command;

    public EnemyScreen(SRGame game, RaceType raceType, ILoadScreenCommand command) {
        super(game);

        // Checked before any asset is queued, and it guarantees one of the two branches in init
        // sets stage; for example RaceType.BOSS throws IllegalArgumentException here.
        if (raceType != RaceType.RACE && raceType != RaceType.POINTS) {
            throw new IllegalArgumentException("unsupported raceType");
        }

        addRequiredAsset(Resource.newAsset(SRSounds.WIN, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.LOSE, SRSound.class));

        timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();
        addRequiredAsset(Resource.newAsset("atlas/Enemy.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset(SRSounds.ENEMY_CAR_ENGINE, SRMusic.class));
        addRequiredAsset(Resource.newAsset(SRSounds.RACE_REWARD, SRSound.class));
        for (AssetDescriptor desc : EnemyGroundRenderer.getRequiredAssets(timesOfDay).getRequiredAssets()) {
            addRequiredAsset(desc);
        }

        this.raceType = raceType;
        this.command = command;
    }

    @Override
    public void init() {
        super.init();

        if (raceType == RaceType.RACE) {
            stage = new RaceEnemyStage(this, timesOfDay, command);
        } else if (raceType == RaceType.POINTS) {
            stage = new TopEnemyStage(this, timesOfDay, command);
        }

        // Runs on every init, after the stage has been built.
        Statistics.enemyScreen();
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    public static class LoadEnemyScreenCommand extends LoadScreenCommand {

        private RaceType raceType;
        private ILoadScreenCommand command;

        public LoadEnemyScreenCommand(SRGame game, RaceType raceType, ILoadScreenCommand command) {
            super(game);
            this.raceType = raceType;
            this.command = command;
        }

        @Override
        public void load() {
            // The race type is validated only inside the screen constructor, so an unsupported
            // type stored here throws when load runs, not when the command is created.
            getGame().loadScreen(new EnemyScreen(getGame(), raceType, command));
        }
    }
}
