/*
 * Lays out the accelerate pedal button in the lower right of a padded table and relays its press
 * and release to one replaceable PedalListener. The pedal's own listener is attached once in the
 * constructor and looks up the current PedalListener at each event. setListener therefore takes
 * effect on the next press, and a null listener makes presses do nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GasPedalPanel extends Table {
    public ActorWithId gasPedal;
    public PedalListener listener;

    public GasPedalPanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_up"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_down"));
        // The checked look matches the pressed look.
        buttonStyle.checked = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_down"));

        gasPedal = ActorWithId.createLabeled(buttonStyle, "K_ACTION_ACCELERATE");

        pad(0, 101, 0, 101);

        // The empty expanding cell takes up the spare space and pushes the pedal to the right;
        // bottom() then seats the pedal at the bottom edge of its cell.
        add().expand();
        add(gasPedal).bottom();

        bindPedal();
    }

    private void bindPedal() {
        ActorWithId.PressListener listener = new ActorWithId.PressListener() {
            @Override
            public void onPress() {
                if(GasPedalPanel.this.listener != null) {
                    GasPedalPanel.this.listener.onPress();
                }
            }

            @Override
            public void onRelease() {
                if(GasPedalPanel.this.listener != null) {
                    GasPedalPanel.this.listener.onRelease();
                }
            }
        };

        gasPedal.setListener(listener);
    }

    public GasPedalPanel setListener(PedalListener listener) {
        this.listener = listener;
        return this;
    }

    public interface PedalListener {
        void onPress();
        void onRelease();
    }
}
