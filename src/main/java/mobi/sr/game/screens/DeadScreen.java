/*
 * Error screen for a caught exception: it queues only the Tahoma font and at init builds a
 * DeadStage around the exception, using the two-argument base constructor with true.
 */
package mobi.sr.game.screens;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRBaseAssets;
import mobi.sr.game.stages.DeadStage;
import mobi.sr.game.stages.SRStageBase;

public class DeadScreen extends SRScreenBase {

    private DeadStage stage;
    private Exception exception;

    public DeadScreen(SRGame game, Exception exception) {
        super(game, true);
        this.exception = exception;

        addRequiredAsset(SRBaseAssets.FONT_TAHOMA);
    }

    @Override
    public void init() {
        super.init();
        stage = new DeadStage(this, exception);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

}
