/*
 * An inventory command that requests a top-list opponent and then starts a race against it.
 * Control passes through two nested callbacks. requestTop's callback parses the enemy and calls
 * startRace, and startRace's callback builds session data and shows the race loading screen. Both
 * steps use the current car from the active user's garage.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class StartRaceWithTopCommand extends InventoryAction {
   @Override
   public void execute(List<String> args) throws Exception {
      // Index 0 is never read, but indices 1 and 2 must exist, so fewer than three args prints the
      // usage message and returns.
      if (args.size() < 3) {
         System.out.println("Missing args! Usage: StartRaceWithTop stage350 1234");
         return;
      }

      String param = args.get(1);
      // A non-numeric value throws NumberFormatException out of execute.
      long from = Long.parseLong(args.get(2));
      TopRequestType type = CarCommand.parseParams(param);
      GameApp.getInstance().getGameSession().requestTop(type, from, new RaceStartCallback(
         GameApp.getInstance().getScreen().currentStage()));
   }

   public static class RaceStartCallback extends RequestCallback {
      public RaceStartCallback(BaseScreen2 screen) {
         super(screen);
      }

      @Override
      public void onSuccess(Packet response) throws CarIdException {
         final Enemy enemy = Enemy.parse(response.readBytes());

         // The inner callback captures this object and passes the same params to createSession.
         final RaceStartParams params = new RaceStartParams();
         params.setType(RaceType2.RACE_WITH_TOP);
         params.setCarId(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getId());
         params.setUserSig(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getSignature());
         params.setEnemyId(enemy.getId());

         GameApp.getInstance().getGameSession().startRace(params, new RequestCallback(
                 GameApp.getInstance().getScreen().currentStage()) {
            @Override
            public void onSuccess(Packet response) throws CarIdException {
               SessionData sessionData = GameApp.getInstance().getGameSession().createSession(params, response);
               RaceLoadScreen raceLoadScreen = new RaceLoadScreen(GameApp.getInstance(), RaceType2.RACE_WITH_TOP, sessionData,
                  GameApp.getInstance().getActiveUser().getGarage().getCurrentCar(),
                  GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getSignature(), enemy, enemy.getCar().getSignature(),
                  new GarageLoadScreen.ScreenLauncher(GameApp.getInstance()));
               raceLoadScreen.setReplay(false);
               GameApp.getInstance().showScreen(raceLoadScreen);
            }
         });
      }
   }
}
