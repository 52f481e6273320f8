/*
 * Lays out daily reward widgets in a table, five per row, and lets the user swipe between the
 * bonus screen's pages. setItems disposes the old widgets, rebuilds the cells and attaches
 * DragListener2. That listener drags the screen's left, current and right pages together; on
 * release it asks the screen for the previous or next page, or calls hideBonusPages. SnapAnimation
 * moves the same three pages from their current x positions to a target over 0.2 seconds, keeping
 * each side page one screen width away from the current page.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ItemGrid3 extends Table implements Disposable {
    /**
     * Widgets currently shown, in list order; both setItems and dispose dispose them.
     */
    public final Array<DailyQuestWidget> items = new Array<>();
    public final BaseGroup contentPane;
    public final DragListener2 dragListener;
    public final DailyBonusScreen context;

    /**
     * Set by dispose, so a second dispose call does nothing.
     */
    public boolean disposed = false;

    public ItemGrid3(final DailyBonusScreen context) {
        this.context = context;
        defaults().pad(10);
        contentPane = new BaseGroup();
        contentPane.setFillParent(true);
        dragListener = new DragListener2(context);
    }

    public DailyQuestWidget findItemById(int resultId) {
        for (DailyQuestWidget item : items) {
            // Matches on the quest's day and returns the first match, or null when no widget has
            // that day.
            if (item.getQuest().getDay()==resultId) return item;
        }
        return null;
    }

    public void setItems(Array<DailyRewardItem> list) {
        // The table is emptied before the old widgets are disposed; contentPane and dragListener
        // are re-added only when a list is given, so a null list leaves an empty grid.
        clear();
        for (int i = 0, size = items.size; i < size; i++) {
            items.get(i).dispose();
        }
        items.clear();
        if (list != null) {
            addActor(contentPane);
            addListener(dragListener);
            // The counter is one-based: items 1 to 5 get 20 extra top padding, and every fifth
            // item ends a row, so 12 items make rows of 5, 5 and 2.
            int i = 0;
            for (final DailyRewardItem item : list) {
                i++;
                final DailyQuestWidget widget = new DailyQuestWidget(context, item);
                items.add(widget);
                Cell<DailyQuestWidget> cell = add(widget);
                if (i<=5) cell.padTop(20);
                if (i % 5 == 0) {
                    cell.row();
                }
            }
        }
    }

    @Override
    public void dispose() {
        if (disposed) return;
        for (int i = 0, size = items.size; i < size; i++) {
            DailyQuestWidget item = items.get(i);
            item.dispose();
        }
        disposed = true;
    }

    public static class DragListener2 extends InputListener {
        public final Vector2 touchPoint = new Vector2();
        public final DailyBonusScreen context;
        public float startX = 0;
        public float startPaneX = 0;
        public float startContentX = 0;
        public float touchStartX = 0;
        public float dragOffset = 0;

        public DragListener2(DailyBonusScreen context) {
            this.context = context;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Records where each of the three pages starts, so that each drag step offsets from
            // these starting positions instead of piling up.
            startX = context.currentPage.getX();
            startPaneX = context.leftPage.getX();
            startContentX = context.rightPage.getX();
            dragOffset = 0;
            touchPoint.set(x, y);
            // Touch positions are taken in stage coordinates, the same space in both touchDown and
            // touchDragged.
            this.context.currentPage.localToStageCoordinates(touchPoint);
            touchStartX = touchPoint.x;
            // Returning true claims the touch, so touchDragged and touchUp are delivered to this
            // listener.
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            // Both side pages become visible once dragging starts, so they slide in next to the
            // current page.
            context.rightPage.setVisible(true);
            context.leftPage.setVisible(true);
            touchPoint.set(x, y);
            this.context.currentPage.localToStageCoordinates(touchPoint);
            // All three pages shift by this one offset, each from its own start x, and are pinned
            // to the screen's y.
            dragOffset = touchPoint.x - touchStartX;
            context.leftPage.setPosition(startPaneX + dragOffset, context.getY());
            context.rightPage.setPosition(startContentX + dragOffset, context.getY());
            context.currentPage.setPosition(startX + dragOffset, context.getY());
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // A touch with no drag movement leaves the pages where they are.
            if (dragOffset == 0) return;
            // The threshold is a quarter of the screen width: with width 800, a drag right of more
            // than 200 goes to the previous page, a drag left of more than 200 goes to the next
            // page, and anything smaller calls hideBonusPages.
            if (dragOffset > context.getWidth() / 4) {
                context.slideToPrevious();
            } else if (dragOffset < -context.getWidth() / 4) {
                context.slideToNext();
            } else {
                context.hideBonusPages();
            }
        }
    }

    public static class SnapAnimation extends InterpolationAction {
        public float startX, startLeft, startRight;
        public float targetX, targetLeft, targetRight;
        public final DailyBonusScreen owner;

        public SnapAnimation(DailyBonusScreen ownerContent) {
            this.owner = ownerContent;
            setDuration(0.2f);
        }

        /**
         * Must be called before the action runs, since update interpolates from the x positions
         * captured here.
         */
        public void prepare(float target) {
            startX = owner.currentPage.getX();
            startLeft = owner.leftPage.getX();
            startRight = owner.rightPage.getX();

            // With a target of 0 and a width of 800, the pages end at -800, 0 and 800.
            targetLeft = target - owner.getWidth();
            targetX = target;
            targetRight = target + owner.getWidth();

        }
        @Override
        public void update(float percent) {

            // percent moves the pages from their start positions at 0 to their targets at 1.
            float actualLeft = lerp(startLeft, targetLeft, percent);
            float actualRight = lerp(startRight, targetRight, percent);
            float actualX = lerp(startX, targetX, percent);
            owner.leftPage.setX(actualLeft);
            owner.rightPage.setX(actualRight);
            owner.currentPage.setX(actualX);
        }
    }
}
