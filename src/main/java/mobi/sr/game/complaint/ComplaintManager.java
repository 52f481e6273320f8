package mobi.sr.game.complaint;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.game.SRGame;
import mobi.sr.logic.complaint.Complaint;

/**
 * Sends a player's complaint (about a user, a clan or a message) to the server through the game
 * controller, with a screenshot attached, and reports the server's reply to the listener.
 */
public class ComplaintManager {

    /**
     * Receives the complaint that was sent and the server's reply to it.
     */
    public interface ComplaintListener {
        void onComplaintSent(Complaint complaint, Pack reply);
    }

    private static final ComplaintManager instance = new ComplaintManager();

    public static ComplaintManager getInstance() {
        return instance;
    }

    private ComplaintManager() {
    }

    public void complain(long from, long to, ComplaintType target, ReportSubject subject,
                         byte[] screenshot, String message, final ComplaintListener listener) {
        final Complaint complaint = new Complaint()
                .setFrom(from)
                .setTo(to)
                .setTarget(target)
                .setSubject(subject)
                .setAttachment(screenshot)
                .setMessage(message);

        SRGame.getInstance().getController().sendComplaint(complaint, new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                if (listener != null) {
                    listener.onComplaintSent(complaint, pack);
                }
            }
        });
    }
}
