/*
 * Both tests go through onStage, which starts SRGame on the headless backend with GL answering
 * defaults. It posts one runnable to the app's thread that loads placeholder art, creates the
 * controller for a user of the given type, builds a GameStage and runs the test's steps there. The
 * steps return what they saw as an array through a future, and the app exits. Assertions then run
 * on the test thread over that array, never on live actors.
 */
package mobi.sr.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.Test;

import mobi.sr.common.enums.UserType;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.ConsoleButton;
import mobi.sr.game.ui.ConsoleWidget;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.wallet.WalletSystemClanLock;
import mobi.sr.game.ui.wallet.WalletSystemMenu;
import mobi.sr.logic.user.User;

/**
 * A developer's game stage, built as GarageMenuTest builds it: the console opens through its button
 * and runs a command SRGame registered; the system menu (as the garage's SYSTEM button opens it)
 * shows the clan lock panel under its BAN header button.
 */
public class ConsoleTest {

    @Test(timeout = 60000)
    public void theConsoleButtonOpensTheConsoleAndACommandTypedThereChangesTheUser() throws Exception {
        // If several console buttons are top-level actors, the last one found is kept; if none is,
        // button stays null and the click throws.
        Object[] seen = onStage(stage -> {
            ConsoleButton button = null;
            for (Actor actor : stage.getActors()) {
                if (actor instanceof ConsoleButton) {
                    button = (ConsoleButton) actor;
                }
            }
            GarageMenuTest.click(button);
            // Five one-second acts give the console's opening slide time to end before keys are
            // typed.
            for (int i = 0; i < 5; i++) {
                stage.act(1f);
            }
            // Each character goes in as its own keyTyped event, and ENTER then runs the typed
            // line.
            for (char c : "setUserLevel 7".toCharArray()) {
                stage.keyTyped(c);
            }
            stage.keyDown(Input.Keys.ENTER);
            // Read before the second click, so it records the open state.
            boolean shown = stage.isConsoleShown();
            GarageMenuTest.click(button);
            for (int i = 0; i < 5; i++) {
                stage.act(1f);
            }
            // The level is read through the SRGame singleton, which is the game that onStage
            // created. The last entry is true only if a visible ConsoleWidget is still among the
            // stage's top-level actors.
            return new Object[] {shown, SRGame.getInstance().getUser().getLevel(), stage.isConsoleShown(),
                    stage.getActors().select(a -> a instanceof ConsoleWidget && a.isVisible()).iterator().hasNext()};
        }, UserType.DEVELOPER);
        assertEquals(true, seen[0]);
        assertEquals(7, seen[1]);
        // A second press closes it, and once its slide is over it is no longer shown.
        assertEquals(false, seen[2]);
        assertEquals(false, seen[3]);
        // A plain user's stage has no console button.
        Object[] plain = onStage(stage -> new Object[] {
                stage.getActors().select(a -> a instanceof ConsoleButton).iterator().hasNext()}, UserType.USER);
        assertFalse((Boolean) plain[0]);
    }

    @Test(timeout = 60000)
    public void aDevelopersSystemMenuShowsTheClanLockUnderBan() throws Exception {
        Object[] seen = onStage(stage -> {
            stage.switchSystemMenu();
            stage.act(1f);
            // The system menu shows the BAN header button; clicking it should place the clan lock
            // panel inside the current menu.
            GarageMenuTest.click(stage.getHeader().getButtonByType(HeaderButtonType.SYSTEM_BAN));
            stage.act(1f);
            return new Object[] {stage.getCurrentMenu(), contains(stage.getCurrentMenu(), WalletSystemClanLock.class)};
        }, UserType.DEVELOPER);
        assertTrue(seen[0] instanceof WalletSystemMenu);
        assertTrue((Boolean) seen[1]);
    }

    /**
     * Searches depth first through every descendant. The && binds before ||, so a child matches if
     * it is of the type or is a Group holding one. An empty group gives false.
     */
    private static boolean contains(Group group, Class<?> type) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor) || actor instanceof Group && contains((Group) actor, type)) {
                return true;
            }
        }
        return false;
    }

    private static Object[] onStage(Function<GameStage, Object[]> steps, UserType type) throws Exception {
        // GL is set before the app is built, since SRGame's create runs against Gdx.gl.
        Gdx.gl = Gdx.gl20 = SRGameStartTest.defaults(GL20.class);
        SRGame game = new SRGame(new SRGameStartTest.HeadlessPlatformApi());
        HeadlessApplication app = new HeadlessApplication(game, new HeadlessApplicationConfiguration());
        try {
            CompletableFuture<Object[]> result = new CompletableFuture<>();
            app.postRunnable(() -> {
                try {
                    GarageMenuTest.placeholderArt(game);
                    User user = new User(42L);
                    user.getInfo().setType(type);
                    game.createController(user);
                    GameStage stage = new GameStage((SRScreenBase) game.getScreen(), true);
                    result.complete(steps.apply(stage));
                } catch (Throwable t) {
                    // Completing exceptionally makes get rethrow the failure at once instead of
                    // waiting out the 50 seconds.
                    result.completeExceptionally(t);
                }
            });
            // Shorter than the test's 60-second timeout, so a hang shows as a TimeoutException
            // here.
            return result.get(50, TimeUnit.SECONDS);
        } finally {
            // Exits even when the steps fail, so the app's thread does not outlive the test.
            app.exit();
        }
    }
}
