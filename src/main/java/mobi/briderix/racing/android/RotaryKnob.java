/*
 * Places a 400x400 group at a position and angle that the host writes into a shared KnobState. The
 * host's unit scale and offsets turn state units into pixels. Dragging the group reports a
 * proposed position through RotateListener.onRotateDrag, and releasing it calls onRotateEnd.
 * Turning the ring of the child RotateHandle reports a proposed angle through onRotateStart. The
 * knob never writes position or angle itself: each layout() call asks host.fillState again, so new
 * values show only once the host supplies them. Drag and turn input is acted on only while the
 * knob is enabled and the state reports locked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;

public class RotaryKnob extends BaseGroup {
    /**
     * Starts unlocked. Every updateLayout overwrites it through host.fillState, and setIndex
     * clears locked again just before relaying out.
     */
    public final KnobState state = new KnobState().setLocked(false);

    /**
     * False by default, so drag and ring input is ignored until setEnabled(true).
     */
    public boolean enabled;
    public RotateHandle rotateHandle;
    public RotateListener listener;

    public final RotaryHost host;

    /**
     * Passed to host.fillState to choose which entry the host copies into state.
     */
    public int index;

    /**
     * Supplies the pixels-per-unit scale, an offset given in base-size units, the sizes used to
     * rescale that offset, and the state for each index.
     */
    public interface RotaryHost {

        float getUnitX();
        float getUnitY();

        float getOffsetX();

        float getOffsetY();

        float getBaseWidth();

        float getBaseHeight();

        float getWidth();

        float getHeight();

        void fillState(int index, KnobState state);
    }

    /**
     * Mutable holder that the host fills in place. Its setters return this so calls can be
     * chained.
     */
    public static class KnobState {
        public int index;

        public float x;
        public float y;
        public float angle;

        public boolean locked;

        public float getAngle() {
            return angle;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public boolean isUnlocked() {
            return !locked;
        }

        public KnobState setLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public KnobState setIndex(int index) {
            this.index = index;
            return this;
        }

        public KnobState setAngle(float angle) {
            this.angle = angle;
            return this;
        }

        public KnobState setX(float x) {
            this.x = x;
            return this;
        }

        public KnobState setY(float y) {
            this.y = y;
            return this;
        }
    }

    public RotaryKnob(TextureAtlas atlas, RotaryHost host, int index) {
        this.host = host;
        this.index = index;

        rotateHandle = RotateHandle.create(atlas);
        // The ring stays hidden until setEnabled(true) shows it.
        rotateHandle.setVisible(false);

        addActor(rotateHandle);
        addInputListeners();
        // Pulls the first state from the host so the knob is placed before its first layout pass.
        updateLayout();
    }

    private void addInputListeners() {
        addListener(new ActorGestureListener() {
            // A value of -1 means no pointer is held. A second touchDown while one is held sets
            // multiTouch, which blocks pan until the first pointer lifts.
            private int pointer = -1;
            private float downX = 0;
            private float downY = 0;
            private final Vector2 position = new Vector2();
            private boolean multiTouch = false;
            private float lastX;
            private float lastY;

            {
                lastX = lastY = 0;
            }

            @Override public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                if (state.isUnlocked() || multiTouch || !isEnabled()) {
                    return;
                }

                position.set(x, y);
                // Pan coordinates are in the knob's own rotated and moving space. Converting them
                // to parent space keeps successive deltas in one fixed frame.
                position.set(localToParentCoordinates(position));

                final float dx, dy;
                dx = position.x - downX;
                dy = position.y - downY;

                // downX/downY move forward on every event, so dx/dy are per-event pixel deltas.
                // newX/newY, however, add that delta to the state position, which only moves when
                // the host updates it. Example: unitX 2, dx 10, state x 3 gives panX 5 and newX 8.
                downX = position.x;
                downY = position.y;

                final float panX = dx / host.getUnitX();
                final float panY = dy / host.getUnitY();

                float newX = state.getX() + panX;
                float newY = state.getY() + panY;

                if (listener != null) {
                    listener.onRotateDrag(RotaryKnob.this, newX, newY, dx, dy);

                    // Updated only when a listener is set; onRotateEnd gets the last dragged
                    // target, or the position at press if there was no drag.
                    lastX = newX;
                    lastY = newY;


                    // Re-reads the host state so any position the listener applied shows at once.
                    layout();
                }
            }

            @Override public void touchDown(InputEvent event, float x, float y, int ptr, int button) {
                if (pointer != -1) {
                    multiTouch = true;
                    return;
                }
                // touchDown records the pointer even while disabled or unlocked; only pan checks
                // those flags.
                pointer = ptr;
                position.set(x, y);
                position.set(localToParentCoordinates(position));

                downX = position.x;
                downY = position.y;

                lastX = state.getX();
                lastY = state.getY();

                layout();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int ptr, int button) {
                // Only the first pointer's release ends the gesture. Releases of extra pointers
                // are ignored, and multiTouch stays set until that first release.
                if (pointer != ptr) {
                    return;
                }
                pointer = -1;
                multiTouch = false;

                if (listener != null) {
                    // Fires on release whatever the enabled or lock state, using the last dragged
                    // target or the position at press.
                    listener.onRotateEnd(RotaryKnob.this, lastX, lastY);
                }

                layout();
            }
        });

        rotateHandle.setListener(new RotateHandle.RotateCallback() {
            @Override
            public void onRotate(float deltaAngle) {
                if (state.isUnlocked() || !isEnabled()) {
                    return;
                }

                float newAngle = state.getAngle() +deltaAngle;

                // The proposed angle is normalized before it is reported. The state's own angle is
                // left for the host to change.
                newAngle = RandomUtils.normalizeAngle360(newAngle);

                if (listener != null) {
                    // Called on every reported ring step, not only once, with the proposed
                    // absolute angle and the raw delta from the handle.
                    listener.onRotateStart(RotaryKnob.this, newAngle, deltaAngle);
                    layout(); // will update rotation
                }
            }
        });
    }

    /**
     * Asks the host for state. When the state is locked, it sizes the knob to 400x400, centers it
     * on the mapped position, rotates it about its center and centers the handle over it.
     */
    private void updateLayout() {
        host.fillState(index, state);

        // When unlocked, size, position and rotation keep their previous values.
        if (state.isUnlocked()) {
            return; // Разблокирован положение
        }

        final float scaleX = host.getUnitX();
        final float scaleY = host.getUnitY();

        final float posX = state.getX();
        final float posY = state.getY();

        // position
        final float startX = host.getOffsetX();
        final float startY = host.getOffsetY();

        // Example: offset 100 on a base width of 1000 with host width 2000 gives 200 pixels. State
        // x 3 at unit 50 adds 150, and subtracting half of 400 puts the left edge at 150.
        float offsetX = (host.getWidth() * startX) / host.getBaseWidth();
        float offsetY = (host.getHeight() * startY) / host.getBaseHeight();

        setSize(400 , 400);

        setPosition(offsetX + posX * scaleX - getWidth() * 0.5f,
            offsetY + posY * scaleY - getHeight() * 0.5f);

        setOrigin(Align.center);
        setRotation(state.getAngle());

        // root position
        rotateHandle.setSize(475, 475);
        // The handle is larger than the knob, so this offset is negative: (400 - 475) / 2 = -37.5
        // on each axis, letting the ring reach past the knob's bounds.
        rotateHandle.setPosition((getWidth() - rotateHandle.getWidth()) * 0.5f,
            (getHeight() - rotateHandle.getHeight()) * 0.5f);

        rotateHandle.setOrigin(Align.center);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void act(float delta) {
        // BaseGroup.act is skipped entirely whenever the knob has no actions of its own.
        if (hasActions()) {
            super.act(delta);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void layout() {
        super.layout();
        // Force rotate origin position
        updateLayout();
    }

    /**
     * Ring visibility, touch handling and the input checks all follow the same flag.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        rotateHandle.setVisible(enabled);
        setTouchEnabled(enabled);


        updateLayout();
    }

    public void update() {
        updateLayout();
    }

    /**
     * Clears locked before the layout, so the fillState call made during layout decides the lock
     * for the new index.
     */
    public void setIndex(int value) {
        index = value;
        state.setLocked(false);
        layout();
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public interface RotateListener {
        public void onRotateStart(RotaryKnob knob, float startAngle, float deltaAngle);

        public void onRotateEnd(RotaryKnob knob, float x, float y);
        public void onRotateDrag(RotaryKnob knob, float x, float y, float dx, float dy);
    }

    /**
     * Ring overlay with an idle image and a pressed image. A press near the ring starts a turn,
     * and dragging reports the angle turned since that press.
     */
    public static class RotateHandle extends BaseGroup {

        public ImageWidget upHandle, downHandle;
        public RotateCallback listener;

        public interface RotateCallback {
            void onRotate(float deltaAngle);
        }

        public RotateHandle(TextureAtlas atlas) {
            upHandle = new ImageWidget();
            upHandle.setFillParent(true);

            upHandle.setTextureRegion(atlas.findRegion("control_rotate_up"));
            addActor(upHandle);

            downHandle = new ImageWidget();
            downHandle.setFillParent(true);
            downHandle.setTextureRegion(atlas.findRegion("control_rotate_down"));
            downHandle.setVisible(false);
            addActor(downHandle);

            setTouchEnabled(true);
            downHandle.setTouchable(Touchable.disabled);
            // The images ignore touch, so hits land on the group, where the capture listener
            // receives them.
            upHandle.setTouchable(Touchable.disabled);

            addRotateCapture();
        }

        @Override
        public float getPrefHeight() {
            return upHandle.getPrefHeight();
        }

        @Override
        public float getPrefWidth() {
            return upHandle.getPrefWidth();
        }

        private void addRotateCapture() {
            addCaptureListener(new PointerTrackingListener() {
                private float touchX = 0f, touchY = 0f;
                private final Vector2 tempVector = new Vector2();

                @Override
                public boolean onPress(InputEvent e, float x, float y, int pointer) {
                    // The radius is the mean of half width and half height. At the 475x475 size
                    // set by RotaryKnob it is 237.5, so accepted presses lie about 190 to 285 from
                    // the center.
                    final float rotationRadius = (getWidth() + getHeight()) * 0.25f;

                    final float halfW = getWidth() * 0.5f;
                    final float halfH = getHeight() * 0.5f;

                    // We don't catch center
                    if (halfW == x && halfH == y) {
                        return false;
                    }

                    // Check if pressed point is fit circle around label
                    final float dstX = x - halfW;
                    final float dstY = y - halfH;

                    final float distance = (float) Math.sqrt(dstX*dstX + dstY*dstY);

                    if (!RandomUtils.isInRange(distance, rotationRadius * 0.80f, rotationRadius * 1.2f)) {
                        return false; // Rotation failed, not pointed directly
                    }

                    // Stops bubbling so the knob's own gesture listener doesn't also treat a ring
                    // turn as a drag.
                    e.setBubbles(false);

                    touchX = x;
                    touchY = y;

                    downHandle.setVisible(true);
                    return true;
                }

                @Override
                public void onDrag(InputEvent e, float x, float y) {
                    applyRotation(x, y);
                }

                @Override
                public void onRelease(InputEvent e, float x, float y, int pointer) {
                    applyRotation(x, y);
                    downHandle.setVisible(false);
                }

                private void applyRotation(float x, float y) {
                    final float halfW = getWidth() * 0.5f;
                    final float halfH = getHeight() * 0.5f;

                    // We don't catch center
                    if (halfW == x && halfH == y) {
                        return;
                    }

                    // Vector2.angle gives degrees counterclockwise from the x axis. rotation is
                    // therefore the turn from the press point to the current point, with
                    // touchX/touchY fixed at the press. Example: press at 10 degrees and drag to
                    // 350 degrees gives 340.
                    tempVector.x = touchX - halfW;
                    tempVector.y = touchY - halfH;

                    float startRotation = tempVector.angle();

                    tempVector.x = x - halfW;
                    tempVector.y = y - halfH;

                    float rotation = tempVector.angle() - startRotation;

                    // Turns of 3 degrees or less in either direction are not reported.
                    if (listener != null && Math.abs(rotation) > 3) {
                        listener.onRotate(rotation);
                    }
                }
            });
        }

        public static RotateHandle create(TextureAtlas atlas) {
            return new RotateHandle(atlas);
        }

        public void setListener(RotateCallback listener) {
            this.listener = listener;
        }

        @Override
        public void rotationChanged() {
            super.rotationChanged();

            upHandle.setOrigin(Align.center);
            // Runs when the handle's own rotation changes and sets the idle image to the negative
            // of the parent's rotation; the pressed image is left as is.
            upHandle.setRotation(-getParent().getRotation());
        }
    }
}
