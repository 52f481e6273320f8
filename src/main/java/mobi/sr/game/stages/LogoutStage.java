/*
 * A logout stage that overrides all four error-handling hooks with empty bodies, so ordinary and
 * critical errors posted while it is active trigger no handling here.
 */
package mobi.sr.game.stages;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.lifecycle.ScreenBase;

/*
 * Стадия разлогина, ошибки на ней не обрабатываются
 */
public class LogoutStage extends SRStageBase {

    public LogoutStage(ScreenBase parentScreen) {
        super(parentScreen);
    }

    @Override
    public void handlePostError(GameException gex) {
    }

    @Override
    public void handlePostError(Exception ex) {
    }

    @Override
    public void handlePostCriticalError(GameException gex) {
    }

    @Override
    public void handlePostCriticalError(Exception ex) {
    }

}
