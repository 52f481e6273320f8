/*
 * Modal dialog showing a full-screen background and a tournament list that fills a panel, fed by
 * setItems. The panel fades in over 0.2 seconds with sine easing when it is registered with the
 * stage, and fades out and then hides on onAttach. setListener stores the callback both in the
 * base dialog and in this class.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import java.util.List;

public class TournamentListView extends BaseDialog2 {
    public Table panel;

    public TournamentMenu list;

    public TournamentListView.Listener2 listener;

    public interface Listener2 extends DialogCallback {
    }

    public TournamentListView(BaseScreen2 screen) {
        super(screen);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        GameApp.getInstance().getAtlas("atlas/Tournament.pack");
        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);
        this.panel = new Table();
        this.panel.setFillParent(true);
        addActor(this.panel);
        this.list = new TournamentMenu();
        // grow lets the list take all the space of the full-screen panel.
        this.panel.add(this.list).grow();
    }

    public void setListener(TournamentListView.Listener2 listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public void setItems(List<TournamentTopItem> items) {
        this.list.setEntries(items);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Clearing first stops a running fade-in from fighting this fade-out.
        this.panel.clearActions();
        this.panel.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // Alpha starts at zero, so the fade always runs from fully transparent, even if an earlier
        // fade-out was cut short.
        this.panel.getColor().a = 0.0f;
        this.panel.clearActions();
        this.panel.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
    }
}
