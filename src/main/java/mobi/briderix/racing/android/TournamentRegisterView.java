/*
 * Modal dialog for registering in a tournament, with a full-screen faded background and a 456-unit
 * banner pinned to the top. A padded content table holds a title, a stats panel and a register
 * button. Callers store data with withData and then call update, which fills the stats panel and
 * sets the button's visibility and enabled state. The button's click listener is a
 * ForwardingObserver9 bound to this view, and fireRegister passes the stored tournament to the
 * listener. The content fades out in onAttach and fades in in registerWithStage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Scaling;
import mobi.sr.game.ui.base.ScaleContainer;

public class TournamentRegisterView extends BaseDialog2 {
    /**
     * Kept besides the base class callback so that fireRegister can call onRegister.
     */
    public TournamentRegisterView.RegisterListener listener;
    public TournamentRewardsDialog titleView = new TournamentRewardsDialog();
    public ImageWidget upperBg;

    public StatsTable infoPanel;

    public SoundButtonContainer registerButton;
    public ScaleContainer<ImageWidget> listView;
    public Table content;

    public UserTournament match;
    public TournamentData entry;

    public void setListener(TournamentRegisterView.RegisterListener listener) {
        // The same object is registered both as the base dialog callback and as the register
        // listener.
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public boolean isModal() {
        return true;
    }

    public TournamentRegisterView(BaseScreen2 screen) {
        super(screen);

        final TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

        // faded bg
        ImageWidget fadedBg = new ImageWidget(uiAtlas.findRegion("bg"));
        fadedBg.setFillParent(true);
        addActor(fadedBg);

        upperBg = new ImageWidget(atlas.findRegion("tour_list_upper_bg"));
        // The banner keeps its aspect ratio while filling the container, so it may overflow in one
        // direction; layout sets the container's size.
        listView = new ScaleContainer<ImageWidget>(upperBg);
        listView.setScaling(Scaling.fill);

        addActor(listView);

        infoPanel = new StatsTable(screen.getEngine());

        // This must run before the content table is filled, because it creates registerButton, and
        // bindRegisterButton must come after it.
        buildRegisterButton();

        // bg holder
        content = new Table();
        content.setFillParent(true);
        addActor(content);

        content.pad(30, 63, 30, 63);
        // content add

        content.add(titleView).growX().spaceBottom(30).row();
        content.add(infoPanel).grow().row();
        // The button has a fixed 430x90 size and is pushed to the right edge.
        content.add(registerButton).size(430, 90).spaceTop(30).expandX().right();

        bindRegisterButton();
    }

    private void bindRegisterButton() {
        registerButton.setClickListener(new ForwardingObserver9(this));
    }

    /**
     * The payload is ignored, and nothing happens when no listener is set. The listener gets
     * match, which is null if withData was given none.
     */
    public static void fireRegister(TournamentRegisterView rv, final Object payload) {
        final TournamentRegisterView.RegisterListener listener = rv.listener;
        if (listener != null) {
            listener.onRegister(rv.match);
        }
    }

    /**
     * Prefers the tournament data's base config, falls back to the user tournament's car class,
     * and returns null when both are null.
     */
    private TournamentConfig resolveEntryInfo(TournamentData e, UserTournament t) {
        if (e != null) {
            return e.getBase();
        } else if (t != null) {
            return t.getCarClass();
        }
        return null;
    }

    public final void buildRegisterButton() {
        final TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Button.ButtonStyle btnStyle = new Button.ButtonStyle();
        btnStyle.up = new NinePatchDrawable(uiAtlas.createPatch("button_up"));
        btnStyle.down = new NinePatchDrawable(uiAtlas.createPatch("button_down"));
        btnStyle.disabled = new NinePatchDrawable(uiAtlas.createPatch("button_disabled"));
        registerButton = SoundButtonContainer.create(btnStyle);

        AdaptiveLabel registerLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_REGISTER"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 31.f);

        ImageWidget arrowImg = new ImageWidget(uiAtlas.findRegion("uni_arrow"));

        Table content = new Table();
        content.defaults().space(60);
        content.add(registerLabel);
        content.add(arrowImg);

        registerButton.setContent(content).padBottom(10.f);
        // Tint colors for the up, over and checked states are attached as the button's payload.
        registerButton.setPayload(new TintableStyle().
                setUpColor(Colors.color252424).
                setOverColor(Colors.color82BBDA).
                setCheckedColor(Colors.color7D9DBA));
    }

    /**
     * Only stores the references; nothing changes on screen until update is called.
     */
    public TournamentRegisterView withData(final TournamentData rating, final UserTournament match) {
        this.entry = rating;
        this.match = match;
        return this;
    }

    // fades the content out and hides it
    @Override
    public void onAttach() {
        super.onAttach();

        // Clearing pending actions first keeps an unfinished fade-in from running alongside this
        // fade-out.
        content.clearActions();
        content.addAction(Actions.sequence(Actions.alpha(0.f, 0.2f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void layout() {
        super.layout();

        final float w = getWidth();
        final float h = getHeight();
        // The banner spans the full width at a fixed 456 units high. Its y is height minus its own
        // height because scene2d's y axis points up, which pins it to the top edge.
        final float lineHeight = 456;

        listView.setSize(w, lineHeight);
        listView.setPosition(0, h - listView.getHeight());
        listView.layout();
    }

    // shows the content and fades it in
    @Override
    public void registerWithStage() {
        super.registerWithStage();

        // Resetting alpha to 0 makes the fade always start from transparent, even after an
        // interrupted fade-out.
        content.getColor().a = 0.f;
        content.clearActions();
        content.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.f, 0.2f, Interpolation.sine)));
    }

    public void update() {
        infoPanel.setModel(
                resolveEntryInfo(entry, match));
        // the button is enabled only when the current car fits the tournament
        boolean eligible = false;
        // Without a tournament the button stays disabled. Otherwise the tournament's car class is
        // matched against the active user's current car.
        if (match != null) {
            UserCar curCar = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
            eligible = match.getCarClass().matchesRace(curCar);
        }

        // the button is shown only for a tournament that is neither scheduled nor finished
        boolean activeStatus = match != null && (match.getStatus() != TournamentStatus.SCHEDULED) & (match.getStatus() != TournamentStatus.FINISHED);

        // Visibility and enabled state are set separately, so an active tournament whose class
        // excludes the current car shows a disabled button.
        registerButton.setVisible(match != null && activeStatus);
        registerButton.setDisabled(!eligible);
    }

    /**
     * Because this extends the base dialog callback, one object serves both setCallback and the
     * register event.
     */
    public interface RegisterListener extends BaseDialog2.DialogCallback {
        void onRegister(UserTournament match);
    }
}
