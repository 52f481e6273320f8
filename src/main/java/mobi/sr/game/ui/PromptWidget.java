/*
 * Shows a text prompt as a panel that slides down from above the top of the stage: a rounded dark
 * background fills the table, with a label above a single input line. show stores the listener
 * that receives the input line's send text and animates the panel into view; hide animates it back
 * above the top edge. The ShowListener callbacks and the shown flag follow these animations. The
 * panel's height is fixed at 376 for both layout and positioning.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class PromptWidget extends Table {
    
    /**
     * show calls onShow as the slide-in starts, and hide calls onHide after the slide-out ends.
     */
    public static interface ShowListener {
        void onShow();        
        void onHide();
    }
    
    public static interface PromptListener {
        void onOk(String text);        
    }
    
    private PromptListener listener;
    private ShowListener showListener;
    private boolean shown; 
    private SimpleInputLine inputLine;
    private AdaptiveLabel label;
    
    public PromptWidget() {
        Image back = new Image(new RoundedColorDrawable(Color.valueOf("272e40")));
        back.setFillParent(true);
        addActor(back);
        
        inputLine = new SimpleInputLine();
        // Sends go only to the listener passed to the latest show; before any show they are
        // dropped.
        inputLine.setListener(new AbstractInputLine.InputLineListener() {
            @Override
            public void sendClicked(String text) {
                if (listener != null) {
                    listener.onOk(text);
                }
            }
        });
        label = AdaptiveLabel.newInstance("",
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                32f);        
        add(label).pad(20f).expandX().center().row();
        add(inputLine).width(1400).height(95);
    }
    
    public void setPromptText(String promptText) {
        label.setText(promptText);
    }
    
    public void setText(String text) {
        inputLine.setText(text);
    }
    
    public void setShowListener(ShowListener listener) {
        this.showListener = listener;
    }
    
    /**
     * Must be called while the widget is on a stage, since the stage's width and height are read.
     * Clearing actions first cancels an unfinished hide, so its onHide and shown=false never run.
     * With a stage 1080 high, the panel ends at y = 1080 - 376 = 704, flush with the top edge.
     */
    public void show(PromptListener listener) {
        this.listener = listener;
        final float width = getStage().getWidth();
        final float height = getStage().getHeight();
        clearActions();
        setWidth(width);
        final PromptWidget _this = this;
        // This one-shot action returns true, so it runs once at the start of the sequence: shown
        // becomes true as the slide begins, not when it ends.
        addAction(Actions.sequence(new Action() {
            @Override
            public boolean act(float delta) {
                if (showListener != null) {
                    showListener.onShow();
                }
                _this.shown = true;
                return true;
            }
        }, Actions.moveTo(0, height-getPrefHeight(), 0.35f, Interpolation.sine)));
        
    }    
    
    public void hide() {
        final float height = getStage().getHeight();
        final PromptWidget _this = this;
        clearActions();
        // Moving to y equal to the stage height puts the panel's bottom on the top edge, fully out
        // of view; only after that do onHide and shown=false run.
        addAction(Actions.sequence(Actions.moveTo(0, height, 0.35f, Interpolation.sine),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        if (showListener != null) {
                            showListener.onHide();
                        }
                        _this.shown = false;
                        return true;
                    }                    
        }));
    }
    
    public boolean isShown() {
        return shown;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 376;
    }
}
