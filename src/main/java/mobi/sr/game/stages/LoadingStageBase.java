/*
 * Shows a loading screen: a full-screen background texture, with a table whose empty expanding top
 * row pushes a progress widget to the bottom edge at full width. Subclasses drive it only through
 * the protected methods at the end of the class. setTargetPercent sets a goal, and
 * ProgressWidget.act moves the shown percent toward it at 1.5 units per second. Each change is
 * forwarded to a LoadingBarWidget, which resizes its filler image on its next act.
 * isAnimationFinished lets a subclass wait until the shown value has caught up with the target.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.briderix.lifecycle.ScreenBase;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRBaseAssets;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Стадия загрузки
 *
 */
public abstract class LoadingStageBase extends SRStageBase {

    /**
     * Виджет прогресса загрузки
     *
     */
    private static class LoadingBarWidget extends Table {
        private Image barBg;
        private Image bar;

        /**
         * Natural pixel size of the filler region, read once in the constructor before any
         * cropping, so later crops are always measured against the full width.
         */
        private float barWidth = 0;
        private float barHeight = 0;
        private float percent;
        private TextureRegion barRegion;
        /**
         * Dirty flag set by setPercent; the bar geometry is recomputed at most once per act call
         * rather than on every setter call.
         */
        private boolean needsUpdate = false;

        public LoadingBarWidget() {
            final TextureAtlas baseAtlas = SRGame.getInstance().getAtlasBase();

            barBg = new Image(baseAtlas.findRegion("loading_bar_bg"));
            barBg.setFillParent(true);
            addActor(barBg);

            // Wraps the atlas region in a new TextureRegion so that setRegionWidth in updateWidget
            // crops this copy and not the atlas region other code may draw.
            barRegion = new TextureRegion(baseAtlas.findRegion("loading_bar_filler"));

            barWidth = barRegion.getRegionWidth();
            barHeight = barRegion.getRegionHeight();

            bar = new Image(barRegion);
            addActor(bar);

            // Starts empty; the actual sizing waits for the first act, when the widget has its
            // layout width.
            setPercent(0);
        }

        public void setPercent(float value) {
            this.percent = value;
            needsUpdate();
        }

        public void needsUpdate() {
            this.needsUpdate = true;
        }

        /**
         * Crops the filler to the same fraction of its natural width that it is stretched to
         * across the widget, so the texture is cut rather than squashed. Example: natural width
         * 400, widget width 800, percent 0.25 gives a 100-pixel region drawn 200 wide and
         * barHeight tall.
         */
        public void updateWidget() {
            needsUpdate = false;

            float parentW = getWidth();
            float parentH = getHeight();

            bar.setPosition(0, 0);

            // The int cast truncates, e.g. 400 * 0.333 = 133.2 becomes 133.
            barRegion.setRegionWidth((int) (barWidth * percent));
            bar.setSize(parentW * percent, barHeight);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            if (needsUpdate) {
                updateWidget();
            }
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Reports the filler image's preferred height instead of the stored actor height, and
         * getPrefHeight returns this, so the parent table sizes the row to the filler.
         */
        @Override
        public float getHeight() {
            return bar.getPrefHeight();
        }
    }

    /**
     * Виджет, реализующий шкалу прогресса
     *
     */
    private static class ProgressLineWidget extends Widget {
        /**
         * Size of one segment slot; the widget's width divided by ITEM_WIDTH decides how many
         * segments fit.
         */
        private static final float ITEM_HEIGHT = 76;
        private static final float ITEM_WIDTH = 69;
        private TextureRegion regionActive;
        private TextureRegion regionInactive;
        private float percent;

        private ProgressLineWidget() {
            final TextureAtlas atlas = SRGame.getInstance().getAsset(
                    SRBaseAssets.ATLAS_BASE);
            regionActive = atlas.findRegion("progress_line_active");
            regionInactive = atlas.findRegion("progress_line_inactive");
            percent = 0;
        }

        public static ProgressLineWidget newInstance() {
            return new ProgressLineWidget();
        }

        @Override
        public void draw(final Batch batch, final float parentAlpha) {
            super.draw(batch, parentAlpha);

            float width = getWidth();

            // Example: width 700 gives count 10, and percent 0.55 gives activeCount 5; only those
            // 5 slots are drawn at all.
            final int count = MathUtils.floor(width / ITEM_WIDTH);
            final int activeCount = MathUtils.floor(percent * count);

            // Also keeps step below from dividing by zero when the widget is narrower than one
            // slot.
            if (count == 0) { // Если количество элементов 0, не рисуем их
                return;
            }

            final Color color = getColor();
            float alpha = color.a * parentAlpha;

            final float posX = getX();
            final float posY = getY();
            // Spreads the leftover width evenly, e.g. 700 / 10 = 70 per slot instead of 69.
            final float step = width / count;
            float itemX;
            float itemY;
            float regionX;
            float regionY;
            float iterPercent;

            for (int i = 0; i < activeCount; ++i) {
                color.a = alpha;
                batch.setColor(color.r, color.g, color.b, alpha);

                itemX = i * step + posX + step * 0.5f;
                // Each segment is centred horizontally in its slot and vertically on ITEM_HEIGHT /
                // 2 above the widget's y, whatever its actual height.
                itemY = posY + ITEM_HEIGHT * 0.5f;

                regionX = itemX - regionInactive.getRegionWidth() * 0.5f;
                regionY = itemY - regionInactive.getRegionHeight() * 0.5f;
                batch.draw(regionInactive, regionX, regionY,
                        regionInactive.getRegionWidth(),
                        regionInactive.getRegionHeight());

                // The active image fades in along the row, so earlier segments are fainter. With 5
                // active, i = 0..4 gives 0, 0.2, 0.4, 0.6, 0.8, which pow2 maps to 0, 0.08, 0.32,
                // 0.68, 0.92. The first segment shows only its inactive image.
                iterPercent = (float) i / (float) activeCount;
                // A lone active segment would get alpha 0 from i / activeCount, so it is forced
                // fully visible.
                if (activeCount == 1) {
                    iterPercent = 1;
                }
                iterPercent = Interpolation.pow2.apply(iterPercent);

                batch.setColor(color.r, color.g, color.b, iterPercent * alpha);
                regionX = itemX - regionActive.getRegionWidth() * 0.5f;
                regionY = itemY - regionActive.getRegionHeight() * 0.5f;
                batch.draw(regionActive, regionX, regionY,
                        regionActive.getRegionWidth(),
                        regionActive.getRegionHeight());
            }
        }

        /**
         * @return percent
         */
        public float getPercent() {
            return percent;
        }

        /**
         * @param percent
         *            Устанавливаемое значение percent
         */
        public void setPercent(final float percent) {
            // Clamped so activeCount can never exceed count.
            this.percent = MathUtils.clamp(percent, 0f, 1f);
        }

        @Override
        public float getPrefHeight() {
            return ITEM_HEIGHT;
        }

        @Override
        public float getPrefWidth() {
            // Preferred width is a single slot, so the layout must stretch this widget to show
            // more than one segment.
            return ITEM_WIDTH;
        }
    }

    /**
     * Виджет прогресса загрузки
     *
     */
    private static class ProgressWidget extends Container {

        private Table root;
        private Table table;

        private AdaptiveLabel labelOperationName;
        private AdaptiveLabel labelLoading;
        private AdaptiveLabel labelPercentValue;

        private LoadingBarWidget progressLineWidget;

        private float percent;
        private String progressInfo;

        private float targetPercent;

        private ProgressWidget() {
            final DistanceFieldFont font = SRGame.getInstance()
                    .getFontCenturyGothicRegular();
            root = new Table();
            root.setFillParent(true);
            addActor(root);

            final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = font;
            style.fontColor = new Color(0xFFFE77FF);
            style.fontSize = 42f;

            final AdaptiveLabel.AdaptiveLabelStyle itemNameStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            itemNameStyle.font = font;
            itemNameStyle.fontColor = new Color(0xFFFE77FF);
            itemNameStyle.fontSize = 62f;

            table = new Table();

            labelOperationName = AdaptiveLabel.newInstance(itemNameStyle);
            labelLoading = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getBaseString("L_LOADING_STAGE_LOADING"), style);
            labelPercentValue = AdaptiveLabel.newInstance("0", style);
            labelPercentValue.setAlignment(Align.right);

            // Top row: loading caption, a 32-pixel spacer, then the right-aligned value label with
            // a 130 minimum width so its width stays steady as the text changes.
            table.add(labelLoading);
            table.add().width(32);
            table.add(labelPercentValue).minWidth(130f);

            progressLineWidget = new LoadingBarWidget();

            root.add(table).expandX().left().padLeft(32).padRight(32)
                    .padBottom(15).row();
            root.add(progressLineWidget).fillX().row();

            // Both percent and target end up at 0. setPercent is not called because 0 is not above
            // 0, so isAnimationFinished is true straight away.
            targetPercent = -1f;
            setTargetPercent(0f);
        }

        public static ProgressWidget newInstance() {
            return new ProgressWidget();
        }

        @Override
        public void act(final float delta) {
            super.act(delta);

            // Moves the shown percent toward the target by 1.5 * delta per frame and snaps once it
            // is within one step. Example: at delta 0.016 the step is 0.024, so going from 0 to 1
            // takes about 0.67 seconds. The sign lets it move down too, e.g. after an outer
            // setPercent jump above the target.
            if (percent != targetPercent) {
                final float speed = delta * 1.5f;
                final float sign = Math.signum(targetPercent - percent);

                if (Math.abs(targetPercent - percent) <= speed) {
                    setPercent(targetPercent);
                } else {
                    setPercent(percent + speed * sign);
                }
            }
        }

        @Override
        public float getPrefWidth() {
            return root.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return root.getPrefHeight();
        }

        /**
         * Replaces the text of the loading caption, the label to the left of the value label.
         */
        public void setOperationName(final String operationName) {
            labelLoading.setText(operationName);
        }

        /**
         * @return percent
         */
        public float getPercent() {
            return percent;
        }

        /**
         * @param percent
         *            Устанавливаемое значение percent
         */
        public void setPercent(final float percent) {
            // Skips unchanged values, clamps to [0, 1] and pushes the result into the bar, which
            // marks it for relayout.
            if (this.percent != percent) {
                this.percent = MathUtils.clamp(percent, 0f, 1f);
                progressLineWidget.setPercent(this.percent);
            }
        }

        /**
         * @return targetPercent
         */
        public float getTargetPercent() {
            return targetPercent;
        }

        /**
         * @param targetPercent
         *            Устанавливаемое значение targetPercent
         */
        public void setTargetPercent(final float targetPercent) {
            this.targetPercent = targetPercent;

            // Progress animates only upward; a target below the current value is applied at once.
            // Example: percent 0.8 with target 0.3 jumps straight to 0.3.
            if (percent > targetPercent) {
                setPercent(targetPercent);
            }
        }

        public boolean isAnimationFinished() {
            return percent == targetPercent;
        }

        /**
         * The value label's text is supplied by the caller and is not derived from percent.
         */
        public void setProgressInfo(final String progressInfo) {

            labelPercentValue.setText(progressInfo);
        }
    }

    private Image background;

    private Table root;

    private ProgressWidget progressWidget;

    /**
     * Конструктор
     *
     * @param parentScreen
     *            - root скрин
     */
    public LoadingStageBase(final ScreenBase parentScreen) {
        super(parentScreen);

        final Texture background = SRGame.getInstance().getAsset(
                SRBaseAssets.TEXTURE_LOADING_BG);
        this.background = new Image();
        this.background.setFillParent(true);
        // Scaling.fill keeps the texture's aspect ratio while covering the whole stage.
        this.background.setScaling(Scaling.fill);
        this.background.setTexture(background);
        addActor(this.background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        this.progressWidget = ProgressWidget.newInstance();

        // The empty expanding row takes all spare height, so the progress widget sits at the
        // bottom, stretched to full width.
        root.add().expand().row();
        root.add(this.progressWidget).fillX().row();
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
    }

    /**
     * Задает прогресс загрузки
     *
     * @param value
     */
    protected void setPercent(final float value) {
        // Jumps the shown value without changing the target, so if the two differ, the next act
        // calls animate back toward the target.
        progressWidget.setPercent(value);
    }

    protected void setTargetPercent(final float value) {
        progressWidget.setTargetPercent(value);
    }

    protected void setProgressInfo(final String value) {

        progressWidget.setProgressInfo(value);
    }

    /**
     * Установить название текущей загружаемой стадии
     *
     * @param value
     *            - название стадии
     */
    protected void setOperationName(final String value) {
        progressWidget.setOperationName(value);
    }

    /**
     * Exact float equality can be reached because ProgressWidget.act snaps to the target once it
     * is within one step.
     */
    protected boolean isAnimationFinished() {
        return progressWidget.isAnimationFinished();
    }
}
