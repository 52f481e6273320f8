/*
 * A button with a fixed 129-unit square size that shows the player's avatar, a frame overlay, a
 * settings icon and a corner attention marker. Three sources feed it: the enabled state of events,
 * profileStore and bus. Each source's listener writes its own flag into pressedPointers and calls
 * refreshHighlight, which shows the marker while any flag is true. profileStore also passes its
 * count to applyAvatar and bus passes its count to applyFrame. A touch listener lays a highlight
 * over the avatar while it is pressed. dispose must be called to detach all three listeners.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class AvatarButtonWidget extends AttentionHeaderRow implements Disposable {
    public final Toggleable events;

    public final LoggingRequestTask profileStore;

    /**
     * These listener handles are kept so that dispose can remove exactly these registrations from
     * their sources.
     */
    public final ItemSettings.Listener profileSubscription;

    public final ChronologyWrapper bus;

    public final ItemSettings.Listener frameSubscription;

    public final StateHolder4.StateListener<Boolean> updateSubscription;

    public final ImageWidget iconButton;

    public final ImageWidget buttonBackground;

    /**
     * Created on the first press and reused after that; it is null until then.
     */
    public ImageWidget overlay;

    public final DualLayerGroup avatarImage;

    /**
     * Both ids start at 0, so a first update that carries id 0 counts as already applied and sets
     * no image.
     */
    public int lastAvatarId;

    public int lastFrameId;

    public final SkinAccess assets;

    /**
     * One flag per source, keyed 1 for the enabled state, 2 for profileStore and 3 for bus; each
     * listener overwrites only its own key.
     */
    public final IntMap<Boolean> pressedPointers = new IntMap<>();

    public static AvatarButtonWidget create(LoggingRequestTask storable, ChronologyWrapper bus, final Toggleable gameState, SkinAccess assets) {
        // Null up and down drawables leave the button with no background of its own, so every
        // visual comes from child actors.
        final Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = null;
        buttonStyle.down = null;
        return new AvatarButtonWidget(storable, bus, gameState, assets, buttonStyle);
    }

    public AvatarButtonWidget(LoggingRequestTask profileStore, ChronologyWrapper bus, final Toggleable events, SkinAccess assets, Button.ButtonStyle style) {
        super(style);
        this.assets = assets;
        this.profileStore = profileStore;
        this.bus = bus;
        this.events = events;

        iconButton = new ImageWidget(assets.getDrawable("atlas/UIElements.pack", "icon_preferences"));
        AvatarWidget.Style avatarStyle = new AvatarWidget.Style(assets);
        avatarStyle.touchUpDrawable = null;
        avatarStyle.touchDownDrawable = null;
        avatarStyle.pressedAlpha = 6;

        avatarImage = new DualLayerGroup(assets);
        // The image has touch disabled, so touches on it go to the button's own listener instead.
        avatarImage.setTouchable(Touchable.disabled);
        avatarImage.setSize(110, 110);

        buttonBackground = new ImageWidget(assets.getTintedDrawable("atlas/Avatars.pack", "avatar_button_bg"));
        // Children draw in the order they are added: background, then avatar, then the settings
        // icon on top; toFront then lifts the attention marker above all three.
        addActor(buttonBackground);
        addActor(avatarImage);
        addActor(iconButton);
        attentionIcon.toFront();

        addTouchFeedback();

        updateSubscription = events.observeEnabled().replaceListener(gamerTagEnabled -> {
            pressedPointers.put(1, gamerTagEnabled);
            refreshHighlight();
        });

        // The count goes to applyAvatar before the flag is updated, so the picture changes even
        // when the marker state stays the same.
        profileSubscription = profileStore.addListener(storableEvent -> {
            applyAvatar(storableEvent.getCount());
            pressedPointers.put(2, storableEvent.isFull());
            refreshHighlight();
        });

        frameSubscription = bus.addListener(storableEvent -> {
            applyFrame(storableEvent.getCount());
            pressedPointers.put(3, storableEvent.isFull());
            refreshHighlight();
        });
    }

    public final void applyAvatar(int id) {
        // A repeated id returns early and leaves the current model in place.
        if (lastAvatarId == id) return;
        lastAvatarId = id;
        NoOpSerializer avatar = DependencyFactory.getBackend().find(id);
        if (avatar == null) {
            // An unknown id falls back to the default level's entry, so the image always receives
            // a model.
            // KeyResolver.remove is the lookup that throws on a miss (ProtoHelper.getOrThrow).
            avatar = DependencyFactory.getBackend().remove(GameConfig.getDefaultLevel());
        }
        ModelHolder.Builder<NoOpSerializer> avatarModelBuilder = new ModelHolder.Builder<>();
        // The built model fills the primary layer; applyFrame fills the overlay layer of the same
        // group.
        avatarImage.setPrimaryValue(avatarModelBuilder.setModel(avatar));
    }

    /**
     * Same flow as applyAvatar, but it looks up the store and uses the same default-level
     * fallback.
     */
    public final void applyFrame(int id) {
        if (lastFrameId == id) return;
        lastFrameId = id;
        NullBytesSerializer frame = DependencyFactory.getStore().find(id);
        if (frame == null) {
            frame = DependencyFactory.getStore().remove(GameConfig.getDefaultLevel());
        }

        ModelHolder.Builder<NullBytesSerializer> frameModelBuilder = new ModelHolder.Builder<>();
        avatarImage.setOverlayValue(frameModelBuilder.setModel(frame));
    }

    @Override
    public void dispose() {
        // Each removal uses the handle saved at registration, so only this widget's listeners are
        // detached.
        events.observeEnabled().removeListener(updateSubscription);
        profileStore.removeListener(profileSubscription);
        bus.removeListener(frameSubscription);
    }

    @Override
    public float getHeight() {
        return 129;
    }

    @Override
    public float getPrefHeight() {
        return 129;
    }

    @Override
    public float getPrefWidth() {
        return 129;
    }

    @Override
    public float getWidth() {
        return 129;
    }

    @Override
    public void setAttentionVisible(boolean attentionVisible) {
        super.setAttentionVisible(attentionVisible);
    }

    @Override
    public void layout() {
        super.layout();
        // With the fixed 129 size, the background is 133 by 33 at (-2, -18), so its right edge is
        // at 131. The 110 avatar lands at x = 131 - 2 - 9 - 110 = 10 and y = -18 + 4 + 9 = -5. The
        // icon sits 3 inside the avatar's bottom-right corner, and the marker sits at the
        // top-right, 15 below the top.
        attentionIcon.setPosition(getWidth() - attentionIcon.getWidth(), getHeight() - attentionIcon.getHeight() - 15);
        buttonBackground.setSize(getWidth() + 4, 33);
        buttonBackground.setPosition(-2, -18);
        avatarImage.setPosition(buttonBackground.getRight() - 2 - 9 - avatarImage.getWidth(), buttonBackground.getY() + 4 + 9);
        iconButton.setPosition(avatarImage.getRight() - iconButton.getWidth() - 3, avatarImage.getY() + 3);
    }

    public final void addTouchFeedback() {
        addListener(new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Built once. Its bounds are copied from the avatar at the first press, inset 3 on
                // each side (104 by 104 for a 110 avatar), and later layouts do not update them.
                if (overlay == null) {
                    overlay = new ImageWidget();
                    overlay.setPosition(avatarImage.getX() + 3, avatarImage.getY() + 3);
                    overlay.setSize(avatarImage.getWidth() - 6, avatarImage.getHeight() - 6);
                    overlay.setDrawable(assets.getTintedDrawable("atlas/Avatars.pack", "light_on_touch_down"));
                }
                // Re-added on every press because touchUp removes it. It goes just below the
                // attention marker, so it lights the avatar and icon but never covers the marker.
                addActorBefore(attentionIcon, overlay);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (overlay != null) {
                    // Takes the overlay out of the group but keeps the instance for the next
                    // press.
                    overlay.remove();
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    // The attention marker shows while any source reports something new.
    public final void refreshHighlight() {
        // The loop stops at the first true flag: with {1: false, 2: true, 3: false} the marker
        // shows, and with no flags yet it stays hidden.
        boolean isPressed = false;
        for (Boolean pressed : pressedPointers.values()) {
            if (pressed) {
                isPressed = true;
                break;
            }
        }
        setAttentionVisible(isPressed);
    }
}
