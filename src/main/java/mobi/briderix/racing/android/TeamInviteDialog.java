/*
 * Shows a yes/no team-competition invitation that counts down on its right button and closes
 * itself when the time runs out.
 */
package mobi.briderix.racing.android;

public class TeamInviteDialog extends ConfirmDialog3 {

    public CountdownTimer2 countdownTimer;
    public int secondsLeft;

    public TeamInviteDialog(String clanName) {
        super("L_TEAM_COMPETITIONS_INVITE_TITLE", FlatWindow.ButtonType.YES.getKey(),
              FlatWindow.ButtonType.NO.getKey());

        setMessage(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_INVITE_MESSAGE", clanName));
        setSizeLarge();

        final TeamInviteDialog dialog = this;

        this.countdownTimer = new CountdownTimer2(1.0f);
        this.countdownTimer.setListener(tick -> {
            // Close when the time is up, otherwise count down one second
            if (dialog.secondsLeft <= 0) {
                dialog.hide();
                return;
            }
            dialog.secondsLeft--;

            // Update text
            dialog.getRightButton()
                  .getLabel()
                  .setText(GameApp.getInstance()
                                  .formatString("L_TEAM_COMPETITIONS_YES", dialog.secondsLeft));
        });

        startCountdown();
    }

    private void startCountdown() {
        // The label shows 20 first, and each one-second tick then lowers it by one. The tick after
        // it reaches 0 hides the dialog, so there are 21 ticks in all.
        this.secondsLeft = 20;

        getRightButton().getLabel()
                        .setText(GameApp.getInstance()
                                        .formatString("L_TEAM_COMPETITIONS_YES", secondsLeft));

        countdownTimer.start();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The timer advances only through act, using the frame delta. It is null until the
        // constructor assigns it.
        if (countdownTimer != null) {
            countdownTimer.update(delta);
        }
    }

    @Override
    public void hide() {
        // The timer is stopped before the dialog closes, so it cannot tick again afterwards.
        countdownTimer.stop();
        super.hide();
    }

}
