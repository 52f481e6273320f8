package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Нажатие на карточку банка: карточка подсвечивается анимацией очереди обработчика, а по её
 * окончании ScreenEventHandler передаёт getActionState карточки экрану (routeEvent).
 */
public class BankCardListener extends ClickListener {
    public final ScreenEventHandler handler;
    public final ActionableWidget widget;

    public BankCardListener(ScreenEventHandler handler, ActionableWidget widget) {
        this.handler = handler;
        this.widget = widget;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A disabled card (its offer has run out) and a second click during the highlight are
        // ignored.
        if (widget.isDisabled()) {
            return;
        }
        HighlightAnimation queue = handler.getQueue();
        if (queue.active) {
            return;
        }
        queue.setAnchor(widget);
        queue.restart();
        widget.addAction(queue);
    }
}
