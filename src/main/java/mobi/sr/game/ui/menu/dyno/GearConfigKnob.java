/*
 * Horizontal slider that maps a value linearly to x, width divided by max pixels per unit, so 0
 * sits at the left edge and max at the right. Dragging the knob does not move it: the value under
 * the knob centre, clamped to the min to max range, goes to the listener, and the knob moves only
 * when setCurrent or layout runs. Its size is fixed at 1384 by 65 whatever bounds are set.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.OneTouchListener;

class GearConfigKnob extends Container {

    interface Listener {

        public void onCurrentChange(float currentValue);

    }

    /**
     * While false, touches on the knob are refused and it shows the disabled texture.
     */
    private boolean active = false;

    private Listener listener;

    /**
     * Last value given to setCurrent; layout places the knob from it again.
     */
    private float current;
    private float min;
    private float max;

    private Drawable manipulatorActive;
    private Drawable manipulatorDisabled;

    private Image manipulator;
    private Image scale;
    private Image scale_line;

    GearConfigKnob(final float current, final float min, final float max, GearConfigWidget.GearConfigStyle style) {
        this.current = current;
        this.min = min;
        this.max = max;

        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
        manipulatorActive = new TextureRegionDrawable(commonAtlas.findRegion("knob"));
        manipulatorDisabled = new TextureRegionDrawable(commonAtlas.findRegion("knob_disabled"));
        manipulator = new Image(manipulatorDisabled);
        scale = new Image(style.scale);
        scale_line = new Image(style.scale_line);

        // Added in this order so the knob is drawn over the scale and its fill line.
        addActor(scale);
        addActor(scale_line);
        addActor(manipulator);

        manipulator.addListener(new OneTouchListener() {

            private final float width;
            private final float delta;
            private final float step;

            private float offsetX;
            private final Vector2 vec = new Vector2();

            private final float minX;
            private final float maxX;

            {
                width = GearConfigKnob.this.getWidth();
                delta = width / max;
                step = max / width;
                minX = min * delta;
                maxX = max * delta;
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int button) {
                if (!active) {
                    return false;
                }
                // Keeps where inside the knob the touch landed, so the knob centre is measured
                // rather than the finger.
                offsetX = x;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y) {
                if (!active) {
                    return;
                }
                if (listener != null) {
                    // The touch x is turned into parent space, then the grab offset is removed and
                    // half the knob width added back, giving the knob centre. That x is clamped
                    // and scaled by step: with max 18, a centre at 692 reports 9.
                    vec.x = x;
                    manipulator.localToParentCoordinates(vec);
                    vec.x = vec.x - (offsetX - manipulator.getWidth() * 0.5f);
                    float value = MathUtils.clamp(vec.x, minX, maxX) * step;
                    listener.onCurrentChange(value);
                }
            }
        });
    }

    /**
     * Sets whether drags are accepted and swaps the knob texture to match.
     */
    public void setActive(boolean active) {
        this.active = active;

        if (active) {
            manipulator.setDrawable(manipulatorActive);
        } else {
            manipulator.setDrawable(manipulatorDisabled);
        }
    }

    /**
     * Centres the knob at delta times current and vertically in the 65 px height; the scale spans
     * the full width and the fill line ends at the knob's left edge. With current 9 and max 18 the
     * centre is at x 692.
     */
    public void setCurrent(float current) {
        this.current = current;
        float containerWidth = getWidth();
        float containerHeight = getHeight();

        float delta = containerWidth / max;
        manipulator.setPosition(delta * this.current - manipulator.getWidth() * 0.5f, (containerHeight - manipulator.getHeight()) * 0.5f);
        scale.setBounds(0, (containerHeight - scale.getPrefHeight()) / 2, containerWidth, scale.getPrefHeight());

        scale_line.setPosition(0, (containerHeight - scale_line.getHeight()) / 2);
        scale_line.setWidth(manipulator.getX());
    }

    @Override
    public void layout() {
        // Reapplying current after layout keeps the knob in place after a resize.
        super.layout();
        setCurrent(current);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public float getPrefWidth() {
        return 1384;
    }

    @Override
    public float getPrefHeight() {
        return 65;
    }

    /**
     * Width and height always report the preferred size, so the value-to-pixel mapping never
     * changes with setSize.
     */
    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }
}
