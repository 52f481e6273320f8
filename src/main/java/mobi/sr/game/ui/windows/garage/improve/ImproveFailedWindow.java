/*
 * Window reporting that an improvement failed. It shows a red message label, a centered white
 * second message at font size 48, and one yellow OK button. Clicking OK closes the window through
 * the base class's closeClicked. All texts are fixed at construction, and the class has no
 * listener of its own.
 */
package mobi.sr.game.ui.windows.garage.improve;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.MessageLabel;
import mobi.sr.game.ui.windows.TitleWindowBase;

public class ImproveFailedWindow extends TitleWindowBase {

    /**
     * Тексты
     */
    private MessageLabel labelMessage1;
    private AdaptiveLabel labelMessage2;

    /**
     * Кнопка
     */
    private SRTextButton buttonOk;

    /**
     * Public, unlike the blueprint windows, so callers construct it directly.
     */
    public ImproveFailedWindow() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        setTitle(SRGame.getInstance().getString(
                "L_IMPROVE_FAILED_WINDOW_TITLE"));

        labelMessage1 = MessageLabel.newInstance(MessageLabel.MessageLabelColor.RED,
                SRGame.getInstance().getString("L_IMPROVE_FAILED_WINDOW_MSG_1"));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 48;

        labelMessage2 = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_IMPROVE_FAILED_WINDOW_MSG_2"), labelStyle);
        // Centers the text inside the label. The label itself spans 85% of the row width through
        // the fill below.
        labelMessage2.setAlignment(Align.center);

        buttonOk = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_IMPROVE_FAILED_WINDOW_OK"));

        Table root = getRoot();

        // fill(0.85f, 0f) stretches the label to 85% of the cell width only, leaving its height at
        // its preferred size.
        root.add(labelMessage1).expandX().fill(0.85f, 0f).padTop(32f).row();
        root.add(labelMessage2).expandX().fill(0.85f, 0f).padTop(64).padBottom(48).row();
        root.add(buttonOk);

        addListeners();
    }

    private void addListeners() {
        buttonOk.addObserver(new IObserver() {

            @Override
            public void onEvent(Object actor, int id, Object... args) {
                // 1 - нажатие на кнопку
                if (id == 1) {
                    // Closes through the base class, the same path as the window's own close
                    // action.
                    closeClicked();
                }
            }
        });
    }

    public void showTextRetry() {

    }

    public void showTextUserBetterTools() {

    }
}
