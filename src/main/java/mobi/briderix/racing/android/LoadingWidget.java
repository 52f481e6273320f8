/*
 * Loading overlay that shows a spinner next to a caption and fades in or out over 0.3 seconds.
 * With withDecal, a shaded background region is drawn through the loading shader, which receives
 * the screen size and the seconds accumulated in time on each render. act advances both the
 * spinner and that clock only while the widget is visible. show and hide clear pending actions
 * before starting their fade, so an older fade cannot override a newer one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class LoadingWidget extends LayeredPanel {
    public AdaptiveLabel label;
    public LoadingSpinner spinner;
    public String title;
    /**
     * Seconds accumulated while the widget is visible. No method here resets it, so the shader
     * animation resumes from where it paused.
     */
    public float time;

    public LoadingWidget(boolean withDecal) {
        final TextureAtlas atlas = GameApp.getInstance().getBaseAtlas();
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 46.0F;

        if (withDecal) {
            setRegion(atlas.findRegion("shading"));

            getImageLayer().setShader(GameApp.getInstance().getLoadingShader()).setEffect((shader, renderable, combinedAttributes, isStatic, inverseNormalMatrix, inverseTransposeNormalMatrix, mode) -> {
                // Reads the viewport through getStage(), so the effect expects the widget to be
                // attached to a stage whenever it renders.
                shader.setUniformf("u_resolution", getStage().getViewport().getScreenWidth(), getStage().getViewport().getScreenHeight());
                shader.setUniformf("u_time", time);
            });
        }

        title = GameApp.getInstance().getBaseText("L_LOADING_WIDGET_TITLE");
        label = AdaptiveLabel.createWithStyle(title, style);
        label.setAlignment(Align.left);
        spinner = new LoadingSpinner();


        getTableLayer().center();
        getTableLayer().add(spinner).padRight(15.0F);
        getTableLayer().add(label);
        label.setText(title);
    }

    public void show(String text) {
        // A null text falls back to the default localized loading title.
        if (text == null) {
            title = GameApp.getInstance().getBaseText("L_LOADING_WIDGET_TITLE");
        } else {
            this.title = text;
        }

        try {
            // The label update is deferred to a later frame by postRunnable and reads title at
            // that time, so a second show call made before then decides the text shown.
            Gdx.app.postRunnable(() -> label.setText(title));
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
        }

        // Clearing first stops a running hide sequence, whose final Actions.hide would otherwise
        // make the widget invisible after this fade-in.
        clearActions();
        setVisible(true);
        addAction(Actions.alpha(1, 0.3f, Interpolation.exp5In));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (isVisible()) {
            spinner.update(delta);
            time += delta;
        }
    }

    public void hide() {
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0, 0.3f, Interpolation.exp5In),
                Actions.hide()
        ));
    }

    /**
     * Factory for the variant that has the shader background.
     */
    public static LoadingWidget create() {
        return new LoadingWidget(true);
    }
}
