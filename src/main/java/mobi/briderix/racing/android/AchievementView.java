/*
 * Shows one achievement image stretched over the whole group. setAchievement finds the image in
 * the achievements atlas under the description string that the BaseAchievement returns for the
 * achievement.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class AchievementView extends Group {

  public final ImageWidget icon;
  public final SkinAccess assets;

  public AchievementView(SkinAccess assets) {
    this.assets = assets;
    icon = new ImageWidget();
    // Fill-parent makes the icon follow this group's size.
    icon.setFillParent(true);
    addActor(icon);
  }

  public void setAchievement(BaseAchievement depends, Achievement achievement) {
    Drawable drawable = assets.getDrawable("atlas/Achievements.pack", depends.getDescription(achievement));
    icon.setDrawable(drawable);
  }
}
