/*
 * Holds a ClanTournament2 together with a ClanUserTournament; both fields are public and mutable
 * alongside the getters.
 */
package mobi.briderix.racing.android;

public class Pair3 {
    public ClanTournament2 first;
    public ClanUserTournament second;

    public Pair3(ClanTournament2 first, ClanUserTournament second) {
        this.first = first;
        this.second = second;
    }

    public ClanUserTournament getSecond() {
        return second;
    }

    public ClanTournament2 getFirst() {
        return first;
    }
}
