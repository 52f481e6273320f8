/*
 * Shows a short message label that slides up from below the bottom edge of a stage, waits, fades
 * out, removes itself and then runs an optional callback. newInstance builds and packs a label
 * with a nine-patch background, and showToast positions it and chains the animation actions. The
 * animation advances only while the stage is acted each frame.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

/**
 * Тост
 *
 */
@SuppressWarnings("Convert2Lambda")
public final class Toast extends AdaptiveLabel {

    /**
     * Конструктор тоста
     *
     * @param text  текст
     * @param style стиль
     */
    protected Toast(final CharSequence text, final AdaptiveLabelStyle style) {
        super(text, style);
    }

    public static Toast newInstance(final String text) {
        // The atlas and font are fetched from the resource holder on every call, so both must be
        // loaded before any toast is shown.
        TextureAtlas atlasCommon = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Common.pack");
        DistanceFieldFont tahoma30NormalDF = (DistanceFieldFont) SRGame.getInstance().getResource().get("fonts/tahoma.fnt");
        AdaptiveLabelStyle myLabelStyle = new AdaptiveLabelStyle();
        myLabelStyle.font = tahoma30NormalDF;
        myLabelStyle.fontSize = 32f;
        myLabelStyle.fontColor = Color.WHITE;
        myLabelStyle.background = new NinePatchDrawable(atlasCommon.createPatch("upgrade_list_sort_checked"));

        Toast toast = new Toast(text, myLabelStyle);
        // Packing sizes the label to its text plus the background padding; showToast relies on
        // that width and height for centering and travel distance.
        toast.pack();

        return toast;
    }

    /**
     * Показать тост
     *
     * @param stage сцена
     * @param text  текст
     */
    public static void showToast(final Stage stage, final String text) {
        showToast(stage, text, null);
    }

    /**
     * Показать тост
     *
     * @param stage сцена
     * @param text  текст
     * @param post  выполняется по завершению
     */
    public static void showToast(final Stage stage, final String text, final Runnable post) {
        final Toast toast = newInstance(text);
        // Starts centered horizontally with its top edge on the stage's bottom edge (y = -height),
        // so it is hidden at first.
        toast.setPosition((stage.getWidth() - toast.getWidth()) * 0.5f, -toast.getHeight());
        // Rises four heights in 0.5 s, ending three heights above the bottom (height 50 goes from
        // -50 to 150), holds 1 s, fades over 0.5 s, then leaves the stage before the callback
        // runs.
        toast.addAction(Actions.sequence(
                Actions.moveBy(0, toast.getHeight() * 4f, 0.5f, Interpolation.swingOut),
                Actions.delay(1f),
                Actions.alpha(0, 0.5f, Interpolation.exp10),
                Actions.removeActor(),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (post != null) {
                            post.run();
                        }
                    }
                })
        ));
        stage.addActor(toast);
    }
}
