/*
 * Base for game screens. It keeps the game reference, ties one GdxConnectionListener to the game's
 * connector for the screen's lifetime, and can throttle rendering to a custom frame rate. It
 * forwards network events and exception handling to the stage each subclass returns from getStage.
 * Forwarding stops once the screen is disposed, and the exception handlers then return false.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.IConnectorListener;
import mobi.briderix.lifecycle.ScreenBase;
import mobi.briderix.net.GdxConnectionListener;
import mobi.briderix.net.IGdxConnectionListener;
import mobi.briderix.res.AssetException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.ISRExceptionHandler;
import mobi.sr.game.stages.SRStageBase;

public abstract class SRScreenBase extends ScreenBase implements IGdxConnectionListener, ISRExceptionHandler {
    /**
     * When true, init and dispose leave registration to the subclass, which must call
     * addConnectionListeners and removeConnectionListeners itself.
     */
    private boolean manuallyAddConnectionListeners;
    private boolean connectionListenersAdded;

    private final SRGame game;
    /**
     * A single listener object, constructed around this screen, is registered as both connector
     * listener and data listener.
     */
    private final GdxConnectionListener listener = new GdxConnectionListener(this);

    private float lastDelta;

    public SRScreenBase(SRGame game) {
        this(game, false);
    }

    public SRScreenBase(SRGame game, boolean manuallyAddConnectionListeners) {
        super(game);
        this.manuallyAddConnectionListeners = manuallyAddConnectionListeners;
        this.game = game;
    }

    @Override
    public SRGame getParent() {
        return game;
    }

    @Override
    public void init() {
        super.init();

        // The added flag prevents a second registration if init runs again, since
        // addConnectionListeners throws when listeners are already added.
        if (!manuallyAddConnectionListeners && !connectionListenersAdded) {
            addConnectionListeners();
        }
    }

    @Override
    public void render(float delta) {
        // A positive custom fps throttles rendering: deltas accumulate, and the base render runs
        // with the summed time once it exceeds 1/fps. At 30 fps with 0.016 s frames, the sums go
        // 0.016, 0.032, then 0.048 > 0.0333, so one render gets 0.048 and the sum resets to zero,
        // dropping the overshoot. Zero or a negative value renders every frame.
        int fps = game.getCustomFps();
        if (fps > 0) {
            lastDelta += delta;
            if (lastDelta > 1.0f / fps) {
                super.render(lastDelta);
                lastDelta = 0f;
            }
        } else {
            super.render(delta);
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        // Removes only what init added automatically; screens in manual mode remove their own
        // listeners.
        if (!manuallyAddConnectionListeners && connectionListenersAdded) {
            removeConnectionListeners();
        }
    }

    @Override
    public void resume() {
        super.resume();
    }

    public final boolean isConnectionListenersAdded() {
        return connectionListenersAdded;
    }

    public final void addConnectionListeners() {
        // Throws IllegalArgumentException on a repeated add. The flag is set before the listener
        // is registered with the connector.
        if (connectionListenersAdded) {
            throw new IllegalArgumentException("listeners already added");
        }

        Gdx.app.debug(getClass().getSimpleName(), "addConnectionListeners");
        connectionListenersAdded = true;
        // Registered under both interfaces, so connection state changes and incoming packs reach
        // the same listener.
        SRGame.getInstance().getConnector().addListener((IConnectorListener) listener);
        SRGame.getInstance().getConnector().addListener((IDataListener) listener);
    }

    public final void removeConnectionListeners() {
        // Mirrors add: it throws when nothing is registered, so each remove must follow exactly
        // one add.
        if (!connectionListenersAdded) {
            throw new IllegalArgumentException("listeners already removed");
        }

        connectionListenersAdded = false;
        Gdx.app.debug(getClass().getSimpleName(), "removeConnectionListeners");
        SRGame.getInstance().getConnector().removeListener((IConnectorListener) listener);
        SRGame.getInstance().getConnector().removeListener((IDataListener) listener);
    }

    @Override
    public void onConnected() {
        // Events arriving after dispose are dropped rather than forwarded to the stage.
        if (isDisposed()) {
            return;
        }
        getStage().onConnected();
    }

    @Override
    public void onReceive(Pack pack) {
        if (isDisposed()) {
            return;
        }
        getStage().onReceive(pack);
    }

    @Override
    public void onError(Exception e) {
        if (isDisposed()) {
            return;
        }
        getStage().onError(e);
    }

    @Override
    public void onDisconnected() {
        if (isDisposed()) {
            return;
        }
        getStage().onDisconnected();
    }

    public boolean handleException(Exception e) {
        // Defaults to disabling controls.
        return handleException(e, true);
    }

    public boolean handleException(Exception e, boolean isDisableControls) {
        // After dispose, returns false without consulting the stage.
        if (isDisposed()) {
            return false;
        }
        return getStage().handleException(e, isDisableControls);
    }

    public boolean handleGameException(GameException e, boolean isDisableControls) {
        if (isDisposed()) {
            return false;
        }
        return getStage().handleGameException(e, isDisableControls);
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> assetDescriptor, AssetException ex) {
        if (isDisposed()) {
            return false;
        }
        return getStage().handleAssetError(assetDescriptor, ex);
    }

    @Override
    public abstract SRStageBase getStage();
}
