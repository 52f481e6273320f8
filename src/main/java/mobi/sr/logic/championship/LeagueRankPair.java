/*
 * Builds and queries a static table of every league and rank, running from WHITE at its highest
 * rank down to BLACK. buildTable must run before find, getNext or getPrevious. It reads each
 * league's rank count from ChampionshipDatabase, so that data must be available first. Each pair
 * stores its index in the table so it can step to its neighbours.
 */
package mobi.sr.logic.championship;

import java.util.ArrayList;
import java.util.List;

public class LeagueRankPair {
    private static LeagueRankPair[] pairs;

    public static LeagueRankPair find(ChampLeague league, int rank) {
        for (LeagueRankPair pair : pairs) {
            if (pair.league == league) {
                // For BLACK any rank matches, and BLACK's first pair in table order is returned.
                // Other leagues need an exact rank, otherwise the method returns null.
                if (pair.rank == rank || league.isBlack()) {
                    return pair;
                }
            }
        }
        return null;
    }

    public static void buildTable() {
        List<LeagueRankPair> list = new ArrayList<LeagueRankPair>();
        int index = 0;
        for (ChampLeague league : ChampLeague.valuesDescending()) {
            // Ranks run downward: a league with 3 ranks adds ranks 3, 2 and 1, with consecutive
            // indexes.
            for (int i = league.getRankCount(); i > 0; i--) {
                list.add(new LeagueRankPair(league, i, index));
                index++;
            }
            // BLACK always ends with one more rank-1 pair, so the table has a BLACK entry even
            // when its rank count is 0. This pair's index equals its position because index always
            // equals the list size before each add.
            if (league.isBlack()) {
                list.add(new LeagueRankPair(league, 1, index));
            }
        }
        pairs = list.toArray(new LeagueRankPair[0]);
    }

    private ChampLeague league;
    private int rank;
    private int index;

    private LeagueRankPair(ChampLeague league, int rank, int index) {
        this.league = league;
        this.rank = rank;
        this.index = index;
    }

    public ChampLeague getLeague() {
        return league;
    }

    public int getRank() {
        return rank;
    }

    public LeagueRankPair getNext() {
        // Returns null at the end of the table, which is BLACK's last entry.
        return index == pairs.length - 1 ? null : pairs[index + 1];
    }

    public LeagueRankPair getPrevious() {
        return index == 0 ? null : pairs[index - 1];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueRankPair that = (LeagueRankPair) o;

        if (rank != that.rank) return false;
        // equals and hashCode ignore index, so two BLACK rank-1 pairs compare equal.
        return league == that.league;
    }

    @Override
    public int hashCode() {
        int result = league != null ? league.hashCode() : 0;
        result = 31 * result + rank;
        return result;
    }

    public int getIndex() {
        return index;
    }
}
