/*
 * Routes button events from the clan info panel to the owning ClanScreen. Selections and bank
 * views go to the screen's listener when one is set, and a sent request opens the screen's dialog.
 * An accepted invite issues a playback request whose response goes back to the screen, and back
 * opens a clan report dialog.
 */
package mobi.briderix.racing.android;

public class ClanActions implements ClanInfoPanel.ClanInfoListener{

    /** The screen. */
    public final ClanScreen screen;

    /**
     * Instantiates new clan actions.
     *
     * @param panel the screen
     */
    public ClanActions(ClanScreen panel) {
        this.screen = panel;
    }

    @Override
    public void onClanChosen(long userId) {
        if (screen.listener!= null)
            screen.listener.onBossSelected(userId);
    }

    @Override
    public void onBankView() {
        if (screen.listener != null)
            screen.listener.onOpenClan(screen.data);
    }

    @Override
    public void onRequestSent() {
        screen.showClanDialog();
    }

    @Override
    public void onInviteAccepted() {
        ClanActions actions = this;
        // The response callback reaches onRequestCompleted, which acts only on finished CREATE
        // tasks.
        GameApp.getInstance().getCommandRegistry().requestPlayback(GameApp.getInstance().getActiveUser().getId(),
                screen.data.getId(), response -> actions.screen.onRequestCompleted(response));
    }

    @Override
    public void onBack() {
        // The report needs the clan id and info text, so nothing opens without clan data.
        if (screen.data == null) return;

        final ReportDialog dialog = ReportDialog.createTypedReport(new SelfTypedBuilder()
                .setStage(screen.getStage())
                .setActor(screen)
                .setDelay(screen.data.getId())
                .setTitle(screen.buildInfoText()), TeamCategory.CLAN);

        dialog.bindListeners(new ShareDialogCallback(this, dialog));

        dialog.onStageReady(screen.getStage());
    }
}
