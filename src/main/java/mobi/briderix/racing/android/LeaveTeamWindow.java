/*
 * Confirmation dialog for leaving a team, built by a factory that sets the title, message and
 * yes/no keys and wires the three callbacks.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class LeaveTeamWindow extends ConfirmDialog3
{
    public LeaveTeamWindow(String firstButton, String message, String secondButton)
    {
        super(firstButton, message, secondButton);
    }

    public static LeaveTeamWindow createLeaveTeamWindow(ClanService clanService, Runnable onLeave)
    {
        // The factory passes the title key first, then the YES and NO keys; the message text is
        // set separately by key.
        final LeaveTeamWindow message = new LeaveTeamWindow("L_TEAM_COMPETITIONS_LEAVE_TEAM_WINDOW_TITLE", FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
        message.setMessageKey("L_TEAM_COMPETITIONS_LEAVE_TEAM_WINDOW_MESSAGE");

        message.bindListeners(new ConfirmCallback()
        {
            @Override
            public void onConfirm()
            {
                // Confirm runs the leave action, then asks the clan service for fresh info with a
                // callback that does nothing, then hides the dialog.
                onLeave.run();
                clanService.requestInfo(false, response -> {/* nothing to do here */});
                message.hide();
            }

            @Override
            public void onCancel()
            {
                // Cancel passes the callback object to InputEvents and does not hide the dialog
                // itself.
                InputEvents.onEvent(this);
            }

            @Override
            public void onClose()
            {
                message.hide();
            }
        });

        return message;
    }
}
