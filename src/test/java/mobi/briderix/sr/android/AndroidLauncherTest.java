package mobi.briderix.sr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.sr.game.graphics.CarAtlas;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.logic.car.UserCar;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /**
     * The program's start as a user runs it: the loading screen, the login screen, the VK button
     * (the VK stand-in's default account), the login with the game server stand-in, then the garage
     * screen with that user and the car the stand-in gave them, which the garage then draws from its
     * car atlas.
     */
    @Test
    public void launcherSignsInWithVkAndShowsTheGarageWithTheUsersCar() throws Exception {
        try (LauncherRun run = LauncherRun.start()) {
            run.untilScreen(LoginScreen.class);
            String vk = run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase();
            run.click(run.untilShown("the VK button", LauncherRun.button(vk)));

            run.untilScreen(GarageScreen.class);
            UserCar car = run.user().getGarage().getCurrentCar();
            System.out.println("[launcher] garage of " + run.user().getInfo().getName() + " (user "
                    + run.user().getId() + "), car " + (car == null ? "none"
                    : car.getId() + " (base car " + car.getBaseId() + ")"));
            assertEquals("Local Player", run.user().getInfo().getName());
            assertNotNull(car);
            for (int i = 0; i < 120; i++) {
                run.frame();
            }
            assertTrue("the garage drew the car from its atlas " + car.getVisual().carName,
                    run.game().getResource().isLoaded(car.getVisual().carName, CarAtlas.class));
        }
    }
}
