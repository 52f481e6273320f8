package mobi.briderix.racing.android;

public class ComplainListener implements Refreshable2 {

    public final ChatPopup popup;

    public ComplainListener(ChatPopup popup) {
        this.popup = popup;
    }

    /**
     * Opens an insult complaint against the message sender. The text is the sender's nickname plus
     * the message, and the object id is -1.
     */
    @Override
    public void refresh() {
        final ReportDialog dialog = ReportDialog.createOtherReport(
                new SelfTypedBuilder()
                        .setSubject(ComplaintSubject.SUBJECT_INSULT)
                        .setTarget(ComplaintTarget.COMPLAIN_USER)
                        .setText("CHAT_COMPLAINT: " + ChatPopup.getEntry(popup).getUserInfo().getNickname() + " " + ChatPopup.getEntry(popup).getMessage())
                        .setUserId(ChatPopup.getEntry(popup).getFromUid())
                        .setObjectId(-1L)
                        .setStage(popup.getStage())
                        .setSource(popup)
        );
        dialog.bindListeners(new ComplainConfirmListener(this, dialog));
        dialog.onStageReady(popup.getStage());
    }
}
