/*
 * Loading screen that sets itself up inside its constructor. It registers a distance-field font,
 * calls init at once, and init loads that font synchronously before building the stage. Requests
 * to load another screen or the whole game go straight to the stage. Connection listeners are
 * added when the screen is shown and removed when it is hidden.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;

import mobi.briderix.racing.android.DistanceFieldFontLoader;
import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.loader.ILoadingResultHandler;
import mobi.sr.game.stages.LoadingStage;
import mobi.sr.game.stages.SRStageBase;

public class LoadingScreen extends SRScreenBase {
    private LoadingStage stage;

    /**
     * Конструктор
     */
    public LoadingScreen(SRGame game) {
        super(game, true);
        // The font is loaded with a distance-field parameter of 4.5F through the
        // DistanceFieldFontLoader parameters.
        addRequiredAsset(Resource.newAsset("fonts/century_gothic.fnt",
                DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        // Because init runs here, the stage exists as soon as the object does, which loadScreen
        // and loadGame depend on.
        init();
    }

    @Override
    public void init() {
        super.init();
        // Loads this screen's required assets synchronously, before the stage is created.
        SRGame.getInstance().getResource().loadSync(this);
        this.stage = new LoadingStage(this);
    }

    @Override
    public void show() {
        super.show();
        // The check keeps repeated show calls from adding the listeners twice; hide reverses this
        // with the same check.
        if (!isConnectionListenersAdded()) {
            addConnectionListeners();
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (isConnectionListenersAdded()) {
            removeConnectionListeners();
        }
    }

    /**
     * Загрузить игровой экран
     */
    public void loadScreen(SRScreenBase screen) {
        stage.loadScreen(screen);
    }

    /**
     * Загрузить игру
     */
    public void loadGame(SRGame game, SRScreenBase screen, ILoadingResultHandler callback) {
        stage.loadGame(game, screen, callback);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
