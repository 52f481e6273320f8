/*
 * Shows a help popup while an actor that offers help is held and hides it on release. A capture
 * listener on the bound stage takes the first pointer's touchDown, walks up from the touched actor
 * to the nearest HelpTarget, stores its HelpConfig, picks the matching provider and schedules
 * showTask, which calls showHelp with the stored config. touchUp cancels the pending task and
 * hides any popup. bind must run before showHelp or hideHelp.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.game.ui.base.Popup;

public class HelpManager implements Disposable {

    /* Sec */
    public static final float HELP_DELAY = .5f;

    /* Dependency */
    private Stage stage;

    /**
     * Config for the pending or current popup; written in handleTouchDown and read by showTask.
     */
    private HelpConfig config;

    /* Current help data provider */
    private DataProvider dataProvider;

    /* Data providers */
    private Map<HelpDataProviders, DataProvider> dataProviders = new HashMap<>();

    /* Task for displaying help popup */
    private Timer.Task showTask = new Timer.Task() {
        @Override
        public void run() {
            showHelp(config);
        }
    };

    /* Help popup reference for closing it when need */
    private Popup helpPopup;

    /* Handle all touches on the stage */
    private EventListener captureListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only pointer 0, the first touch or the mouse, triggers help; further fingers get the
            // default handling.
            if (pointer < 1) {
                // Returning true makes this listener a touch focus, which is how the stage later
                // delivers the matching touchUp here.
                return handleTouchDown(event);
            }

            return super.touchDown(event, x, y, pointer, button);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (pointer < 1) {
                handleTouchUp();
            }

            super.touchUp(event, x, y, pointer, button);
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
        }
    };

    /**
     * Each enum value gets its own provider, and BLUEPRINT's resource provider is the current one
     * at start.
     */
    public HelpManager() {
        dataProviders.put(HelpDataProviders.UPGRADE, new UpgradeHelpDataProvider());
        dataProviders.put(HelpDataProviders.BLUEPRINT, new ResourceHelpDataProvider());
        dataProviders.put(HelpDataProviders.CAR, new CarHelpDataProvider());
        dataProviders.put(HelpDataProviders.COUPON, new CouponHelpDataProvider());
        dataProviders.put(HelpDataProviders.LOOTBOX, new LootboxHelpDataProvder());
        dataProvider = dataProviders.get(HelpDataProviders.BLUEPRINT);
    }

    /**
     * Binding the same stage again does nothing, so the listener is never added twice; a different
     * stage first removes it from the old one.
     */
    public void bind(Stage stage) {
        if (this.stage == stage) {
            return;
        }

        if (this.stage != null) {
            this.stage.removeCaptureListener(captureListener);
        }

        this.stage = stage;
        this.stage.addCaptureListener(captureListener);
    }

    /**
     * Builds the widget with the current provider, the one last chosen from a touched config, not
     * one looked up from this config's type.
     */
    public void showHelp(HelpConfig config) {
        validateState();

        if (config == null) {
            throw new IllegalArgumentException("The help config must be not null");
        }

        helpPopup = Popup.from(dataProvider.getWidget(config)).anchor(config.actor).show();
    }

    /**
     * Hides and disposes the popup from the last showHelp; does nothing if none was shown yet.
     */
    public void hideHelp() {
        validateState();

        if (helpPopup != null) {
            helpPopup.hide().dispose();
        }
    }

    /**
     * Detaches the capture listener, cancels a pending show and drops the stage reference. After
     * this, showHelp and hideHelp throw until bind is called again.
     */
    @Override public void dispose() {
        showTask.cancel();
        if (stage != null) {
            stage.removeCaptureListener(captureListener);
            this.stage = null;
        }
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    private void validateState() {
        if (stage == null) {
            throw new IllegalStateException("The manager must be bound to a stage before usage");
        }
    }

    private boolean handleTouchDown(InputEvent event) {
        HelpTarget target = findTarget(event.getTarget());
        if (target != null) {
            HelpConfig tmpConfig = target.getHelpConfig(event.getTarget());
            // A touch while a show is already scheduled is ignored and returns false, so the first
            // pending config wins.
            if (tmpConfig != null && !showTask.isScheduled()) {
                config = tmpConfig;
                dataProvider = dataProviders.get(config.dataProviderType);
                // With the default 0.5 delay the popup appears half a second after touchDown
                // unless a release cancels it first; zero or less shows it right away.
                if (config.delay > 0) {
                    Timer.schedule(showTask, config.delay);
                } else {
                    showTask.run();
                }
                return true;
            }
        }

        return false;
    }

    private void handleTouchUp() {
        showTask.cancel();
        hideHelp();
    }

    /**
     * Starts at the touched actor itself and climbs parents up to the root, returning null when
     * none implements HelpTarget.
     */
    private HelpTarget findTarget(Actor target) {
        do {
            if (target instanceof HelpTarget) {
                return (HelpTarget)target;
            }
            target = target.getParent();
        } while (target != null);

        return null;
    }

    public interface DataProvider {

        HelpData get(HelpConfig config);
        Actor getWidget(HelpConfig config);
    }
}
