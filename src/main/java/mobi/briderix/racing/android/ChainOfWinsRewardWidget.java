/*
 * Row widget for one win-streak reward: a check icon with a streak-count badge, a localized reward
 * text, and a CarStatsPanel2 that shows the reward amount. The constructor builds and lays out
 * every part once, and updateReward later fills the two labels and the panel from the streak count
 * and reward. The row's height is fixed at 110 for both its preferred and actual height.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class ChainOfWinsRewardWidget extends Table {
    // Localizer
    public final SkinAccess resources;
    // Check icon.
    public final Image checkIcon;
    // Progress bar
    public final CarStatsPanel2 progressBar;
    // Label shows the reward
    public final AdaptiveLabel rewardLabel;
    // label shows streak count
    public final AdaptiveLabel streakLabel;

    public ChainOfWinsRewardWidget(SkinAccess resources) {
        super();

        this.resources = resources;

        // Background
        Drawable bg = resources.getTintedDrawable(
                "atlas/Tournament.pack", "tournament_reward_item_bg");
        Image backgound = new Image(bg);
        backgound.setFillParent(true);
        addActor(backgound);

        // Check icon
        Drawable icon = resources.getDrawable("atlas/Tournament.pack", "checked_icon");
        checkIcon = new Image(icon);
        checkIcon.setScaling(Scaling.fit);

        // label to display streak count
        streakLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuCondensedFont(), resources.getColor("AAD72A"), 25.0f);

        // Reward label
        rewardLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23.0f);

        // ProgressBar
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSizedFont(48.0f, 35.0f);
        // The padding is set on the style before create, so the panel is built from the adjusted
        // style.
        style.paddingY = 50.f;
        progressBar = CarStatsPanel2.create(style);
        progressBar.setGridSize(5, 1, true);

        final Table streakLabelContainer = new Table();
        streakLabelContainer.add(streakLabel).pad(0, 1, 0, 1);
        streakLabelContainer.setBackground(resources.getTextStyle("1E2D57"));

        // Check container
        final Table checkContainer = new Table();
        checkContainer.add(checkIcon).expand().center();
        // The negative left padding pulls the badge back over the icon's cell, so the count sits
        // at the icon's bottom edge.
        checkContainer.add(streakLabelContainer).padLeft(-45.f).padBottom(1).align(Align.bottom);
        // These are table-wide padding values for the whole row, applied around the four cells
        // added below.
        pad(20, 50, 20, 50);

        defaults().space(53.0f);
        add(checkContainer).padLeft(10.f).size(88.0f, 88.0f);
        add(rewardLabel).padLeft(10.f).center();
        // This empty cell takes all spare width and pushes the progress bar to the right edge.
        add().expandX();
        add(progressBar);
    }

    @Override
    public float getPrefHeight() {
        // The preferred height follows the fixed getHeight rather than the content size.
        return getHeight();
    }

    public void updateReward(int streak, Money reward) {
        // The streak is inserted into the format string first, then the same count picks the
        // plural form.
        rewardLabel.setText(resources.getPlural(resources.formatString("CHAIN_OF_WINS_REWARD", streak), streak));
        progressBar.replaceCar(reward);
        streakLabel.setText(streak);
    }

    @Override
    public float getHeight() {
        return 110.0f;
    }
}
