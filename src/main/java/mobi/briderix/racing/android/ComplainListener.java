/*
 * Opens the chat complaint dialog for a ChatPopup's message. It fills a report builder with the
 * insult subject, a title made from the sender's display name and message text, the sender id and
 * the popup's stage. It then binds ComplainConfirmListener and shows the dialog on that stage.
 */
package mobi.briderix.racing.android;

public class ComplainListener implements Refreshable2 {

    public final ChatPopup popup;

    public ComplainListener(ChatPopup popup) {
        this.popup = popup;
    }

    @Override
    public void refresh() {
        final ReportDialog dialog = ReportDialog.createOtherReport(
                new SelfTypedBuilder()
                        .setCallback(ReportSubject.SUBJECT_INSULT)
                        .setInfo(ComplaintType.COMPLAIN_USER)
                        .setTitle("CHAT_COMPLAINT: " + ChatPopup.getEntry(popup).getUserInfo().getDisplayName() + " " + ChatPopup.getEntry(popup).getMessage())
                        .setDelay(ChatPopup.getEntry(popup).getFromUid())
                        .setDuration(-1L)
                        .setStage(popup.getStage())
                        .setActor(popup)
        );
        dialog.bindListeners(new ComplainConfirmListener(this, dialog));
        dialog.onStageReady(popup.getStage());
    }
}
