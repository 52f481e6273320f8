/*
 * Builds an AdjustWidget for an angle setting from localized strings and places it as the only
 * cell of this table. Every public method forwards to that inner widget, so range, value, disabled
 * state, listener and disposal all live there. A HintWidget is also created and given a listener
 * that nudges the inner value.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;

public class AngleAdjustWidget extends Table implements Disposable {

    private AdjustWidget adjustWidget;
    /**
     * Each click moves the inner value by 0.1, down for the left hint and up for the right, and
     * passes false as the immediately flag. While the inner widget is disabled, clicks do nothing.
     */
    private HintWidget.HintWidgetListener hintWidgetListener = new HintWidget.HintWidgetListener() {

        @Override
        public void onLeftClick() {
            if (!adjustWidget.isDisabled()) {
                adjustWidget.setValue(adjustWidget.getValue() - 0.1f, false);
            }
        }

        @Override
        public void onRightClick() {
            if (!adjustWidget.isDisabled()) {
                adjustWidget.setValue(adjustWidget.getValue() + 0.1f, false);
            }
        }
    };

    /**
     * Built during field initialization, before the constructor body runs, so it already exists
     * when the listener is attached below.
     */
    private HintWidget hintWidget = new HintWidget();

    public AngleAdjustWidget(String title) {
        this.adjustWidget = new AdjustWidget(title,
                SRGame.getInstance().getString("L_PROPERTY_ANGLE"),
                SRGame.getInstance().getString("L_LIFT_ANGLE_LABEL"),
                SRGame.getInstance().getString("L_DOWN_ANGLE_LABEL"));

        add(adjustWidget).expand().center().row();
        // The listener reads adjustWidget only when a click arrives, so attaching it here works
        // even though the listener object was created while that field was still null.
        hintWidget.setListener(hintWidgetListener);
    }

    public void setDisabled(boolean disabled) {
        adjustWidget.setDisabled(disabled);
    }

    public boolean isDisabled() {
        return adjustWidget.isDisabled();
    }

    public void setMinValue(float minValue) {
        adjustWidget.setMinValue(minValue);
    }

    public void setMaxValue(float maxValue) {
        adjustWidget.setMaxValue(maxValue);
    }

    public float getMinValue() {
        return adjustWidget.getMinValue();
    }

    public float getMaxValue() {
        return adjustWidget.getMaxValue();
    }

    public void setValue(float value, boolean immediately) {
        adjustWidget.setValue(value, immediately);
    }

    public float getValue() {
        return adjustWidget.getValue();
    }

    public void setListener(AdjustWidget.Listener listener) {
        this.adjustWidget.setListener(listener);
    }

    @Override
    public void dispose() {
        if (adjustWidget != null) {
            adjustWidget.dispose();
        }
    }
}
