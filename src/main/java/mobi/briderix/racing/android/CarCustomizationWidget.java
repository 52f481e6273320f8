/*
 * Shows the user's profile and current car in a split panel, and routes the panel's actions to the
 * UserVehiclesController. A tap on the name label is forwarded to EventForwarder4, the pencil menu
 * button opens the avatar picker, and the info panel's change icon opens the car picker, which
 * installs the chosen car. buyCar opens RenameUserDialog, whose callback submits the entered code
 * to the controller. Errors published by the controller are shown on the current stage, which must
 * be a BaseScreen2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import mobi.briderix.common.exception.GameException;

public class CarCustomizationWidget extends SplitPanelWidget<UserVehiclesController> {
    /**
     * Holds the controller passed to the constructor.
     */
    public final UserVehiclesController model2;

    public CarCustomizationWidget(UserVehiclesController model, SkinAccess skin) {
        super(model, skin);
        model2 = model;
        // Tapping the name in the header renames the user.
        final EventForwarder4 renameListener = new EventForwarder4(this);
        contentPanel.profileView.nameLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                renameListener.onResult(event.getListenerActor());
            }
        });
        // Null errors and errors that arrive while the widget is off stage are dropped. A
        // GameException is shown through showResult and anything else through showError, and the
        // cast requires the stage to be a BaseScreen2.
        model.getErrorStream().subscribe(error -> {
            if (error == null) return;
            BaseScreen2 activeScreen = (BaseScreen2) this.getStage();
            if (activeScreen == null) return;

            if (error instanceof GameException) {
                activeScreen.showResult((GameException) error);
            } else {
                activeScreen.showError(error);
            }
        });
    }

    /**
     * Static entry point that calls buyCar on the given widget.
     */
    public static void invokeBuyCar(CarCustomizationWidget widget, Object model) {
        widget.buyCar(model);
    }

    @Override
    public ItemActor createInfoPanel(StateHolder4<ScalableTarget> f, SkinAccess skin) {
        LabeledPanel.LayoutOptions options = new LabeledPanel.LayoutOptions();
        options.icon = skin.getDrawable("atlas/Common.pack", "change_icon");
        options.width = 40f;
        options.height = 42f;
        options.padBottom = 23f;
        return new ContentPanel(f, skin, options, this::openCarPicker);
    }

    /**
     * Does nothing off stage. The dialog gets the current user and the context, with the
     * controller's applySettings and update as its callbacks.
     */
    public final void openIconChooser() {
        Stage gameScreen = this.getStage();
        if (gameScreen == null) {
            return;
        }

        AvatarPickerDialog.create(this.model.getCurrentUser(), this.context,
                this.model::applySettings, this.model::update).show(gameScreen);
    }

    /**
     * Does nothing when no cars are available. The car whose id matches the active target's
     * descriptor id is preselected, and the first car is used when nothing is active or no id
     * matches. The car picked in the dialog is passed to installCar.
     */
    public final void openCarPicker() {
        Array<UserCar> cars = this.model.getAvailableCars();
        if (cars.isEmpty()) {
            return;
        }

        ScalableTarget activeCar = this.model.getTracker().getTargetHolder().get();
        UserCar selectedCar = null;
        if (activeCar != null) {
            long activeId = activeCar.getDescriptor().getId();
            for (UserCar car : cars) {
                if (car.getId() == activeId) {
                    selectedCar = car;
                    break;
                }
            }
        }
        if (selectedCar == null) {
            //Selected car not found
            selectedCar = cars.first();
        }

        CarPickerDialog picker = new CarPickerDialog(selectedCar, cars, car -> {
            this.model.installCar(car);
        });
        picker.show(this.getStage());
    }

    @Override
    public GarageProfileTable.Config createContentPanelBuilder(UserVehiclesController f, SkinAccess skin) {
        GarageProfileTable.Config config = new GarageProfileTable.Config();
        config.menuButton.icon = skin.getDrawable("atlas/Common.pack", "icon_pencil");
        // The name, level, car and balances come from the tracker's profile.
        config.data = f.getTracker();
        config.menuButton.listener = new EventSubscriber(this::openIconChooser);
        return config;
    }

    /**
     * Runs only when the stage is a BaseScreen2. The purchase sound plays only when submitCode
     * returns normally; a GameException is shown through showResult.
     */
    public final void buyCar(Object model) {
        Stage stage = this.getStage();
        if (!(stage instanceof BaseScreen2)) {
            return;
        }

        final BaseScreen2 screen = (BaseScreen2) stage;
        RenameUserDialog.showOn(screen,
                code -> {
                    try {
                        this.model.submitCode(code);
                        GameApp.getInstance().getSound("sounds/buy.mp3").play();
                    } catch (GameException e) {
                        screen.showResult(e);
                    }
                });
    }
}
