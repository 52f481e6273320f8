package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The completed state of an achievement: the gold "completed" icon and the date on which the
 * achievement was reached.
 */
public class AchievementPopup extends Table {
    public final ImageWidget icon;
    public final AdaptiveLabel dateLabel;

    public AchievementPopup(TextCache resources) {
        icon = new ImageWidget(resources.getDrawable("atlas/Achievements.pack", "complited_gold_icon"));
        dateLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
                Colors.colorD7EFFC, 32);

        add(icon).size(68).padRight(10);
        add(dateLabel);
    }

    /**
     * Takes the time of the achievement in milliseconds and shows it as a dotted date.
     */
    public void setRemainingTime(long time) {
        dateLabel.setText(GameUtils.formatDotDate(time));
    }
}
