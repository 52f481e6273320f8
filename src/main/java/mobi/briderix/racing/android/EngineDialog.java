package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Container;

/**
 * Window shown when an engine was taken out of a car (SwapStage): the engine's icon over the
 * spinning rings of the upgrade success effect, and an OK button that closes it.
 */
public class EngineDialog extends BaseDialog3 {

    public final MarketEngine engine;
    public final SwapCarPanel engineIcon;
    public final PopupWindow effect;

    public EngineDialog(MarketEngine engine) {
        super("L_EXTRACT_ENGINE_WINDOW_TITLE", FlatWindow.ButtonType.OK.getKey());
        this.engine = engine;

        effect = new PopupWindow();
        effect.getColor().a = 0.0f;
        engineIcon = new SwapCarPanel(engine);

        Stack body = new Stack();
        body.add(new Container<>(effect));
        body.add(new Container<>(engineIcon).size(422, 316));
        setBodyActor(body);
        setAcceptListener(this::hide);
    }

    /** The window for an engine just extracted from a car. */
    public static EngineDialog createExtracted(MarketEngine engine) {
        EngineDialog dialog = new EngineDialog(engine);
        dialog.setSmallButtonRow();
        return dialog;
    }

    /** Shows the window on the stage and runs then once it is on screen. */
    public void showThen(Stage stage, Task then) {
        showWithCallback(stage, then);
    }

    /**
     * Spins the rings up behind the engine over 2.04 s while they shrink from 1.75x to 1.1x, as
     * the twin UpgradeSuccessWindow shows a new part.
     */
    public void showEffect() {
        effect.setScaleFactor(2.0400002f);
        effect.addAction(Actions.sequence(Actions.scaleTo(1.75f, 1.75f),
                Actions.scaleTo(1.1f, 1.1f, 1.7f, Interpolation.sine)));
    }

    @Override
    public void hide() {
        effect.hide();
        super.hide();
    }
}
