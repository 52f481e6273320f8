/*
 * Shows an achievement-points icon beside a coloured text label in a single table row. setPoints
 * updates the label and returns the widget so calls can be chained.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AchievementPointsWidget extends Table {
    public final ImageWidget icon;
    public final AdaptiveLabel pointsLabel;

    public AchievementPointsWidget(SkinAccess skinAccess) {
        icon = new ImageWidget(skinAccess.getDrawable("atlas/Achievements.pack", "achievement_points_icon"));
        pointsLabel = AdaptiveLabel.createColored(
                "",
                GameApp.getInstance().getUbuntuBoldFont(),
                Colors.colorFFF8BA,
                28
        );

        // The icon is fixed at 44 units, and the label sits 12 units to its right.
        add(icon)
                .size(44);
        add(pointsLabel)
                .spaceLeft(12);
    }

    public AchievementPointsWidget setPoints(int points) {
        pointsLabel.setText(points);
        return this;
    }
}
