/*
 * A small console button with a nine-patch background and a black "CON" label by default. A click,
 * reported as observer event type 1, is passed to a single listener. On each act with a stage and
 * a parent, the button moves itself in front of its siblings and pins itself to the bottom-right
 * corner of its parent.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Button;

public class ConsoleButton extends Button {

    private ConsoleButtonListener listener;
    private Label label;

    private Cell<Label> cellLabel;

    public ConsoleButton() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        BitmapFont font = SRGame.getInstance().getFontDejavu();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("console_bg"));
        style.pressedScale = 0.9f;

        this.setStyle(style);

        Label.LabelStyle myStyle = new Label.LabelStyle();
        myStyle.font = font;
        myStyle.fontColor = Color.BLACK;

        this.label = new Label("CON", myStyle);

        // The label cell is kept in a field but is not read anywhere in the shown code.
        this.cellLabel = this.add(this.label);

        this.pack();

        // The origin is set after pack, so it is the centre of the packed size.
        this.setOrigin(Align.center);

        this.addListeners();
    }

    private void addListeners() {
        this.addObserver(new IObserver() {
            @Override
            public void onEvent(Object event, int type, Object... args) {
                // Only events of type 1 reach the listener; other types, and clicks with no
                // listener set, are ignored.
                if (type == 1) {
                    if (listener != null) {
                        listener.clicked();
                    }
                }
            }
        });
    }

    public static ConsoleButton newInstance() {
        return new ConsoleButton();
    }

    public static ConsoleButton newInstance(String text) {
        ConsoleButton widget = new ConsoleButton();
        // The button is not packed again, so its size stays the one packed for "CON".
        widget.label.setText(text);
        return widget;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        Stage stage = this.getStage();
        Group parent = this.getParent();

        // Until the button is on a stage and inside a parent, it neither reorders nor repositions
        // itself.
        if (stage == null || parent == null) {
            return;
        }

        // Calling this every frame keeps the button above any siblings added after it.
        this.toFront();

        // Keeps the button pinned to the bottom-right corner of its parent
        float maxX = parent == stage.getRoot() ? stage.getWidth() : parent.getWidth();
        // For example, a stage width of 1280 and a button width of 90 give x = 1190, so the right
        // edge touches the corner.
        maxX -= this.getWidth();

        // The position is set only when it has drifted.
        if (this.getX() != maxX || this.getY() != 0f) {
            this.setPosition(maxX, 0f);
        }

    }

    public void setListener(ConsoleButtonListener listener) {
        // Only one listener is kept; setting null turns clicks into no-ops.
        this.listener = listener;
    }

    public static interface ConsoleButtonListener {
        void clicked();
    }
}
