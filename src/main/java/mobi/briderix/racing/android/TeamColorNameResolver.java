package mobi.briderix.racing.android;

public class TeamColorNameResolver {

  public TeamColorNameResolver() {
  }

  /**
   * Upper-cased localized name for each team colour. Any other constant falls back to the NONE
   * string. A null team throws NullPointerException from the switch.
   */
  public String getTeamName(TeamData team) {
    switch (team) {
      case WHITE:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_WHITE_NAME");
      case GREEN:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_GREEN_NAME");
      case BLUE:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_BLUE_NAME");
      case VIOLET:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_VIOLET_NAME");
      case YELLOW:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_YELLOW_NAME");
      case ORANGE:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_ORANGE_NAME");
      case RED:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_RED_NAME");
      case BLACK:
        return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_BLACK_NAME");
    }
    return Localizer.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_NONE_NAME");

  }

}
