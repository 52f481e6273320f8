/*
 * Builds a fixed 690 by 64 row showing one team achievement over a background patch. The row holds
 * localized text for the achievement type, a points value and a units label. A positive counter is
 * appended to the text through the formatter, and an achievement without positive points shows an
 * empty value and a dash.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TeamAchievementWidget extends Table {

    /**
     * The call below passes the localized text and the counter, filling {0} and {1}, so a counter
     * of 3 adds "x3" after the text.
     */
    public TextFormatter formatter = new TextFormatter("{0} x{1}");

    public TeamAchievementWidget(AchievementData achievement) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");

        Image background = new Image(atlas.createPatch("achievement_bg"));
        background.setFillParent(true);
        addActor(background);

        String achievementKey = getAchievementKey(achievement.getPointsType());
        String achievementText = GameApp.getInstance().getString(achievementKey);

        // A counter of zero or less leaves the localized text unchanged.
        if (achievement.getCounter() > 0) {
            achievementText = formatter.formatWithObjectPair(achievementText, achievement.getCounter()).toString();
        }

        AdaptiveLabel textLabel = AdaptiveLabel.createColored(achievementText,
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24F);

        AdaptiveLabel valueLabel = AdaptiveLabel.createColored(
                achievement.getPoints() > 0 ? String.valueOf(achievement.getPoints()) : "",
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorA9CC45, 30F);

        AdaptiveLabel unitsLabel = AdaptiveLabel.createColored(
                achievement.getPoints() > 0 ? GameApp.getInstance().getString("L_TEAM_COMPETITIONS_ACHIEVEMENT_UNITS") : "-",
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 24F);

        add(textLabel).growX().left().padLeft(26F);
        add(valueLabel).padRight(10F);
        add(unitsLabel).padRight(26F);
    }

    /**
     * Maps each condition type to a string key; any type not listed here gets the NO key.
     */
    public final String getAchievementKey(RaceConditionType type) {
        switch (type) {
            case NO_DEFEATS:
                return "L_TEAM_COMPETITIONS_ACHIEVEMENT_NO_DEFEATS";
            case SEQUENCE_WINS:
                return "L_TEAM_COMPETITIONS_ACHIEVEMENT_SEQUENCE_WINS";
            case WINS_FOR_EACH:
                return "L_TEAM_COMPETITIONS_ACHIEVEMENT_WINS_FOR_EACH";
            case WIN:
                return "L_TEAM_COMPETITIONS_ACHIEVEMENT_WINS";
            case LOST:
                return "L_TEAM_COMPETITIONS_ACHIEVEMENT_LOSES";
            default:
                return "L_TEAM_COMPETITIONS_ACHIEVEMENT_NO";
        }
    }

    @Override
    public float getHeight() {
        return 64.0F;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 690.0F;
    }
}
