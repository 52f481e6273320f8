/*
 * Full-screen loading view: a background texture stretched over the whole area, with a panel along
 * the bottom holding a title, a status text and a progress bar. The overlay's setters only forward
 * to LoadingPanel, which passes progress on to ProgressBar; the bar stores the fill, marks itself
 * dirty and resizes its filler on its next act. On every frame the panel holds the shown progress
 * at minProgress, so lasting progress is set through setMinProgress.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public abstract class LoadingOverlay extends BaseScreen2 {

    public final LoadingPanel loadingPanel;
    public final Table root;

    public LoadingOverlay(BaseScreen3 parent) {
        super(parent);

        Texture loadingScreenBg = GameApp.getInstance().getAsset(BaseAssets.getLoadingScreenBg());
        ImageWidget bgImage = new ImageWidget();
        bgImage.setFillParent(true);
        // Scaling.fill keeps the texture's aspect ratio while covering the whole overlay, cropping
        // whatever overflows.
        bgImage.setScaling(Scaling.fill);
        bgImage.setTexture(loadingScreenBg);

        loadingPanel = LoadingPanel.create();

        root = new Table();
        root.setFillParent(true);
        // The empty cell takes all spare height, which pushes the loading panel down to the bottom
        // edge, where it spans the full width.
        root.add().expand().row();
        root.add(loadingPanel).fillX().row();

        // The background is added first so it draws beneath the table.
        addActor(bgImage);
        addActor(root);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    public void setTitle(String title) {
        loadingPanel.setTitle(title);
    }

    public void setProgress(float value) {
        loadingPanel.setProgress(value);
    }

    public void setStatus(String status) {
        loadingPanel.setValueText(status);
    }

    public void setMinProgress(float value) {
        loadingPanel.setMinProgress(value);
    }

    public static class LoadingPanel extends BaseGroup {

        public final AdaptiveLabel titleLabel;
        public final AdaptiveLabel valueLabel;
        public final ProgressBar progressBar;
        public final Table table;
        public float progress;
        public float minProgress;
        public boolean valueSet;

        public LoadingPanel() {
            final DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();

            table = new Table();
            table.setFillParent(true);

            final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = font;
            style.fontColor = new Color(-100353);
            style.fontSize = 38;

            final AdaptiveLabel.AdaptiveLabelStyle style2 = new AdaptiveLabel.AdaptiveLabelStyle();
            style2.font = font;
            style2.fontColor = new Color(-100353);
            style2.fontSize = 58;

            // The title starts as the localized loading text and the value label as 0, right
            // aligned so the number ends at a fixed edge.
            titleLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getBaseText("L_LOADING_STAGE_LOADING"), style);
            valueLabel = AdaptiveLabel.createWithStyle("0", style);
            valueLabel.setAlignment(Align.right);
            valueSet = false;

            progressBar = new ProgressBar();

            float spacerSize = 32;
            Table leftBottomTable = new Table();
            leftBottomTable.add(titleLabel);
            leftBottomTable.add().width(spacerSize);
            // Reserving at least 130 keeps the row from shrinking when the value text gets
            // shorter.
            leftBottomTable.add(valueLabel).minWidth(130);

            table.add(leftBottomTable).expandX().left().padLeft(spacerSize).padRight(spacerSize).padBottom(15).row();
            table.add(progressBar).fillX().row();

            addActor(table);

            // Progress is still 0 here, so setMinProgress(0) records the floor without touching
            // the bar.
            minProgress = -1;
            setMinProgress(0);
            setTransform(false);
        }

        public static LoadingPanel create() {
            return new LoadingPanel();
        }

        public void setTitle(String title) {
            titleLabel.setText(title);
        }

        /**
         * The raw value is compared before clamping: setProgress(1.5) stores 1, and a repeat call
         * with 1.5 clamps and sets the bar again, because 1 differs from 1.5.
         */
        public void setProgress(float value) {
            if (Float.compare(progress, value) != 0) {
                progress = MathUtils.clamp(value, 0, 1);
                progressBar.setFill(progress);
            }
        }

        /**
         * Null or empty text is applied only once in a row: a second empty call returns early, and
         * any non-empty text resets the check.
         */
        public void setValueText(String value) {
            if ((value == null || value.isEmpty())) {
                if (valueSet) {
                    return;
                }
                valueSet = true;
            } else {
                valueSet = false;
            }
            valueLabel.setText(value);
        }

        /**
         * A floor below the current progress lowers it at once; a higher floor is reached on the
         * next act.
         */
        public void setMinProgress(float value) {
            minProgress = value;
            if (progress > value) {
                setProgress(value);
            }
        }

        @Override
        public void act(float delta) {
            super.act(delta);

            // Each frame pulls progress to minProgress, so a value passed to setProgress lasts
            // only until this act runs.
            if (Float.compare(progress, minProgress) != 0) {
                setProgress(minProgress);
            }
        }

        /**
         * The preferred size is taken from the inner table.
         */
        @Override
        public float getPrefWidth() {
            return table.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return table.getPrefHeight();
        }
    }

    public static class ProgressBar extends Table {

        public final ImageWidget fillerImage;
        public final TextureRegion region;
        public final float regionWidth;
        public final float regionHeight;
        public float fill;
        public boolean dirty = false;

        public ProgressBar() {
            final TextureAtlas commonAtlas = GameApp.getInstance().getBaseAtlas();

            // bg
            final Widget bgImage = new ImageWidget(commonAtlas.findRegion("loading_bar_bg"));
            bgImage.setFillParent(true);

            // filler
            TextureRegion regionHack = commonAtlas.findRegion("loading_bar_filler");
            // This is a copy of the atlas region, so cropping its width in updateFill does not
            // change the shared region that findRegion hands out.
            region = new TextureRegion(regionHack);
            regionWidth = region.getRegionWidth();
            regionHeight = region.getRegionHeight();
            fillerImage = new ImageWidget(region);

            addActor(bgImage);
            addActor(fillerImage);

            // Marks the bar dirty so the first act sizes the filler to empty.
            setFill(0);
        }

        public void markDirty() {
            dirty = true;
        }

        public void setFill(float fill) {
            this.fill = fill;
            markDirty();
        }

        /**
         * With a 400-wide filler region, a 600-wide bar and fill 0.25, the region is cropped to
         * 100 texture pixels and drawn 150 wide, so the texture is cut rather than squeezed; the
         * height stays at the region height.
         */
        public void updateFill() {
            dirty = false;
            final float width = getWidth();
            fillerImage.setPosition(0, 0);
            region.setRegionWidth((int) (regionWidth * fill));
            fillerImage.setSize(width * fill, regionHeight);
        }

        /**
         * Resizing waits for act, so a fill set before layout is applied with whatever width the
         * bar has at its next act.
         */
        @Override
        public void act(float delta) {
            super.act(delta);

            if (dirty) {
                updateFill();
            }
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Height follows the filler image's preferred height, and getPrefHeight returns it, so the
         * bar is as tall as its filler texture.
         */
        @Override
        public float getHeight() {
            return fillerImage.getPrefHeight();
        }
    }
}
