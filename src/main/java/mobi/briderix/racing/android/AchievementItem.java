/*
 * A pooled list row for one achievement. The constructor lays out an icon, a column of title,
 * description and progress, the reward points, a thin divider and an action button over a
 * background with a gradient overlay. bind fills these from a BaseAchievement and Achievement and
 * records the achievement id, and reset clears the id when the row goes back to the pool. Tapping
 * the action button runs playClickAnimation, which pulses the row and then reports the stored id
 * to onItemSelected. The row keeps a fixed height, and layout places the gradient by hand.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Pool;
import mobi.sr.game.SRConfig;

public class AchievementItem extends PaddedBackgroundTable implements Pool.Poolable {
    public final AchievementView iconView;

    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel descLabel;
    public final ImageWidget gradientImage;
    public final PercentHaveItLabel progressView;
    public final AchievementStateWidget actionButton;
    public final AchievementPointsWidget rewardView;

    public final Callbacks.ValueCallback<AchievementId> onItemSelected;
    public final TextCache assets;
    /**
     * Set by bind and cleared by reset; playClickAnimation returns at once while it is null.
     */
    public AchievementId currentItem;

    public AchievementItem(TextCache assets, Callbacks.ValueCallback<AchievementId> onItemSelected) {

        this.onItemSelected = onItemSelected;
        this.assets = assets;

        gradientImage = new ImageWidget(assets.getTintedDrawable("atlas/Achievements.pack", "gradient"));

        titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 28);
        descLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.color84AAE2, 25);

        progressView = new PercentHaveItLabel(assets);
        rewardView = new AchievementPointsWidget(assets);
        actionButton = new AchievementStateWidget(assets, this::playClickAnimation);

        iconView = new AchievementView(assets);

        final Table nameSection = new Table();
        nameSection.defaults().spaceBottom(15).left().expandX();
        nameSection.add(titleLabel).row();
        nameSection.add(descLabel).row();
        nameSection.add(progressView);

        setBackground(assets.getTintedDrawable("atlas/Achievements.pack", "achievement_item_bg"));

        // Added as a loose child at index 1 rather than as a table cell, so the table layout does
        // not size it and the layout override must set its bounds.
        addActorAt(1, gradientImage);

        add(iconView).padLeft(30).size(150);

        add(nameSection).spaceLeft(28).grow();
        add(rewardView).spaceLeft(10);
        // A 3-pixel-wide colored strip, stretched to the row height, that separates the reward
        // from the action button.
        add(new ImageWidget(new RoundedColorDrawable("#8DA7DC19"))).spaceLeft(47).width(3).growY();
        add(actionButton).pad(3, 0, 3, 3).width(336).growY();
    }

    public AchievementId getCurrentItem() {
        return currentItem;
    }

    public final void playClickAnimation() {
        if (currentItem == null) {
            return;
        }
        final BlinkStyle style = BlinkStyle.createBlinkStyle(assets);
        style.scale = 1.5f;
        style.interpolation = Interpolation.pow3;

        final PulseAction pulse = new PulseAction(style);
        pulse.restart();
        pulse.setTarget(this);
        // Copied into a local so the callback reports the item that was shown at tap time, even if
        // the row is rebound or reset before the pulse reaches 0.8.
        final AchievementId currentItem = this.currentItem;
        pulse.setCallback(0.8f, () -> {
            onItemSelected.invoke(currentItem);
        });

        addAction(pulse);
    }

    public void bind(BaseAchievement base, Achievement achievement) {

        int level = achievement.getLevel();

        iconView.setAchievement(base, achievement);

        final int id = base.getId();
        // In debug builds the title also shows the id and level
        final String name = SRConfig.DEBUG ?
                (id + "#" + achievement.getLevel() + " " + assets.getLocalizedText(id, level)) :
                assets.getLocalizedText(id, level);

        titleLabel.setText(name);
        descLabel.setText(assets.getAchievementText(base, achievement));

        rewardView.setPoints(base.getRewardValue(level));
        actionButton.updateState(base, achievement);

        currentItem = achievement.getAchievementId();
    }

    public void setProgress(float progress) {
        progressView.showPercentHaveIt(progress);
    }

    @Override
    public float getHeight() {
        // Fixed regardless of content, and getPrefHeight returns this same 200 to the parent
        // layout.
        return 200;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void layout() {
        super.layout();

        final float h = getHeight();
        final float w = getWidth();

        gradientImage.setHeight(h);
        // Leaves a 12-pixel strip on the left uncovered; a row 1000 wide gets a gradient 988 wide
        // starting at x = 12.
        gradientImage.setWidth(w - 12);
        gradientImage.setPosition(12, 0);
    }

    @Override
    public void reset() {
        // Only the id is cleared; the labels and widgets keep their old content until the next
        // bind.
        currentItem = null;
    }
}
