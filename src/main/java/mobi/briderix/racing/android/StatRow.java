/*
 * One libGDX table row showing a stat: a 60-pixel icon with 52 pixels of right padding, then a
 * label that grows to fill the width. The constructor fills the label through updateStat before
 * adding the cells. updateQualification later sets the icon and colors by asking the category's
 * Checker whether the user meets the stored value. updateStat changes only the label text, not the
 * statType and value fields that updateQualification reads.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class StatRow extends Table {

    public static final Color ACHIEVED_COLOR = Colors.colorA9CC45;
    public static final Color LABEL_COLOR = Color.valueOf("6FADCE");

    public LeaderboardCategory statType;
    public int value;
    public ImageWidget icon;
    public AdaptiveLabel label;

    public StatRow(LeaderboardCategory leaderboardCategory, int value) {
        this.statType = leaderboardCategory;
        this.value = value;

        icon = new ImageWidget();
        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 28f);

        updateStat(leaderboardCategory, value);

        add(icon).size(60f).padRight(52f);
        add(label).growX();
    }

    /**
     * Looks up the localized pattern by key and fills it with String.format; extra arguments
     * beyond the pattern's placeholders are ignored.
     */
    private String formatString(String key, Object... args) {
        return String.format(GameApp.getInstance().getString(key), args);
    }

    public final void updateStat(LeaderboardCategory leaderboardCategory, int value) {
        switch (leaderboardCategory) {
            case NONE:
                label.clearText();
                break;
            case QUALIFICATION:
                // Treats value as a level and appends the localized name of the matching
                // Qualification to the prefix text.
                label.setText(GameApp.getInstance().getString("STAT_QUALIFICATION") + GameApp.getInstance().getString(Qualification.fromLevel(value).toString()));
                break;
            // Race counts get a word ending chosen by ScheduleUtils.pluralize from three localized
            // forms, and TOURNAMENT_TOP uses another set; other categories just format the number.
            case TOURNAMENTS_RACE_WINS:
            case RACE:
                label.setText(
                    formatString("STAT_" + leaderboardCategory.toString(), value, ScheduleUtils.pluralize(value,
                        GameApp.getInstance().getString("L_GONKA_ENDING_1"),
                        GameApp.getInstance().getString("L_GONKA_ENDING_2"),
                        GameApp.getInstance().getString("L_GONKA_ENDING_3"))));
                break;
            case TOURNAMENT_TOP:
                label.setText(
                    formatString("STAT_" + leaderboardCategory.toString(),
                        value, ScheduleUtils.pluralize(value,
                        GameApp.getInstance().getString("L_RAZ_ENDING_1"),
                        GameApp.getInstance().getString("L_RAZ_ENDING_2"),
                        GameApp.getInstance().getString("L_RAZ_ENDING_3"))));
                break;
            default:
                label.setText(formatString("STAT_" + leaderboardCategory.toString(), value));
                break;
        }
    }

    public void updateQualification(User user) {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        Checker reward = RewardHandlerFactory.forType(statType);

        if (reward.isAllowed(user, value)) {
            icon.setDrawable(new TextureRegionDrawable(commonAtlas.findRegion("qualification_condition_achieved")));
            label.getStyle().fontColor = ACHIEVED_COLOR;
            label.setText(label.getText());
        } else {
            icon.setDrawable(new TextureRegionDrawable(commonAtlas.findRegion("qualification_condition_not_achieved")));
            label.getStyle().fontColor = Color.WHITE;

            // When the condition is not met, the text gains a progress suffix. Example: a getLimit
            // of 3 against a value of 10 appends ( 3 / 10 ), with 3 in the achieved color and the
            // rest in LABEL_COLOR, through the colors' hex strings in [#...] markup.
            label.setText("[#" + LABEL_COLOR + "]" + label.getText() + " ( " +
                "[#" + ACHIEVED_COLOR + "]" + reward.getLimit(user) + "[#" + LABEL_COLOR + "]" +
                " / " +
                "[#" + LABEL_COLOR + "]" + value + "[#" + LABEL_COLOR + "]" + " )");
        }
    }

}
