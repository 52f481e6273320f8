/*
 * Handles the three outcomes of a team invite dialog for one TimedEntry. Confirming hides the
 * dialog, notifies the handler's optional listener, reports the entry's time as accepted through
 * the ClanService and then waits for the service's result. Cancelling reports the time as declined
 * and disposes the service at once. Closing is passed on to InputEvents.
 */
package mobi.briderix.racing.android;

public class InviteResultCallback implements ConfirmDialog3.ConfirmCallback {

    public final InviteScreenHandler handler;
    public final TeamInviteDialog dialog;
    public final ClanService clanService;
    public final TimedEntry entry;

    public InviteResultCallback(InviteScreenHandler handler, TeamInviteDialog dialog, ClanService clanService, TimedEntry entry) {
        this.handler = handler;
        this.dialog = dialog;
        this.clanService = clanService;
        this.entry = entry;
    }

    @Override
    public void onConfirm() {
        dialog.hide();
        if (handler.listener != null) {
            handler.listener.onConfirmed();
        }
        // On this path the service is disposed only inside the listener, once the result arrives.
        clanService.setTimeRange(entry.getDetail().getId(), entry.getTime(), true);

        clanService.addListener(result -> {
            clanService.dispose();
            // With a result, unless the screen already is a TeamCompetitionStage, the register
            // popup opens for the garage car whose id is the current user's member getRating
            // value. A null result opens a car chooser instead, which registers the picked car for
            // the entry's time.
            if (result != null) {
                if (handler.screen instanceof TeamCompetitionStage) {
                    return;
                }
                long teamId = result.getMember(clanService.getCurrentUser()).getRating();
                UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(teamId);
                TeamCompetitionStage.openRegisterPopup(handler.screen, car);
                return;
            }
            TeamCarChooser.create(
                    GameApp.getInstance().getActiveUser().getGarage(),
                    car -> TeamCompetitionStage.registerForBattle(handler.screen, car, entry.getTime())
            ).onStageReady(handler.screen);
        });
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public void onCancel() {
        dialog.hide();
        clanService.setTimeRange(entry.getDetail().getId(), entry.getTime(), false);
        clanService.dispose();
    }
}
