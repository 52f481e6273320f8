package mobi.briderix.racing.android;

/**
 * Callback for the report dialog opened by onKick. Confirm submits the report with a null
 * argument, and onCancel hides the dialog.
 */
public class TeamComplaintListener implements ConfirmDialog3.ConfirmCallback {

    public final TeamMemberListener memberListener;
    public final ReportDialog complaint;

    public TeamComplaintListener(TeamMemberListener memberListener, ReportDialog complaint) {
        this.memberListener = memberListener;
        this.complaint = complaint;
    }

    @Override
    public void onConfirm() {
        complaint.submit(null);
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public void onCancel() {
        complaint.hide();
    }
}
