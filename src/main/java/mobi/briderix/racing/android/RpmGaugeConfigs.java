package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The ViewState of the ECU rpm gauge (RpmGaugeActor): the horizontal slider of SliderStyles with
 * the gauge's minus button on the left and plus button on the right, from the given atlas. The
 * gauge draws its own background, lamp, labels and digit fill on top.
 */
public class RpmGaugeConfigs {

    public static ViewState createConfig(TextureAtlas atlas) {
        ViewState style = SliderStyles.defaultStyle();
        style.hoverAction = ButtonStyles2.createButtonStyle("rpm_slider_plus", atlas);
        style.pressAction = ButtonStyles2.createButtonStyle("rpm_slider_minus", atlas);
        return style;
    }
}
