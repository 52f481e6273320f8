/*
 * Debug screen that builds a DebugStage at init over a magenta background.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.DebugStage;
import mobi.sr.game.stages.SRStageBase;

public class DebugScreen extends SRScreenBase {

    private DebugStage stage;

    public DebugScreen(SRGame game) {
        super(game);
    }

    @Override
    public void init() {
        super.init();
        // The magenta clear color shows through wherever the stage draws nothing.
        setClearColor(Color.MAGENTA);
        stage = new DebugStage(this);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

}
