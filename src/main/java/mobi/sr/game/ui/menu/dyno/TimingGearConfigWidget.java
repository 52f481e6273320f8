/*
 * Builds a one-row editor for a timing value: a name label, a minus button, a knob, a plus button
 * and a value label. The constructor builds nothing; init clears the table and recreates every
 * child, so init must run before setCurent and can be called again to reconfigure. Knob changes
 * and plus or minus clicks all go through updateCurrent, which clamps and rounds the value,
 * updates the knob and the label, and then notifies the listener. When configuration is off, the
 * controls are disabled and every handler also returns early.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class TimingGearConfigWidget extends Table {

    interface Listener {
        public void onValueChanged(float value);
    }

    /**
     * Plus and minus move the value by one whole unit, in line with the rounding in setCurent.
     */
    private static final float CONFIG_STEP = 1.0f;

    private float min;
    private float max;
    private float current;

    private boolean isCanConfig;

    private GearConfigKnob scale;
    private AdaptiveLabel gearName;
    private AdaptiveLabel gearValue;
    private Button minusButton;
    private Button plusButton;

    private Listener listener;

    public TimingGearConfigWidget() {

    }

    public void init(String name,
                     boolean isCanConfig,
                     float initValue,
                     float min,
                     float max,
                     GearConfigWidget.GearConfigStyle style) {
        clear();

        this.isCanConfig = isCanConfig;
        // initValue is stored as given; it is clamped and rounded only when setCurent runs.
        this.current = initValue;
        this.min = min;
        this.max = max;

        TextureAtlas dynoAtlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        Button.ButtonStyle minusButtonStyle = new Button.ButtonStyle();
        minusButtonStyle.up = new TextureRegionDrawable(dynoAtlas.findRegion("button_minus"));
        minusButtonStyle.down = new TextureRegionDrawable(dynoAtlas.findRegion("button_minus_down"));
        minusButtonStyle.disabled = new TextureRegionDrawable(dynoAtlas.findRegion("button_minus_disabled"));

        Button.ButtonStyle plusButtonStyle = new Button.ButtonStyle();
        plusButtonStyle.up = new TextureRegionDrawable(dynoAtlas.findRegion("button_plus"));
        plusButtonStyle.down = new TextureRegionDrawable(dynoAtlas.findRegion("button_plus_down"));
        plusButtonStyle.disabled = new TextureRegionDrawable(dynoAtlas.findRegion("button_plus_disabled"));

        minusButton = Button.newInstance(minusButtonStyle);
        minusButton.setDisabled(!isCanConfig);

        plusButton = Button.newInstance(plusButtonStyle);
        plusButton.setDisabled(!isCanConfig);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = style.font;
        labelStyle.fontSize = 32f;
        labelStyle.fontColor = style.color;

        gearName = AdaptiveLabel.newInstance(name, labelStyle);
        gearValue = AdaptiveLabel.newInstance(SRUtils.formatFloat2(initValue), labelStyle);

        scale = new GearConfigKnob(initValue, min, max, style);
        scale.setActive(isCanConfig);

        add(gearName).width(330f).padLeft(15f);

        add(minusButton).padLeft(15f);
        add(scale).padLeft(70f).padRight(60f);
        add(plusButton).padRight(15f);

        add(gearValue).growX();

        setListeners();
    }

    private void setListeners() {
        scale.setListener(new GearConfigKnob.Listener() {
            @Override
            public void onCurrentChange(float current) {
                if (!isCanConfig) {
                    return;
                }

                updateCurrent(current);
            }
        });

        minusButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (!isCanConfig) {
                    return;
                }

                if (eventType == 1) {
                    // The field changes before clamping, and updateCurrent then clamps it back.
                    // Pressing minus at min therefore leaves the value at min but still notifies
                    // the listener.
                    current -= CONFIG_STEP;
                    updateCurrent(current);
                }
            }
        });

        plusButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (!isCanConfig) {
                    return;
                }

                if (eventType == 1) {
                    current += CONFIG_STEP;
                    updateCurrent(current);
                }
            }
        });
    }

    private void updateCurrent(float value) {
        setCurent(value);

        if (listener != null) {
            // Receives the clamped, rounded value, even when it equals the previous one.
            listener.onValueChanged(current);
        }
    }

    /**
     * Unlike updateCurrent, a direct call to this method does not notify the listener.
     */
    public void setCurent(float value) {
        // Clamping comes before rounding. With min 0 and max 10, 10.6 becomes 10 and 3.5 becomes
        // 4, and the label then reads "4.0".
        this.current = MathUtils.clamp(value, min, max);
        this.current = Math.round(current);
        this.scale.setCurrent(current);
        this.gearValue.setText(String.valueOf(current));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
