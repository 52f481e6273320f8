package mobi.briderix.racing.android;

/**
 * Per-user race callbacks: handle a finish with its award, or cancel.
 */
public interface Callback9 {
    public void process(User user, OnlineFinishParams finishParams, OnlineRaceAward award) throws CarIdException;

    public void cancel(User user) throws CarIdException;
}
