package mobi.sr.game.screens;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.EnemyGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.TournamentStage;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Экран турниров.
 */
public class TournamentScreen extends SRScreenBase {

    private TournamentStage stage;
    /**
     * Initialized before the constructor body runs, so it is already set when the enemy ground
     * assets are chosen.
     */
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();
    private LoadTournamentScreenCommand.TournamentMenu tournamentMenu;
    private long tournamentId;

    /**
     * @param game игра
     */
    public TournamentScreen(SRGame game) {
        super(game);

        addRequiredAsset(Resource.newAsset("atlas/Enemy.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Tournament.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));

        // Adds every descriptor the enemy ground renderer lists for this time of day.
        for (AssetDescriptor desc : EnemyGroundRenderer.getRequiredAssets(timesOfDay).getRequiredAssets()) {
            addRequiredAsset(desc);
        }
        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));

        // Defaults are the list menu and an id of -1; each stays unless its setter is called
        // before init.
        this.tournamentMenu = LoadTournamentScreenCommand.TournamentMenu.LIST;
        this.tournamentId = -1;
    }

    @Override
    public void init() {
        super.init();
        this.stage = new TournamentStage(this, timesOfDay);
        // Copies the menu and id onto the new stage; setter calls made after init do not reach the
        // stage through these fields.
        stage.setTournamentMenu(tournamentMenu);
        stage.setTournamentId(tournamentId);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    /**
     * @return текущее меню
     */
    public LoadTournamentScreenCommand.TournamentMenu getTournamentMenu() {
        return tournamentMenu;
    }

    /**
     * @param tournamentMenu текущее меню
     */
    public void setTournamentMenu(LoadTournamentScreenCommand.TournamentMenu tournamentMenu) {
        this.tournamentMenu = tournamentMenu;
    }

    /**
     * @return идентификатор турнира
     */
    public long getTournamentId() {
        return tournamentId;
    }

    /**
     * @param tournamentId идентификатор турнира
     */
    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * Команда для загрузки турнирного экрана.
     */
    public static class LoadTournamentScreenCommand extends LoadScreenCommand {

        /**
         * Defaults match the screen's, so a command used without setters yields the same state as
         * a plain screen.
         */
        private TournamentMenu tournamentMenu = TournamentMenu.LIST;

        private long tournamentId = -1;

        public LoadTournamentScreenCommand(SRGame game) {
            super(game);
        }

        /**
         * @return текущее меню
         */
        public TournamentMenu getTournamentMenu() {
            return tournamentMenu;
        }

        /**
         * @param tournamentMenu текущее меню
         */
        public void setTournamentMenu(TournamentMenu tournamentMenu) {
            this.tournamentMenu = tournamentMenu;
        }

        /**
         * @return идентификатор турнира
         */
        public long getTournamentId() {
            return tournamentId;
        }

        /**
         * @param tournamentId идентификатор турнира
         */
        public void setTournamentId(long tournamentId) {
            this.tournamentId = tournamentId;
        }

        @Override
        public void load() {
            TournamentScreen screen = new TournamentScreen(getGame());
            // Both values are copied onto the screen before loadScreen, so the screen already
            // holds them when it is handed to the game.
            screen.setTournamentMenu(tournamentMenu);
            screen.setTournamentId(tournamentId);
            getGame().loadScreen(screen);
        }

        /**
         * Текущее меню.
         */
        public enum TournamentMenu {
            /**
             * The two menus a tournament screen can be told to open.
             */
            LIST, ENEMY
        }
    }
}
