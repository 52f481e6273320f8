package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * One tab of the boost tuning screen (turbo or nitro) that SceneSwitcher shows: refresh runs when
 * the tab is shown, update while its transition runs and repaint when the screen asks for a new
 * layout. The tab also follows the peak tracker's attach, update and detach.
 */
public abstract class BoostScreen extends Table implements LifecycleListener {

    public abstract void refresh();

    /** Does nothing unless the tab needs it. */
    public void update() {
    }

    /** Does nothing unless the tab needs it. */
    public void repaint() {
    }

    /** Does nothing unless the tab needs it; PsiAdjustmentPanel resets its controls here. */
    public void onReset() {
    }
}
