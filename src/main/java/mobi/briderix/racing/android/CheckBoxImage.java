/*
 * A check box made of one image in a table. A click flips the checked state and switches the image
 * between the style's two drawables, then notifies observers through an EventDispatcher5 with the
 * id 1. Calling setChecked directly changes the state and the image without notifying anyone;
 * CheckBoxBooleanSetting uses this to set the starting value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CheckBoxImage extends Table implements EventSource {

    public final ImageWidget box;
    public final CheckBoxStyle style;
    public final EventDispatcher5 dispatcher = new EventDispatcher5();
    public boolean checked;

    public CheckBoxImage(CheckBoxStyle style) {
        this.style = style;
        // It starts on the unchecked drawable to match the default false of checked.
        this.box = new ImageWidget(style.unchecked);
        add(box);

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The state and image change before observers run, so isChecked already returns
                // the new value inside their handlers.
                setChecked(!isChecked());
                // The box itself is the event object, and 1 is the event id.
                dispatchEvent(CheckBoxImage.this, 1);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        box.setDrawable(checked ? style.checked : style.unchecked);
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        dispatcher.addObserver(observer);
    }

    @Override
    public void dispatchEvent(Object event, int id) {
        dispatcher.dispatchEvent(event, id);
    }

    /**
     * setChecked reads these drawables on every call, so a change to them shows at the next toggle
     * or setChecked.
     */
    public static class CheckBoxStyle {
        public Drawable checked;
        public Drawable unchecked;

        /**
         * An empty style; the caller sets both drawables.
         */
        public static CheckBoxStyle create() {
            return new CheckBoxStyle();
        }

        /**
         * The checked and unchecked regions of the common atlas.
         */
        public static CheckBoxStyle createDefault() {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            CheckBoxStyle style = new CheckBoxStyle();
            style.checked = new TextureRegionDrawable(atlas.findRegion("checkbox_checked"));
            style.unchecked = new TextureRegionDrawable(atlas.findRegion("checkbox_unchecked"));
            return style;
        }
    }
}
