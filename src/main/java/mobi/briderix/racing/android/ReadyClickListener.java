package mobi.briderix.racing.android;

/**
 * Forwards clicks of the continue button to TeamContinueDialog.onReadyConfirmed with the held
 * dialog and service.
 */
public final class ReadyClickListener implements ResultListener5 {

    public final TeamContinueDialog dialog;
    public final ClanService context;

    public ReadyClickListener(TeamContinueDialog dialog, ClanService context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onResult(Object data) {
        TeamContinueDialog.onReadyConfirmed(dialog, context, data);
    }
}
