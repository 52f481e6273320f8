/*
 * Fixed-size 400 by 604 button card for one achievement category, showing a category image, a
 * progress badge, a title and an attention icon. setAchievement swaps the displayed category: it
 * first removes the listeners tied to the old category, then loads the new image and title, then
 * subscribes to the presenter's stats for the badge text and to its selected state for the icon's
 * visibility.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class AchievementCard extends SoundButtonContainer {
    public final ImageWidget icon;
    public final ImageWidget background;
    public final SkinAccess assets;
    public final RaceStatsPresenter dataSource;
    public final AchievementLabel badge;
    public final AdaptiveLabel titleLabel;

    public AchievementCategory achievement;

    public StateHolder4.StateListener<AchievementData3> dataSubscription;
    public StateHolder4.StateListener<Boolean> visibilitySubscription;

    public AchievementCard(RaceStatsPresenter dataSource, SkinAccess assets) {
        super(new Button.ButtonStyle());
        this.dataSource = dataSource;
        this.assets = assets;
        badge = new AchievementLabel(assets);
        background = new ImageWidget();
        icon = new ImageWidget(assets.getDrawable("atlas/Common.pack", "attention"));
        titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
                Colors.colorD7EFFC, 30);
        addBackground(assets);
        addActor(background);
        add().expand().row();
        add(badge).spaceBottom(26).row();
        add(new ScaleContainer(titleLabel)).pad(0, 10, 46, 10);
        addActor(icon);
        // getWidth and getHeight are fixed overrides, so this places the icon near the top-right
        // corner even before any layout runs: x is 400 minus the icon width minus 10, and y is 604
        // minus the icon height minus 20.
        icon.setPosition(getWidth() - icon.getWidth() - 10, getHeight() - icon.getHeight() - 20);
        background.setPosition(55, 195);
        setTouchable(Touchable.enabled);
    }

    private void addBackground(SkinAccess assets) {
        Drawable backgroundDrawable = assets.getDrawable("atlas/Achievements.pack", "category_widget_bg");
        // Inserted at child index 0 so it draws behind every actor added in the constructor.
        addActorAt(0, new CategoryBackground(backgroundDrawable, 9, 11, 11, 13));
    }

    private void bind() {
        if (this.achievement == null) return;

        // The returned listener is kept so that unbind can later remove exactly this subscription
        // from the same category's holder.
        dataSubscription =
                dataSource.getStats(achievement.getId()).replaceListener(data -> badge.setAchievementText(data.getCurrent(), data.getTotal()));

        visibilitySubscription = dataSource.getSelected(achievement.getId()).replaceListener(icon::setVisible);
    }

    /**
     * Looks the holders up by the current achievement's id, so it has to run before the
     * achievement field is replaced.
     */
    private void unbind() {
        if (achievement != null) {
            if (dataSubscription != null) {
                dataSource.getStats(achievement.getId()).removeListener(dataSubscription);
            }
            if (visibilitySubscription != null) {
                dataSource.getSelected(achievement.getId()).removeListener(visibilitySubscription);
            }
        }
    }

    public AchievementCategory getAchievement() {
        return achievement;
    }

    public AchievementCard setAchievement(AchievementCategory achievement) {
        unbind();
        this.achievement = achievement;
        // achievement must be non-null here, because its icon and resource name are read straight
        // away.
        Drawable background = assets.getDrawable("atlas/Achievements.pack", achievement.getIcon());
        this.background.setDrawable(background);
        this.background.setSize(background.getMinWidth(), background.getMinHeight());
        titleLabel.setText(assets.getString(achievement.getResName()));
        bind();
        return this;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 400;
    }

    @Override
    public float getHeight() {
        return 604;
    }
}
