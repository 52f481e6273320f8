/*
 * Builds a scene2d Table that shows one clan member's id, name, rank and active car beside
 * promote, demote and kick buttons. The constructor creates the labels and one shared button style
 * from the common atlas. It then lays out a label column, a spacer and a button row, calls
 * setUser, and binds a click handler to each button. The static promoteUser, demoteUser and
 * kickUser methods pass the current user's id and the panel to the registered listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Implements a control panel for clan state user menu
 *
 */
public class UserControlPanel  extends Table  {
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel idLabel;
    public AdaptiveLabel rankLabel;
    public AdaptiveLabel carLabel;
    public Buttons promoteButton;
    public Buttons demoteButton;
    public Buttons kickButton;
    /**
     * May be null, in which case the three static action methods do nothing.
     */
    public UserActionListener listener;
    /**
     * Replaced by setUser; the action methods read its id at call time, so a click always acts on
     * the member shown.
     */
    public ClanMember user;

    /**
     * Each callback receives the member id and the panel that raised it, so one listener can serve
     * several panels.
     */
    public interface UserActionListener {
        void onPromote(long uid, UserControlPanel sender);
        void onDemote(long uid, UserControlPanel sender);
        void onKick(long uid, UserControlPanel sender);
    }

    /**
     * Constructor
     */
    public UserControlPanel(final ClanMember member) {

        idLabel = AdaptiveLabel.createEmpty
                (GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 30);

        nameLabel = AdaptiveLabel.createEmpty
                (GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 30);

        rankLabel = AdaptiveLabel.createEmpty
                (GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 30);

        carLabel = AdaptiveLabel.createEmpty
                (GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 30);

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        // All three buttons share this one style object, so changing a field changes every button.
        Buttons.ButtonStyle style = new Buttons.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("button_adjustment"));
        style.down = new TextureRegionDrawable(atlas.findRegion("button_adjustment_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("button_adjustment"));
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontColor = Color.valueOf("EDEDED");
        style.fontSize = 28;

        promoteButton = Buttons.create("Повысить", style);
        demoteButton = Buttons.create("Понизить", style);
        kickButton = Buttons.create("Кикнуть", style);

        // The four labels stack in a single left-aligned column, one per row.
        final Table fields = new Table();
        fields.add(idLabel).expandX().left().row();
        fields.add(nameLabel).expandX().left().row();
        fields.add(rankLabel).expandX().left().row();
        fields.add(carLabel).expandX().left().row();

        Table actions = new Table();
        // Each button gets a fixed 150 by 80 size with 10 units of spacing.
        actions.add(promoteButton).size(150, 80).space(10);
        actions.add(demoteButton).size(150, 80).space(10);
        actions.add(kickButton).size(150, 80).space(10);

        // The label column grows, an empty expanding cell pushes the buttons to the right, and the
        // button row fills the height with 30 units of padding.
        add(fields).grow();
        add().expandX();
        add(actions).growY().pad(30);

        // setUser must run after the buttons exist because it changes their visibility; calling it
        // earlier would dereference null fields.
        setUser(member);

        // Handlers are attached only once, here, so later setUser calls switch the member without
        // rebinding.
        bindButtons();
    }

    private void bindButtons() {
        promoteButton.addClickHandler(new PromoteForwarder(this));
        demoteButton.addClickHandler(new ValueConsumer2(this));
        kickButton.addClickHandler(new ForwardingObserver6(this));
    }

    public static void promoteUser(UserControlPanel panel, Object event) {
        if (panel.listener != null) {
            panel.listener.onPromote(panel.user.getId(), panel);
        }
    }

    public static void demoteUser(UserControlPanel panel, Object event) {
        if (panel.listener != null) {
            panel.listener.onDemote(panel.user.getId(), panel);
        }
    }

    public static void kickUser(UserControlPanel panel, Object event) {
        if (panel.listener != null) {
            panel.listener.onKick(panel.user.getId(), panel);
        }
    }

    public void setUser(ClanMember user) {
        this.user = user;
        // A LEADER member gets no action buttons; every other rank shows all three.
        boolean leader = user.getType().equals(ClanRank.LEADER);
        promoteButton.setVisible(!leader);
        demoteButton.setVisible(!leader);
        kickButton.setVisible(!leader);

        // A null car decides that the car line is cleared below.
        UserCar car = user.getActiveCar();

        idLabel.setText("User id: " + user.getInfo().getId());
        nameLabel.setText("User name: " + user.getInfo().getName());
        rankLabel.setText("User Rank: " + user.getType().toString());

        // With no active car the car label is cleared.
        if (car != null) {
            carLabel.setText("User car: " +
                    "id=" + user.getActiveCar().getId() +
                    " carName=" + GameApp.getInstance().getCarName(user.getActiveCar().getCarId()));
        } else {
            carLabel.setText("");
        }
    }

    public void setListener(UserActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fixed at 180 whatever the content, and getPrefHeight returns the same value, so layouts give
     * the panel a constant height.
     */
    @Override
    public float getHeight() {
        return 180;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
