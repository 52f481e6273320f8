/*
 * Console command that, in dev builds, takes the car currently open in the configurator screen and
 * asks the game session to add it to the garage. execute stops early for non-dev builds, help
 * arguments, a screen other than the configurator, or no current car. Otherwise addCarToGarage
 * sends the request with a callback bound to the current stage. The callback reads car payloads
 * from the response, adds each one to the active user's garage and makes it the active car. Errors
 * are shown on that screen.
 */
package mobi.briderix.racing.android;

import java.util.List;
import mobi.briderix.common.exception.GameException;

public class GarageCarCommand extends InventoryAction {

    public static final String displayName;
    public static final String commandName;
    public static final String helpText;

    static {
        // Names and help text are fixed once at class load from the build flag; non-dev builds get
        // a different name and empty help text.
        displayName = BuildFlags.target.getDev()
                ? "WriteCarInGarage"
                : "ShowTimesOfDay";
        commandName = BuildFlags.target.getDev()
                ? "addCar"
                : "show_times_of_day";
        helpText = BuildFlags.target.getDev()
                ? "\"" + commandName + "\" - adds the current vehicle from "
                + "the configurator to the garage. Works only in the configurator!"
                : "";
    }

    @Override
    public String getActionName() {
         return commandName;
    }

    @Override
    public void execute(List<String> args) {
         if (!BuildFlags.target.getDev()) {
            return;
        }

        // A "help" or "?" second argument ends the command before any request is sent.
        if(isHelpRequest(args)) {
            return;
        }

        // This must come before findCurrentVehicle, whose cast to ConfiguratorScreen would throw
        // on any other stage.
        if(isOutsideRaceScreen()) {
            return;
        }

        UserCar car = findCurrentVehicle();
        if(car == null) {
            return;
        }

        addCarToGarage(car);
    }

    public final void addCarToGarage(UserCar car) {
         if (BuildFlags.target.getDev()) {
            RequestCallback callback = createCallback();
            try {
                GameApp.getInstance().getGameSession().requestAddCar(car, callback);
            } catch (GameException ideEvent) {
                // The callback was created before the request, so its screen is available here to
                // show the error.
                callback.screen.showResult(ideEvent);
            }
        }
    }

    public final RequestCallback createCallback() {
         return new RequestCallback(GameApp.getInstance().getScreen().currentStage()) {

            @Override
            public void onResponse(Packet response) {
                if (BuildFlags.target.getDev()) {
                    // Loops while the response reports isCompressed, reading one car payload per
                    // pass, so every car in the response is added.
                    while (response.isCompressed()) {
                        byte[] carBytes = response.readBytes();
                        UserCar car = UserCar.fromBytes(carBytes);
                        addCar(car);
                    }
                }
            }

            public final void addCar(UserCar car) {
                 if (BuildFlags.target.getDev()) {
                    String method = GarageCarCommand.displayName;

                    try {
                        screen.getGame().getActiveUser().getGarage().addCar(car);
                        screen.getGame().getActiveUser().getGarage().setActiveCarId(car.getId());
                    } catch (GameException ideEvent) {
                        screen.showResult(ideEvent);
                    }
                }
            }
        };
    }

    public final boolean isHelpRequest(List<String> args) {
         // Index 0 is taken as the command name and only the second element is checked; for
         // example ["addCar", "?"] counts as a help request.
         return args.size() > 1 && ("help".equals(args.get(1)) || "?".equals(args.get(1)));
    }

    public final boolean isOutsideRaceScreen() {
        return !(GameApp.getInstance().getScreen().currentStage() instanceof ConfiguratorScreen);
    }

    public final UserCar findCurrentVehicle() {
        return ((ConfiguratorScreen) GameApp.getInstance().getScreen().currentStage()).getCurrentCar();
    }
}
