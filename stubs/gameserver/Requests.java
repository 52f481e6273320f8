// Stand-in for the game server's request dispatch (the logic server itself is not in this tree):
// answers are registered here by method id, one area file each (LoginRequests, ...).
package gameserver;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mobi.briderix.common.methos.IMethod;
import mobi.briderix.common.net.Pack;

/**
 * Answers by method id. A request with no answer registered gets a plain ok: the same method and
 * sequence, error 0, no data.
 */
public final class Requests {

    /**
     * Writes the answer's data from the request's values and the session's user. A GameException
     * (or any other) thrown here turns the answer into an error answer (see Session).
     */
    public interface Answer {
        void answer(Session session, Pack request, Pack answer) throws Exception;
    }

    private static final Map<Integer, Answer> ANSWERS = new ConcurrentHashMap<>();

    /** Requests the client sends without waiting for an answer: handled, never answered. */
    private static final Set<Integer> UNANSWERED = ConcurrentHashMap.newKeySet();

    private Requests() {
    }

    public static void on(int method, Answer answer) {
        ANSWERS.put(method, answer);
        UNANSWERED.remove(method);
    }

    public static void on(IMethod method, Answer answer) {
        on(method.getId(), answer);
    }

    /** Handles the request but sends nothing back (the answer pack given is dropped). */
    public static void unanswered(IMethod method, Answer answer) {
        on(method.getId(), answer);
        UNANSWERED.add(method.getId());
    }

    static Answer get(int method) {
        return ANSWERS.get(method);
    }

    static boolean isAnswered(int method) {
        return !UNANSWERED.contains(method);
    }
}
