package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Disableable;

/**
 * A bank entry widget: it stands for one purchasable thing (getActionState) and can be disabled,
 * for example when its offer has run out.
 */
public abstract class ActionableWidget extends BaseGroup implements Disableable {

    public boolean disabled;

    /**
     * The thing a click on this widget buys or opens.
     */
    public abstract Marker8 getActionState();

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }
}
