package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

@SuppressWarnings("ConstantConditions")
public class GarageFilter extends StateHolder {
    /**
     * Only the GARAGE button is handed to the base state holder.
     */
    public GarageFilter(Callbacks.ValueCallback<ObjectMap<ButtonId, Boolean>> callback, StateHolder.ValueProvider globalValueProvide){
        super(callback, globalValueProvide, new ButtonId[]{ButtonId.GARAGE});
    }
}
