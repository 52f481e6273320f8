/*
 * Shows an achievement notification: a background image stretched over the whole group, with an
 * achievement view drawn on top and centred at 90% of the group's size. bind refills the view and
 * returns the group for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class AchievementNotifyGroup extends WidgetGroup {

    public final AchievementView content;
    public final ImageWidget background;

    public AchievementNotifyGroup(SkinAccess skin) {
        this.content = new AchievementView(skin);
        this.background = new ImageWidget(skin.getDrawable("atlas/Achievements.pack", "notify_icon_bg"));
        background.setFillParent(true);

        // Added before the content so it is drawn behind it.
        addActor(background);
        addActor(content);
    }

    public AchievementNotifyGroup bind(BaseAchievement achievement, Achievement value) {
        content.setAchievement(achievement, value);
        return this;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        content.setSize(width * 0.9f, height * 0.9f);
        // For a 200x100 group the content becomes 180x90 and is placed at (10, 5).
        content.setPosition(width / 2f - content.getWidth() / 2f, height / 2f - content.getHeight() / 2f);
    }
}
