/*
 * Confirmation dialog for deleting the account, whose left button stays disabled through a
 * countdown. Each show resets the count to five and starts a one-second timer that act advances.
 * Each tick lowers the number on the button until the last tick enables it with its normal label.
 * Confirming deletes the account through the game session, reports it, flags the stage as logging
 * out and disconnects the renderer; cancelling just hides the dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class DeleteAccountDialog extends ConfirmDialog3
{
    /**
     * Puts the count in parentheses, so 5 shows as (5).
     */
    public final TextFormatter countdownFormat = new TextFormatter("({0})");
    public final int initialCountdown = 5;

    public int countdown;

    public CountdownTimer2 countdownTimer;

    public DeleteAccountDialog()
    {
        super("L_PROFILE_MENU_DELETE_ACCOUNT_WINDOW_TITLE", FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());

        setSizeLarge();
        countdownTimer = new CountdownTimer2(1.0f);
        // From 5, four ticks show (4), (3), (2), (1); the fifth finds countdown at 1 and enables
        // the button.
        countdownTimer.setListener(stub -> {
            if (countdown == 1)
            {
                confirmDeletion();
            }
            else
            {
                countdown--;
                getLeftButton().getLabel().setText(countdownFormat.formatWithInt(countdown));
            }
        });

        AdaptiveLabel attention = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROFILE_MENU_DELETE_ACCOUNT_WINDOW_ATTENTION"), GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.attentionTextColor, 30);
        attention.getStyle().background = new RoundedColorDrawable(Colors.colorE55B52);
        attention.setAlignment(Align.center);

        Table container = new Table();

        Label text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROFILE_MENU_DELETE_ACCOUNT_WINDOW_TEXT"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.dialogTextColor, 33);
        text.setAlignment(Align.center);

        container.add(attention).height(80).growX().row();
        container.add(text).expand();

        setBodyActor(container).grow().center();

        bindListeners(new ConfirmCallback()
        {
            @Override
            public void onConfirm()
            {
                GameApp.getInstance().getGameSession().deleteAccount();
                AnalyticsReporter.reportAccountDelete();
                ((Dispatcher3) getStage()).setLoggingOut(true);

                GameApp.getInstance().getRenderer().disconnect();
            }

            @Override
            public void onCancel()
            {
                hide();
            }
        });
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // The timer advances only here from the frame delta, so it pauses whenever act is not
        // called.
        if (countdownTimer != null)
        {
            countdownTimer.update(delta);
        }
    }

    @Override
    public void showAnimated(Task onComplete)
    {
        super.showAnimated(onComplete);

        // Reset after the parent's show so every opening starts a fresh five-step wait.
        resetCountdown();
    }

    private void resetCountdown()
    {
        countdown = initialCountdown;

        getLeftButton().setDisabled(true);
        getLeftButton().getLabel().setText(countdownFormat.formatWithInt(countdown));

        countdownTimer.start();
    }

    private void confirmDeletion()
    {
        // Stops further ticks so the count never goes below one.
        countdownTimer.stop();

        getLeftButton().getLabel().setText(GameApp.getInstance().getString(FlatWindow.ButtonType.YES.getKey()));
        getLeftButton().setDisabled(false);
    }
}
