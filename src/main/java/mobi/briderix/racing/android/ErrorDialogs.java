/*
 * Shows an error window on the given stage for a GameException, with special handling for two
 * known error messages. A "DEPRECATED_SOCIAL_TYPE" message gets a window that only closes itself,
 * and the method returns there. Any other message gets a window whose accept button hands the
 * exception to one of the two visitors, chosen by whether it is critical.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import mobi.briderix.common.exception.GameException;

public class ErrorDialogs {

    public static void showError(final GameException exception, Stage baseStage, final ElementVisitor onRestartGame, final ElementVisitor onReturnToMainMenu) {
        if (exception.getErrorMessage() != null) {
            if (exception.getErrorMessage().equals("TICKET_NOT_FOUND")) {
                TicketWindow.create().onStageReady(baseStage);
            }
        }

        if (exception.getErrorMessage() != null) {
            if (exception.getErrorMessage().equals("DEPRECATED_SOCIAL_TYPE")) {
                // The accept listener only closes this window, so neither visitor is called for
                // this case.
                ErrorWindow deprecatedSocial = ErrorWindow.ofMessage("DEPRECATED_SOCIAL_TYPE", true);
                deprecatedSocial.setAcceptListener(new DialogCloseListener2(deprecatedSocial));
                deprecatedSocial.onStageReady(baseStage);
                return;
            }
        }

        ErrorWindow error = ErrorWindow.ofThrowable(exception, true);
        error.setAcceptListener(new BaseDialog3.AcceptListener() {
            @Override
            public void onAccept() {
                // The window is removed before the visitor runs, so it is gone before a restart or
                // a return to the menu begins.
                error.remove();
                if (exception.isCritical()) {
                    onRestartGame.visit(exception);
                } else {
                    onReturnToMainMenu.visit(exception);
                }
            }

            @Override
            public void onClose() {
                // Closing only hides the window and calls neither visitor.
                error.hide();
            }
        });

        error.onStageReady(baseStage);
    }
}
