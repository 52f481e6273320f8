package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Timer;

@SuppressWarnings("ConstantConditions")
public class GarageFilter extends StateHolder {
    /**
     * Notifies the observers when it runs; cancelled when the screen that owns the filter hides,
     * so a pending notification never reaches a hidden screen.
     */
    public final Timer.Task task = new Timer.Task() {
        @Override
        public void run() {
            notifyObservers();
        }
    };

    /**
     * Only the GARAGE button is handed to the base state holder.
     */
    public GarageFilter(Callbacks.ValueCallback<ObjectMap<ButtonId, Boolean>> callback, StateHolder.ValueProvider globalValueProvide){
        super(callback, globalValueProvide, new ButtonId[]{ButtonId.GARAGE});
    }

    public Timer.Task getTask() {
        return task;
    }
}
