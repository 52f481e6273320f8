/*
 * Full-screen panel shown while waiting for a response: a background, a header, a 30-second
 * counter and a cancel button, stacked in a centred table. show() lays it out and starts the
 * counter from 29 to 0. The cancel button and the end of the count both post a CounterStopEvent on
 * the global bus. hide() only makes the panel invisible.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Виджет ожидания ответа
 */
public class WaitResponseWidget extends Container {

    private Table root;
    private SRTextButton cancelButton;
    private WaitCounterWidget waitCounterWidget;

    public WaitResponseWidget() {
        TextureAtlas ta = SRGame.getInstance().getAtlasByName("Online");
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = ColorSchema.ONLINE_RACE_TEXT_WHITE;
        labelStyle.fontSize = 66;

        Image background = new Image(ta.findRegion("wait_response_background"));
        background.setFillParent(true);
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        root.center();
        addActor(root);

        cancelButton = SRTextButton.newQuestButton(getString("L_SEND_CHALLENGE_TO_MENU_CANCEL"),
                ColorSchema.ONLINE_RACE_CANCEL_LABEL, ColorSchema.ONLINE_RACE_CHALLENGE_TO_LABEL_DOWN);

        AdaptiveLabel label = AdaptiveLabel.newInstance(getString("L_SEND_CHALLENGE_TO_MENU_WAIT_FOR_RESPONSE_HEADER"), labelStyle);
        label.setAlignment(Align.center);

        waitCounterWidget = new WaitCounterWidget();

        // Rows from top to bottom: the header stretched to full width, the counter at its
        // preferred size, then the cancel button.
        root.add(label).padTop(50).growX().row();
        root.add(waitCounterWidget).row();
        root.add(cancelButton).padBottom(25);

        addListeners();
    }

    private void addListeners() {
        cancelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Posts the same event the counter sends when it reaches zero, so cancelling and
                // timing out reach listeners the same way.
                SRGame.getInstance().getGlobalBus().post(new CounterStopEvent()).now();
            }
        });
    }

    public void show(){
        // Validates layout before showing, so the table places its rows before the counter begins.
        validate();
        setVisible(true);
        // Counting 29 down to 0 in steps of −1, one second per value, gives about 30 s before the
        // counter posts its own stop event.
        waitCounterWidget.startCount(29, 0, -1);
    }

    public void hide(){
        // Only hides the panel; it does not clear the counter's running actions.
        setVisible(false);
    }

}
