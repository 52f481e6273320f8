/*
 * Wraps one actor in a Table cell so it can sit in a list and report clicks through its own
 * Observable. A touch anywhere inside the item's bounds is caught by the item itself, because hit
 * returns the item rather than its children. Unless the item is disabled, the click is forwarded
 * to observers as event 1 with the item as sender. Reported width and height are never smaller
 * than the minimum sizes set on the item.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;

/**
 * Виджет-обертка для елемента экрана
 *
 */
public class UpgradeListItem extends Table implements Disposable, IObservable {

    /** Виджет-обертка */
    private Actor widget;

    /** Минимальная ширина */
    private float minWidth = 0;

    /** Минимальна высота */
    private float minHeight = 0;

    /** Флаг блокировки */
    private boolean disabled = false;

    /** Observable */
    private Observable observable;

    /**
     * Конструктор класса
     *
     * @param widget
     *            виджет-обертка
     */
    public UpgradeListItem(final Actor widget) {
        super();

        this.observable = new Observable();

        // setWidget runs before the click listener is added. The widget must be non-null for the
        // size getters, which read it directly.
        setWidget(widget);
        this.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A disabled item swallows the click before ClickListener's own handling and
                // without notifying observers.
                if (disabled) {
                    return;
                }
                super.clicked(event, x, y);
                notifyEvent(UpgradeListItem.this, 1);
            }
        });
    }

    /**
     * Получить состояние блокировки
     *
     * @return true - если заблокирован
     */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Установить состояние блокировки
     *
     * @param disable
     *            true - заблокировать
     */
    public void setDisabled(boolean disable) {
        this.disabled = disable;
    }

    /**
     * Получить минимальную ширину
     */
    @Override
    public float getMinWidth() {
        return minWidth;
    }

    /**
     * Установить минимальную ширину
     */
    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    /**
     * Получить минимальную высоту
     */
    @Override
    public float getMinHeight() {
        return minHeight;
    }

    /**
     * Установить минимальную высоту
     */
    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    /**
     * Вернуть текущий виджет
     */
    public Actor getWidget() {
        return widget;
    }

    /**
     * Установить текущий виджет
     */
    public void setWidget(Actor widget) {
        // The previous widget is detached from its parent before the new one is added, so it is no
        // longer shown.
        if (this.widget != null) {
            this.widget.remove();
        }

        this.widget = widget;

        if (this.widget != null) {
            // Centred in an expanding cell; invalidate makes the table lay out again with the new
            // child.
            add(this.widget).expand().center();
            invalidate();
        }
    }

    @Override
    public float getWidth() {
        // Example: a 200-wide widget with minWidth 241 reports 241, and a 300-wide one reports
        // 300. The preferred width reuses this value.
        return Math.max(widget.getWidth(), getMinWidth());
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return Math.max(widget.getHeight(), getMinHeight());
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void addObserver(IObserver listener) {
        observable.addObserver(listener);
    }

    @Override
    public void removeObserver(IObserver listener) {
        observable.removeObserver(listener);
    }

    @Override
    public void notifyEvent(Object sender, int event, Object... args) {
        observable.notifyEvent(sender, event, args);
    }

    @Override
    public void dispose() {
        // Disposing only clears observers; the wrapped widget is left as it is.
        observable.removeAllObservers();
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // The touchable check applies only when the caller asks for touchable actors.
        if (touchable && getTouchable() == Touchable.disabled) {
            return null;
        }

        // Bounds are half-open, so x equal to getWidth() misses. Returning this instead of
        // descending into children sends every touch inside to the item's click listener.
        if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) {
            return null;
        }

        return this;
    }
}
