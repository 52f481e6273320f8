/*
 * Horizontal RPM slider drawn over a shader gauge. It shows floating labels for the current value
 * and the test value, a lamp marker, and a frame that covers the span from the value to the test
 * value. Values become pixel offsets in two steps: valueToNorm maps a value into the 0 to 1 slider
 * range, and valueToX has the gauge scale that fraction to a width. setTestValue, setLowerLimit,
 * setLampX and setState change the limits, the marker or the mode. They reposition parts at once,
 * and layout repositions them again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Slider with two modes. In CONFIG the value can be edited and is clamped between lowerLimit and
 * configValue. In TESTING the buttons are disabled and the upper limit is testValue.
 */
public class RpmGaugeActor extends ValueSlider {
    public float lowerLimit = 0.0f;
    public float testValue = 0.0f;
    /**
     * This is the upper limit in CONFIG. setTestValue keeps it 1000 below testValue, so a test
     * value of 7000 gives 6000.
     */
    public float configValue = -1.0f;
    /**
     * Holds the last value accepted in CONFIG. setState reapplies it on entering CONFIG, so going
     * to TESTING and back keeps the value.
     */
    public float storedValue;

    public float lampX = 0.0f;
    public boolean lampEnabled = false;

    public final LabeledTable valueLabel;
    public final LabeledTable testLabel;

    public final ImageWidget lamp;
    public final ImageWidget borderFrame;

    public SettingsListener.Mode state;

    public RpmGaugeActor(SettingsListener.Mode initState, final TextureAtlas atlas, ViewState style) {
        super(style);

        this.valueLabel = createValueLabel("VALUE_NOT_SET", 126f, 75f, atlas.findRegion("rpm_slider_value"));
        this.testLabel = createValueLabel("VALUE_NOT_SET", 126f, 75f, atlas.findRegion("rpm_slider_value"));
        this.lamp = new ImageWidget(atlas.findRegion("rpm_lamp"));
        this.lamp.setTouchable(Touchable.disabled);
        this.borderFrame = new ImageWidget(atlas.createPatch("border_frame"));
        this.borderFrame.setTouchable(Touchable.disabled);

        addActor(testLabel);
        // valueLabel is added after testLabel, so it draws on top where the two overlap.
        addActor(valueLabel);

        slider.addActor(lamp);
        getGauge().setFillDrawable(new TextureRegionDrawable(atlas.findRegion("digits")));
        getGauge().bringToFront();

        ImageWidget bg = new ImageWidget(new NinePatchDrawable(atlas.createPatch("rpm_slider_bg")));
        bg.setFillParent(true);

        // The background fills the whole widget and is then sent to the back, so every other child
        // draws over it.
        addActor(bg);
        bg.toBack();

        // The frame is added last, so it draws over the background and both labels. Its bounds are
        // set by updateRangeBar.
        addActor(borderFrame);

        // Sets the gauge mode, the frame and lamp fades and the button states for the starting
        // mode.
        setState(initState);
    }

    public static LabeledTable createValueLabel(String text, float width, float height, TextureAtlas.AtlasRegion textureRegion){
        return new LabeledTable(new TextureRegionDrawable(textureRegion),
                LabelFactory.createLabelWithFont("VALUE_NOT_SET", GameApp.getInstance().getUbuntuBoldFont(), 30f),
                width,
                height);
    }

    public final void positionLamp() {
        // Centers the lamp on lampX within the slider it was added to. Its top edge sits 10 pixels
        // above the slider's top, because y is the parent height minus the lamp height plus 10.
        float lampXPos = valueToX(lampX) - lamp.getWidth() / 2f;
        lamp.setPosition(lampXPos, (lamp.getParent().getHeight() - lamp.getHeight()) + 10);
    }

    public final void updateTestLabel() {
        float xPos = valueToX(testValue);

        positionLabel(testLabel, xPos);

        // The label shows the test value cut to an integer, so 6999.9 shows 6999.
        testLabel.setLabelText(String.valueOf((int) testValue));
    }

    public final void positionLabel(final LabeledTable label, float xPos) {
        // Centers the label on xPos inside the slider cell and rests its bottom on the cell's top
        // edge.
        label.setPosition(
                sliderCell.getActorX() + xPos - label.getWidth() / 2,
                sliderCell.getActorY() + sliderCell.getActorHeight()
        );
    }

    @Override
    public void layoutCells(Orientation orientation){
        float sliderPadding = 7.5f;

        switch (orientation) {
            case VERTICAL:
                super.layoutCells(orientation);
                break;
            case HORIZONTAL:
                // Order is decrease button, empty title cell, growing slider, value cell after a
                // 45-pixel gap, then increase button. positionLabel and updateRangeBar read
                // sliderCell's bounds.
                decreaseCell = add().padLeft(sliderPadding);
                titleCell = add().growY(); //keep empty
                sliderCell = add().grow().pad(sliderPadding, 0f, sliderPadding, 0f);
                valueCell = add().padLeft(45f).growY();
                increaseCell = add().padRight(sliderPadding);
                break;
            default:
                break;
        }
    }

    @Override
    public SliderWidget createSlider(ViewState style){
        return new ShaderSlider(style);
    }

    public void setLampEnabled(boolean enabled){
        this.lampEnabled = enabled;

        updateLampVisibility();
    }

    @Override
    public void updateButtons(){
        if (SettingsListener.Mode.CONFIG == this.state){
            super.updateButtons();
        } else {
            // Outside CONFIG both buttons stay disabled, whatever the value is.
            this.decreaseButton.setDisabled(true);
            this.increaseButton.setDisabled(true);
        }
    }

    public final float getUpperLimit(){
        switch (this.state) {
            case CONFIG:
                return this.configValue;
            case TESTING:
                return this.testValue;
            default:
                // Any other state throws here, so setValue cannot run in it.
                throw new IllegalStateException("Unknown state: " + this.state);
        }
    }

    public final ShaderSlider getGauge(){
        return (ShaderSlider) slider;
    }

    @Override
    public void layout() {
        super.layout();

        // Label positions depend on sliderCell's bounds after layout, so they are recomputed after
        // super.layout. In TESTING the labels keep their last positions.
        if (SettingsListener.Mode.CONFIG == this.state) {
            updateTestLabel();
            positionValueLabel();
        }

        positionLamp();
        updateRangeBar();
    }

    public final float valueToX(float value){
        // With a range of 0 to 10000, a value of 2500 normalizes to 0.25, which scaleToWidth turns
        // into an x offset in the gauge.
        return getGauge().scaleToWidth(valueToNorm(value));
    }

    public final float valueToNorm(float value){
        // norm computes (value - min) / (max - min). Equal min and max divide by zero and give
        // Infinity or NaN.
        return MathUtils.norm(getMinValue(), getMaxValue(), value);
    }

    public RpmGaugeActor setTestValue(float testValue) {
        this.testValue = testValue;
        // The CONFIG ceiling trails the test value by 1000. The current value is not clamped again
        // here, so it can stay above the new ceiling until the next setValue.
        this.configValue = testValue - 1000.0f;

        // The gauge takes its limits as 0 to 1 fractions of the slider range, not as rpm.
        getGauge().setMaxValue(valueToNorm(testValue));

        updateTestLabel();
        updateRangeBar();

        return this;
    }

    public RpmGaugeActor setLowerLimit(float lowerLimit){
        this.lowerLimit = lowerLimit;

        getGauge().setMinValue(valueToNorm(lowerLimit));

        updateRangeBar();

        return this;
    }

    public void setLampX(float lampX){
        this.lampX = lampX;

        positionLamp();
    }

    public void setState(SettingsListener.Mode state){
        this.state = state;

        if (SettingsListener.Mode.CONFIG == this.state){
            // Reapplying the stored value clamps it against the current CONFIG ceiling, which may
            // have dropped since the value was stored.
            setValue(this.storedValue);
        }

        getGauge().setMode(this.state);

        // The frame fades in on entering TESTING and out otherwise. Its span stays as the last
        // CONFIG updateRangeBar left it.
        borderFrame.addAction(SettingsListener.Mode.TESTING == this.state ?
                Actions.fadeIn(.3f) : Actions.fadeOut(.3f));

        updateLampVisibility();
        updateButtons();
    }

    @Override
    public boolean setValue(float value){
        // With lowerLimit 1000 and testValue 7000, in CONFIG 6500 becomes 6000 and 500 becomes
        // 1000. In TESTING, 6500 passes unchanged.
        float clampedValue = MathUtils.clamp(value, lowerLimit, getUpperLimit());

        boolean result = super.setValue(clampedValue);

        if (SettingsListener.Mode.CONFIG == this.state) {
            // Only CONFIG values are stored and labeled, so a value set during TESTING is not
            // restored later by setState.
            this.storedValue = clampedValue;

            valueLabel.setLabelText(String.valueOf((int) clampedValue));

            positionValueLabel();
        }

        return result;
    }

    public final void positionValueLabel() {
        float xPos = valueToX(getValue());

        positionLabel(valueLabel, xPos);
    }

    public final void updateLampVisibility(){
        // Clearing pending actions first stops an earlier fade from finishing after this one and
        // undoing it.
        lamp.clearActions();

        // The lamp shows only when it is enabled and the mode is CONFIG.
        boolean visible = lampEnabled && SettingsListener.Mode.CONFIG == this.state;

        lamp.addAction(visible ? Actions.fadeIn(.3f) : Actions.fadeOut(.3f));
    }

    public final void updateRangeBar(){
        if (SettingsListener.Mode.TESTING == this.state){
            // In TESTING the frame stays where the last CONFIG update put it.
            return;
        }

        float xPos = valueToX(getValue());
        float yPos = sliderCell.getActorY();
        float height = sliderCell.getActorHeight();

        float xPos2 = valueToX(testValue);

        // The frame runs from the current value's x to testValue's x; positions 100 and 400 give a
        // width of 300.
        float width = xPos2 - xPos;

        borderFrame.setPosition(sliderCell.getActorX() + xPos, yPos);
        borderFrame.setSize(width, height);
    }
}
