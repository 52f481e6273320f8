package mobi.sr.game;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import mobi.sr.game.platform.v2.PlatformApiBase;
import mobi.sr.game.platform.v2.PlatformApiConfig;
import mobi.sr.game.platform.v2.bank.IPlatformBankApi;
import mobi.sr.game.platform.v2.cdn.ICdnPlatformImp;
import mobi.sr.game.platform.v2.cdn.IExpansionPlatformImpl;
import mobi.sr.game.platform.v2.content.PlatformContentApi;
import mobi.sr.game.platform.v2.system.IPlatformSystemApi;
import mobi.sr.game.screens.LoadingScreen;
import mobi.sr.game.screens.LoginScreen;

/**
 * Starts SRGame as the launcher does, but under the headless backend, and lets it render until it
 * leaves its loading screen. The headless backend has no GL, so Gdx.gl is a stand-in. The assets
 * are the plain placeholders in src/main/assets.
 */
public class SRGameStartTest {

    /** Desktop double of the platform (only the Android one exists): the program's own base. */
    static class HeadlessPlatformApi extends PlatformApiBase {
        HeadlessPlatformApi() {
            super(new PlatformApiConfig());
        }

        public IPlatformBankApi getIPlatformBankApi() { return null; }
        public IExpansionPlatformImpl getExpansionImplementation() { return null; }
        public ICdnPlatformImp getCdnImplementation() { return null; }
        public PlatformContentApi getContentApi() { return null; }
        public float getEdgeOffset() { return 0; }
        public boolean isTelegramInstalled() { return false; }
        public void vibrate(long... pattern) { }
        public void openUrl(String url) { }
        public IPlatformSystemApi getPlatformSystemApi() { return defaults(IPlatformSystemApi.class); }
    }

    /**
     * An object of the interface whose methods answer the type's default. As GL: objects get id 1,
     * shaders compile and frame buffers are complete.
     */
    @SuppressWarnings("unchecked")
    static <T> T defaults(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
            if (name.startsWith("glCreate") || name.startsWith("glGen")) return 1;
            if (name.matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS
                    || (int) args[1] == GL20.GL_LINK_STATUS)) ((IntBuffer) args[2]).put(0, 1);
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }

    /** Frames the loading may take (about 330 at the headless backend's 60 a second). */
    private static final int MAX_FRAMES = 1500;

    private static SRGame game;
    private static Screen shownAfterLoading;

    @BeforeClass
    public static void startGameAndRenderFrames() throws Exception {
        Gdx.gl = Gdx.gl20 = defaults(GL20.class);
        game = new SRGame(new HeadlessPlatformApi());
        HeadlessApplication app = new HeadlessApplication(game, new HeadlessApplicationConfiguration());
        CompletableFuture<Screen> shown = new CompletableFuture<>();
        app.postRunnable(new Runnable() {
            int frames = MAX_FRAMES;

            public void run() {
                // A failed load exits the game from the loading screen, so the screen stays there.
                if (--frames > 0 && game.getScreen() instanceof LoadingScreen) {
                    app.postRunnable(this);
                } else {
                    shown.complete(game.getScreen());
                    app.exit();
                }
            }
        });
        shownAfterLoading = shown.get(60, TimeUnit.SECONDS);
    }

    @Test
    public void loadingEndsOnTheLoginScreen() {
        assertTrue(String.valueOf(shownAfterLoading), shownAfterLoading instanceof LoginScreen);
    }

    @Test
    public void consoleOfTheGameRunsARegisteredCommand() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // setUserLevel without a level answers with its usage instead of touching the user.
            assertTrue(game.getConsole().execute("setUserLevel"));
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains("Usage: setUserLevel 1"));
    }
}
