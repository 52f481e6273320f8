/*
 * A loading overlay: a turbo shell spinner beside a text label, centred on a background that can
 * run a loading shader. act advances the spinner and the shader time only while the widget is
 * visible. show sets the label text (the default title when null), makes the widget visible and
 * fades it in. hide fades it out and then hides it.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.Image;

public class LoadingWidget extends BackgroundTable {

    /**
     * Seconds accumulated while visible, passed to the shader's u_time uniform; it is never reset.
     */
    private float u_time;

    private String title;
    private AdaptiveLabel label;
    private LoadingTurboShellWidget shell;
    private int index;

    private LoadingWidget(boolean useShading) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        final DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 48f;

        // With shading on, the shader receives the stage viewport's screen size and the current
        // u_time each time it is applied.
        if (useShading) {
            setRegion(atlas.findRegion("shading"));
            getBackground().setCustomShader(SRGame.getInstance().getShaderLoading());
            getBackground().setShaderParams(new Image.ImageCustomShaderParams() {

                @Override
                public void onSetCustomShader(ShaderProgram shader) {
                    shader.setUniformf("u_resolution",
                            getStage().getViewport().getScreenWidth(),
                            getStage().getViewport().getScreenHeight());
                    shader.setUniformf("u_time", u_time);

                }
            });
        }

        // The default title from the base strings, used at construction and whenever show gets
        // null.
        title = SRGame.getInstance().getBaseString("L_LOADING_WIDGET_TITLE");
        label = AdaptiveLabel.newInstance(title, labelStyle);
        label.setAlignment(Align.left);

        shell = new LoadingTurboShellWidget();

        getRoot().center();
        // Spinner on the left, 15 units from the label.
        getRoot().add(shell).padRight(15f);
        getRoot().add(label);

        index = 0;

        label.setText(title);
    }

    public static LoadingWidget newInstance() {
        return new LoadingWidget(true);
    }

    public static LoadingWidget newInstance(boolean useShading) {
        return new LoadingWidget(useShading);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // While hidden, the spinner stops and the shader time is frozen.
        if (isVisible()) {
            shell.update(delta);
            u_time += delta;
        }
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
    }

    public void show(String label) {
        if (label == null) {
            title = SRGame.getInstance().getBaseString("L_LOADING_WIDGET_TITLE");
        } else {
            title = label;
        }
        
        try {
            // The text update is posted to run later on the render thread, and any exception from
            // posting goes to Statistics. The lambda reads the title field when it runs, so a
            // later show before then wins.
            Gdx.app.postRunnable(() -> {
                this.label.setText(title);
            });
        } catch (Exception e) {
            Statistics.onError(e);
        }

        // Cancelling running actions stops an in-progress hide from hiding the widget after this
        // show.
        clearAllActions();
        setVisible(true);
        // Fades from the current alpha to 1 over 0.3 s; a fully faded widget fades in from 0.
        addAction(Actions.alpha(1.0f, 0.3f, Interpolation.exp5In));
    }

    public void hide() {
        clearAllActions();
        // Fades to 0 over 0.3 s, then sets the widget invisible; a later show cancels both steps.
        addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.3f, Interpolation.exp5In),
                Actions.hide()));
    }

}
