/*
 * Error screen for an exception. It shows a red title, the exception's toString in a wrapped,
 * scrollable label, and a green Exit label that quits the application. All four error hooks are
 * empty overrides, so errors posted while this stage is active are not handled further.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.lifecycle.ScreenBase;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRScrollPane;

public class DeadStage extends SRStageBase {

    private AdaptiveLabel labelTitle;
    private AdaptiveLabel labelText;
    private AdaptiveLabel labelExit;
    private Table root;
    private SRScrollPane pane;
    private Exception exception;

    /**
     * A null exception is allowed and is shown as the text "null".
     */
    public DeadStage(ScreenBase screen, Exception exception) {
        super(screen);

        final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        this.exception = exception;
        root = new Table();
        root.setFillParent(true);

        addActor(root);

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = font;
        titleStyle.fontSize = 48;
        titleStyle.fontColor = Color.RED;

        labelTitle = AdaptiveLabel.newInstance("Unhandled exception!", titleStyle);
        labelTitle.setAlignment(Align.center);

        AdaptiveLabel.AdaptiveLabelStyle textStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        textStyle.font = font;
        textStyle.fontSize = 36;
        textStyle.fontColor = Color.WHITE;

        // Wrapping lets long messages break across lines inside the width of the scroll pane.
        labelText = AdaptiveLabel.newInstance(toText(exception), textStyle);
        labelText.setWrap(true);
        labelText.setAlignment(Align.left);

        Table paneTable = new Table();
        paneTable.add(labelText).expand().fillX().top();

        pane = new SRScrollPane(paneTable);

        AdaptiveLabel.AdaptiveLabelStyle exitStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        exitStyle.font = font;
        exitStyle.fontColor = Color.GREEN;
        exitStyle.fontSize = 48;

        labelExit = AdaptiveLabel.newInstance("Exit", exitStyle);
        labelExit.setAlignment(Align.center);

        // The root has 36 units of padding. The title row is centered, the pane takes the
        // remaining space with 24 above and below, and Exit sits on the right.
        root.pad(36);
        root.add(labelTitle).expandX().row();
        root.add(pane).expand().fill().left().top().padTop(24).padBottom(24).row();
        root.add(labelExit).expandX().right();

        addListeners();
    }

    /**
     * Добавляет листенеры в UI
     */
    private void addListeners() {
        labelExit.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Gdx.app.exit ends the application; there is no way back to a game screen from
                // here.
                Gdx.app.exit();
            }
        });
    }

    /**
     * Uses only Throwable.toString, which gives the class name plus the message, with no stack
     * trace.
     */
    private static String toText(Exception exception) {
        if (exception == null) {
            return "null";
        }
        com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        sb.append(exception.toString());
        return sb.toString();
    }

    /**
     * The empty error hooks below keep further errors from being handled while this stage is
     * shown.
     */
    @Override
    public void handlePostCriticalError(Exception exception) {
    }

    @Override
    public void handlePostCriticalError(GameException exception) {
    }

    @Override
    public void handlePostError(Exception exception) {
    }

    @Override
    public void handlePostError(GameException exception) {
    }

    @Override
    public String getName() {
        return "dead";
    }
}
