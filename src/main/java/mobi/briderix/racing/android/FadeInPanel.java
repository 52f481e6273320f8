/*
 * Wraps a LevelUpPanel in a group that fades in over half a second when display is called. display
 * first acquires the pending resource, then starts the fade and asks the content to show. The
 * callback it gives to content.show queues a one-second delay, after which the resource is
 * released and the hero is hidden.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

public class FadeInPanel extends WidgetGroup implements Disposable {

    public LevelUpPanel content;
    public ScopedResource pending;

    public FadeInPanel(LevelUpPanel.Kind panelType) {

        content = new LevelUpPanel(panelType);
        content.setFillParent(true);
        content.setVisible(false);
        addActor(content);
        // Only the children take touches, so the wrapping group itself does not catch input
        // outside the content.
        setTouchable(Touchable.childrenOnly);

        pending = new ScopedResource();
    }

    private void show() {
        addAction(Actions.fadeIn(0.5f, Interpolation.sine));
    }

    public void display(Task q, Object... args) {
        pending.acquire(q, args);
        show();
        content.show(()-> addAction(Actions.sequence(Actions.delay(1f),
                Actions.run(() -> {
                    pending.release();
                    content.hideHero();
                }))), args);

    }

    public void setMessage(String msg) {
        content.setText(msg);
    }

    public void setItem(Qualification subtitle) {
        content.setOnFinished(subtitle);
    }

    @Override
    public void dispose() {
        content.dispose();
    }
}
