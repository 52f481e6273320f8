/*
 * A vertical carousel that stacks widgets along a scroll offset, centerY, and shrinks and fades
 * each one by its distance from the list's vertical middle. Added widgets are wrapped in
 * CarouselContainer with their index, and computeMaxY recomputes the scroll range. A capture
 * gesture listener moves the offset on pan, snaps to the nearest widget on release, or jumps
 * several items on fling; scrollTo animates the offset and marks the target active once it reaches
 * the middle. Each draw first places and scales the children from the offset, then draws clipped
 * to the list bounds.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.ui.utils.OneTouchListener;

public class CarouselList extends Container {

    /**
     * Wrapped widgets in display order; each one's position here equals the index given by
     * setIndex.
     */
    private final Array<CarouselContainer> widgets = new Array<CarouselContainer>();

    /**
     * centerX is added to every widget's x; centerY is the scroll offset, where 0 puts the first
     * widget at the middle and maxY puts the last.
     */
    private float centerX = 0.0f;
    private float centerY = 0.0f;
    private float padding = 0.0f;

    /**
     * Distance between the first and last widget centers when all are at preferred height.
     */
    private float maxY = 0.0f;

    /**
     * -1 while no widget is active.
     */
    private int activeIndex = -1;

    private Rectangle cullingArea = new Rectangle();
    /**
     * The running scroll animation, or null; it is removed before any new scroll starts.
     */
    private Action scrollToAction = null;

    private ActorGestureListener listener = new ActorGestureListener() {
        // Set when a fling started a scroll during the current touch, so that touchUp does not
        // also snap to the nearest widget.
        private boolean fling = false;

        @Override
        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (isEmpty()) return;

            // Stops any running scroll so the finger takes over the offset.
            clearActions();
            fling = false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (isEmpty()) return;

            if (!fling) {
                scrollToNearest();
            }
        }

        @Override
        public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
            if (isEmpty()) return;

            if (getStage() != null) {
                // Takes touch focus from other listeners, such as an active child widget, once a
                // pan begins.
                getStage().cancelTouchFocusExcept(listener, CarouselList.this);
            }

            // One pan event changes the offset by at most 64 either way, and the result always
            // stays within [0, maxY].
            final float maxDelta = 64.0f;
            float yDelta = MathUtils.clamp(deltaY, -maxDelta, maxDelta);

            // deltaY 100 is clamped to 64, so with centerY 20 and maxY 500 the offset becomes 84.
            centerY = MathUtils.clamp(centerY + yDelta, 0, maxY);
        }

        @Override
        public void fling(InputEvent event, float velocityX, float velocityY, int button) {
            if (isEmpty()) return;
            float speed = Math.abs(velocityY);

            final float minimumVelocity = 150.0f;

            if (speed > minimumVelocity) {
                // Items to skip are the speed divided by the list height; 1200 px/s over a height
                // of 400 gives 3, then clamped to 2 through 24 and given the sign of velocityY.
                int indexDelta = Math.round(speed / getHeight());
                fling = true;

                int min = 2;
                int max = 24;
                indexDelta = MathUtils.clamp(indexDelta, min, max);
                indexDelta = velocityY < 0 ? -indexDelta : indexDelta;

                int nearest = indexDelta + findNearest();
                // The target is clamped to valid indices, so a long fling stops at the first or
                // last widget.
                nearest = MathUtils.clamp(nearest, 0, widgets.size - 1);

                scrollTo(nearest, 2.0f);
            }
        }
    };

    public CarouselList() {
        super();

        // A capture listener sees touches before the children do.
        addCaptureListener(listener);
    }

    /**
     * Fills the list with 32 text buttons, each in a container whose preferred size is twice the
     * button's.
     */
    void test() {
        setPadding(0);

        int testWidgets = 32;
        for (int i = 0; i < testWidgets; i++) {
            final SRTextButton image = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, "Button #" + i);
            image.setFillParent(true);

            Container container = new Container() {

                @Override
                public float getPrefWidth() {
                    return image.getPrefWidth() * 2;
                }

                @Override
                public float getPrefHeight() {
                    return image.getPrefHeight() * 2;
                }
            };

            container.addActor(image);
            container.pack();

            addWidget(container);
        }
    }

    /**
     * maxY is the sum of preferred heights plus one padding per gap, minus half the first and half
     * the last height; three widgets of 100 with padding 10 give 320 - 50 - 50 = 220.
     */
    private void computeMaxY() {
        if (widgets.size == 0) {
            this.maxY = 0;
            return;
        }

        float sum = 0.0f;
        for (int i = 0; i < widgets.size; i++) {
            ScaleContainer<?> widget = widgets.get(i);
            sum += widget.getPrefHeight();
        }

        sum += padding * (widgets.size - 1);

        float firstWidgetOffset = 0.5f * widgets.first().getPrefHeight();
        float lastWidgetOffset = 0.5f * widgets.peek().getPrefHeight();

        this.maxY = sum - firstWidgetOffset - lastWidgetOffset;
        this.centerX = MathUtils.clamp(centerX, 0.0f, maxY);
    }

    public void addWidget(Container widget) {
        // A running scroll is cancelled and replaced by a snap to the nearest widget before the
        // list grows.
        if (scrollToAction != null) {
            removeAction(scrollToAction);
            scrollToAction = null;
            scrollToNearest();
        }

        if (widget == null) {
            throw new IllegalArgumentException("widget cannot be null");
        }

        CarouselContainer cw = new CarouselContainer(widget);
        // The new widget's index is the list size before adding it.
        cw.setIndex(widgets.size);
        widgets.add(cw);
        addActor(cw);

        computeMaxY();

        // first widget added
        if (widgets.size == 1) {
            setActive(0);
        }
    }

    /**
     * Returns the offset that brings the given widget to the middle: preferred heights of all
     * earlier widgets plus padding per gap; heights 100 and 80 with padding 10 give 200 for index
     * 2, matching maxY for three widgets.
     */
    public float indexToCoords(final int index) {
        if (widgets.size == 0) {
            throw new IllegalStateException();
        }

        if (index < 0 && index >= widgets.size) {
            throw new IllegalArgumentException();
        }
        float coord = 0;
        for (int i = 0; i < index; i++) {
            ScaleContainer<?> widget = widgets.get(i);
            coord += widget.getPrefHeight();
        }

        return coord + index * padding;
    }

    @Override
    public void layout() {
        super.layout();

        // The culling area is the list's own bounds in local coordinates, so children outside it
        // are skipped when drawing.
        cullingArea.x = 0;
        cullingArea.y = 0;
        cullingArea.width = getWidth();
        cullingArea.height = getHeight();

        setCullingArea(cullingArea);
    }

    public CarouselContainer getActiveWidget() {
        return activeIndex == -1 ? null : widgets.get(activeIndex);
    }

    private boolean isEmpty() {
        return widgets.size == 0;
    }

    /**
     * True only for indices 0 through size - 1.
     */
    private boolean checkIndex(final int index) {
        if (index == -1) {
            return false;
        }

        if (index < 0) {
            return false;
        }

        if (index >= widgets.size) {
            return false;
        }

        return true;
    }

    /**
     * Compares each widget's center, as placed by the last updateWidgets, with half the list
     * height; on equal distances the lower index wins.
     */
    private int findNearest() {
        if (isEmpty()) {
            return -1;
        }

        final float half = this.getHeight() * 0.5f;
        float nearestDelta = Math.abs(half - widgets.get(0).getY(Align.center));
        int nearest = 0;

        for (int i = 1, n = widgets.size; i < n; i++) {
            ScaleContainer<?> widget = widgets.get(i);
            float delta = Math.abs(half - widget.getY(Align.center));

            if (delta < nearestDelta) {
                nearestDelta = delta;
                nearest = i;
            }
        }

        return nearest;
    }

    private void scrollToNearest() {
        if (isEmpty()) {
            return;
        }

        int nearest = findNearest();
        // The nearest widget becomes active at once, before the one-second scroll completes.
        setActive(nearest);
        scrollTo(nearest, 1.0f);
    }

    public void scrollTo(final int index, float duration) {
        if (scrollToAction != null) {
            removeAction(scrollToAction);
            scrollToAction = null;
        }
        // All actions are cleared too, and this happens even when the index is invalid.
        clearActions();
        if (!checkIndex(index)) {
            return;
        }

        // Runs two actions in parallel: one eases centerY from its value now to the target offset,
        // the other checks each frame whether the target has reached the middle.
        scrollToAction = Actions.parallel(new TemporalAction(duration, Interpolation.exp10Out) {
            // Start and end are fixed when the action is built, so later changes to the widgets do
            // not move the target.
            private final float startY = centerY;
            private final float endY = indexToCoords(index);

            @Override
            protected void update(float percent) {
                centerY = startY + (endY - startY) * percent;
            }
        }, new DelegateAction() {

            @Override
            protected boolean delegate(float delta) {
                // Guards against the list having been cleared or shortened while scrolling.
                if (widgets.size > index) {
                    final float half = getHeight() * 0.5f;
                    CarouselContainer widget = widgets.get(index);
                    // The target counts as arrived once its center is within half its current
                    // height of the list middle; then it becomes active and the action ends.
                    if (Math.abs(half - widget.getY(Align.center)) < widget.getHeight() * 0.5f) {
                        setActive(index);
                        scrollToAction = null;
                        return true;
                    }
                }
                return false;
            }
        });
        addAction(scrollToAction);
    }

    private void updateWidgets() {
        if (widgets.size == 0) {
            return;
        }

        // These locals are the middle of the list, while this.centerX and this.centerY are the
        // offsets.
        final float centerX = this.getWidth() * 0.5f;
        final float centerY = this.getHeight() * 0.5f;

        float height = getHeight();
        // optimize drawing
        if (height <= 0.0f) {
            return;
        }

        // Starts centerY above the middle and steps down one widget at a time.
        float startY = this.centerY;
        for (int i = 0, n = widgets.size; i < n; i++) {
            ScaleContainer<?> widget = widgets.get(i);

            float x = this.centerX + centerX;
            float y = startY + centerY;

            // scale is 1 - (d / 0.55h)^2 clamped to [0, 1]; with height 400 and d 110 it is 1 -
            // 0.25 = 0.75, and from d 220 on it is 0.
            float delta = Math.abs(y - centerY);
            float scale = delta / (0.55f * height);
            scale *= scale;
            scale = 1.0f - scale;
            scale = MathUtils.clamp(scale, 0.0f, 1.0f);

            widget.setSize(widget.getPrefWidth() * scale, widget.getPrefHeight() * scale);

            // Shifts a shrunk widget by half its lost height toward the middle: with preferred
            // height 100 and scale 0.75, a widget above the middle moves down 12.5 and one below
            // moves up 12.5.
            float pivotY = 0.0f;
            if (y > centerY) {
                float heightDelta = widget.getHeight() - widget.getPrefHeight();
                pivotY = heightDelta * 0.5f;
            } else {
                float heightDelta = widget.getPrefHeight() - widget.getHeight();
                pivotY = heightDelta * 0.5f;
            }

            widget.setPosition(x, y + pivotY, Align.center);
            // Alpha follows the same scale, so widgets fade as they shrink.
            widget.setAlpha(scale);

            // Spacing uses preferred heights, so positions do not depend on the current scales.
            startY -= (widget.getPrefHeight() + padding);
        }
    }

    private void setActive(final int index) {
        // Nothing happens for the already active index or an invalid one.
        if (activeIndex == index) {
            return;
        }

        if (!checkIndex(index)) {
            return;
        }

        // deactivate previous
        if (activeIndex != -1) {
            CarouselContainer widget = widgets.get(activeIndex);
            widget.setActive(false);
        }

        activeIndex = index;

        // activate current
        if (activeIndex != -1) {
            CarouselContainer widget = widgets.get(activeIndex);
            widget.setActive(true);
        }
    }

    public void clearWidgets() {
        // Cancels a running scroll so it cannot touch the removed widgets.
        if (scrollToAction != null) {
            removeAction(scrollToAction);
            scrollToAction = null;
        }

        for (int i = 0, n = widgets.size; i < n; i++) {
            Actor widget = widgets.get(i);
            removeActor(widget);
        }
        widgets.clear();

        this.centerX = 0.0f;
        this.centerY = 0.0f;
        this.activeIndex = -1;

        this.maxY = 0.0f;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Positions come from the current offset just before drawing, so pan and scroll changes
        // show in the same frame.
        updateWidgets();

        boolean culling = clipBegin();

        try {
            super.draw(batch, parentAlpha);
        } finally {
            // clipEnd runs only when clipBegin started a clip, and in finally, so the clip stack
            // stays balanced even if drawing throws.
            if (culling) {
                clipEnd();
            }
        }
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    /**
     * Wraps one widget; the widget gets touches only while its wrapper is active, and tapping an
     * inactive wrapper without dragging scrolls it to the middle in 0.75 seconds.
     */
    public class CarouselContainer extends ScaleContainer<Container> {

        private int index;
        private boolean active;

        public CarouselContainer(Container widget) {
            super(widget);

            widget.setTouchable(Touchable.disabled);
            this.active = false;

            addListener(new OneTouchListener() {
                private boolean dragged = false;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer) {
                    // Only an inactive wrapper claims the touch; an active one returns false and
                    // leaves it to its widget.
                    if (!isActive()) {
                        dragged = false;
                        return true;
                    }
                    return false;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y) {
                    dragged = true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer) {
                    if (!dragged) {
                        scrollTo(index, 0.75f);
                    }
                }
            });
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
            // Touchability of the wrapped widget follows the active state.
            this.getWidget().setTouchable(active ? Touchable.enabled : Touchable.disabled);
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(final int index) {
            this.index = index;
        }
    }
}
