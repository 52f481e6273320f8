/*
 * Logout screen whose init disconnects the game's connector, clears its listeners and asks the
 * application to exit. Its stage is created when the screen is constructed.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.Gdx;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.LogoutStage;
import mobi.sr.game.stages.SRStageBase;

public class LogoutScreen extends SRScreenBase {
    /**
     * Built while the screen is being constructed rather than in init, so getStage is not null
     * from the start.
     */
    private LogoutStage stage = new LogoutStage(this);

    /**
     * Конструктор
     */
    public LogoutScreen(SRGame game) {
        super(game);
    }

    @Override
    public void init() {
        super.init();

        SRGame.getInstance().getConnector().disconnect();
        SRGame.getInstance().getConnector().clearListeners();
        Gdx.app.exit();

    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
