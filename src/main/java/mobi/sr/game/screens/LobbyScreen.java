/*
 * Lobby screen that holds a Lobby and the command to run next. init passes both to the stage and
 * records a statistics event. Only the three-argument constructor queues assets and sets the
 * lobby. The nested command uses the two-argument form.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.LobbyStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.logic.lobby.Lobby;

public class LobbyScreen extends SRScreenBase {
    private LoadScreenCommand next;
    private LobbyStage stage;
    /**
     * Stays null when the screen is built with the two-argument constructor. The stage receives
     * whatever value is held.
     */
    private Lobby lobby;

    /**
     * Конструктор
     *
     * @param next - экран, который нужно загрузить
     */
    public LobbyScreen(SRGame game, Lobby lobby, LoadScreenCommand next) {
        super(game);
        // Only this constructor queues the online atlas and the bump sound; the other one queues
        // no assets.
        addRequiredAsset(Resource.newAsset("atlas/Online.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.MUFFLED_BUMP, SRSound.class));
        this.next = next;
        this.lobby = lobby;

    }

    /**
     * Конструктор
     *
     * @param game - игра
     */
    public LobbyScreen(SRGame game, LoadScreenCommand next) {
        super(game);
        this.next = next;
    }

    @Override
    public void init() {
        super.init();
        // Both the lobby and the next command are passed straight to the stage.
        this.stage = new LobbyStage(this, lobby, next);
        Statistics.lobbyScreen();
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    /**
     * Builds the lobby through the constructor that takes no Lobby, so that screen's stage
     * receives a null lobby.
     */
    public static class LoadLobbyScreenCommand extends LoadScreenCommand {
        private LoadScreenCommand next;

        public LoadLobbyScreenCommand(LoadScreenCommand next) {
            super(SRGame.getInstance());
            this.next = next;
        }

        @Override
        public void load() {
            SRGame.getInstance().loadScreen(new LobbyScreen(getGame(), this.next));
        }
    }
}
