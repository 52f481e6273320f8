/*
 * Shows a message in an ErrorWindow on the given stage. A null message is replaced by a fixed
 * text. Accept hides the window, and close runs the callback when one is supplied.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class MessageDisplayHelper {

    public void show(final String message, final Stage display,
                     final Runnable closeCallback) {
        final String ref = message == null ? "Indefinite message" : message;

        final ErrorWindow errorWindow =
                ErrorWindow.ofMessageFlags(ref, false, false);

        // Accept only hides the window. Any follow-up work belongs to onClose, which skips a null
        // callback.
        errorWindow.setAcceptListener(new BaseDialog3.AcceptListener() {
            @Override
            public void onAccept() {
                errorWindow.hide();
            }

            @Override
            public void onClose() {
                if (closeCallback != null) {
                    closeCallback.run();
                }
            }
        });

        // The window is built and wired before it is placed on the stage.
        errorWindow.onStageReady(display);

    }

}
