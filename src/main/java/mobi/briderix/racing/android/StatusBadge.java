package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * Small rounded marker over a gauge (ManometerActor's corner tag). It starts hidden; setShown
 * fades it in or out, and a call with the state it already has does nothing.
 */
public class StatusBadge extends Table {

    public boolean shown;

    public StatusBadge() {
        Widget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color2E85E3, 6));
        bg.setFillParent(true);
        addActor(bg);

        AdaptiveLabel text = AdaptiveLabel.createColored("!",
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 22);

        pad(2, 10, 2, 10);
        add(text).center();
        pack();

        setTouchable(Touchable.disabled);
        getColor().a = 0f;
        setVisible(false);
    }

    public void setShown(boolean shown) {
        if (this.shown == shown) {
            return;
        }
        this.shown = shown;
        clearActions();
        if (shown) {
            setVisible(true);
            addAction(Actions.fadeIn(0.2f));
        } else {
            addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.hide()));
        }
    }
}
