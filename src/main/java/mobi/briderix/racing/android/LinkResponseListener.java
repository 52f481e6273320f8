/*
 * Handles the server's reply to an unlink request sent from a row of the accounts window. It first
 * hides the stage's loading state. A compressed reply is then decoded into the updated account
 * list. If the unlinked account is not the one in use, the window is rebuilt. If it is, a dialog
 * opens whose close path logs the player out.
 */
package mobi.briderix.racing.android;

public class LinkResponseListener extends RequestCallback {
    public final ProfileAccountsWindow.AccountRow accountRow;
    public final LinkedAccountList.LinkedAccount account;
    public final ProfileAccountsWindow profileWindow;

    public LinkResponseListener(ProfileAccountsWindow.AccountRow accountRow, BaseScreen2 waitScreen, LinkedAccountList.LinkedAccount account, ProfileAccountsWindow profileWindow) {
        super(waitScreen);
        this.accountRow = accountRow;
        this.account = account;
        this.profileWindow = profileWindow;
    }


    @Override
    public void onResponse(Packet packet) {
        ((Dispatcher3) accountRow.getStage()).hideLoading();
        // Only a reply for which isCompressed returns true is handled past hiding the loading
        // state, and a list that fails to decode (null) also ends here without any report.
        if (packet.isCompressed()) {
            LinkedAccountList accounts = LinkedAccountList.fromBytes(packet.readBytes());
            if (accounts != null) {
                if (!account.isCurrent()) {
                    ProfileAccountsWindow.refreshAccounts(profileWindow, accounts);
                } else {
                    final InfoDialog2 dialog = InfoDialog2.createWithBody("L_PROFILE_MENU_ACCOUNT_LINKING", "L_PROFILE_MENU_MANAGE_ACCOUNTS_SELF_UNLINK", false);
                    dialog.setAcceptListener(new BaseDialog3.AcceptListener() {
                        @Override
                        public void onAccept() {
                            dialog.hide();
                        }

                        @Override
                        public void onClose() {
                            ((Dispatcher3) accountRow.getStage()).setLoggingOut(true);
                            GameApp.getInstance().getRenderer().disconnect();
                        }
                    });
                    dialog.onStageReady(accountRow.getStage());
                }
                // Reported after either branch, so it fires for every unlink whose reply decodes.
                AnalyticsReporter.reportAccountUnbind();
            }
        }
    }
}
