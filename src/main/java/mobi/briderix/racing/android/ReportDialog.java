/*
 * Builds a complaint dialog around a ComplaintReportPanel for a given category, vertically
 * centred, at a fixed size, with a small button row. The factories use the report title key and
 * the send and cancel button keys, and set a target on the panel when one is given. Submitting
 * checks the panel first: an invalid panel is reset and the dialog stays open, while a valid one
 * sends the complaint and hides with the callback.
 */
package mobi.briderix.racing.android;

/**
 * Dialog report
 */
public class ReportDialog extends ConfirmDialog3 {

    /**
     * Dialog content panel
     */
    public ComplaintReportPanel content;

    public ReportDialog(final String title, final String acceptLabel, final String cancelLabel,
            final TeamCategory category) {
        super(title, acceptLabel, cancelLabel);

        // set up window alignment
        this.setVerticalAlign(0.5f);

        // set up window size
        this.setWindowSize(1492.0f, 900.0f);

        // set up button row to small size
        this.setSmallButtonRow();

        this.content = new ComplaintReportPanel(category);
        this.setBodyActor(this.content);
    }

    public static ReportDialog createOtherReport(final ActorBuilder object) {

        final ReportDialog dialog = createReport(TeamCategory.OTHER);

        if (object != null) {
            dialog.content.setTarget(object);
        }

        return dialog;
    }

    public static ReportDialog createTypedReport(final ActorBuilder object, final TeamCategory category) {
        final ReportDialog dialog = createReport(category);

        if (object != null) {
            dialog.content.setTarget(object);
        }

        return dialog;
    }

    public static ReportDialog createReport(final TeamCategory category) {
        final String title = "S_REPORT_TITLE";
        final String acceptLabel = BaseDialog.ButtonType.SEND.getKey();
        final String cancelLabel = BaseDialog.ButtonType.CANCEL.getKey();

        return new ReportDialog(title, acceptLabel, cancelLabel, category);
    }

    public boolean canSubmit() {
        return this.content.isValid();
    }

    /**
     * Returns the panel's boss vinyl check, not the general validity that canSubmit uses.
     */
    public boolean isContentValid() {
        return this.content.isBossVinylChecked();
    }

    public void submit(final Task callback) {
        if (!this.canSubmit()) {
            this.content.reset();
            return;
        }

        this.content.submitComplaint();
        this.hideAnimated(callback);
    }
}
