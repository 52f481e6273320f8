package mobi.briderix.racing.android;

/**
 * Answer to a request sent through the game session, bound to the stage that sent it (as the
 * client's StagePackListener). Subclasses handle the ok answer in onSuccess (or the whole answer
 * in onResponse) and may handle an error answer in onError; a request that needs nothing done with
 * its answer passes a plain instance.
 */
public class RequestCallback implements ProbeRequest {

    /** The stage that sent the request; it shows the loading overlay and the errors. */
    public final BaseScreen2 screen;

    /** The same stage, under the name some callbacks use. */
    public final BaseScreen2 stage;

    public RequestCallback(BaseScreen2 screen) {
        this.screen = screen;
        this.stage = screen;
    }

    /**
     * A packet that is not ok goes to onError, any other to onSuccess.
     */
    public void onResponse(Packet packet) {
        if (packet.isOk()) {
            onSuccess(packet);
        } else {
            onError(packet);
        }
    }

    public void onSuccess(Packet packet) {
    }

    /**
     * The screen shows the server's error.
     */
    public void onError(Packet packet) {
        screen.handleErrorPacket(packet);
    }
}
