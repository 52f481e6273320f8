/*
 * Turns a team tier into its display name. Each listed Tier value maps to its own localization
 * key, which is looked up through StringUtils.getUpperCaseString with the running GameApp, so
 * names come back in upper case.
 */
package mobi.briderix.racing.android;

public class TeamColorNameResolver {

  public TeamColorNameResolver() {
  }

  public String getTeamName(Tier team) {
    // A null tier makes this switch throw NullPointerException before any lookup happens.
    switch (team) {
      case WHITE:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_WHITE_NAME");
      case GREEN:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_GREEN_NAME");
      case BLUE:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_BLUE_NAME");
      case VIOLET:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_VIOLET_NAME");
      case YELLOW:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_YELLOW_NAME");
      case ORANGE:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_ORANGE_NAME");
      case RED:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_RED_NAME");
      case BLACK:
        return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_BLACK_NAME");
    }
    // Any Tier value not listed above falls through to the NONE name.
    return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_NONE_NAME");

  }

}
