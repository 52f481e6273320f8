/*
 * Vertical scroll bar: a track that fills the group and a knob whose height follows the
 * visible-to-content ratio and whose position follows a scroll percent, 0 at the top and 1 at the
 * bottom. setScrollPane links it both ways: pane scroll changes call setScrollPercent, and presses
 * or drags on the track send a value through valueListener to the pane's vertical scroll. Each
 * validate pass reads the pane and content heights, hides the bar when the content fits, and
 * recomputes the knob.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ScrollBar extends WidgetGroup {
    public interface ValueListener {
        void onValueChanged(float value);
    }

    public static class ScrollBarStyle {

        public Drawable trackDrawable; // Background track
        public Drawable knobDrawable; // Movable knob
    }

    public ToggleableScrollPane scrollPane;
    public ValueListener valueListener;
    public ImageWidget knob;
    public ImageWidget track;

    public float knobHeight;
    /**
     * Distance the knob's bottom edge can move: bar height minus knob height minus the top and
     * bottom insets; 0 until updateKnobHeight runs.
     */
    public float travelHeight;
    public float scrollPercent;

    public ToggleableScrollPane.ScrollListener scrollChangedListener = (percentX, percentY) -> this.setScrollPercent(percentY);
    /**
     * Installed by setScrollPane; updateVisualScroll makes the pane jump to the new position
     * instead of easing towards it.
     */
    public ScrollBar.ValueListener scrollListener = new ScrollBar.ValueListener() {

        @Override
        public void onValueChanged(float value) {
            if (ScrollBar.this.scrollPane != null) {
                ScrollBar.this.scrollPane.setScrollPercentY(value);
                ScrollBar.this.scrollPane.updateVisualScroll();
            }
        }
    };
    public final float insetLeft = 2f;
    public final float insetRight = 2f;
    public final float insetBottom = 2f;
    public final float insetTop = 2f;

    public ScrollBar(ScrollBarStyle style) {
        this.scrollPercent = 0f;
        this.travelHeight = 0f;
        this.knobHeight = 0f;

        track = new ImageWidget(style.trackDrawable);
        track.setFillParent(true);

        knob = new ImageWidget(style.knobDrawable);
        // Not touchable, so presses over the knob reach the track's listener underneath.
        knob.setTouchable(Touchable.disabled);

        addActor(track);
        addActor(knob);
        setupDragListener();
    }

    private void setupDragListener() {
        DragListener drag = new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                super.drag(event, x, y, pointer);
                updateFromY(y);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Handled before super so a single tap already moves the knob to the touched
                // point.
                updateFromY(y);
                return super.touchDown(event, x, y, pointer, button);
            }

            private void updateFromY(float y) {
                // y is in track coordinates; half the knob height is subtracted so the pointer
                // holds the knob centre, and the ratio is inverted because y grows upwards.
                // Example: knobHeight 50, travelHeight 146; y=98 gives (98-25)/146 = 0.5, value
                // 0.5; y=25 gives value 1.
                float ratio = (y - knobHeight / 2f) / travelHeight;
                float clampedRatio = MathUtils.clamp(ratio, 0f, 1f);
                if (valueListener != null) {
                    valueListener.onValueChanged(1f - clampedRatio);
                }
            }
        };

        // Any movement on the track counts as a drag
        drag.setTapSquareSize(0f);

        track.addListener(drag);
    }

    public static ScrollBar createWithColors(Color trackColor, Color knobColor) {
        ScrollBarStyle style = new ScrollBarStyle();
        style.trackDrawable = RoundedColorDrawable.createUniform(trackColor, 6f);
        style.knobDrawable = RoundedColorDrawable.createUniform(knobColor, 4f);

        ScrollBar bar = new ScrollBar(style);

        return bar;
    }

    public static ScrollBar createDefault() {
        ScrollBarStyle style = new ScrollBarStyle();
        style.trackDrawable = RoundedColorDrawable.createUniform(Color.valueOf("1F1F3164"), 6f);
        style.knobDrawable = RoundedColorDrawable.createUniform(Color.valueOf("F3F5F8"), 4f);

        ScrollBar bar = new ScrollBar(style);

        return bar;
    }

    public void setScrollPane(ToggleableScrollPane pane) {
        this.scrollPane = pane;
        pane.setScrollListener(scrollChangedListener);
        this.setValueListener(scrollListener);
    }

    public ScrollBar setValueListener(ValueListener listener) {
        this.valueListener = listener;
        return this;
    }

    public void setScrollPercent(float percent) {
        this.scrollPercent = percent;
        update();
    }

    public void updateKnobHeight(float totalHeight, float visibleHeight) {
        float ratio = MathUtils.clamp(visibleHeight / totalHeight, 0f, 1f);
        float height = getHeight();

        // Knob height uses the full bar height while travel also subtracts the insets. Example:
        // height 200, 100 visible of 400 gives knobHeight 50 and travelHeight 200-50-4 = 146.
        knobHeight = ratio * height;
        travelHeight = height - knobHeight - (insetTop + insetBottom);

        knob.setHeight(knobHeight);

        update();
    }

    @Override
    public void layout() {
        super.layout();

        float w = getWidth();
        knob.setWidth(w - (insetLeft + insetRight));

        // The knob is 4 narrower than the bar and centred, so its x is 2.
        knob.setX((w - knob.getWidth()) * 0.5f);
    }

    public void update() {
        // Example with travelHeight 146: percent 0 gives y 148, putting the knob top at 198, 2
        // below the bar top; percent 1 gives y 2.
        float currentY = (1f - scrollPercent) * travelHeight;

        knob.setY(currentY + insetBottom);
    }

    @Override
    public void validate() {
        super.validate();

        ScrollPane pane = scrollPane;
        if (pane == null)
            return;

        Actor content = pane.getActor();
        float paneHeight = scrollPane.getHeight();
        float contentHeight = content.getHeight();

        // The bar shows only when the content is taller than the pane; the knob is refreshed
        // either way.
        setVisible(contentHeight > paneHeight);
        updateKnobHeight(contentHeight, paneHeight);

        float percent = scrollPane.getScrollPercentY();
        setScrollPercent(percent);
    }
}
