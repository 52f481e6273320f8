/*
 * Builds a dark rounded panel with a description label above a rename input line, and slides the
 * panel in from and out past the top of the stage. show stores the listener, stretches the panel
 * to the stage width, fires onShow and sets shown at once, then moves to stage height minus the
 * fixed 376 height over 0.35 s. hide moves the panel to y = stage height, then fires onHide and
 * clears shown. Clicking send passes the text to the listener from the latest show call. show and
 * hide need the widget to be on a stage.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class RenamePaintWidget extends Table {
    public interface ShowListener {
        void onShow();

        void onHide();
    }
    /**
     * Optional; it is null-checked before each callback.
     */
    private ShowListener showListener;

    public interface RenamePaintWidgetListener {
        void onOk(String name);
    }

    private RenamePaintInputLine inputLine;
    private AdaptiveLabel label;
    /**
     * Becomes true as soon as show starts but false only after hide finishes sliding.
     */
    private boolean shown;

    /**
     * Set by show and kept after hide, so a send click while hidden still reaches the last
     * listener.
     */
    private RenamePaintWidgetListener listener;

    public RenamePaintWidget() {
        Image image = new Image(new RoundedColorDrawable(Color.valueOf("272e40")));
        image.setFillParent(true);
        addActor(image);
        inputLine = RenamePaintInputLine.newInstance();
        inputLine.setListener(new AbstractInputLine.InputLineListener() {

            @Override
            public void sendClicked(String text) {
                if (listener != null) {
                    listener.onOk(text);
                }
            }
        });

        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RENAME_PAINT_DESC"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32f);

        add(label).pad(20f).expandX().center().row();
        // The input line's width is fixed at 1400, and its height of 95 matches
        // RenamePaintInputLine's preferred height.
        add(inputLine).width(1400f).height(95f);
    }

    public void setText(String s) {
        inputLine.setText(s);
    }

    public void setShowListener(ShowListener listener) {
        this.showListener = listener;
    }

    public void show(RenamePaintWidgetListener listener) {
        this.listener = listener;
        // getStage() is dereferenced, so calling this before the widget is added to a stage
        // throws.
        float width = getStage().getWidth();
        float height = getStage().getHeight();
        // Clearing cancels an unfinished show or hide, so reversing mid-slide starts from the
        // current position; a hide cancelled this way never fires onHide.
        clearActions();
        setWidth(width);
        addAction(Actions.sequence(
                new Action(){

                    @Override
                    public boolean act(float delta) {
                        if (showListener != null) {
                            showListener.onShow();
                        }
                        shown = true;
                        return true;
                    }
                },
                Actions.moveTo(0, height-getPrefHeight(), 0.35f, Interpolation.sine)
        ));
    }

    public void hide() {
        float height = getStage().getHeight();
        clearActions();
        addAction(Actions.sequence(
                Actions.moveTo(0, height, 0.35f, Interpolation.sine),
                new Action(){

                    @Override
                    public boolean act(float delta) {
                        if (showListener != null) {
                            showListener.onHide();
                        }
                        shown = false;
                        return true;
                    }
                }
        ));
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
        // The height is fixed at 376 whatever the layout sets, and getPrefHeight and the slide
        // target in show both use it.
        return 376f;
    }

}
