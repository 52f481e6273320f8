/*
 * Boss hit-point panel built as a scene2d table holding a subtitle, a title and value label pair,
 * and a progress bar. The no-argument constructor creates the three labels and the label table,
 * and each layout constructor calls it first and then picks a bar style: create gives a plain fill
 * bar, while createWithImage gives a nine-patch bar with a highlight cursor over an image
 * background. setHealth and setHealthAnimated then update the bar and the value text, and touches
 * are disabled on the whole panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class BossHealthBar extends Table {

    /**
     * Assigned only by the two layout constructors; the no-argument constructor alone leaves it
     * null, so setHealth would then throw.
     */
    public ProgressBar bar;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel valueLabel;
    public AdaptiveLabel subtitleLabel;
    public Table labelTable;
    /**
     * Set only in the image layout, where it is stretched behind the label row.
     */
    public ImageWidget image;

    /**
     * Default font sizes 23, 25 and 47 hold for the plain layout; the image layout overrides them
     * with 27, 27 and 33.
     */
    public BossHealthBar() {
        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                ColorPalette.labelText, 23f);
        valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                ColorPalette.labelText, 25f);
        subtitleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                ColorPalette.labelText, 47f);
        labelTable = new Table();
    }

    public static BossHealthBar create(float width, float height) {
        return new BossHealthBar(width, height);
    }

    /**
     * Bar height is fixed at 40; only the width is chosen by the caller.
     */
    public static BossHealthBar createWithImage(float width) {
        TextureAtlas atlas2 = GameApp.getInstance().getAtlas("atlas/Race.pack");

        ImageWidget image = new ImageWidget(atlas2.createPatch("boss_loss_influence_bg"));
        return new BossHealthBar(image, width, 40f);
    }

    public final ProgressBar createFillBar() {
        ProgressBar.Style barStyle = new ProgressBar.Style();

        barStyle.background = RoundedColorDrawable.createUniform(ColorPalette.barBackground, 2f);
        barStyle.barImage = new TextureRegionDrawable(GameApp.getInstance().getCommonAtlas().findRegion("boss_hp_bar_bg_full"));
        barStyle.fillMode = ProgressBar.FillMode.CUT;

        return new ProgressBar(barStyle);
    }

    /**
     * Bar and cursor styles share the same nine-patch background; the cursor fills with the
     * highlight colour while the bar uses the full-bar patch, and both use CUT fill mode.
     */
    public final ProgressBar createBackgroundBar() {
        ProgressBar.Style barStyle = new ProgressBar.Style();
        ProgressBar.Style cursorStyle = new ProgressBar.Style();

        TextureAtlas atlas2 = GameApp.getInstance().getAtlas("atlas/Race.pack");

        barStyle.background = new NinePatchDrawable(atlas2.createPatch("boss_hp_bg"));
        barStyle.barImage = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("boss_hp_bar_bg_full"));
        barStyle.fillMode = ProgressBar.FillMode.CUT;

        cursorStyle.background = new NinePatchDrawable(atlas2.createPatch("boss_hp_bg"));
        cursorStyle.barImage = RoundedColorDrawable.createUniform(ColorPalette.barHighlight, 2f);
        cursorStyle.fillMode = ProgressBar.FillMode.CUT;

        ProgressBar bar = new ProgressBar(barStyle, cursorStyle);
        bar.setPadding(8f);

        return bar;
    }

    public ProgressBar getBar() {
        return bar;
    }

    public void setHealth(int currentHp, int maxHp) {
        bar.setProgressAndMax(currentHp, maxHp);

        // The clamp to zero touches only the label text; the bar has already received the raw
        // values, so setHealth(-5, 100) shows 0/100.
        if (currentHp < 0) {
            currentHp = 0;
        }

        if (maxHp < 0) {
            maxHp = 0;
        }

        valueLabel.setText(GameUtils.getSlashFormat().formatWithIntPair(currentHp, maxHp));
    }

    public void setHealthAnimated(int currentHp, int maxHp, Task onFinish) {
        // Example: setHealthAnimated(150, 100, task) clamps to 100, shows 100/100 and animates the
        // bar toward 100 with a 1.0 argument and sine easing, passing task as the finish callback.
        int fCurrentHp = MathUtils.clamp(currentHp, 0, maxHp);
        valueLabel.setText(String.format("%d/%d", fCurrentHp, maxHp));
        getBar().animateProgress(
                fCurrentHp,
                1.f,
                Interpolation.sine,
                onFinish
        );
    }

    public void setSubtitle(String str) {
        subtitleLabel.setText(str);
        // Repacking resizes the panel to fit the new subtitle text.
        this.pack();
    }

    /**
     * Rows are the subtitle, then the title on the left and the value on the right, then the bar
     * at exactly width by height.
     */
    public BossHealthBar(float width, float height) {
        this();
        bar = createFillBar();
        titleLabel.setText(GameApp.getInstance().getString("L_BOSS_HEALTH_POINTS"));
        labelTable.add(titleLabel).left().expandX();
        labelTable.add(valueLabel).right().expandX();
        ScaleContainer wrapper = new ScaleContainer(subtitleLabel);
        wrapper.setAlign(Align.left);
        add(wrapper)
                .width(width)
                .left()
                .padBottom(17f)
                .row();
        add(labelTable)
                .growX()
                .padBottom(16f)
                .row();
        add(bar)
                .width(width)
                .height(height);
        this.pack();
        this.setTouchable(Touchable.disabled);
    }

    /**
     * The image fills labelsTable2 as a background actor rather than a cell, so it covers the
     * title row without taking layout space.
     */
    public BossHealthBar(ImageWidget image, float width, float height) {
        this();
        bar = createBackgroundBar();
        this.image = image;
        image.setFillParent(true);
        titleLabel.setText(GameApp.getInstance().getString("L_BOSS_HEALTH"));
        subtitleLabel.getStyle().fontSize = 33f;
        subtitleLabel.setAlignment(Align.left);
        valueLabel.setAlignment(Align.left);
        titleLabel.getStyle().fontSize = 27f;
        valueLabel.getStyle().fontSize = 27f;
        ScaleContainer wrapper = new ScaleContainer(subtitleLabel);
        wrapper.setAlign(Align.left);
        Table labelsTable2 = new Table();

        labelsTable2.addActor(image);

        // The subtitle takes 60% of the width and expands, pushing the title and the value to the
        // right edge.
        labelsTable2.add(wrapper)
                .left()
                .width(width * 0.6f)
                .expand();
        labelsTable2.add(titleLabel)
                .right()
                .padRight(7f);
        labelsTable2.add(valueLabel)
                .right();
        // Padding is 15 at the top and bottom and 30 at the left and right.
        labelsTable2.pad(15f, 30f, 15f, 30f);

        add(labelsTable2)
                .growX()
                .padLeft(8f)
                .padRight(8f)
                .row();
        add(bar)
                .size(width, height);
        this.setWidth(width);
        this.pack();
        this.setTouchable(Touchable.disabled);
    }
}
