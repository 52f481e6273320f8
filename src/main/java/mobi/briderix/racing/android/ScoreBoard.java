package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Error window of a repeating load step: Cancel on the left and Retry on the right instead of the
 * single OK button, as the client's retry error window.
 */
public class ScoreBoard extends ErrorWindow
{
    public interface ScoreListener
    {
        void onCloseClicked();

        void onHidden();

        void onRetryClicked();
    }

    public final DialogButton cancelButton;
    public final DialogButton retryButton;
    public ScoreListener listener;
    public boolean retrying;

    public ScoreBoard()
    {
        super();
        GameApp app = GameApp.getInstance();
        cancelButton = DialogButton.createDecline(app.getBaseText("L_RETRY_ERROR_WINDOW_CANCEL"));
        retryButton = DialogButton.createAccept(app.getBaseText("L_RETRY_ERROR_WINDOW_RETRY"));
        cancelButton.addClickHandler(result -> {
            if (listener != null)
            {
                listener.onCloseClicked();
            }
        });
        retryButton.addClickHandler(result -> {
            if (listener != null)
            {
                listener.onRetryClicked();
            }
        });

        Table buttons = new Table();
        buttons.add(cancelButton);
        buttons.add(retryButton);
        getButtonCell().setActor(buttons);

        // Every way out (Cancel, back key, the dimmer) ends in the hide transition, which reports
        // onHidden; a hide for a retry is told apart by isHidden().
        setCloseListener(() -> {
            if (listener != null)
            {
                listener.onHidden();
            }
        });
        pack();
    }

    /**
     * The resolved text is already final, so the key lookup is turned off.
     */
    public static ScoreBoard ofThrowable(Throwable error, boolean align)
    {
        ScoreBoard board = new ScoreBoard();
        board.setBodyActor(buildContent(throwableText(error), align, false));
        return board;
    }

    public void setListener(ScoreListener listener)
    {
        this.listener = listener;
    }

    /**
     * Retry was chosen: the buttons stop taking taps and the window now leaves for a retry.
     */
    public void showRetryButton()
    {
        retrying = true;
        cancelButton.setDisabled(true);
        retryButton.setDisabled(true);
    }

    /**
     * Hides the window and runs the retry once it is gone.
     */
    public void setRetryTask(Task retryTask)
    {
        hideAnimated(retryTask);
    }

    /**
     * True when the window was hidden to retry rather than closed.
     */
    public boolean isHidden()
    {
        return retrying;
    }
}
