/*
 * Debug command that asks the game session to send a car. The second argument is the car id,
 * defaulting to 1, or man or help to print the usage.
 */
package mobi.briderix.racing.android;

import java.util.List;

/**
 * "Доставка" машины (отладочная команда)
 */
public class SendCarCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        int carId = 1;
        if (args.size() > 1) {
            if (args.get(1).equals("man") || args.get(1).equals("help")) {
                System.out.println("sendCar [carId]");
                System.out.println("     carId is id value from car.xls");
                System.out.println("     if skipped, sends car with id 1");
                return;
            }

            // A non-numeric id makes parseInt throw NumberFormatException, and no car is sent.
            carId = Integer.parseInt(args.get(1));
        }

        GameApp app = GameApp.getInstance();
        ServerApi session = app.getGameSession();
        session.sendCar(carId);
    }

}
