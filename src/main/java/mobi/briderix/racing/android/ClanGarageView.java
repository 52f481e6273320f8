/*
 * Draws one clan garage parking cell for a single member: a background, the member's car preview
 * with its plate, the name, role icons and a buy-slot button. The constructor builds every child
 * once, and showMember or showEntryDetails then fill the cell from a ClanMember or empty it on
 * null. Editable cells (readOnly false) also get setup, ready and other-car buttons, whose clicks
 * publish events on the game's event bus. act aligns the car preview once its shadow sprite
 * exists, and layout places the buy button, slot panel and title on each pass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.SetupCarToGarageEvent;

public class ClanGarageView extends Table implements Disposable {

    public final SkinAccess assets;
    public ImageWidget cellBackground;
    public ImageWidget borderImage;

    public AdaptiveLabel titleLabel;

    public CarPreviewActor carPreview;
    public ScaleContainer<VehicleWindow> carHolder;

    public Table roleIcons;
    public ImageWidget leaderIcon;
    public ImageWidget painterIcon;
    public ImageWidget mechanicIcon;

    /**
     * Set false whenever a new member or an empty cell is shown; act sets it true after moving the
     * preview to its shadow, so the shift happens once per member.
     */
    public boolean positioned = false;
    public UserCar car;
    /**
     * Holds the shown member's id from getId, or -1 when the cell is empty; broadcastCarSelected
     * sends it with the car's ready flag.
     */
    public long clanId;
    public SpriteImageButton buyButton;
    public CarStatsPanel2 slotPanel;
    public StyledTableWidget setupCarButton;
    public StyledTableWidget carReadyButton;
    /**
     * When true, the slot panel, the mechanic and painter icons and the three state buttons are
     * never created and stay null.
     */
    public final boolean readOnly;
    public StyledTableWidget noCarButton;

    public ClanGarageView(boolean left, boolean readOnly, SkinAccess assets) {
        this.assets = assets;
        this.readOnly = readOnly;

        // left picks the left or right cell image; its width and height then size the border, the
        // preview, the buy button and the root table cell.
        cellBackground = new ImageWidget(assets.getDrawable("atlas/ClanGarage.pack", left ? "garage_cell_left" : "garage_cell_right"));

        borderImage = new ImageWidget(assets.getDrawable("atlas/ClanGarage.pack", "parking_border"));
        borderImage.setWidth(cellBackground.getWidth() - 17);
        titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Colors.color939AA4, 22);
        titleLabel.setFillParent(true);

        carPreview = new CarPreviewActor(CarDrawable.RenderQuality.HIGH);
        carPreview.setSize(cellBackground.getWidth(), cellBackground.getHeight());

        roleIcons = new Table();
        roleIcons.setFillParent(true);
        roleIcons.align(left ? Align.right : Align.left);
        roleIcons.padLeft(25).padRight(25);

        carHolder = new ScaleContainer<>();
        carHolder.setSize(160, 40);
        carHolder.setAlign(Align.left);

        leaderIcon = new ImageWidget();
        SpriteImageButton.SpriteImageButtonStyle buttonStyle = new SpriteImageButton.SpriteImageButtonStyle();
        buttonStyle.disabledDrawable = assets.getDrawable("atlas/ClanGarage.pack", "buy_parking_clear");
        buttonStyle.upDrawable = assets.getDrawable("atlas/ClanGarage.pack", "buy_parking_clear");
        buttonStyle.downDrawable = assets.getDrawable("atlas/ClanGarage.pack", "buy_parking_clear");
        buyButton = new SpriteImageButton(buttonStyle);
        // Fills the cell above the border, 17 narrower like the border: for a 400x200 background
        // and a 20-high border the button is 383x180, and layout sets its y to 20 so it starts
        // right on top of the border.
        buyButton.setSize(cellBackground.getWidth() - 17, cellBackground.getHeight() - borderImage.getHeight());
        buyButton.getImage().setScaling(Scaling.stretch);

        // Children added later are drawn over earlier ones, so the border covers the buy button
        // and, in editable cells, the state buttons sit on top of everything.
        addActor(cellBackground);
        addActor(titleLabel);
        // The only table cell is an empty one sized to the background, which gives the table its
        // preferred size; every other child is added with addActor and positioned by hand.
        add().width(cellBackground.getWidth()).height(cellBackground.getHeight());
        addActor(carPreview);
        addActor(roleIcons);
        addActor(carHolder);
        addActor(buyButton);
        addActor(borderImage);
        if (!readOnly) {
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
            // Reassigns the up and down drawables of the style already passed to buyButton; the
            // disabled drawable keeps the clear image.
            buttonStyle.downDrawable = buttonStyle.upDrawable = new TextureRegionDrawable(GameUtils.findRegion(atlas, "buy_parking"));
            slotPanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
            slotPanel.setGridSize(5, 1, false);
            slotPanel.setShowNeutral(false);
            // Starts the slot panel empty; setSlotFilter later replaces the Money it shows.
            slotPanel.replaceCar(Money.empty());
            slotPanel.setAlign(Align.center);
            buyButton.addActor(slotPanel);

            mechanicIcon = new ImageWidget(atlas.findRegion("mechanic_icon"));
            painterIcon = new ImageWidget(atlas.findRegion("painter_icon"));
            setupCarButton = StyledTableWidget.createStyled();
            // An empty 376x109 content cell plus the matching size keep the button at the size of
            // its artwork, which layout then centres in the cell.
            setupCarButton.getContentTable().add().width(376).height(109);
            setupCarButton.setSize(376, 109);
            setupCarButton.getStyle().up = assets.getDrawable("atlas/Clan.pack", "setup_car_active");
            setupCarButton.getStyle().down = assets.getDrawable("atlas/Clan.pack", "setup_car_dn");
            setupCarButton.setVisible(false);

            carReadyButton = StyledTableWidget.createStyled();
            carReadyButton.setFillParent(true);
            carReadyButton.setVisible(false);

            noCarButton = StyledTableWidget.createStyled();
            noCarButton.setFillParent(true);
            noCarButton.setVisible(false);

            addActor(setupCarButton);
            addActor(carReadyButton);
            // noCarButton is created and bound in every editable cell, but placed on the stage
            // only when trial is blocked, so otherwise it is never drawn.
            if (GameConfig.isTrialBlocked()) {
                addActor(noCarButton);
            }

            // Runs only here because the buttons it binds exist only in editable cells.
            bindButtons();
        }

        // Mirrors the cell by side. Example with a 400x200 background: the 160x40 plate holder
        // sits at y 145, and x is 50 for left cells or 400-160-50 = 190 for right ones.
        if (left) {
            titleLabel.setAlignment(Align.topRight);
            titleLabel.setX(-10);
            borderImage.setX(14);
            carHolder.setPosition(50, cellBackground.getHeight() - carHolder.getHeight() - 15);
        } else {
            titleLabel.setAlignment(Align.topLeft);
            titleLabel.setX(10);
            borderImage.setX(4);
            carHolder.setPosition(cellBackground.getWidth() - carHolder.getWidth() - 50, cellBackground.getHeight() - carHolder.getHeight() - 15);
        }
    }

    /**
     * Click handler of setupCarButton; the argument is ignored and a new SetupCarToGarageEvent is
     * published.
     */
    public static void broadcastClear(Object dummy) {
        GameApp.getInstance().getEventBus().publish(new SetupCarToGarageEvent());
    }

    /**
     * Publishes the shown car's race-ready flag together with clanId, and does nothing when no car
     * is shown.
     */
    public static void broadcastCarSelected(ClanGarageView self, Object position) {
        if (self.car != null) {
            GameApp.getInstance().getEventBus().publish(new StatusResult3(self.car.isReadyForRace(), self.clanId));
        }
    }

    /**
     * Click handler of carReadyButton; publishes the same event type as broadcastClear.
     */
    public static void broadcastReset(Object source) {
        GameApp.getInstance().getEventBus().publish(new SetupCarToGarageEvent());
    }

    /**
     * Publishes a ConfigHolder2 carrying the MAX_MEMBERS flag.
     */
    public static void broadcastMemberLimit(Object source) {
        GameApp.getInstance().getEventBus().publish(new ConfigHolder2(FlagType.MAX_MEMBERS));
    }

    private void bindButtons() {
        setupCarButton.addClickHandler(ClanGarageView::broadcastClear);

        carReadyButton.addClickHandler(ClanGarageView::broadcastReset);

        noCarButton.addClickHandler(new ForwardingObserver13(this));

        buyButton.addClickHandler(new ObjectListener3());
    }

    /**
     * enabled shows or hides the buy button and disabled sets its disabled state; the slot panel
     * shows only when both allow it, so (true, false) shows it and (true, true) shows a disabled
     * button with no panel.
     */
    public void setButtonsState(boolean enabled, boolean disabled) {
        if (!readOnly) {
            slotPanel.setVisible(enabled  && !disabled);
        }
        buyButton.setVisible(enabled);
        buyButton.setDisabled(disabled);
    }

    /**
     * Role icons are cleared and all three state buttons hidden first, so each call starts from a
     * blank cell.
     */
    public final void showMember(ClanMember member) {
        roleIcons.clearChildren();
        if (!readOnly) {
            setupCarButton.setVisible(false);
            carReadyButton.setVisible(false);
            noCarButton.setVisible(false);
        }
        // A null member empties the cell: no car, no plate, a hidden title and clanId -1.
        if (member == null) {
            car = null;
            carPreview.reset();
            positioned = false;
            titleLabel.setVisible(false);
            clanId = -1;
            carHolder.clear();
            return;
        } else {
            clanId = member.getId();
        }
        car = member.getActiveCar();
        if (!readOnly) {
        // For the active user the cell offers setup when they have no active car and the ready
        // button when they do; for other members noCarButton is shown only when they have a car.
        if (member.getId() == GameApp.getInstance().getActiveUser().getId()) {
            noCarButton.setVisible(false);
            if (member.getActiveCar() == null) {
                setupCarButton.setVisible(true);
            } else {
                carReadyButton.setVisible(true);
            }
        } else {
            setupCarButton.setVisible(false);
            if (car == null) {
                noCarButton.setVisible(false);
            } else {
                noCarButton.setVisible(true);
            }
        }
        }


        // The plate widget is built for the country of the car number and then filled with that
        // number.
        if (car == null) {
            carPreview.reset();
            carHolder.clear();
        } else {
            carPreview.setCar(car);
            VehicleWindow window = VehicleWindow.ofRegion(car.getNumber().getCountry());
            window.setFillParent(true);
            window.update(car.getNumber());
            carHolder.setWidget(window);
        }
        // Reset so act re-aligns the preview to the new car's shadow.
        positioned = false;
        titleLabel.setVisible(true);
        titleLabel.setText(member.getInfo().getName());
        // leaderIcon is reused for both ranks with a different image; other member types get no
        // rank icon.
        switch (member.getType()) {
            case LEADER:
                leaderIcon.setDrawable(assets.getDrawable("atlas/ClanGarage.pack", "leader_icon"));
                roleIcons.add(leaderIcon);
                break;
            case GENERAL:
                leaderIcon.setDrawable(assets.getDrawable("atlas/ClanGarage.pack", "general_icon"));
                roleIcons.add(leaderIcon);
                break;
        }
        // Permission icons follow the rank icon, mechanic first and painter second.
        if (member.canConfigCars()) {
            roleIcons.add(mechanicIcon);
        }
        if (member.canPaintCars()) {
            roleIcons.add(painterIcon);
        }
    }

    /**
     * isEntryMode true shows the member while the state buttons stay hidden; false goes through
     * showMember.
     */
    public void showEntry(ClanMember item, boolean isEntryMode) {
        if (isEntryMode) {
            showEntryDetails(item);
        } else {
            showMember(item);
        }
    }

    /**
     * Fills the cell like showMember, except that the state buttons are only hidden and never
     * shown again.
     */
    public final void showEntryDetails(ClanMember member) {
        roleIcons.clearChildren();
        if (!readOnly) {
            setupCarButton.setVisible(false);
            carReadyButton.setVisible(false);
            noCarButton.setVisible(false);
        }

        if (member == null) {
            car = null;
            carPreview.reset();
            positioned = false;
            titleLabel.setVisible(false);
            clanId = -1;
            carHolder.clear();
            return;
        } else {
            clanId = member.getId();
        }

        car = member.getActiveCar();
        if (car == null) {
            carPreview.reset();
            carHolder.clear();
        } else {
            carPreview.setCar(car);
            VehicleWindow window = VehicleWindow.ofRegion(car.getNumber().getCountry());
            window.setFillParent(true);
            window.update(car.getNumber());
            carHolder.setWidget(window);
        }
        positioned = false;
        titleLabel.setVisible(true);
        titleLabel.setText(member.getInfo().getName());
        switch (member.getType()) {
            case LEADER:
                leaderIcon.setDrawable(assets.getDrawable("atlas/ClanGarage.pack", "leader_icon"));
                roleIcons.add(leaderIcon);
                break;
            case GENERAL:
                leaderIcon.setDrawable(assets.getDrawable("atlas/ClanGarage.pack", "general_icon"));
                roleIcons.add(leaderIcon);
                break;
        }
        if (member.canConfigCars()) {
            roleIcons.add(mechanicIcon);
        }
        if (member.canPaintCars()) {
            roleIcons.add(painterIcon);
        }
    }

    /**
     * Replaces the Money shown on the slot panel, which exists only in editable cells.
     */
    public void setSlotFilter(Money slot) {
        slotPanel.replaceCar(slot);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!positioned) {
            // The shadow sprite may not exist yet, so the check repeats each frame until it
            // appears; a shadow at y 12 moves the preview to y -12.
            if (carPreview.getModel().getShadowSprite() != null) {
                // shift the preview so the car's shadow sprite sits at y = 0
                carPreview.setY(-carPreview.getModel().getShadowSprite().getY());
                positioned = true;
            }
        }
    }

    @Override
    public void dispose() {
        // Disposes only the car preview.
        carPreview.dispose();
    }


    @Override
    public void layout() {
        super.layout();
        if (!readOnly) {
            // Centres the slot panel in the buy button, then shifts it 10 left and 45 down; the
            // setup button is centred in the whole cell.
            slotPanel.setPosition(buyButton.getWidth() * 0.5f - slotPanel.getWidth() * 0.5f - 10, buyButton.getHeight() * 0.5f - slotPanel.getHeight() * 0.5f - 45);
            setupCarButton.setPosition(getWidth() * 0.5f - setupCarButton.getWidth() * 0.5f, getHeight() * 0.5f - setupCarButton.getHeight() * 0.5f);
        }
        buyButton.setY(borderImage.getHeight());
        // The title is set back to y -15 on every layout pass.
        titleLabel.setY(-15);
    }

}
