/*
 * Helpers over the LeagueRankPair table that step to neighbouring league ranks, check for the last
 * rank, and compare two results by table place and rating.
 */
package mobi.sr.logic.championship;

public class LeagueRankUtils {
    public static LeagueRankPair getNextPair(ChampLeague league, int rank) {
        // find returns null for a league and rank not in the table, and this call then throws
        // NullPointerException.
        return LeagueRankPair.find(league, rank).getNext();
    }

    public static LeagueRankPair getPreviousPair(ChampLeague league, int rank) {
        return LeagueRankPair.find(league, rank).getPrevious();
    }

    public static boolean isLastRank(ChampLeague league, int rank) {
        // True only for WHITE at its highest rank, which is the first entry buildTable adds.
        return league == ChampLeague.WHITE && rank == ChampLeague.WHITE.getRankCount();
    }

    /** Сравнивает два результата по месту в таблице лиг и рейтингу */
    public static int compareResults(ChampionshipResult result, ChampionshipResult value) {
        LeagueRankPair res = LeagueRankPair.find(result.getLeague(), result.getPosition());
        LeagueRankPair val = LeagueRankPair.find(value.getLeague(), value.getPosition());

        if (res.getIndex() < val.getIndex()) {
            // Swaps the arguments so res always has the larger or equal index, and negates the
            // answer to keep the sign right.
            return -compareResults(value, result);
        }

        if (val.getIndex() == res.getIndex()) {
            return result.getRating() - value.getRating();
        }

        // Example: val in a league with player count 10 and rating 3, and res at the next index
        // with rating 2. The loop adds nothing, so the result is 10 - 3 + 2 = 9.
        int comparison = value.getLeague().getPlayerCount() - value.getRating() + result.getRating();

        LeagueRankPair newVal = val.getNext();

        // Adds each pair's own league player count for every pair strictly between val and res.
        while (newVal.getIndex() < res.getIndex()) {
            comparison += newVal.getLeague().getPlayerCount();
            newVal = newVal.getNext();
        }
        return comparison;
    }
}
