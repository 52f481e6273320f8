/*
 * A YesNoWindow variant whose centre holds either a wrapped text label or any actor, and which can
 * hide itself after a button callback runs. Every listener or Yes/No callback passed in is
 * wrapped. The caller's code runs first, and then windowOnComplete runs. windowOnComplete hides
 * the window only while the hide flag is true. The main constructor clears the message area the
 * superclass built and installs an empty No callback.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;

/**
 * Окно с двумя кнопками
 * в качестве центра можно использовать любой {@link Actor}
 *
 */

public class CustomYewNoWindow extends YesNoWindow {
    /**
     * Read by windowOnComplete after each wrapped callback. It is true by default, so the window
     * hides itself unless setHideOnComplete(false) is called.
     */
    private boolean hide = true;

    public CustomYewNoWindow(String title, String message, AdaptiveLabelStyle msgStyle) {
        super(title, message, msgStyle);
        // Drops whatever the superclass put in the message area. Content comes back only through
        // setMessage or setCustomMessageContent.
        getMessageTable().clearChildren();
        setAutoRemove(true);
        setHideOnComplete(true);

        // The empty callback still goes through the setOnNo wrapper below, so a No callback exists
        // that hides the window when the flag allows, even if the caller never sets one.
        setOnNo(() -> {
        });
    }

    public CustomYewNoWindow() {
        this("");
    }

    public CustomYewNoWindow(final String title) {
        this(title, "");
    }

    public CustomYewNoWindow(final String title, final String msg) {
        this(title, msg, new AdaptiveLabelStyle(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32f));
    }

    @Override
    public YesNoWindow setMessage(String message) {
        // Clearing first keeps a single child in the message table, so repeated calls replace the
        // text instead of stacking labels. styleMessage is the message style held by the
        // superclass.
        getMessageTable().clearChildren();
        AdaptiveLabel label = AdaptiveLabel.newInstance(message, styleMessage);
        label.setAlignment(Align.center);
        label.setWrap(true);
        getMessageTable().add(label).grow();
        return this;
    }

    /**
     * Replaces any earlier label or actor with the given actor, grown to fill the message table.
     */
    public YesNoWindow setCustomMessageContent(Actor actor) {
        getMessageTable().clearChildren();
        getMessageTable().add(actor).grow();
        return this;
    }

    /**
     * Only changes the flag. It takes effect the next time a wrapped callback completes.
     */
    public CustomYewNoWindow setHideOnComplete(boolean hide) {
        this.hide = hide;
        return this;
    }

    @Override
    public CustomYewNoWindow setListener(YesNoWindowBase.YesNoWindowListener listener) {
        if (listener == null) { //NOPMD
            return this;
        }
        return (CustomYewNoWindow) super.setListener(new YesNoWindowBase.YesNoWindowListener() {
            @Override
            public void yesClicked() {
                listener.yesClicked();
                windowOnComplete();
            }

            @Override
            public void noClicked() {
                listener.noClicked();
                windowOnComplete();
            }

            @Override
            public void closeClicked() {
                listener.closeClicked();
                windowOnComplete();
            }
        });
    }

    @Override
    public CustomYewNoWindow setOnYes(Callbacks.SimpleCallback onYes) {
        return (CustomYewNoWindow)
                super.setOnYes(new Callbacks.SimpleCallback() {

                    @Override
                    public void onComplete() {
                        onYes.onComplete();
                        windowOnComplete();
                    }
                });
    }

    @Override
    public CustomYewNoWindow setOnNo(Callbacks.SimpleCallback onNo) {
        return (CustomYewNoWindow)
                super.setOnNo(new Callbacks.SimpleCallback() {

                    @Override
                    public void onComplete() {
                        onNo.onComplete();
                        windowOnComplete();
                    }
                });
    }

    /**
     * Shared end step of every wrapped callback. With the flag false the window stays open.
     */
    private void windowOnComplete() {
        if (hide) {
            hide();
        }
    }
}
