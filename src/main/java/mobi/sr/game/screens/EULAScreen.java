/*
 * Screen that shows the EULA stage and gives it the command to load next.
 */
package mobi.sr.game.screens;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.EULAStage;
import mobi.sr.game.stages.SRStageBase;

public class EULAScreen extends SRScreenBase {

    private EULAStage stage;
    private LoadScreenCommand next;

    public EULAScreen(SRGame game, LoadScreenCommand next) {
        super(game);
        this.next = next;
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    @Override
    public void init() {
        // Unlike the other screens, init does not call super.init() first, and no assets are
        // queued.
        stage = new EULAStage(this, next);
    }

}
