/*
 * Full-screen panel with a prompt label above a digits-only input line and a find button. Pressing
 * send passes the typed text to the listener given to show. show sizes the panel to the stage and
 * slides it into place, and hide slides it up off the top. Each of them first cancels running
 * actions, so a reversal starts from the current position. Both read getStage() directly, so the
 * widget must be on a stage before either is called.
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
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class LoadPaintingWidget extends Table {

    private RenamePaintWidget.RenamePaintWidgetListener listener;
    private RenamePaintInputLine inputLine;
    private AdaptiveLabel label;
    /**
     * Set to true as soon as show starts and back to false only after hide's slide ends, so it
     * reads true through the whole slide-in and slide-out.
     */
    private boolean shown;
    private ShowListener showListener;

    public LoadPaintingWidget() {
        super();

        inputLine = RenamePaintInputLine.newInstance();
        // Restricts the field to digit characters.
        inputLine.getTextField().setTextFieldFilter(new AdaptiveTextField.TextFieldFilter.DigitsOnlyFilter());
        inputLine.setListener(new AbstractInputLine.InputLineListener() {

            @Override
            public void sendClicked(String text) {
                if (listener != null) {
                    listener.onOk(text);
                }
            }
        });

        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHARED_PAINT_ID"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32);

        inputLine.getSendLabel().setText(SRGame.getInstance().getString("L_PAINT_FIND"));

        Image bgTop = new Image(new RoundedColorDrawable(Color.valueOf("272e40")));
        bgTop.setFillParent(true);

        Table top = new Table();
        top.addActor(bgTop);
        top.add(label).pad(20f).expandX().center().row();
        top.add(inputLine).width(1400).height(95);
        // The send button cell takes 250 of the line's 1400 width and sits 10 away from the text
        // field.
        inputLine.getSendButtonCell().width(250).growY().padLeft(10).padRight(0);
        
        Table content = new Table();
        
        Image bg = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
        bg.setFillParent(true);
        
        // The top block is 376 high across the full width. The content table takes whatever height
        // remains.
        add(top).height(376).growX().row();
        add(content).grow();
    }

    public void setText(String text) {
        inputLine.setText(text);
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public void show(RenamePaintWidget.RenamePaintWidgetListener listener) {

        this.listener = listener;

        final float width = getStage().getWidth();
        final float height = getStage().getHeight();

        clearActions();
        setSize(width, height);

        // After setSize the panel's height equals the stage height, so the target y is height -
        // height = 0 and the panel ends up covering the stage. With a 1080-high stage it moves to
        // y 0 over 0.35 s, and onShow fires at the start, not the end.
        addAction(Actions.sequence(new Action() {

            @Override
            public boolean act(float delta) {
                shown = true;
                if (showListener != null) {
                    showListener.onShow();
                }
                return true;
            }
        }, Actions.moveTo(0, height - getHeight(), .35f, Interpolation.sine)));
    }

    public void hide() {

        final float height = getStage().getHeight();

        clearActions();

        // Moves to a y equal to the stage height, which puts the bottom edge at the top of the
        // stage. It clears shown and calls onHide only once the move finishes.
        addAction(Actions.sequence(
                Actions.moveTo(0, height, .35f, Interpolation.sine),
                new Action() {

            @Override
            public boolean act(float delta) {
                shown = false;
                if (showListener != null) {
                    showListener.onHide();
                }
                return true;
            }
        }));
    }

    public void showPaint(mobi.sr.logic.car.paint.PaintItem item) {
    }

    public boolean isShown() {
        return shown;
    }

    public static class ObtainedPainting extends Table {
    }

    public interface LoadPaintingWidgetListener {

        public void onOk(String text);
    }

    public interface ShowListener {

        public void onShow();

        public void onHide();
    }
}
