/*
 * Names kinds of actions (races, results, upgrades, purchases, login, exchange) together with
 * day-period and hour-range constants, and lists them again through getAll.
 */
package mobi.briderix.racing.android;

public enum ActionType {

  NONE,
  RACE,
  TIME_RACE,
  RATING_RACE,
  WIN,
  LOST,
  WIN_IN_ROW,
  CHAT_RACE,
  TOURNAMENT_RACE,

  UPGRADE_ENGINE,

  LOGIN,
  CRAFT_UPGRADE,
  INAPP_PURCHASE,

  EXCHANGE,

  PURCHASE_9000,
  PURCHASE_32000,

  DAY,
  NIGHT,
  EVENING,
  MORNING,

  TIME_7_9,
  TIME_12_14,
  TIME_18_20,
  TIME_21_23,
  ;

  private ActionType() {
  }

  /**
   * Builds a new array on each call holding all 24 constants in declaration order, so a constant
   * added above must also be added here.
   */
  public static ActionType[] getAll() {
    return new ActionType[]{
        NONE, RACE, TIME_RACE, RATING_RACE,
        WIN, LOST, WIN_IN_ROW, CHAT_RACE,
        TOURNAMENT_RACE, UPGRADE_ENGINE, LOGIN,
        CRAFT_UPGRADE, INAPP_PURCHASE, EXCHANGE,
        PURCHASE_9000, PURCHASE_32000,
        DAY, NIGHT, EVENING, MORNING,
        TIME_7_9, TIME_12_14, TIME_18_20, TIME_21_23
    };
  }
}
