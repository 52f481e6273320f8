package mobi.sr.game.a;

import mobi.briderix.common.net.Pack;
import mobi.sr.game.stages.SRStageBase;

/**
 * Stage pack listener whose ok pack needs no handling unless onOkPack is overridden.
 */
public class StageOkPackListener extends StagePackListener {

    public StageOkPackListener(SRStageBase stage) {
        super(stage);
    }

    @Override
    public void onOkPack(Pack pack) {
    }
}
