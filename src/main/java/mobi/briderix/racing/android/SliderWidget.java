/*
 * Slider group built from a full-size background, a track image, a fill image and a pressable
 * knob, holding a value clamped to 0..1. Dragging maps the pointer's position inside the style
 * margins to a value and notifies the listener. layoutFill then places the knob at that value and
 * shrinks the fill actor and its texture region in proportion. The region size captured at
 * construction and the ViewState style are shared by the drag listener, layoutFill and layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The slider is a widget that has a draggable
 * handle that can be moved along an axis.
 * It represents a value that ranges from zero to one.
 */
public class SliderWidget extends BaseGroup {

    /**
     * An interface that listens to changes in this Slider
     */
    public interface ValueListener {
        void onValueChanged(float value);
    }

    /**
     * Blocks drag input and is mirrored onto the knob by setDisabled; setValueAndNotify is not
     * blocked by it.
     */
    public boolean disabled = false;

    /**
     * Fills the whole widget through setFillParent, unlike the margin-inset track and fill.
     */
    public ImageWidget backgroundActor;
    /**
     * Track image from header.pressedBackground, sized in layout to the margin-inset area beneath
     * the fill.
     */
    public ImageWidget knobActor;
    public ImageWidget fillActor;
    public PressableImageButton knob;
    public ViewState style;
    public float value;
    public ValueListener valueListener;
    /**
     * Full region size captured once, so each crop in layoutFill scales from the original size
     * rather than the last cropped one; it is zero when the fill drawable is not a
     * TextureRegionDrawable.
     */
    public final int regionWidth;
    public final int regionHeight;
    public final int regionX;
    public final int regionY;

    public SliderWidget(ViewState style) {
        this.style = style;
        backgroundActor = new ImageWidget(style.header.background);
        backgroundActor.setFillParent(true);
        knobActor = new ImageWidget(style.header.pressedBackground);
        fillActor = new ImageWidget(style.header.disabledBackground);

        if (style.header.disabledBackground instanceof TextureRegionDrawable) {
            TextureRegion region =
                    ((TextureRegionDrawable)
                            style.header.disabledBackground).getRegion();

            regionWidth = region.getRegionWidth();
            regionHeight = region.getRegionHeight();

            regionX = region.getRegionX();
            regionY = region.getRegionY();

            // Copies the region so that cropping it in layoutFill does not change the region held
            // by the style's drawable.
            region = new TextureRegion(region);
            Drawable dr = new TextureRegionDrawable(region);

            fillActor.setDrawable(dr);
        } else {
            regionWidth = 0;
            regionHeight = 0;

            regionX = 0;
            regionY = 0;
        }

        knob = new PressableImageButton(style.tooltip);
        knob.pack();
        // Adding order is drawing order: background, track, fill, then the knob on top.
        addActor(backgroundActor);
        addActor(knobActor);
        addActor(fillActor);
        addActor(knob);
        addDragListener();
    }

    private void setClampedValue(float value) {
        // For example, 1.4 becomes 1 and -0.2 becomes 0; the knob and fill are then laid out again
        // without notifying the listener.
        this.value = MathUtils.clamp(value, 0, 1);
        updateFill();
    }

    public static void updateValueFromDrag(SliderWidget onTap, float v) {
        onTap.setValueAndNotify(v);
    }

    public static void notifyDragStop(SliderWidget onTap) {
        onTap.updateFill();
    }

    private void updateFill() {
        Orientation mode = style.mode;
        layoutFill(fillActor.getDrawable(), mode);
    }

    public void addDragListener() {
        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                if (isDisabled()) {
                    return;
                }

                // Horizontal travel is the width minus marginTop and marginBottom, offset by
                // marginBottom. For example, width 200 with margins of 10 and 10 gives 180, so x =
                // 100 maps to 90 / 180 = 0.5 and x = 5 clamps to 0.
                float width = getWidth();
                float height = getHeight();
                float v;

                ViewState scale = style;
                Orientation mode = scale.mode;

                float margins = style.header.marginTop + style.header.marginBottom;
                float paddings = style.header.marginLeft + style.header.marginRight;

                width -= margins;
                height -= paddings;
                switch (mode) {
                    case HORIZONTAL:
                        x -= style.header.marginBottom;
                        x = MathUtils.clamp(x, 0, width);
                        v = x / width;
                        updateValueFromDrag(SliderWidget.this, v);
                        break;
                    case VERTICAL:
                        // The vertical case mirrors this, using height minus marginLeft and
                        // marginRight and an offset of marginRight.
                        y -= style.header.marginRight;
                        y = MathUtils.clamp(y, 0, height);
                        v = y / height;
                        updateValueFromDrag(SliderWidget.this, v);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Only lays the fill out again; the listener was already told during drag.
                notifyDragStop(SliderWidget.this);
            }
        });
    }

    /**
     * Centres the knob on the value point along the axis and centres it across the axis. The fill
     * length becomes the usable extent times value. The region is cut to its captured size times
     * value, truncated to int, so regionWidth 100 at 0.999 gives 99. The fill passed in is
     * returned unchanged.
     */
    public Drawable layoutFill(Drawable fill, Orientation layout) {
        float width = getWidth();
        float height = getHeight();

        TextureRegion region = null;

        if (fill instanceof TextureRegionDrawable) {
            region = ((TextureRegionDrawable) fill).getRegion();
        }

        float margins = style.header.marginTop + style.header.marginBottom;
        float paddings = style.header.marginLeft + style.header.marginRight;
        switch (layout) {
            case HORIZONTAL:
                knob.setPosition(
                        (width - margins) * value - knob.getWidth() * 0.5f + style.header.marginBottom,
                        (height - knob.getHeight()) * 0.5f);
                // Across the axis the fill keeps the full inset thickness; only its length follows
                // value.
                fillActor.setHeight(height - paddings);
                fillActor.setWidth((width - margins) * value);
                if (region != null) {
                    region.setRegionHeight(regionHeight);
                    region.setRegionWidth((int) (regionWidth * value));
                }
                break;
            case VERTICAL:
                knob.setPosition(
                        (width - knob.getWidth()) * 0.5f,
                        (height - paddings) * value - knob.getHeight() * 0.5f + style.header.marginRight);
                fillActor.setHeight((height - paddings) * value);
                fillActor.setWidth(width - margins);
                if (region != null) {
                    region.setRegionHeight((int) (regionHeight * value));
                    region.setRegionWidth(regionWidth);
                }
                break;
            default:
                break;
        }

        return fill;
    }

    public void setValueListener(ValueListener value) {
        this.valueListener = value;
    }

    /**
     * Compares the raw argument before clamping: with a current value of 1, passing 1.5 returns
     * true even though the stored value stays 1. The listener is not called.
     */
    public boolean setValueIfChanged(float value) {
        if (this.value != value) {
            setClampedValue(value);
            return true;
        }
        return false;
    }

    /**
     * Always notifies, even when the value is unchanged, and the listener receives the clamped
     * value.
     */
    public final void setValueAndNotify(float value) {
        setClampedValue(value);
        if (valueListener != null) {
            valueListener.onValueChanged(getValue());
        }
    }

    public float getValue() {
        return this.value;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // Place the bar and fill actors inside the style margins
        knobActor.setPosition(style.header.marginBottom, style.header.marginRight);
        knobActor.setSize(width - style.header.marginTop - style.header.marginBottom,
                height - style.header.marginLeft - style.header.marginRight);

        // The fill first gets the full inset size, and updateFill then shortens it to match value,
        // so this order keeps the fill from showing as full.
        fillActor.setPosition(style.header.marginBottom, style.header.marginRight);
        fillActor.setSize(width - style.header.marginTop - style.header.marginBottom,
                height - style.header.marginLeft - style.header.marginRight);

        updateFill();
    }

    /**
     * Keeps the knob's own disabled state in step with the slider's.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        knob.setDisabled(disabled);
    }
}
