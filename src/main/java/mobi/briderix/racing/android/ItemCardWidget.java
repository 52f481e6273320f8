/*
 * Card showing a car model preview with a name label over a faint colored background. When built
 * with a dummy, a placeholder image covers the card and the preview stays hidden until the card is
 * clicked; the click loads the model, fades the placeholder out and then shows the preview.
 * Without a dummy the model loads as soon as setItem runs. Preferred size comes only from the
 * width and height hints.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

public class ItemCardWidget extends Table implements Disposable {

    public CarPreviewActor preview;
    public AdaptiveLabel label;
    public ImageWidget backdrop;

    public CarModel item;

    public float sizeScale = 2f;
    /**
     * Both hints start at zero, so the card reports a zero preferred size until they are set.
     */
    public float widthHint = 0f;
    public float heightHint = 0f;

    public boolean labelVisible = true;

    public ItemCardWidget(boolean renderDummy) {
        this(renderDummy, CarDrawable.RenderQuality.MEDIUM);
    }

    public ItemCardWidget(boolean renderDummy, CarDrawable.RenderQuality quality) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        ImageWidget bg = new ImageWidget(new RoundedColorDrawable("545B99"));
        // Background is drawn at 20 percent opacity.
        bg.getColor().a = 0.2f;
        bg.setFillParent(true);
        this.addActor(bg);
        backdrop = new ImageWidget(atlas.findRegion("top_car_dummy"));
        // Stays hidden, and is never added, unless a dummy is requested, which makes setItem load
        // the model at once.
        backdrop.setVisible(false);
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Acts only while the placeholder is visible and an item is set; once the fade
                // hides it, later clicks do nothing.
                if (ItemCardWidget.this.backdrop.isVisible() && ItemCardWidget.this.item != null) {
                    ItemCardWidget.this.preview.setModelType(ItemCardWidget.this.item);
                    ItemCardWidget.this.backdrop.addAction(Actions.sequence(Actions.alpha(0, 0.3f, Interpolation.exp5Out), Actions.visible(false), new RunnableAction() {
                        @Override
                        public void run() {
                            ItemCardWidget.this.preview.setVisible(true);
                        }
                    }));
                }
            }
        });

        AdaptiveLabel label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 20);
        label.setAlignment(Align.left);

        this.label = label;
        preview = CarPreviewActor.createWith(quality);
        preview.setFillParent(true);
        preview.setCarMode(true);

        if (renderDummy) {
            this.addActor(backdrop);
            backdrop.setVisible(true);
            preview.setVisible(false);
        }

        this.addActor(preview);
        this.addActor(label);
    }

    public void setItem(CarModel item) {
        this.item = item;
        // Item must be non-null, since its id picks the name, shown in upper case.
        this.label.setText(StringUtils.toUpperCaseLocale(GameApp.getInstance().getCarName(item.getId())));
        this.label.setVisible(labelVisible);
        // With the placeholder showing, loading the model is left to the first click.
        if (!backdrop.isVisible()) {
            this.preview.setModelType(item);
        }
    }

    public void setSizeScale(float sizeScale) {
        this.sizeScale = sizeScale;
    }

    public void setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    @Override
    public void dispose() {
        if (preview != null) {
            preview.dispose();
        }
    }

    @Override
    public float getPrefHeight() {
        return heightHint;
    }

    @Override
    public float getPrefWidth() {
        return widthHint;
    }

    @Override
    public void layout() {
        super.layout();
        // Placeholder sits at 20 percent of the width and 25 percent of the height, for example
        // 60, 50 on a 300 by 200 card.
        backdrop.setPosition(getWidth() * 0.2f, getHeight() * 0.25f);
        label.setPosition(20, 10);
        label.setWidth(getWidth());
        label.setVisible(labelVisible);
    }
}
