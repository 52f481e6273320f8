package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

/**
 * The ViewState styles of ValueSlider, built from the Dyno atlas: the track is the tiled line, the
 * handle the round knob (its disabled region when the slider is disabled), the buttons the plus and
 * minus of ButtonStyles2. Each call builds a new style, so callers may change it freely.
 */
public class SliderStyles {

    /**
     * Tuning slider, vertical: plus button, value, track, title and minus button, top to bottom.
     */
    public static ViewState getDefault() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        ViewState style = new ViewState();
        style.mode = Orientation.VERTICAL;
        style.header = createTrack(atlas);
        style.tooltip = createKnob(atlas);
        style.hoverAction = ButtonStyles2.createButtonStyle("rpm_slider_plus", atlas);
        style.pressAction = ButtonStyles2.createButtonStyle("rpm_slider_minus", atlas);
        style.body = createValueText(Orientation.VERTICAL);
        style.layout = new LabelStyle();
        style.layout.visible = true;
        return style;
    }

    /**
     * Horizontal slider with its value (and unit) on the right, no buttons and no title.
     */
    public static ViewState defaultStyle() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        ViewState style = new ViewState();
        style.mode = Orientation.HORIZONTAL;
        style.header = createTrack(atlas);
        style.tooltip = createKnob(atlas);
        style.body = createValueText(Orientation.HORIZONTAL);
        return style;
    }

    /**
     * Bare vertical track and knob (the map zoom).
     */
    public static ViewState create() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        ViewState style = new ViewState();
        style.mode = Orientation.VERTICAL;
        style.header = createTrack(atlas);
        style.tooltip = createKnob(atlas);
        return style;
    }

    private static DrawableStyle createTrack(TextureAtlas atlas) {
        DrawableStyle track = new DrawableStyle();
        track.background = new TiledDrawable(atlas.findRegion("slider_line_bg"));
        track.pressedBackground = new TiledDrawable(atlas.findRegion("slider_line_bg"));
        // The fill is a region drawable so SliderWidget can crop it to the value.
        track.disabledBackground = new TextureRegionDrawable(atlas.findRegion("slider_line_bg"));
        return track;
    }

    private static IconStyle createKnob(TextureAtlas atlas) {
        IconStyle knob = new IconStyle();
        knob.normal = new TextureRegionDrawable(atlas.findRegion("slider_knob_up"));
        knob.over = knob.normal;
        knob.down = new TextureRegionDrawable(atlas.findRegion("slider_knob_disabled"));
        return knob;
    }

    private static TextStyleData createValueText(Orientation alignment) {
        TextStyleData text = new TextStyleData();
        text.font = GameApp.getInstance().getUbuntuRegularFont();
        text.fontColor = Colors.colorD7EFFC;
        text.alignment = alignment;
        text.spacing = 30f;
        return text;
    }
}
