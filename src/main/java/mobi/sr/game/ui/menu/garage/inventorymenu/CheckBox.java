/*
 * A toggle widget drawn as a single Image inside a Table, whose picture follows a checked flag and
 * whose clicks are passed on to observers. A click flips the flag through setChecked and then
 * sends event 1 through the wrapped Observable, so observers can read the new state with
 * isChecked. While disabled, setChecked ignores changes, but clicks still send event 1. Size is
 * fixed at 86 units per axis, multiplied by the current scale.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;

public class CheckBox extends Table implements IObservable {

    private Image box;
    private CheckBoxStyle style;
    private boolean disabled;
    private boolean checked;

    private Observable observable;
    private Sound clickSound;

    public CheckBox(CheckBoxStyle style) {
        this.style = style;
        observable = new Observable();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The flip happens before notifying, so observers see the updated value; when
                // disabled the flag stays put but the event is still sent.
                setChecked(!isChecked());
                notifyEvent(CheckBox.this, 1);
            }
        });

        box = new Image();
        add(box);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The drawable is picked again on every frame from the checked flag alone, so any other
        // drawable set earlier, such as the disabled one, shows only until the next draw.
        if (isChecked()) {
            box.setDrawable(style.drawableChecked);
        } else {
            box.setDrawable(style.drawableUnchecked);
        }
        super.draw(batch, parentAlpha);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // A disabled box keeps its current state; this is also why setDisabled(true) leaves the
        // flag untouched.
        if (isDisabled())
            return;
        this.checked = checked;
        if (this.checked) {
            box.setDrawable(style.drawableChecked);
        } else {
            box.setDrawable(style.drawableUnchecked);
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    public CheckBox setDisabled(boolean disabled) {
        this.disabled = disabled;
        // The disabled picture is set first; the setChecked call below replaces it only when the
        // box is enabled, because it returns early otherwise.
        box.setDrawable(style.drawableDisabled);
        setChecked(isChecked());
        return this;
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int event, Object... args) {
        observable.notifyEvent(source, event, args);
    }

    public static class CheckBoxStyle {
        public Drawable drawableChecked;

        public Drawable drawableDisabled;

        public Drawable drawableUnchecked;

        public CheckBoxStyle() {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            this.drawableChecked = new TextureRegionDrawable(atlasCommon.findRegion("checkbox_checked"));
            // The disabled state uses the same atlas region as the checked state.
            this.drawableDisabled = new TextureRegionDrawable(atlasCommon.findRegion("checkbox_checked"));
            this.drawableUnchecked = new TextureRegionDrawable(atlasCommon.findRegion("checkbox_unchecked"));
        }
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        // A fixed 86-unit side scaled by scaleX; for example, a scale of 0.5 gives a width of 43,
        // and getPrefWidth reports the same value to layouts.
        return getScaleX() * 86;
    }

    @Override
    public float getHeight() {
        return getScaleY() * 86;
    }
}
