package mobi.sr.game.ui.frame;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Builds a square slot frame from stacked images and an inner content container, styled from the
 * common atlas. The constructor adds children from bottom to top: background, slot icon backing,
 * slot icon, selection stroke, content container, then the open and close overlays. Each draw
 * first copies the current style's drawables into the images, so a style set with setStyle appears
 * on the next frame. Clicks are heard on the whole frame but reach the sound and the
 * FrameClickListener only while the frame is clickable. Nested types provide the style holder, a
 * scaling wrapper that reports removal of its widget, and the click callback.
 */
public class FrameBase extends Container {
    //-------------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------------

    private static final String TAG = UpgradeFrame.class.getSimpleName();

    //-------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------

    protected FrameBaseStyle style;

    private Image imageBg;
    private boolean isVisibleSlotIcon;
    private Image imageSlotIconBg;
    private Image imageSlotIcon;
    private boolean isOpened;

    private Drawable strokeNormal;
    private Drawable strokeActive;
    private Image imageStroke;

    private Container container;

    private Image imageOpen;
    private Image imageClose;

    private boolean isEditable;

    private boolean isClickable;
    private FrameClickListener clickListener;

    private Sound soundClick;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public FrameBase() {
        super();

        SRGame.getInstance().getAtlasCommon();
        // The click sound is looked up once. The click handler tolerates a null sound and skips
        // playback.
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        style = FrameBaseStyle.createDefaultStyle();

        // Children are added in draw order, so each later image draws over the earlier ones.
        imageBg = new Image(style.imageBg);
        imageBg.setFillParent(true);
        addActor(imageBg);

        imageSlotIconBg = new Image(style.imageSlotIconBg);
        imageSlotIconBg.setFillParent(true);
        // Both slot icon images start hidden. setVisibleSlotIcon shows or hides them together.
        imageSlotIconBg.setVisible(false);
        addActor(imageSlotIconBg);

        imageSlotIcon = new Image();
        imageSlotIcon.setScaling(Scaling.fit);
        imageSlotIcon.setVisible(false);
        addActor(imageSlotIcon);

        isVisibleSlotIcon = false;

        strokeNormal = style.strokeNormal;
        strokeActive = style.strokeActive;

        imageStroke = new Image(strokeNormal);
        // The stroke starts hidden with its normal look. setVisibleStroke and setStrokeActive
        // control visibility and look separately.
        imageStroke.setVisible(false);
        addActor(imageStroke);

        container = new Container();
        // childrenOnly lets the container's children take touches while the container itself does
        // not. setEditable later replaces this with enabled or disabled.
        container.setTouchable(Touchable.childrenOnly);
        addActor(container);

        imageOpen = new Image(style.imageOpen);
        imageOpen.setFillParent(true);
        imageOpen.setVisible(false);
        // The overlays fill the frame on top of everything, so they are made untouchable to let
        // touches reach the content and the frame beneath.
        imageOpen.setTouchable(Touchable.disabled);
        addActor(imageOpen);

        imageClose = new Image(style.imageClose);
        imageClose.setFillParent(true);
        imageClose.setTouchable(Touchable.disabled);
        // Only the close overlay starts visible, which matches isOpened being false.
        addActor(imageClose);

        isEditable = true;

        isClickable = false;
        clickListener = null;

        pack();
        addListeners();
    }

    //-------------------------------------------------------------------------
    // Private Methods
    //-------------------------------------------------------------------------

    private void addListeners() {
        // Click Listener
        ClickListener clickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The base handling runs first. The sound and callback follow only while
                // isClickable is set, and that flag starts false.
                super.clicked(event, x, y);
                if (isClickable) {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    // The local listener variable shadows the field of the same name, so the
                    // frame's callback is reached through FrameBase.this.
                    if (FrameBase.this.clickListener != null) {
                        FrameBase.this.clickListener.clicked(FrameBase.this);
                    }
                }
            }
        };

        this.addListener(clickListener);
    }

    private void update() {
        // Every drawable is re-read from the style. The stroke fields change here, but the stroke
        // image keeps its current drawable until the next setStrokeActive call.
        imageBg.setDrawable(style.imageBg);
        imageSlotIconBg.setDrawable(style.imageSlotIconBg);

        strokeNormal = style.strokeNormal;
        strokeActive = style.strokeActive;

        imageOpen.setDrawable(style.imageOpen);
        imageClose.setDrawable(style.imageClose);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing from the style before each draw means style changes need no separate refresh
        // call.
        update();
        super.draw(batch, parentAlpha);
    }

    public void setStyle(FrameBaseStyle style) {
        // Only the reference is swapped. The images pick up the new drawables on the next draw.
        this.style = style;
    }

    public FrameBaseStyle getStyle() {
        return style;
    }

    @Override
    public float getPrefWidth() {
        // The preferred size is fixed at 230 by 230 whatever the content is.
        return 230;
    }

    @Override
    public float getPrefHeight() {
        return 230;
    }

    @Override
    public void layout() {
        super.layout();

        float w = getWidth();
        float h = getHeight();

        // The icon and container are placed by fractions of the frame size. At 230 by 230, the
        // icon is 161 by 161 at (34.5, 40.25), and the container is about 197.6 by 197.3 at
        // (16.56, 18.86).
        imageSlotIcon.setBounds(w * 0.15f, h * 0.175f, w * 0.7f, h * 0.7f);
        container.setBounds(w * 0.072f, h * 0.082f, w * 0.859f, h * 0.858f);

        // The stroke is 36 units larger than the frame, centred on it and raised by 2. At 230 by
        // 230 it is 266 by 266 at (-18, -16), so it overhangs 18 at each side, 16 below and 20
        // above.
        float addW = 36;
        float addH = 36;
        imageStroke.setSize(w + addW, h + addH);
        imageStroke.setPosition(-addW / 2, -addH / 2 + 2);
    }

    public void addToContainer(Actor actor) {
        // Content goes into the inner container rather than the frame, so it lies under the
        // overlays and follows setEditable.
        container.addActor(actor);
    }

    public boolean isVisibleSlotIcon() {
        return isVisibleSlotIcon;
    }

    public void setVisibleSlotIcon(boolean isVisibleSlotIcon) {
        // Keeps the flag and both slot icon images in step.
        this.isVisibleSlotIcon = isVisibleSlotIcon;
        imageSlotIconBg.setVisible(isVisibleSlotIcon);
        imageSlotIcon.setVisible(isVisibleSlotIcon);
    }

    public void setSlotIcon(Texture icon) {
        // Each overload passes the icon to the icon image in whatever form the caller holds it.
        imageSlotIcon.setTexture(icon);
    }

    public void setSlotIcon(TextureRegion icon) {
        imageSlotIcon.setRegion(icon);
    }

    public void setSlotIcon(Sprite icon) {
        imageSlotIcon.setSprite(icon);
    }

    public void setSlotIcon(Drawable icon) {
        imageSlotIcon.setDrawable(icon);
    }

    public void setSlotIconEmpty() {
        imageSlotIcon.setEmpty();
    }

    public boolean isVisibleStroke() {
        return imageStroke.isVisible();
    }

    public void setVisibleStroke(boolean isVisibleStroke) {
        imageStroke.setVisible(isVisibleStroke);
    }

    public void setStrokeActive(boolean isActive) {
        // This only chooses the drawable. The stroke shows only after setVisibleStroke(true).
        if (isActive) {
            imageStroke.setDrawable(strokeActive);
        } else {
            imageStroke.setDrawable(strokeNormal);
        }
    }

    public Container getContainer() {
        return container;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean isOpened) {
        // Exactly one overlay is visible: open when opened, close otherwise. With the default
        // style both overlays use the same region.
        this.isOpened = isOpened;
        imageOpen.setVisible(isOpened);
        imageClose.setVisible(!isOpened);
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        // Turns touch on or off for the content only. The frame's own click listener is
        // unaffected.
        container.setTouchable(isEditable ? Touchable.enabled : Touchable.disabled);
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean isClickable) {
        // This flag gates both the click sound and the FrameClickListener call.
        this.isClickable = isClickable;
    }

    public FrameClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(FrameClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //-------------------------------------------------------------------------
    // Classes
    //-------------------------------------------------------------------------

    public static class FrameBaseStyle {

        /**
         * These drawables are copied into the frame's images on each draw, so changing them on a
         * live style shows on the next frame.
         */
        public Drawable imageBg;
        public Drawable imageSlotIconBg;
        public Drawable strokeNormal;
        public Drawable strokeActive;
        public Drawable imageOpen;
        public Drawable imageClose;
        public boolean showUpgradeFrame = false;

        public FrameBaseStyle() {
        }

        public Drawable getImageBg() {
            return imageBg;
        }

        public Drawable getImageSlotIconBg() {
            return imageSlotIconBg;
        }

        public Drawable getStrokeNormal() {
            return strokeNormal;
        }

        public Drawable getStrokeActive() {
            return strokeActive;
        }

        public Drawable getImageOpen() {
            return imageOpen;
        }

        public Drawable getImageClose() {
            return imageClose;
        }

        public FrameBaseStyle setImageBg(Drawable imageBg) {
            // Each setter returns the style, so a full style can be built in one chain, as
            // createDefaultStyle does.
            this.imageBg = imageBg;
            return this;
        }

        public FrameBaseStyle setImageSlotIconBg(Drawable imageSlotIconBg) {
            this.imageSlotIconBg = imageSlotIconBg;
            return this;
        }

        public FrameBaseStyle setStrokeNormal(Drawable strokeNormal) {
            this.strokeNormal = strokeNormal;
            return this;
        }

        public FrameBaseStyle setStrokeActive(Drawable strokeActive) {
            this.strokeActive = strokeActive;
            return this;
        }

        public FrameBaseStyle setImageOpen(Drawable imageOpen) {
            this.imageOpen = imageOpen;
            return this;
        }

        public FrameBaseStyle setImageClose(Drawable imageClose) {
            this.imageClose = imageClose;
            return this;
        }

        public FrameBaseStyle setShowUpgradeFrame(boolean showUpgradeFrame) {
            this.showUpgradeFrame = showUpgradeFrame;

            return this;
        }

        public static FrameBaseStyle createDefaultStyle() {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            // The open and close overlays share this one drawable, so the two states look the same
            // unless a style sets them apart.
            TextureRegionDrawable slotShow =
                    new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("upgrade_frame_item"));

            FrameBaseStyle style = new FrameBaseStyle();

            // The background is a plain white RoundedColorDrawable. The other images come from
            // named regions of the common atlas.
            style.setImageBg(new RoundedColorDrawable(Color.WHITE))
                    .setImageSlotIconBg(new TextureRegionDrawable(atlasCommon.findRegion("frame_icon_bg")))
                    .setStrokeNormal(new TextureRegionDrawable(atlasCommon.findRegion("frame_stroke")))
                    .setStrokeActive(new TextureRegionDrawable(atlasCommon.findRegion("frame_stroke_active")))
                    .setImageOpen(slotShow)
                    .setImageClose(slotShow)
                    .setShowUpgradeFrame(false);

            return style;
        }

    }

    /**
     * Scales its single widget to fit, centred, and tells a listener when that widget is removed.
     */
    public static class FrameContainer<T extends Container> extends ScaleContainer<T> {

        /**
         * The listener is held without a type argument, which is why removeActor needs the
         * unchecked suppression.
         */
        private FrameContainerListener listener;

        public FrameContainer() {
            super();

            setScaling(Scaling.fit);
            setAlign(Align.center);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean removeActor(Actor actor, boolean unfocus) {
            // The widget is read before removal so it can be compared with the removed actor. The
            // listener fires only when removal succeeded and the removed actor was the widget
            // itself, not some other child.
            Container widget = (Container) getWidget();
            boolean result = super.removeActor(actor, unfocus);

            if (result && widget == actor && listener != null) {
                listener.removed(widget);
            }

            return result;
        }

        public void setListener(FrameContainerListener<T> listener) {
            this.listener = listener;
        }

        public interface FrameContainerListener<T extends Container> {
            void removed(T element);
        }

    }

    /**
     * Called by the frame on a click, and only while the frame is clickable.
     */
    public interface FrameClickListener {
        void clicked(FrameBase frame);
    }

}
