/*
 * A ScaleContainer that keeps its child unscaled, unfilled and centered, and calls an optional
 * listener after each draw. The private constructor makes newInstance the only way to create one.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class DrawActionWidget<T extends Actor & Layout> extends
        ScaleContainer<T> {

    public interface DrawActionWidgetListener<T extends Actor & Layout> {
        public void onDraw(DrawActionWidget<T> widget);
    }

    private DrawActionWidgetListener<T> listener;

    private DrawActionWidget() {
        super();

        setScaling(Scaling.none);
        setFillX(false);
        setFillY(false);
        setAlign(Align.center);
    }

    public static DrawActionWidget newInstance() {
        return new DrawActionWidget();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // Runs after super.draw, so whatever the listener draws on the batch goes over the child;
        // a null listener means no callback.
        if (listener != null) {
            listener.onDraw(this);
        }
    }

    public void setListener(DrawActionWidgetListener<T> listener) {
        this.listener = listener;
    }

    public DrawActionWidgetListener<T> getListener() {
        return listener;
    }
}
