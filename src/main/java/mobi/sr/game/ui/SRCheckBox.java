/*
 * A row made of an inner check box and a scaled text label that works as one radio-group item. The
 * whole table takes touches, and the inner box is made untouchable so a click reaches only the
 * table's listener. A click on an unchecked row checks it and notifies the listener. A click on a
 * row that is already checked does nothing, so only code, for example a radio group reacting to
 * onChecked, can uncheck it.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.menu.garage.inventorymenu.CheckBox;
import mobi.sr.game.ui.utils.radiogroup.ICheckListener;
import mobi.sr.game.ui.utils.radiogroup.IRadioItem;

public class SRCheckBox extends Table implements IRadioItem{
    boolean checked = false;
    AdaptiveLabel label;
    CheckBox checkBox;
    ICheckListener iClickListener;
    public SRCheckBox() {
        
        checkBox = new CheckBox(new CheckBox.CheckBoxStyle());
        label = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 50);
        label.setAlignment(Align.left);
        this.defaults().left();
        AdaptiveScaleContainer scaleContainer = new AdaptiveScaleContainer(label);
        this.add(checkBox);
        this.add(scaleContainer).height(checkBox.getHeight()).padLeft(30).growX();
        this.setTouchable(Touchable.enabled);
        // Without this the inner box would toggle itself on a click and drift out of step with the
        // checked field.
        checkBox.setTouchable(Touchable.disabled);
        addListeners();
    }

    private void addListeners(){
        this.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A checked row ignores clicks, so a click can never uncheck it.
                if (!isChecked())
                    setChecked(true, true);
            }
            
        });
    }
    
    public SRCheckBox setText(CharSequence text){
        label.setText(text);
        return this;
    }
    
    @Override
    public void setChecked(boolean enable) {
        setChecked(enable, false);
    }

    @Override
    public void setChecked(boolean enable, boolean notify) {
        // The listener is called before the state changes, so isChecked still returns the old
        // value inside onChecked.
        if (notify && iClickListener != null){
            iClickListener.onChecked(this);
        }
        checked = enable;
        checkBox.setChecked(enable);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Disabling greys the label and blocks touches, but leaves the checked state as it is.
     */
    public SRCheckBox setEnabled(boolean enable) {
        if (!enable) {
            label.setColor(Color.GRAY);
            this.setTouchable(Touchable.disabled);
        } else {
            label.setColor(Color.WHITE);
            this.setTouchable(Touchable.enabled);
        }
        
        return this;
    }
    @Override
    public void setListener(ICheckListener listener) {
        this.iClickListener = listener;
    }

    /**
     * Clears the single stored listener whatever argument is passed.
     */
    @Override
    public void removeListener(ICheckListener listener) {
        this.iClickListener = null;
    }
}
