/*
 * Keeps a user's challenge items in its own list filled from the constructor argument;
 * getChallengeList returns that same mutable list.
 */
package mobi.sr.logic.challenge;

import java.util.ArrayList;
import java.util.List;

/**
 * Испытания пользователя
 */
public class Challenges {

    private final List<ChallengeItem> challengeList = new ArrayList<>();

    public Challenges(List<ChallengeItem> challengeList) {
        this.challengeList.addAll(challengeList);
    }

    public List<ChallengeItem> getChallengeList() {
        return challengeList;
    }
}
