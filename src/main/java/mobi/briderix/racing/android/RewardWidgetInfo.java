/*
 * Holds the display settings for a reward widget: an item count, localization keys for the title,
 * description and rank, an accent color and a size. Two factory methods give fixed setups, one for
 * championship seasons and one for team competitions.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class RewardWidgetInfo {
    public Color additionalColor;
    public String description;
    public float height;
    public int itemCount;
    public String rankKey;
    public String title;
    public float width;

    /**
     * Season rewards use 16 items with a non-square size of 70 wide by 78 high.
     */
    public static RewardWidgetInfo createChampionshipWidget() {
        RewardWidgetInfo info = new RewardWidgetInfo();
        info.itemCount = 16;
        info.title = "CHAMPIONSHIP_SEASON_REWARDS_WIDGET_TITLE";
        info.description = "CHAMPIONSHIP_SEASON_REWARDS_WIDGET_DESCR";
        info.rankKey = "CHAMPIONSHIP_LEAGUE";
        info.additionalColor = Colors.colorD7EFFC;
        info.width = 70.0f;
        info.height = 78.0f;
        return info;
    }

    /**
     * Team rewards use 8 items with a square size of 110 by 110.
     */
    public static RewardWidgetInfo createTeamCompetitionsWidget() {
        RewardWidgetInfo info = new RewardWidgetInfo();
        info.itemCount = 8;
        info.title = "L_TEAM_COMPETITIONS_TOP_HELP";
        info.description = "L_TEAM_COMPETITIONS_TOP_HELP_DESCR";
        info.rankKey = "L_TEAM_COMPETITIONS_TOP_HELP_RANK";
        info.additionalColor = Colors.colorA9CC45;
        info.width = 110.0f;
        info.height = 110.0f;
        return info;
    }
}
