/*
 * Modal tournament dialog that lays a timer header, a tries panel and a buy-attempts footer over
 * two backgrounds. setCurrentItem pushes one UserTournament into all three parts and keeps it, so
 * the footer's buy action can report it to the listener. When the header's timer ends, the footer
 * is hidden and refreshed. The three parts fade in on stage registration and out on onAttach, each
 * over 0.2 seconds, and layout pins the upper background to the top edge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Scaling;
import mobi.sr.game.ui.base.ScaleContainer;

public class TournamentView extends BaseDialog2 {
    public TournamentTriesPanel body;

    public UserTournament currentItem;

    public BuyAttemptsWidget footer;

    public TournamentTimerWidget header;

    public TournamentView.Listener2 listener;

    public ScaleContainer<ImageWidget> scaledBackground;

    public ImageWidget upperBackground;

    public interface Listener2 extends DialogCallback {
        void onBuyClicked(UserTournament userTournament);
    }

    public Table content;

    public TournamentView(BaseScreen2 screen) {
        super(screen);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas atlas2 = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);
        this.upperBackground = new ImageWidget(atlas2.findRegion("tour_list_upper_bg"));
        this.scaledBackground = new ScaleContainer<>(this.upperBackground);
        // Scaling.fill keeps the image's aspect ratio while covering the whole box, so the image
        // may overflow one side.
        this.scaledBackground.setScaling(Scaling.fill);
        addActor(this.scaledBackground);
        this.header = new TournamentTimerWidget();
        this.body = new TournamentTriesPanel();
        this.footer = new BuyAttemptsWidget();
        this.content = new Table();
        this.content.setFillParent(true);
        addActor(this.content);
        // Rows are spaced 50 units apart by default; the body sets its top gap to zero, so it sits
        // right under the header.
        this.content.defaults().space(50.0f);
        this.content.add(this.header).growX().row();
        this.content.add(this.body).spaceTop(0.0f).expandX().center().row();
        // expand gives the footer the remaining vertical space, and top keeps it right under the
        // body.
        this.content.add(this.footer).expand().top();
        bindActions();
    }

    private void bindActions() {
        this.header.setEndListener(tournament -> {
            // The footer is hidden and refreshed once the header's timer reports the end.
            footer.setHidden(true);
            footer.update();
        });
        this.footer.setListener(() -> {
            // Clicks are dropped when no listener is set; currentItem is null until setCurrentItem
            // has run.
            if (listener != null) {
                listener.onBuyClicked(currentItem);
            }
        });
    }

    public void setListener(TournamentView.Listener2 listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public void setCurrentItem(UserTournament item) {
        this.currentItem = item;
        this.header.setRace(item);
        this.body.setData(item);
        this.footer.setModel(item);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        this.header.clearActions();
        this.header.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, Interpolation.sine), Actions.hide()));
        this.body.clearActions();
        this.body.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, Interpolation.sine), Actions.hide()));
        this.footer.clearActions();
        this.footer.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void layout() {
        super.layout();
        float lastY = getHeight();
        // Example: on a 1280 by 720 dialog the background is 1280 wide and 456 tall, placed at y =
        // 264 so it touches the top edge.
        this.scaledBackground.setSize(getWidth(), 456.0f);
        this.scaledBackground.setPosition(0.0f, lastY - this.scaledBackground.getHeight());
        // Laid out straight away, so the image is rescaled for the new size.
        this.scaledBackground.layout();
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // Alphas are zeroed before the fades, so each part starts fully transparent.
        this.header.getColor().a = 0.0f;
        this.body.getColor().a = 0.0f;
        this.footer.getColor().a = 0.0f;
        this.header.clearActions();
        // Each part's actions are cleared first, so a fade-out still running from onAttach cannot
        // override the fade-in.
        this.header.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
        this.body.clearActions();
        this.body.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
        this.footer.clearActions();
        this.footer.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
    }
}
