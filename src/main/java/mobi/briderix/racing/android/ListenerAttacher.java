package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The click listener PartsTable attaches to each of its panels: a click hands the clicked panel's
 * item type to the receiver (PartsTable.applyItemValue).
 */
public class ListenerAttacher extends ClickListener {
    public final Receiver receiver;

    public ListenerAttacher(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        PartsTable.applyItemValue(receiver, event.getListenerActor());
    }
}
