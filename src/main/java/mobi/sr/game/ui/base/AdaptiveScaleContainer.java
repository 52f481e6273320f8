/*
 * Shows one widget group inside a ScaleContainer and shrinks it to fit only when the space given
 * is smaller than its preferred size. A plain Widget is first wrapped in FillContainer, which
 * stretches the widget over itself and forwards its preferred size. Minimum sizes of zero let a
 * parent give it any space.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Scaling;

/**
 * Скалирующий контейнер
 */
public class AdaptiveScaleContainer extends ScaleContainer<WidgetGroup> {

    /**
     * Конструктор
     *
     * @param actor - вайджет
     */
    public AdaptiveScaleContainer(Widget actor) {
        super(new FillContainer(actor));
    }

    /**
     * Конструктор
     *
     * @param actor - Действующий актер
     */
    public AdaptiveScaleContainer(WidgetGroup actor) {
        super(actor);
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.game.ui.base.ScaleContainer#layout()
     */
    @Override
    public void layout() {
        float width = getWidth();
        float height = getHeight();
        // Uses fit when either axis is too small and none otherwise. A preferred size of 300x100
        // in a 200x200 area uses fit, while 150x100 in the same area keeps its natural size.
        if (getWidgetPrefWidth() > width || getWidgetPrefHeight() > height) {
            setScaling(Scaling.fit);
        } else {
            setScaling(Scaling.none);
        }
        super.layout();
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.game.ui.base.ScaleContainer#getMinHeight()
     */
    @Override
    public float getMinHeight() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.game.ui.base.ScaleContainer#getMinWidth()
     */
    @Override
    public float getMinWidth() {
        return 0;
    }

    /*
     * Контейнер для заполнения вайджета
     */
    private static class FillContainer extends Container {

        /*
         * Обернутый вайджет
         */
        private Widget widget;

        /*
         * Конструктор
         */
        public FillContainer(Widget actor) {
            // The widget fills this container, so its size follows whatever the scaling container
            // assigns.
            widget = actor;
            widget.setFillParent(true);
            addActor(widget);
        }

        @Override
        public float getPrefWidth() {
            return widget.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return widget.getPrefHeight();
        }
    }
}
