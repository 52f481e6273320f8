package mobi.briderix.sr.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import gameserver.GameServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

import mobi.briderix.common.util.TimeUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.entity.EntityFactory;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.user.User;

/**
 * Runs the program as its users run it: the launcher activity under Robolectric, pointed at the game
 * server stand-in on this machine, its libGDX renderer driven frame by frame through the GL stand-in
 * (ShadowGLSurfaceView), clicks given as touches on the game's view. Each screen and window the game
 * shows is printed ("[launcher] ..."). Each wait is bounded by {@link #FRAME_CAP} frames.
 */
public class LauncherRun implements AutoCloseable {

    /** Frames one wait may render at most; each frame takes at least {@link #FRAME_MILLIS} ms. */
    public static final int FRAME_CAP = 4000;
    public static final int FRAME_MILLIS = 10;

    private final boolean serverStartedHere;
    private final AndroidLauncher launcher;
    private final View view;
    private final ShadowGLSurfaceView surface;
    private int frames;
    private long uptime;
    private Screen shownScreen;
    private List<String> shownWindows = new ArrayList<>();

    private LauncherRun(boolean serverStartedHere, AndroidLauncher launcher) {
        this.serverStartedHere = serverStartedHere;
        this.launcher = launcher;
        this.view = ((AndroidGraphics) launcher.getGraphics()).getView();
        this.surface = Shadow.extract(view);
    }

    /**
     * Starts the game server stand-in in this process unless one already runs (ended by {@link #close}), then
     * the launcher with the launch value that points the game at it (127.0.0.1) and the given extra
     * launch values as name/value pairs (e.g. VKSdk.EXTRA_USER_ID, "7", VKSdk.EXTRA_USER_NAME, "Ann
     * Lee" for the VK stand-in's account). No frame is rendered yet.
     */
    public static LauncherRun start(String... extras) throws InterruptedException {
        boolean serverStartedHere = GameServerStandIn.start(GameServerStandIn.PORT);
        System.out.println("[launcher] game server stand-in on 127.0.0.1:" + GameServerStandIn.PORT + ": "
                + (serverStartedHere ? "started here" : "already running"));
        // Each run is a new start of the program: the throttling timers that a process keeps in memory
        // (the garage's daily reward check) are empty, and no entity factory holds an earlier game's bus
        // (one that a test's launcher left undisposed: the new game's stages heard no entity created),
        // as after a device's start.
        try {
            Field times = TimeUtils.class.getDeclaredField("times");
            times.setAccessible(true);
            ((Map<?, ?>) times.get(null)).clear();
            // and no entity factory: one that an earlier game built and did not end would hand this
            // game's worlds' entities (the ground, the cars) to that game
            Field entities = EntityFactory.class.getDeclaredField("instance");
            entities.setAccessible(true);
            entities.set(null, null);
            // and no world manager: the one that an earlier game (or an online server in this
            // process) built keeps its workers, worlds and bus; its workers are stopped
            Field worlds = WorldManager.class.getDeclaredField("instance");
            worlds.setAccessible(true);
            if (worlds.get(null) != null) {
                ((WorldManager) worlds.get(null)).stop();
            }
            worlds.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        playsMusic();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class)
                .putExtra("server", "127.0.0.1");
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class, intent).setup().get();
        return new LauncherRun(serverStartedHere, launcher);
    }

    /**
     * Robolectric's media player plays only what it is told of: the device plays every music asset,
     * each an hour long (a looping track that ends restarts at its end, in the same frame, forever).
     * Robolectric forgets this after each test: a run that a class's tests share calls it again in each.
     */
    public static void playsMusic() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    /**
     * Ends the game as the device does when its user leaves it (SRGame.dispose: the screen's world is
     * released, and the next run in this process finds the world manager free), then stops the game
     * server stand-in if this run started it, so that later tests find the port free.
     */
    @Override
    public void close() {
        game().dispose();
        if (serverStartedHere) {
            GameServerStandIn.stop();
        }
    }

    public AndroidLauncher launcher() {
        return launcher;
    }

    public SRGame game() {
        return (SRGame) launcher.getApplicationListener();
    }

    /** The signed-in user (null before the login). */
    public User user() {
        return game().getUser();
    }

    /** The stage of the screen shown, null before the first screen. */
    public Stage stage() {
        SRScreenBase screen = game().getScreen();
        return screen == null ? null : screen.getStage();
    }

    /**
     * One frame: the main thread's queued work (activity results...) runs, then the renderer draws
     * (input events, the game's posted runnables, SRGame.render).
     */
    public void frame() {
        long start = System.currentTimeMillis();
        // Robolectric sets its clock back after each test: a run that a class's tests share goes on
        // from its last frame's time (the game's next frame would act back in time)
        if (SystemClock.uptimeMillis() < uptime) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        surface.drawFrame();
        uptime = SystemClock.uptimeMillis();
        frames++;
        printChanges();
        long left = FRAME_MILLIS - (System.currentTimeMillis() - start);
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Renders frames until the condition holds; fails after {@link #FRAME_CAP} frames of waiting. */
    public void until(String what, BooleanSupplier condition) {
        for (int waited = 0; !condition.getAsBoolean(); waited++) {
            if (waited == FRAME_CAP) {
                throw new AssertionError(what + " not reached after " + waited + " frames; the game shows "
                        + name(shownScreen) + " " + shownWindows);
            }
            frame();
        }
    }

    /** Renders frames until the game shows a screen of this type, and returns it. */
    public <T extends Screen> T untilScreen(Class<T> type) {
        until("screen " + type.getSimpleName(), () -> type.isInstance(game().getScreen()));
        return type.cast(game().getScreen());
    }

    /** Renders frames until an actor that matches is shown on the stage, and returns it. */
    public Actor untilShown(String what, Predicate<Actor> match) {
        until(what + " shown", () -> find(match) != null);
        return find(match);
    }

    /** The first actor shown on the current stage (visible, with all its parents) that matches, or null. */
    public Actor find(Predicate<Actor> match) {
        Stage stage = stage();
        return stage == null ? null : find(stage.getRoot(), match);
    }

    private static Actor find(Actor actor, Predicate<Actor> match) {
        if (!actor.isVisible()) {
            return null;
        }
        if (match.test(actor)) {
            return actor;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = find(child, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Matches a label or text button whose text is this one. */
    public static Predicate<Actor> text(String text) {
        return actor -> actor instanceof Label && text.contentEquals(((Label) actor).getText())
                || actor instanceof TextButton && text.contentEquals(((TextButton) actor).getText());
    }

    /** Matches a button that holds a label or text button with this text. */
    public static Predicate<Actor> button(String text) {
        return actor -> actor instanceof Button && find(actor, text(text)) != null;
    }

    /** Matches an actor of this type. */
    public static Predicate<Actor> type(Class<? extends Actor> type) {
        return type::isInstance;
    }

    /**
     * Clicks the actor as a user does: a touch down and up at its centre on the game's view, each
     * followed by a frame, so the backend's input queue hands them to the stage. Fails when the touch
     * would land on an actor neither inside nor around this one (e.g. a window over it).
     */
    public void click(Actor actor) {
        Vector2 at = actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        Vector2 hitAt = actor.getStage().screenToStageCoordinates(at.cpy());
        Actor hit = actor.getStage().hit(hitAt.x, hitAt.y, true);
        if (hit == null || !(hit.isDescendantOf(actor) || hit.isAscendantOf(actor))) {
            throw new AssertionError("a click on " + actor + " lands on " + hit);
        }
        System.out.println("[launcher] click " + describe(actor));
        long time = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            touch(time, action, at);
        }
    }

    /**
     * Drags the actor as a user does: a touch down at its centre, moved by (dx, dy) stage points
     * in ten steps, then lifted, each followed by a frame. Fails as {@link #click} does when the
     * touch would land on another actor.
     */
    public void drag(Actor actor, float dx, float dy) {
        Stage stage = actor.getStage();
        Vector2 from = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor hit = stage.hit(from.x, from.y, true);
        if (hit == null || !(hit.isDescendantOf(actor) || hit.isAscendantOf(actor))) {
            throw new AssertionError("a drag of " + actor + " starts on " + hit);
        }
        System.out.println("[launcher] drag " + describe(actor) + " by " + dx + ", " + dy);
        long time = SystemClock.uptimeMillis();
        touch(time, MotionEvent.ACTION_DOWN, stage.stageToScreenCoordinates(from.cpy()));
        for (int step = 1; step <= 10; step++) {
            touch(time, MotionEvent.ACTION_MOVE, stage.stageToScreenCoordinates(from.cpy().add(dx * step / 10, dy * step / 10)));
        }
        touch(time, MotionEvent.ACTION_UP, stage.stageToScreenCoordinates(from.cpy().add(dx, dy)));
    }

    /**
     * Holds a touch on the shown part of the actor (a pedal that reaches past the screen's edge)
     * while frames render until the condition holds, then lifts it; fails as {@link #until} does.
     */
    public void hold(Actor actor, String what, BooleanSupplier condition) {
        Stage stage = actor.getStage();
        Vector2 low = actor.localToStageCoordinates(new Vector2());
        Vector2 high = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
        Vector2 at = stage.stageToScreenCoordinates(new Vector2(
                (Math.max(low.x, 0) + Math.min(high.x, stage.getWidth())) / 2,
                (Math.max(low.y, 0) + Math.min(high.y, stage.getHeight())) / 2));
        System.out.println("[launcher] hold " + describe(actor) + " until " + what);
        long time = SystemClock.uptimeMillis();
        touch(time, MotionEvent.ACTION_DOWN, at);
        until(what, condition);
        touch(time, MotionEvent.ACTION_UP, at);
    }

    /** The device's back key, pressed and released, each followed by a frame. */
    public void back() {
        System.out.println("[launcher] back key");
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            view.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            frame();
        }
    }

    private void touch(long time, int action, Vector2 at) {
        MotionEvent event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /** Prints the screen and the windows shown when they change. */
    private void printChanges() {
        Screen screen = game().getScreen();
        if (screen != shownScreen) {
            shownScreen = screen;
            System.out.println("[launcher] frame " + frames + ": screen " + name(screen));
        }
        List<String> windows = new ArrayList<>();
        Stage stage = stage();
        if (stage != null) {
            for (Actor actor : stage.getActors()) {
                if (actor instanceof WindowBase && actor.isVisible()) {
                    windows.add(describe(actor));
                }
            }
        }
        if (!windows.equals(shownWindows)) {
            shownWindows = windows;
            System.out.println("[launcher] frame " + frames + ": windows " + windows);
        }
    }

    /** The actor's type and the texts shown in it. */
    private static String describe(Actor actor) {
        StringBuilder texts = new StringBuilder();
        find(actor, shown -> {
            if (shown instanceof Label && ((Label) shown).getText().length > 0) {
                texts.append(texts.length() == 0 ? " \"" : " | ").append(((Label) shown).getText());
            }
            return false;
        });
        return name(actor) + (texts.length() == 0 ? "" : texts + "\"");
    }

    private static String name(Object shown) {
        return shown == null ? "none" : shown.getClass().getSimpleName();
    }
}
