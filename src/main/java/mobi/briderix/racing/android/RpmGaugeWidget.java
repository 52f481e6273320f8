/*
 * Settings row for an rpm range: a title, an RpmGaugeActor on a 0 to 11000 scale, and an icon
 * button that fires the stored callback. The SettingsView setters are mapped onto gauge
 * properties, and mode changes are passed to the gauge. A 74px attention label floats over the
 * button's top-right corner and is shown by setChecked(true).
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * RPM gauge
 *
 */
public class RpmGaugeWidget extends Table implements SettingsView {

    public final RpmGaugeActor gauge;
    public final Cell<ValueSlider> gaugeCell;
    public final ArrowTitleRow iconImage;
    public final SoundButtonContainer button;
    /**
     * Null until setListener runs; the click handler checks for that.
     */
    public Callbacks callback;

    /**
     * Added as a free actor rather than a cell, so layout places it by hand.
     */
    public final AttentionLabel attentionLabel =
            new AttentionLabel("DETONATION_ATTENTION", AttentionLabel.defaultStyle());

    public RpmGaugeWidget(TextureAtlas atlas) {
        super();

        this.iconImage = new ArrowTitleRow(atlas);
        this.button = createButton();
        this.gauge = new RpmGaugeActor(SettingsListener.Mode.CONFIG, atlas,
                RpmGaugeConfigs.createConfig(atlas));

        padBottom(10f);
        // The title spans both columns of the row below it.
        add(LabelFactory.createLabelWithSize(GameApp.getInstance().getString("L_ECU_RPM_RANGE"),
                26f)).colspan(2).height(50).expandX().align(Align.bottomLeft).row();
        gaugeCell = add(gauge);
        // The gauge takes the spare width, leaving a 75px gap before the fixed 410 by 85 button.
        gaugeCell.height(90).left().padRight(75).growX();
        add(button).width(410).height(85).align(Align.center | Align.right);

        // Sets the scale to 0 to 11000 with no decimals, test value 10000, lower limit 0, lamp at
        // 0 and value 0.
        initGauge();

        addActor(attentionLabel);
        attentionLabel.setSize(74, 74);
        attentionLabel.setVisible(false);
    }

    public final void showConfig() { /*Empty*/ }

    public final void resetGauge() {
        // Zeroes the gauge value through setOpacity when testing starts.
        setOpacity(0);
    }

    public final void initGauge() {
        gauge.setMinValue(0).setMaxValue(11000).setPrecision(0);
        gauge.setLowerLimit(0).setTestValue(10000);
        gauge.setLampX(0);
        gauge.setValue(0);
    }

    @Override
    public void onModeChanged(SettingsListener.Mode mode) {
        gauge.setState(mode);

        // Modes other than CONFIG and TESTING only update the gauge state.
        switch (mode) {
            case CONFIG:
                showConfig();
                break;
            case TESTING:
                resetGauge();
                break;
        }
    }

    @Override
    public void setOnSelect(Callbacks.ValueCallback<Integer> listener) {
        // The gauge's value is cast to int, dropping any fraction: 6499.9 becomes 6499.
        gauge.setListener(value -> listener.invoke((int) value));
    }

    @Override
    public void setPadding(float value) {
        // setPadding writes the gauge's test value; setSpacing writes lowerLimit and setOpacity
        // writes the gauge value.
        gauge.setTestValue(value);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the button is disabled, and the click handler ignores clicks on a
        // disabled button.
        button.setDisabled(loading);
    }

    @Override
    public void setSpacing(float value) {
        gauge.setLowerLimit(value);
    }

    @Override
    public void setListener(Callbacks onClick) {
        this.callback = onClick;
    }

    @Override
    public void setOpacity(float score) {
        gauge.setValue(score);
    }

    @Override
    public void setText(String text) {
        // The text is used as a string key and looked up before it is shown.
        iconImage.setText(GameApp.getInstance().getString(text));
    }

    @Override
    public void setGaugeLampX(float width) {
        gauge.setLampX(width);
    }

    public final SoundButtonContainer createButton() {
        SoundButtonContainer button = UiButtons.createIconButton(iconImage);
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The callback fires only when the button is enabled and a callback is set.
                if (!button.isDisabled() && RpmGaugeWidget.this.callback != null) {
                    RpmGaugeWidget.this.callback.invoke();
                }
            }
        });
        return button;
    }

    @Override
    public void layout() {
        // Pinned to the right edge, 20px above the button's top. toFront draws it over the table's
        // cells.
        attentionLabel.setPosition(getWidth() - attentionLabel.getWidth(),
                button.getTop() + 20f);
        attentionLabel.toFront();
        super.layout();
    }

    @Override
    public void setGaugeLampEnabled(boolean value) {
        gauge.setLampEnabled(value);
    }

    /**
     * Sets checked
     */
    @Override
    public void setChecked(boolean value) {
        attentionLabel.setVisible(value);
    }

    /**
     * Sets title label
     *
     * @return {@link RpmGaugeWidget}
     */
    public RpmGaugeWidget setGaugeLabel(String label) {
        gauge.setTitle(label);
        return this;
    }
}
