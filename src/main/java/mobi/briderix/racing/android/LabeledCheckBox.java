/*
 * Lays out a CheckBox and a left-aligned label in one table row, with the whole row as the touch
 * target. A click only ever checks the box and never unchecks it. The single change listener is
 * notified before the new state is stored.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.menu.garage.inventorymenu.CheckBox;

public class LabeledCheckBox extends Table implements Checkable {

    public AdaptiveLabel label;
    public CheckBox checkBox;
    public boolean checked = false;
    /**
     * Only one listener is kept; addChangeListener replaces the previous one.
     */
    public ResultCallback13 listener;

    public LabeledCheckBox(AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        this.checkBox = new CheckBox(new CheckBox.CheckBoxStyle());
        // Without a style, the label uses the regular font at size 30 in a fixed color.
        this.label = AdaptiveLabel.createEmptyWithStyle(
                labelStyle == null ? new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30f)
                        : labelStyle);
        this.label.setAlignment(Align.left);
        this.defaults().left();
        ScaleContainer gc = new ScaleContainer(this.label);
        gc.setAlign(Align.left);
        this.add(this.checkBox);
        // The label cell matches the checkbox height, sits 30 units to its right and takes the
        // remaining width.
        this.add(gc).height(checkBox.getHeight()).padLeft(30f).growX();

        this.setTouchable(Touchable.enabled);
        // The box ignores touches, so clicks reach the row's listener and go through setChecked.
        this.checkBox.setTouchable(Touchable.disabled);
        this.addClickToggle();
    }

    private void addClickToggle() {
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click on a box that is already checked does nothing.
                if (!LabeledCheckBox.this.isChecked()) {
                    LabeledCheckBox.this.setChecked(true, true);
                }
            }
        });
    }

    public LabeledCheckBox setLabelText(CharSequence text) {
        this.label.setText(text);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.setChecked(checked, false);
    }

    @Override
    public void addChangeListener(ResultCallback13 listener) {
        this.listener = listener;
    }

    /**
     * The listener runs before checked changes, so isChecked() inside the callback still returns
     * the old value. It also runs when the value does not change.
     */
    @Override
    public void setChecked(boolean checked, boolean amFiringEvents) {
        if (amFiringEvents && this.listener != null) {
            this.listener.onResult(this);
        }

        this.checked = checked;
        this.checkBox.setChecked(checked);
    }
}
