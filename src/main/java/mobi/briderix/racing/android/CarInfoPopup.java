/*
 * Poolable card that shows one car over a background, sized at a fixed 506 by 342. setCar fills it
 * from a user car or a bare model. A placeholder icon replaces the car image when the model's
 * appearance is not yet reached and the user has no car. A press shows a tinted overlay and a
 * click calls onClicked. reset clears the state for reuse from a Pool, and dispose frees the car
 * preview.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public abstract class CarInfoPopup extends SoundButtonContainer implements Pool.Poolable, Disposable {
    /**
     * Level of the last car model shown. reset sets it to -1.
     */
    public int level;
    public ImageWidget attentionHeader;
    public ImageWidget placeholderIcon;

    public final SkinAccess resources;
    public final CarPreviewActor carImage;
    public final ImageWidget background;
    public final DialogConfig config;

    /**
     * One shared runnable given to the car preview, so it can call onRefresh whenever it updates.
     */
    public final Runnable refreshRunnable = this::onRefresh;

    public CarInfoPopup(DialogConfig dialogConfig, SkinAccess resources) {
        super(dialogConfig.loader);
        this.carImage = CarPreviewActor.create();
        this.background = new ImageWidget();
        this.resources = resources;
        this.config = dialogConfig;

        // The clipping container is 468 by 304 at (19, 19). The 500-wide car image placed inside
        // it is cut at the container's edges.
        Table imageContainer = new Table();
        imageContainer.setSize(468.0F, 304.0F);
        imageContainer.setPosition(19.0F, 19.0F);
        imageContainer.setClip(true);
        imageContainer.addActor(carImage);
        background.setFillParent(true);
        carImage.setSize(500.0F, 200.0F);
        carImage.setPosition(0.0F, 41.0F);

        addActor(background);
        addActor(imageContainer);

        // Installed last, after the background and car container are in place.
        installTouchListener();
    }

    private void installTouchListener() {
        addListener(new HoldClickListener() {
            public ImageWidget overlay;

            // The overlay is built on the first press and reused afterwards. Being untouchable, it
            // never takes the events that would end the press.
            public final void showOverlay() {
                if (overlay == null) {
                    // The overlay is 462 by 298 with rounded corners of radius 14, placed at (22,
                    // 22) just inside the card.
                    overlay = new ImageWidget(RoundedColorDrawable.createUniform(resources.getColor("A7D5FF19"), 14.0F));
                    overlay.setTouchable(Touchable.disabled);
                    overlay.setSize(462.0F, 298.0F);
                    overlay.setPosition(22.0F, 22.0F);
                }
                addActor(overlay);
            }

            public final void hideOverlay() {
                if (overlay == null) {
                    return;
                }
                overlay.remove();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The overlay appears before the base listener handles the press.
                showOverlay();
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                hideOverlay();
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Base click handling runs first, then the subclass hook.
                super.clicked(event, x, y);
                onClicked();
            }
        });
    }

    public int getLevel() {
        return level;
    }

    public void onRefresh() {
    }

    public void onClicked() {
    }

    @Override
    public void dispose() {
        carImage.dispose();
    }

    /**
     * When hiding with no header yet created, it returns early so no image is loaded needlessly.
     */
    public void setAttentionVisible(boolean visible) {
        if (!visible && (attentionHeader == null)) {
            return;
        }
        if (attentionHeader == null) {
            attentionHeader = new ImageWidget(resources.getDrawable("atlas/Common.pack", "header_attention"));
            // The header is pinned 25 units inside the top-right corner. For a 40 by 40 image it
            // lands at (441, 277).
            attentionHeader.setPosition(506.0F - attentionHeader.getWidth() - 25.0F, 342.0F - attentionHeader.getHeight() - 25.0F);
        }

        if (visible) {
            addActor(attentionHeader);
        } else {
            attentionHeader.remove();
        }
    }

    /**
     * An owned car takes priority over the model for the preview. The placeholder shows only when
     * the model's appearance is not reached and no user car is given.
     */
    public void setCar(UserCar userCar, CarModel carModel, Drawable carBackground) {
        level = carModel.getLevel();

        background.setDrawable(carBackground);

        if (userCar != null) {
            carImage.setCar(userCar, refreshRunnable);
        } else {
            carImage.setModelType(carModel, refreshRunnable);
        }

        if (!carModel.isAppearanceReached() && (userCar == null)) {
            showPlaceholder();
            carImage.setVisible(false);
        } else {
            carImage.setVisible(true);
        }
    }

    /**
     * Width and height are fixed, so the preferred sizes used in layout always report 506 by 342.
     */
    @Override
    public float getHeight() {
        return 342.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 506.0f;
    }

    /**
     * Created once from the config's atlas and icon name, then re-added at (77, 100) on each call.
     */
    public void showPlaceholder() {
        if (placeholderIcon == null) {
            placeholderIcon = new ImageWidget(resources.getDrawable(config.atlasPath, config.iconName));
        }
        addActor(placeholderIcon);
        placeholderIcon.setPosition(77.0f, 100.0f);
    }

    /**
     * Restores the card for pooled reuse: level -1, placeholder and attention header removed,
     * background cleared and preview reset.
     */
    @Override
    public void reset() {
        level = -1;
        if (placeholderIcon != null) {
            placeholderIcon.remove();
        }
        setAttentionVisible(false);
        background.setDrawable(null);
        carImage.reset();
    }

    /**
     * Settings passed in at construction: the button style and the atlas and region used for the
     * placeholder icon.
     */
    public static class DialogConfig {
        public Button.ButtonStyle loader;
        public String iconName = "unknown_car_icon";
        public String atlasPath = "atlas/Collection.pack";
    }

}
