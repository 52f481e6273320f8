/*
 * Avatar widget that draws a background image behind a frame image whose drawables come from a
 * shared DrawableGroup. Each time the avatar's drawables are rebuilt, the frame list is cleared
 * and the background, lock overlay, price badge and timed icon are worked out again from the
 * holder's flags. layout insets the frame and background when the model is a NullBytesSerializer,
 * and places the badge and icon relative to the widget and frame. A touch produces a tooltip whose
 * content comes from a factory shared by every instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

public class AvatarItemActor<T extends AbstractBaseEntity> extends AvatarWidget<T> implements ActorTouchProvider {

    public ImageWidget frame;
    public ImageWidget background = new ImageWidget();

    public DrawableGroup drawables;
    public PriceLabel badge;
    public ImageWidget temporaryIcon;

    /**
     * Shared by every instance and read through getFactory, which creates it on first use.
     */
    public static AvatarTooltipFactory factory;

    public AvatarItemActor(ModelHolder<T> holder, AvatarWidget.Style style) {
        this(style);
        setAvatar(holder);
    }

    public AvatarItemActor(AvatarWidget.Style style) {
        super(style);
        // Backs the frame's image; the update methods append overlay drawables to this list.
        drawables = new DrawableGroup(new Array<Drawable>(2));
        frame = new ImageWidget(drawables);
        // Inserting at index 0 keeps the background beneath every child added by the superclass,
        // while the frame is appended on top of them.
        addActorAt(0, background);
        addActor(frame);
    }

    public static AvatarTooltipFactory getFactory() {
        if (factory == null) {
            factory = new AvatarTooltipFactory();
        }
        return factory;
    }

    @Override
    public void addAvatarDrawables(ModelHolder<T> avatar, Array<Drawable> drawables) {
        super.addAvatarDrawables(avatar, drawables);
        // Clearing the frame's own list first stops overlays from piling up when this runs
        // repeatedly; updateLock then adds the lock again only if it still applies.
        this.drawables.getDrawables().clear();

        updateFrame(avatar);
        updateLock(avatar);
        updateBadge(avatar);
        updateTemporaryIcon(avatar);
    }

    public void updateFrame(ModelHolder<T> avatar) {
        boolean isSpecial = isSpecial(avatar);
        // Only special avatars get this background; any other avatar gets null, which clears a
        // background left over from an earlier avatar.
        Drawable drawable = isSpecial ? getAssets().getDrawable("2A2F57") : null;
        background.setDrawable(drawable);
    }

    public void updateLock(ModelHolder<T> avatar) {
        if (avatar != null && !avatar.isSuspended() && avatar.isUsable()) {
            drawables.getDrawables().add(getAssets().getDrawable("atlas/Avatars.pack", "lock"));
        }
    }

    public void updateBadge(ModelHolder<T> avatar) {
        // The badge is built once and reused afterwards; adding it again moves it to the end of
        // the children, so it is drawn above the frame.
        if (avatar != null && !avatar.isLocked() && !avatar.isUsable() && !avatar.isUnlockedPaused()) {
            if (badge == null) {
                badge = new PriceLabel(30.f, 28.0f, new PriceLabel.Padding(), getAssets());
            }
            badge.setValue(avatar.getState());
            addActor(badge);
        } else if (badge != null) {
            // Detaches the badge but keeps the instance, so a later avatar that needs a badge
            // reuses it.
            badge.remove();
        }
    }

    public void updateTemporaryIcon(ModelHolder<T> avatar) {
        if (avatar != null && avatar.isTimed()) {
            if (temporaryIcon == null) {
                // Created lazily and reused, in the same way as the badge.
                temporaryIcon = new ImageWidget(getAssets().getDrawable("atlas/Avatars.pack", "temporary_icon"));
            }
            addActor(temporaryIcon);
        } else if (temporaryIcon != null) {
            temporaryIcon.remove();
        }
    }

    public final boolean isSpecial(ModelHolder<T> avatar) {
        // A null holder is never special, so layout and updateFrame treat it like a plain avatar.
        return avatar != null && avatar.getModel() instanceof NullBytesSerializer;
    }

    @Override
    public void layout() {
        super.layout();

        // For a special avatar in a 100x80 widget, the frame and background become 80x60 at
        // (10,10); otherwise they fill the widget at (0,0).
        float padSize = 0;
        if (isSpecial(getAvatar())) {
            padSize = 10;
        }

        float sizeX = getWidth() - 2 * padSize;
        float sizeY = getHeight() - 2 * padSize;

        frame.setSize(sizeX, sizeY);
        frame.setPosition(padSize, padSize);

        background.setSize(sizeX, sizeY);
        background.setPosition(padSize, padSize);

        if (badge != null) {
            // Anchors the badge 3 units from the right and bottom edges, so a 30-wide badge in a
            // 100-wide widget sits at x 67.
            badge.setPosition(getWidth() - badge.getWidth() - 3, 3);
        }
        if (temporaryIcon != null) {
            // Places the icon 3 units in from the top-left corner of the frame, so it follows the
            // special inset.
            temporaryIcon.setPosition(frame.getX() + 3, frame.getTop() - temporaryIcon.getHeight() - 3);
        }
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        ModelHolder<T> modelHolder = getAvatar();
        // No holder, or a suspended one, gives no tooltip at all.
        if (modelHolder == null || modelHolder.isSuspended()) {
            return null;
        }

        // Timed avatars show the temporary-purchase text, and every other avatar shows the lock
        // text.
        String text = modelHolder.isTimed()
                ? "L_AVATAR_TEMPORALLY_PURCHASE_AVAILABLE"
                : "L_AVATAR_LOCK";

        return Tooltip.create(actor, "CUSTOM")
                .setText(getAssets().getString(text))
                .setContent(getFactory().createContent(getAssets(), modelHolder))
                .setEnabled(true)
                .setDelay(0.1f);
    }

    @Override
    public void setAvatar(ModelHolder<T> avatar) {
        super.setAvatar(avatar);
        // The attention marker follows the holder's highlighted flag; a null holder turns it off.
        setAttentionVisible(avatar != null && avatar.isHighlighted());
    }

}
