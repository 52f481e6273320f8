/*
 * Builds the header panel for paint editing: a stretched background, a hint button and two stacked
 * explanatory labels. The button's click listener is an OwnerCallbackB built with this panel, and
 * fireListener forwards presses to the Callback set through setListener. updateText swaps both
 * label texts to match a PaintState, and the initial texts are the same ones shown for
 * PAINT_BOUGHT.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PaintPanel2 extends Table {

    public AdaptiveLabel limitedLabel;
    public AdaptiveLabel cannotLabel;

    public Callback listener;

    public PaintPanel2() {
        TextureAtlas paintAtlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Widget actor = new Image(paintAtlas.createPatch("bought_paint_header_bg"));
        // The background is added as a plain actor filling the table rather than as a cell, so it
        // sits behind the laid-out cells.
        actor.setFillParent(true);
        this.addActor(actor);
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(uiAtlas.findRegion("hint_button_up"));
        buttonStyle.down = new TextureRegionDrawable(uiAtlas.findRegion("hint_button_down"));
        SoundButtonContainer button = SoundButtonContainer.create(buttonStyle);
        button.setClickListener(new OwnerCallbackB(this));

        this.limitedLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_LIMITED_EDIT_PAINT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23);
        this.cannotLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CANNOT_EDIT_PAINT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 23);
        Table labels = new Table();
        labels.add(this.limitedLabel).left().row();
        labels.add(this.cannotLabel).left();
        this.pad(20f);
        add(button).grow().padLeft(20).padRight(40);
        add(labels).growX().padRight(20);
    }

    /**
     * Takes the panel explicitly and ignores the actor argument. Nothing happens until a listener
     * has been set.
     */
    public static void fireListener(PaintPanel2 $this, Object actor) {
        if ($this.listener != null) {
            $this.listener.onPressed();
        }
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * The height is fixed, and getPrefHeight reports the same value.
     */
    @Override
    public float getHeight() {
        return 110;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    /**
     * States other than PAINT_LOADED and PAINT_BOUGHT leave both labels unchanged.
     */
    public void updateText(PaintState type) {
        switch (type) {
            case PAINT_LOADED:
                this.limitedLabel.setText(GameApp.getInstance().getString("L_EDIT_LOADED_PAINT"));
                this.cannotLabel.setText(GameApp.getInstance().getString("L_CANNOT_SELL_PAINT"));
                break;
            case PAINT_BOUGHT:
                this.limitedLabel.setText(GameApp.getInstance().getString("L_LIMITED_EDIT_PAINT"));
                this.cannotLabel.setText(GameApp.getInstance().getString("L_CANNOT_EDIT_PAINT"));
                break;
            default:
                ;
        }
    }

    /**
     * Receives the calls made through fireListener.
     */
    public interface Callback {
        void onPressed();
    }

}
