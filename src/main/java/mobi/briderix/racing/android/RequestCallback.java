package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

/**
 * Answer to a request sent through the game session, bound to the stage that sent it (as the
 * client's StagePackListener). Subclasses handle the ok answer in onSuccess (or the whole answer
 * in onResponse) and may handle an error answer in onError; a request that needs nothing done with
 * its answer passes a plain instance.
 */
public class RequestCallback extends AbstractEnemyState implements ProbeRequest {

    /** The stage that sent the request; it shows the loading overlay and the errors. */
    public final BaseScreen2 screen;

    /** The same stage, under the name some callbacks use. */
    public final BaseScreen2 stage;

    /** The same stage, under the name other callbacks use. */
    public final BaseScreen2 owner;

    public RequestCallback(BaseScreen2 screen) {
        this.screen = screen;
        this.stage = screen;
        this.owner = screen;
    }

    /**
     * A packet that is not ok goes to onError, any other to onSuccess. A game error thrown by
     * onSuccess is shown on the screen; any other is reported.
     */
    public void onResponse(Packet packet) {
        try {
            if (packet.isOk()) {
                onSuccess(packet);
            } else {
                onError(packet);
            }
        } catch (mobi.briderix.common.exception.GameException e) {
            screen.showResult(e);
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
        }
    }

    /**
     * Sent straight through the transport (as a StagePackListener), the answer is handled on the
     * render thread.
     */
    @Override
    public void addListener(final Packet packet) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                onResponse(packet);
            }
        });
    }

    public void onSuccess(Packet packet) throws Exception {
    }

    /**
     * The screen shows the server's error.
     */
    public void onError(Packet packet) {
        screen.handleErrorPacket(packet);
    }
}
