/*
 * Lists three reward tabs in declaration order; allTabs returns a new values() array on each call.
 */
package mobi.briderix.racing.android;

public enum RewardTab {

  TASKS,
  REWARDS,
  RULES;

  public static RewardTab[] allTabs() {
    return RewardTab.values();
  }

}
