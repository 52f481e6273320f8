/*
 * Builds the garage profile split panel around a CarSwitchViewModel: a profile content panel with
 * a menu button, a popup action menu, and a button that starts the garage view. The view model's
 * ready state enables that button, and its loading state hides the content panel, info panel and
 * button together. layout keeps the button centred below the actor named after VehicleWindow,
 * which is looked up once and cached.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GaragePanel extends SplitPanelWidget<CarSwitchViewModel> {
    /**
     * Scratch vector reused for coordinate conversion in layout, avoiding an allocation per layout
     * pass.
     */
    public final Vector2 tmpPosition = new Vector2();

    public final ProfileActionMenu actionMenu;
    public final Popup popupMenu;
    public final SoundButtonContainer garageButton;

    public Actor targetActor;

    public GaragePanel(boolean garageRef, CarSwitchViewModel viewModel, SkinAccess skin) {
        super(viewModel, skin);

        this.actionMenu = new ProfileActionMenu(viewModel.getUser(), new ProfileActionListener(viewModel), this::openComplaint);
        this.popupMenu = new Popup();
        this.popupMenu.setContent(this.actionMenu);
        this.popupMenu.setSuppressUnfocus(false);
        this.garageButton = this.createGarageButton(skin, viewModel::trackStartCar);

        // The button is created and wired to the view model's listeners either way; only its
        // presence in the panel depends on this flag.
        if (garageRef) {
            this.addActor(this.garageButton);
        }

        viewModel.getReadyState().replaceListener(v -> this.garageButton.setDisabled(!v));
        viewModel.isLoading().replaceListener(v -> {
            contentPanel.setVisible(!v);
            infoPanel.setVisible(!v);
            garageButton.setVisible(!v);
        });
    }

    /**
     * Anything other than a SoundButtonContainer is ignored. The stage must be a BaseScreen2 or
     * the cast throws.
     */
    public static void showPopupFor(GaragePanel panel, Object actor) {
        if (!(actor instanceof SoundButtonContainer)) {
            SoundButtonContainer.class.toString();
            actor.getClass().toString();

            return;
        }

        SoundButtonContainer button = (SoundButtonContainer) actor;
        // The callback passed to showOn unchecks the button.
        panel.popupMenu.showOn(panel.getStage(), () -> button.setChecked(false));
        ((BaseScreen2) panel.getStage()).onMapShown();
        // The popup is laid out against the button's origin and size in stage coordinates.
        Vector2 pos = GameUtils.toStageOrigin(button);
        panel.popupMenu.layoutContent(pos.x, pos.y, button.getWidth(), button.getHeight(),
                20.0F, 0.0F, 16);
    }

    /**
     * The actor argument is not used; only the event runs.
     */
    public static void runCallback(Callbacks event, Object actor) {
        event.invoke();
    }

    @Override
    public GarageProfileTable.Config createContentPanelBuilder(CarSwitchViewModel viewModel, SkinAccess skin) {
        GarageProfileTable.Config config = new GarageProfileTable.Config();
        config.data = viewModel.getProfileData();
        config.menuButton.icon = skin.getDrawable("atlas/Common.pack", "icon_chat_more");
        config.menuButton.listener = new MoreButtonListener(this);
        // Method references, so visibility and enabled state are read from the view model whenever
        // they are queried rather than fixed here.
        config.menuButton.visible = viewModel::isMenuVisible;
        config.menuButton.enabled = viewModel::isMenuEnabled;
        config.championshipCallback = viewModel::openTrack;
        config.teamCallback = viewModel::openRoute;

        return config;
    }

    /**
     * Returns a LabeledIconRow2 typed as SoundButtonContainer; a click goes through
     * PresenterSubscriber to the given callback.
     */
    public final SoundButtonContainer createGarageButton(SkinAccess skin, Callbacks callback) {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontSize = 28.0F;
        style.fontColor = Colors.colorD7EFFC;

        LabeledIconRow2.Params params = new LabeledIconRow2.Params(
                54.0F, 48.0F, style
        );

        LabeledIconRow2 row = new LabeledIconRow2(skin.getString("WATCH_THE_GARAGE"),
                skin.getDrawable("atlas/Garage.pack", "garage_icon"), params);

        row.setClickListener(new PresenterSubscriber(callback));
        row.setSize(410.0f, 90.0f);

        return row;
    }

    public final void openComplaint() {
        SelfTypedBuilder builder = new SelfTypedBuilder();
        builder.setStage(this.getStage());
        builder.setActor(this);
        builder.setInfo(ComplaintType.COMPLAIN_USER);
        builder.setDelay(model.getTracker().getProfile().getUserInfo().getId());
        final ReportDialog dialog = ReportDialog.createOtherReport(builder.setTitle("Profile complaint"));
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.submit(null);
            }

            @Override
            public void onCancel() {
                // Inside this anonymous class, this is the callback object, not the panel.
                InputEvents.onEvent(this);
            }

            @Override
            public void onClose() {
                dialog.hide();
            }
        });
        dialog.onStageReady(this.getStage());
    }

    @Override
    public void layout() {
        super.layout();

        // Found by name once and cached; while it is missing the button keeps its last position.
        if (targetActor == null) {
            targetActor = findActor(VehicleWindow.class.getSimpleName());
        }

        if (targetActor != null) {
            targetActor.localToActorCoordinates(this, tmpPosition.set(0, 0));

            // Centres the button under the target and 44 units below its bottom edge. Example:
            // target at (100, 500) with width 300 and a 410 by 90 button gives x = 100 + 150 - 205
            // = 45 and y = 500 - 90 - 44 = 366.
            garageButton.setPosition(
                    tmpPosition.x + targetActor.getWidth() / 2.0f - garageButton.getWidth() / 2.0f,
                    tmpPosition.y - garageButton.getHeight() - 44.0f);
        }
    }
}
