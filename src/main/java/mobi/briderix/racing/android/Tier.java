/*
 * Lists ranking tiers from NONE to BLACK, each with an id equal to its order, and maps ids, scores
 * and values to tiers. Point thresholds and icon names come from TeamCompetitionRewardCache
 * through getInfo, so every score-based method depends on that cache. sortedTiers keeps the tiers
 * in ascending order for fromNorm.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public enum Tier {
  BLACK(8, 8),
  RED(7, 7),
  ORANGE(6, 6),
  YELLOW(5, 5),
  VIOLET(4, 4),
  BLUE(3, 3),
  GREEN(2, 2),
  WHITE(1, 1),
  NONE(0, 0);

  public static final Array<Tier> sortedTiers = new Array<Tier>(Tier.values());

  static {
    // Ascending by order puts NONE first and BLACK last, the reverse of declaration order.
    sortedTiers.sort((tier1, tier2) -> tier1.getOrder() - tier2.getOrder());
  }

  public final int id;
  public final int order;

  Tier(int id, int order) {
    this.id = id;
    this.order = order;
  }

  public static Tier[] all() {
    return new Tier[]{
        BLACK, RED, ORANGE, YELLOW, VIOLET, BLUE, GREEN, WHITE, NONE
    };
  }

  public static RankItem getInfo(Tier tier) {
    return TeamCompetitionRewardCache.getRank(tier);
  }

  public static Tier fromId(int id) {
    switch (id) {
      case 0:
        return NONE;
      case 1:
        return WHITE;
      case 2:
        return GREEN;
      case 3:
        return BLUE;
      case 4:
        return VIOLET;
      case 5:
        return YELLOW;
      case 6:
        return ORANGE;
      case 7:
        return RED;
      case 8:
        return BLACK;
      default:
        // Unknown ids throw here, while fromIdOrNone maps them to NONE.
        throw new RuntimeException("Undefined id = " + id);
    }
  }

  public static Tier fromIdOrNone(int id) {
    switch (id) {
      case 1:
        return WHITE;
      case 2:
        return GREEN;
      case 3:
        return BLUE;
      case 4:
        return VIOLET;
      case 5:
        return YELLOW;
      case 6:
        return ORANGE;
      case 7:
        return RED;
      case 8:
        return BLACK;
      default:
        return NONE;
    }
  }

  public static Array<Tier> sortedByScore() {
    Array<Tier> sorted = new Array<>();
    sorted.addAll(Tier.values());

    // The negated comparison puts the tier with the most points first.
    sorted.sort((tier0, tier1) -> -Integer.compare(Tier.getInfo(tier0).getPoints(),
        Tier.getInfo(tier1).getPoints()));
    return sorted;
  }

  public static int clampScore(int currScore, int delta) {
    // Scores never go below zero, and a score at or above BLACK's threshold is not lowered below
    // it: with BLACK at B points, a current score of B+50 and a delta of -100 give B.
    int score = Math.max(currScore + delta, 0);
    if (currScore >= BLACK.getScore() && score < BLACK.getScore()) {
      return BLACK.getScore();
    }
    return score;
  }

  public static Tier fromNorm(int value) {
    for (int i = 0; i < sortedTiers.size; i++) {
      // A value past every earlier threshold ends at the last, highest tier.
      if (i+1 == sortedTiers.size) {
        return sortedTiers.get(i);
      }
      Tier currTier = sortedTiers.get(i);
      Tier nextTier = sortedTiers.get(i + 1);
      // norm is (value - current points) / (next points - current points); below the next tier's
      // points it stays under 1 and the current tier is returned. With WHITE at 100 and GREEN at
      // 300, a value of 250 gives 0.75 and returns WHITE.
      float norm = MathUtils.norm(Tier.getInfo(currTier).getPoints(),
          Tier.getInfo(nextTier).getPoints(), value);
      if (norm < 1f) {
        return currTier;
      }
    }
    throw new IllegalStateException("IllegalState state!");
  }

  public String getName() {
    return Tier.getInfo(this).getIconName();
  }

  public int getId() {
    return id;
  }

  public int getOrder() {
    return this.order;
  }

  public Tier next() {
    // Passes order as an id, which works because the two are equal for every tier; BLACK.next()
    // asks for 9 and gets NONE.
    return fromIdOrNone(order + 1);
  }

  public int getScore() {
    return getInfo(this).getPoints();
  }

  public boolean hasNext() {
    // False only for BLACK.
    return (this.order + 1) <= BLACK.order;
  }
}
