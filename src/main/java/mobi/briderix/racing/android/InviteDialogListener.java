/*
 * Connects the clan user search dialog to ClanMembersWindow. Submitting an id loads that user and
 * shows the first match, or null, in the dialog; confirming sends an invite for the selected user
 * with the result routed to the window; choosing a user opens the window's user dialog.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class InviteDialogListener implements ClanUserSearchDialog.ClanSearchListener {

    public final ClanMembersWindow window;
    public final ClanUserSearchDialog dialog;

    public InviteDialogListener(ClanMembersWindow window, ClanUserSearchDialog dialog) {
        this.window = window;
        this.dialog = dialog;
    }

    @Override
    public void onInviteConfirmed() {

        final InviteDialogListener listener = this;

        GameApp.getInstance()
                .getCommandRegistry()
                .inviteUser(
                        listener.window.data,
                        listener
                                .dialog
                                .getSelectedUser()
                                .getId(),
                        (handle) -> ClanMembersWindow.onRequestResult(listener.window, handle)
                );
        // The dialog hides right after the request is sent, without waiting for its callback.
        listener.dialog.hide();

    }

    @Override
    public void onClose() {
        ClanSearchListenerDefaults.onClose(this);
    }

    @Override
    public void onCancel() {
        this.dialog.hide();
    }

    @Override
    public void onUserIdSubmitted(long id) {

        final InviteDialogListener listener = this;

        GameApp.getInstance()
                .getGameSession()
                .loadUsers(
                        new SingleIdList(this, id),
                        (users) -> {
                            UserInfo selected = null;
                            // The parent screen's overlay is hidden when the load finishes,
                            // whether or not a user came back.
                            if (ClanMembersWindow.parentScreenOf(listener.window).isOverlayVisible()) {
                                ClanMembersWindow.parentScreenRef(listener.window).hideOverlay();
                            }


                            // A null or empty result clears the dialog's user by passing null.
                            if (users != null && !users.isEmpty()) {
                                selected = users.get(0);
                            }
                            listener.dialog.setUser(selected);
                        }
                );

    }

    @Override
    public void onInviteUser(UserInfo user) {
        ClanMembersWindow.onUserSelected(window, user);
    }

}
