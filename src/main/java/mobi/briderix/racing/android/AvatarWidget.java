/*
 * Shows an avatar picture inside a frame that changes its drawable while pressed, and reports
 * clicks to one callback. The avatar's drawables live in backgroundGroup and are drawn by
 * frontDrawableActor. setAvatar rebuilds them at once, while animateToAvatar loads the new ones
 * into nextGroup, fades nextImage in over the front image and then moves them across. Rank 0
 * avatars come from the avatar atlas and rank 1 avatars become looping skeleton drawables. layout
 * insets the picture by 3 units on every side, stretches the overlay frame to full size and pins
 * the optional attention badge to the top-right corner.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonRenderer;

public class AvatarWidget<T extends AbstractBaseEntity> extends WidgetGroup {

    /**
     * Shared look for avatar widgets: the asset source plus the two frame drawables, both fetched
     * from the avatar atlas when the style is built.
     */
    public static class Style {
        public SkinAccess assets;
        public Drawable touchUpDrawable;
        public Drawable touchDownDrawable;
        /**
         * When above zero, rank 0 pictures are passed with this value to RoundedDrawableFactory;
         * at the default 0 they are used as loaded.
         */
        public float pressedAlpha = 0.0f;
        public Style(SkinAccess assets) {
            this.assets = assets;
            touchDownDrawable = assets.getTintedDrawable("atlas/Avatars.pack", "touch_down_frame");
            touchUpDrawable = assets.getTintedDrawable("atlas/Avatars.pack", "touch_up_frame");
        }
    }

    public ModelHolder<T> avatar;
    /**
     * Holds the current avatar's drawables; the list object itself is kept and only its contents
     * are replaced.
     */
    public final DrawableGroup backgroundGroup = new DrawableGroup(new Array<Drawable>(2));
    public final ImageWidget frontDrawableActor = new ImageWidget(backgroundGroup);
    /**
     * Frame drawn over the picture; touch events swap its drawable between the up and down frames.
     */
    public final ImageWidget overlayImage;
    public Callbacks.ValueCallback<AvatarWidget<T>> clickListener;

    public ImageWidget badgeImage;

    public final Style attachedActor;

    /**
     * Created on the first animateToAvatar call and reused afterwards, since animating is never
     * cleared; nextImage is attached to the group only while a fade runs.
     */
    public DrawableGroup nextGroup;
    public ImageWidget nextImage;
    public boolean animating;
    /**
     * Swap step of the running fade, or null when none is pending; it sets itself back to null
     * when it runs.
     */
    public Runnable pendingAction;

    public AvatarWidget(Style attachedActor) {
        this.attachedActor = attachedActor;
        overlayImage = new ImageWidget(attachedActor.touchUpDrawable);

        // The order of addActor sets the draw order: picture first, frame over it.
        addActor(frontDrawableActor);
        addActor(overlayImage);

        addTouchListener();
    }

    public final void addTouchListener() {
        setTouchable(Touchable.enabled);
        // touchDown and touchUp only switch the frame drawable and then defer to
        // HoldClickListener; a completed click goes through fireClick.
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                fireClick();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                overlayImage.setDrawable(attachedActor.touchDownDrawable);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                overlayImage.setDrawable(attachedActor.touchUpDrawable);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Appends at most one drawable for avatar to copy. A null avatar, or a rank other than 0 or 1,
     * leaves copy unchanged, which leaves the picture empty.
     */
    public void addAvatarDrawables(ModelHolder<T> avatar, Array<Drawable> copy) {
        Drawable drawable;
        if (avatar != null) {
            // rank 0: image from the avatar atlas, rank 1: animated skeleton
            if (avatar.getRank() == 0) {
                drawable = attachedActor.assets.getDrawable("atlas/Avatars.pack", avatar.getName());
                if (attachedActor.pressedAlpha > 0) {
                    // The cast assumes the atlas lookup returned a TextureRegionDrawable; any
                    // other type would throw ClassCastException here.
                    drawable = RoundedDrawableFactory.createRoundedDrawable((TextureRegionDrawable) drawable, attachedActor.pressedAlpha);
                }
            } else if (avatar.getRank() == 1) {
                // The rank 1 avatar name is the asset key for loading a CarAtlasHolder through the
                // app task queue, and a fresh bundle is taken from it for this drawable.
                CarAtlasHolder.Bundle2 carBundle = GameApp.getInstance()
                        .getTaskQueue()
                        .load(avatar.getName(), CarAtlasHolder.class)
                        .newBundle();

                drawable = new BatchedSkeletonDrawable(GameApp.getInstance().getBatch(), carBundle, new SkeletonRenderer());

                BatchedSkeletonDrawable d = (BatchedSkeletonDrawable) drawable;
                // Track 0 plays the "idle" animation in a loop.
                d.setAnimation(0, "idle", true);
            } else return;

            copy.add(drawable);

        }
    }

    /**
     * Only the first drawable is inspected. Returns null when the group is empty or holds a
     * skeleton drawable, so rank 1 avatars never yield a region.
     */
    public TextureRegion getTextureRegion() {
        Array<Drawable> drawables = backgroundGroup.getDrawables();
        if (drawables.isEmpty()) return null;
        if (!(drawables.first() instanceof TextureRegionDrawable)) {
            return null;
        }
        TextureRegionDrawable drawable = (TextureRegionDrawable)drawables.first();
        return drawable.getRegion();
    }

    public ModelHolder<T> getAvatar() {
        return avatar;
    }

    public SkinAccess getAssets() {
        return attachedActor.assets;
    }

    public void fireClick() {
        if (clickListener != null) {
            clickListener.invoke(this);
        }
    }

    /**
     * The badge is built once and kept, so hiding it and showing it again reuses the same actor;
     * toFront keeps it above the frame overlay.
     */
    public void setAttentionVisible(boolean visible) {
        if (visible) {
            if (badgeImage == null) {
                badgeImage = new ImageWidget(getAssets().getDrawable("atlas/Common.pack", "header_attention"));
            }

            addActor(badgeImage);
            badgeImage.toFront();
        } else {
            if (badgeImage != null) badgeImage.remove();
        }
    }

    public void setOverlayVisible(boolean visible) {
        overlayImage.setVisible(visible);
    }

    /**
     * Skips the rebuild when the new avatar equals the current one. A null current avatar never
     * skips, which update relies on. Passing null clears the picture.
     */
    public void setAvatar(ModelHolder<T> avatar) {
        if (this.avatar != null && this.avatar.equals(avatar)) return;
        this.avatar = avatar;
        Array<Drawable> copy = backgroundGroup.getDrawables();
        copy.clear();
        addAvatarDrawables(avatar, copy);
        frontDrawableActor.setDrawable(backgroundGroup);
    }

    /**
     * Compares by reference, unlike setAvatar. A call during a fade first finishes the old swap:
     * with A shown and a fade to B running, a call for C runs pendingAction so B moves into
     * backgroundGroup at full alpha, then C is loaded into nextGroup and fades in over B.
     */
    public void animateToAvatar(ModelHolder<T> newAvatar, float duration) {
        if (avatar == newAvatar) return;

        if (!animating) {
            nextGroup = new DrawableGroup(new Array<Drawable>(2));
            nextImage = new ImageWidget(nextGroup);
            animating = true;
        }

        avatar = newAvatar;
        frontDrawableActor.clearActions();
        nextImage.clearActions();

        // Must run before nextGroup is cleared below, or the drawables of the interrupted target
        // would be discarded instead of moved to the front image.
        if (pendingAction != null) {
            pendingAction.run();
        }

        Array<Drawable> copy = nextGroup.getDrawables();
        copy.clear();
        addAvatarDrawables(newAvatar, copy);

        // Re-adding puts nextImage last among the children, so it is drawn above the picture;
        // alpha 0 makes the fade start from invisible.
        addActor(nextImage);
        nextImage.setAlpha(0);

        final AvatarWidget<T> widget = this;
        // Runs when the fade-in ends. It moves the drawables from nextGroup into backgroundGroup,
        // detaches nextImage and restores the front image to full alpha, so the front image now
        // shows the new avatar.
        pendingAction = () -> {
            Array<Drawable> copy1 = widget.backgroundGroup.getDrawables();
            Array<Drawable> copy2 = widget.nextGroup.getDrawables();

            copy1.clear();
            copy1.addAll(copy2);
            copy2.clear();

            widget.nextImage.remove();
            widget.frontDrawableActor.setAlpha(1.0f);
            widget.pendingAction = null;
        };

        // Both fades share the duration and easing, so the old picture fades out as the new one
        // fades in.
        frontDrawableActor.addAction(Actions.fadeOut(duration, Interpolation.sine));
        nextImage.addAction(Actions.sequence(Actions.fadeIn(duration, Interpolation.sine), Actions.run(pendingAction)));
    }

    public AvatarWidget<T> setClickListener(Callbacks.ValueCallback<AvatarWidget<T>> listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Example: a 100 by 100 widget puts the picture at (3, 3) with size 94 by 94 and the frame at
     * 100 by 100; nextImage copies the picture bounds so both line up during a fade.
     */
    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        frontDrawableActor.setSize(width - 6.0f, height - 6.0f);
        frontDrawableActor.setPosition(3.0f, 3.0f);
        overlayImage.setSize(width, height);

        if (nextImage != null) {
            nextImage.setSize(frontDrawableActor.getWidth(), frontDrawableActor.getHeight());
            nextImage.setPosition(frontDrawableActor.getX(), frontDrawableActor.getY());
        }

        if(badgeImage != null) {
            // The scene2d y axis points up, so this corner is the top-right one.
            badgeImage.setPosition(getWidth() - badgeImage.getWidth(), getHeight() - badgeImage.getHeight());
        }
    }

    /**
     * Clearing avatar first gets past the equality check in setAvatar, which forces the drawables
     * of the same avatar to be rebuilt.
     */
    public void update() {
        ModelHolder<T> current = avatar;
        avatar = null;
        setAvatar(current);
    }

}
