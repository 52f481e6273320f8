/*
 * A map marker made of a round icon with a localized title label beneath it. The inner Icon stacks
 * a shadow, the icon image and a hidden lock overlay. A capture listener squashes and bounces it
 * on press and returns it to normal scale on cancel or click. Only after a click's scale-back
 * finishes does it call its IconListener, which MapIcon forwards to its own listener with itself
 * as the argument. A locked icon shows the overlay and refuses touches, so it cannot be clicked.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ScrollClickListener;

public class MapIcon extends Table {

    private MapIconType type;
    private int index;
    private MapIconListener listener;
    private Icon icon;
    private AdaptiveLabel title;
    private boolean locked;

    public MapIcon(TextureAtlas atlasCommon, MapIconType type, int index) {
        super();

        this.type = type;
        this.index = index;

         /* Create icon */
        icon = Icon.newInstance(atlasCommon, type.region);

        // Create title
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        // The font is fetched by asset path and cast, so it must already be loaded as a
        // BitmapFont.
        labelStyle.font = (BitmapFont) SRGame.getInstance().getResource().get("fonts/neuropol.fnt");
        labelStyle.fontSize = 24;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.background = new NinePatchDrawable(atlasCommon.createPatch("icon_title_bg"));


        title = AdaptiveLabel.newInstance(SRGame.getInstance().getString(type.name), labelStyle);
        title.setAlignment(Align.center);

        // The icon fills the first row and the title sits centered in the row below.
        add(icon).row();
        add(title);

        // The table itself takes no hits; only its children can receive touches.
        setTouchable(Touchable.childrenOnly);
        // Moving the title to the front of the child list draws it first, so the icon covers it
        // where they overlap.
        title.setZIndex(0);

        pack();

        addListeners();
    }

    private void addListeners() {
        // The outer listener field is read at click time, so setListener can be called any time
        // after construction.
        icon.setListener(new Icon.IconListener() {
            @Override
            public void clicked() {
                if (listener != null) {
                    listener.clicked(MapIcon.this);
                }
            }
        });
    }

    public static MapIcon newInstance(TextureAtlas atlasCommon, MapIconType type, int index){
        return new MapIcon(atlasCommon, type, index);
    }

    public MapIconType getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Keeps both flags in step; only the Icon's flag gates touches.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        icon.setLocked(locked);
    }

    public void setListener(MapIconListener listener) {
        this.listener = listener;
    }

    public static interface MapIconListener {
        void clicked(MapIcon mapIcon);
    }

    public static class Icon extends Container {

        public static interface IconListener {
            void clicked();
        }

        private boolean locked;
        private Sound soundMapClick;
        private IconListener listener;
        private Image imageShadow;
        private Image imageIcon;
        private Image imageLocked;
        private ScrollClickListener clickListener;
        private Action actionTouchDown;
        private Action actionTouchUp;

        private Icon(TextureAtlas atlasCommon, String icon) {
            super();

            // May be null; clicked checks before playing.
            this.soundMapClick = SRGame.getInstance().getSound(SRSounds.MAP_BUTTON_CLICK);

            imageShadow = new Image();
            imageShadow.setRegion(atlasCommon.findRegion("icon_shadow"));
            // The shadow fills the container, and its region size is the Icon's preferred size.
            imageShadow.setFillParent(true);
            addActor(imageShadow);

            imageIcon = new Image();
            imageIcon.setRegion(atlasCommon.findRegion(icon));
            addActor(imageIcon);

            imageLocked = new Image();
            imageLocked.setRegion(atlasCommon.findRegion("icon_locked"));
            // Hidden until setLocked(true).
            imageLocked.setVisible(false);
            addActor(imageLocked);

            // Both action references null means no animation is running.
            actionTouchDown = null;

            addListeners();
        }

        private void addListeners() {
            clickListener = new ScrollClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (Icon.this.isLocked()) {
                        // Refusing the touch means no press animation and no further events for
                        // that pointer, so no click can follow.
                        return false;
                    }

                    // Animate only when the base listener accepted the touch.
                    boolean result = super.touchDown(event, x, y, pointer, button);
                    if (result) {
                        addActionActionTouchDown();
                    }
                    return result;
                }

                @Override
                public void cancelled() {
                    super.cancelled();
                    // Passing false returns to normal scale without notifying the listener.
                    addActionTouchUp(false);
                }

                @Override
                public void clicked() {
                    // The sound plays at once, while the listener is called only after the 0.1 s
                    // scale-back ends.
                    super.clicked();
                    if (Icon.this.soundMapClick != null) {
                        Icon.this.soundMapClick.play();
                    }
                    addActionTouchUp(true);
                }
            };
            clickListener.setTapSquareSize(24);

            // A capture listener on the container sees touches before the child images do, so a
            // hit on any image counts.
            addCaptureListener(clickListener);
        }

        public static Icon newInstance(TextureAtlas atlasCommon, String icon) {
            return new Icon(atlasCommon, icon);
        }

        @Override
        public void layout() {
            super.layout();

            float w = getWidth();
            float h = getHeight();

            // Insets the icon inside the shadow; for a 170 by 170 container the icon is at (10.03,
            // 20.06) and 149.94 square, flush with the top and leaving a strip at the bottom. The
            // lock overlay gets the same bounds so it covers the icon exactly.
            imageIcon.setBounds(w * 0.059f, h * 0.118f, w * 0.882f, h * 0.882f);
            imageLocked.setBounds(w * 0.059f, h * 0.118f, w * 0.882f, h * 0.882f);

            // Scale actions pivot on the icon's center rather than the container's corner.
            setOrigin(imageIcon.getX(Align.center), imageIcon.getY(Align.center));
        }

        /**
         * Any pending animation is removed first. The scale is reset only when an earlier press
         * animation was cut off, so an interrupted touch-up squashes from wherever it stopped.
         */
        private void addActionActionTouchDown() {
            if (actionTouchUp != null) {
                removeAction(actionTouchUp);
                actionTouchUp = null;
            }

            if (actionTouchDown != null) {
                removeAction(actionTouchDown);
                actionTouchDown = null;

                setScale(1.0f);
            }

            // Squashes to 0.7 in 0.1 s, then overshoots to 1.25 in 0.15 s and stays there until
            // touch-up; the final run clears the reference so later calls see the action finished.
            actionTouchDown = Actions.sequence(
                    Actions.scaleTo(0.7f, 0.7f, 0.1f, Interpolation.exp10),
                    Actions.scaleTo(1.25f, 1.25f, 0.15f, Interpolation.swingOut),
                    Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            actionTouchDown = null;
                        }
                    })
            );

            addAction(actionTouchDown);
        }

        /**
         * clicked is true only from the click path; cancellation passes false.
         */
        private void addActionTouchUp(final boolean clicked) {
            if (actionTouchDown != null) {
                removeAction(actionTouchDown);
                actionTouchDown = null;
            }

            if (actionTouchUp != null) {
                removeAction(actionTouchUp);
                actionTouchUp = null;
            }

            SequenceAction actionSequence = Actions.sequence(
                    Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.exp10));

            // The listener runs at the end of the sequence, so if a new press removes this action
            // before it ends, that click is never reported.
            if (clicked) {
                actionSequence.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) {
                            listener.clicked();
                        }

                    }
                }));
            }

            actionTouchUp = actionSequence;

            addAction(actionTouchUp);
        }

        public float getIconCenterX() {
            // Adds the actor position to the image's local center, giving parent coordinates;
            // scale and rotation are not applied.
            return getX() + imageIcon.getX(Align.center);
        }

        /**
         * Получить центр Y
         */
        public float getIconCenterY() {
            return getY() + imageIcon.getY(Align.center);
        }

        @Override
        public float getPrefWidth() {
            // The preferred size comes from the shadow region.
            return imageShadow.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return imageShadow.getPrefHeight();
        }

        public void setListener(IconListener listener) {
            this.listener = listener;
        }

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
            imageLocked.setVisible(locked);
        }

    }

}
