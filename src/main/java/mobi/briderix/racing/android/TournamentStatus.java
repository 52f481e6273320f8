/*
 * Lists tournament states; getAllStatuses returns a fresh array of all four.
 */
package mobi.briderix.racing.android;

public enum TournamentStatus {

    NONE,
    SCHEDULED,
    IN_PROGRESS,
    FINISHED;


    public static TournamentStatus[] getAllStatuses() {
        return new TournamentStatus[]{NONE, SCHEDULED, IN_PROGRESS, FINISHED};
    }
}
