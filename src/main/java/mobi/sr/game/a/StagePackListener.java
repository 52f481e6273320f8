package mobi.sr.game.a;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxSafePackListener;
import mobi.sr.game.stages.SRStageBase;

/**
 * Pack listener bound to a stage: an error pack is shown by the stage, an ok pack goes to
 * onOkPack.
 */
public abstract class StagePackListener extends GdxSafePackListener {

    protected final SRStageBase stage;

    public StagePackListener(SRStageBase stage) {
        this.stage = stage;
    }

    @Override
    public void onErrorPack(Pack pack) {
        stage.handleError(pack);
    }
}
