/*
 * Static registry of challenges keyed by challenge id, replaced as a whole by loadChallenges.
 * findChallenge throws NullPointerException before the first load, while getChallenges checks for
 * that case and returns null instead.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseChallengeProto;
import mobi.sr.common.proto.compiled.Database$ChallengeDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.challenge.BaseChallenge;

public class ChallengeDatabase {

    private static HashMap<Integer, BaseChallenge> challenges;

    public static BaseChallenge findChallenge(int id) {
        return challenges.get(id);
    }

    /**
     * All loaded challenges; null before loadChallenges.
     */
    public static Collection<BaseChallenge> getChallenges() {
        return challenges == null ? null : challenges.values();
    }

    public static synchronized void loadChallenges(Database$ChallengeDatabaseProto challengesProto) {
        challenges = new HashMap<>();

        for (Base$BaseChallengeProto challenge : challengesProto.getItemsList()) {
            // The constructor receives the proto id and load fills the rest; the entry is stored
            // under getId afterwards, and a duplicate id keeps the last challenge.
            BaseChallenge bc = new BaseChallenge(challenge.getId());
            bc.load(challenge);
            challenges.put(bc.getId(), bc);
        }
    }

}
