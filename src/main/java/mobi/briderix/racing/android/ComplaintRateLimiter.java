/*
 * Sends player complaints through the game session and holds back repeats. One lazily created
 * shared instance remembers the last send time for each pair of target user and complaint type. A
 * complaint must first pass an eligibility check on the reported item and then the two-minute
 * window before it is sent. The callback gets the server's ok and error flags, or true and false
 * when a repeat is held back.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Pair;

public class ComplaintRateLimiter {

    public static ComplaintRateLimiter instance;

    public Map<Pair<Long, ComplaintType>, Long> recentRequests = new HashMap<>();

    public static ComplaintRateLimiter getInstance() {
        if (instance == null) {
            instance = new ComplaintRateLimiter();
        }
        return instance;
    }

    public void submitComplaint(ActorBuilder<? extends ActorBuilder> complainable, long fromUserId,
                                long toUserId, ComplaintType type, ReportSubject subject,
                                byte[] image, String message,
                                Callbacks2.BiCallback<Boolean, Boolean> callback) {
        // An ineligible complaint returns here without sending anything and without invoking the
        // callback.
        if (!isComplaintEligible(complainable)) {
            return;
        }

        Complaint complaint = new Complaint();
        complaint.setFrom(fromUserId)
                .setTo(toUserId)
                .setTarget(type)
                .setSubject(subject)
                .setImage(image)
                .setMessage(message);
        // The sender is not part of the key, so different senders reporting the same target and
        // type share one window.
        Pair<Long, ComplaintType> key = Pair.of(toUserId, type);

        // The same target and type are sent at most once per two minutes
        Long time = recentRequests.get(key);
        if (time != null) {
            // Example: a complaint sent at 0 ms and retried at 90000 ms gives 90000, which is not
            // over 120000, so the callback gets true and false and nothing is sent. Retried at
            // 130000 ms, the entry is dropped and the complaint goes out.
            if (System.currentTimeMillis() - time > TimeUnit.MINUTES.toMillis(2L)) {
                recentRequests.remove(key);
            } else {
                CallbackInvoker.invoke(callback, true, false);
                return;
            }
        }
        // The time is recorded before the reply arrives, so a send that fails still blocks repeats
        // for two minutes.
        recentRequests.put(key, System.currentTimeMillis());
        GameApp.getInstance().getGameSession().sendComplaint(complaint, new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                CallbackInvoker.invoke(callback, packet.isOk(), packet.hasError());
            }
        });
    }

    public final boolean isComplaintEligible(ActorBuilder<? extends ActorBuilder> complainable) {
        // Without owner data nothing is checked
        if (complainable.getOwner() == null) {
            return true;
        }
        // Vinyl complaints need an owner level of at least 1
        if (complainable.getCallback() == ReportSubject.SUBJECT_VINYL ||
                complainable.getInfo() == ComplaintType.COMPLAIN_VINYL) {

            return complainable.getOwner().getLevel() >= 1;
        }
        return true;
    }
}
