/*
 * Creates a TimeRaidStage for the given tournament id when init runs. getStage returns null until
 * then, since the stage field starts unset.
 */
package mobi.sr.game.screens;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.TimeRaidStage;

public class PublicRaidScreen extends SRScreenBase {
    private TimeRaidStage stage;
    long tournamentId;

    public PublicRaidScreen(SRGame game, long tournamentId) {
        super(game);
        this.tournamentId = tournamentId;
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    @Override
    public void init() {
        super.init();
        stage = new TimeRaidStage(this, tournamentId);
    }
}
