package mobi.sr.game;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import mobi.briderix.res.Resource;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.ConfidentialPolicyMenu;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.menu.profilemenu.ProfileMenu;
import mobi.sr.logic.user.User;

/**
 * Starts SRGame under the headless backend as SRGameStartTest does, builds a GameStage with its own
 * menus and the garage menu as GarageStage builds it, opens the profile menu over the garage menu and
 * clicks its privacy policy button: the stage's listener switches to the policy menu. Art the loading
 * screen would load is a placeholder: one grey region for every atlas name, libGDX's built-in font.
 */
public class GarageMenuTest {

    @Test(timeout = 60000)
    public void policyButtonOfTheProfileOverTheGarageMenuOpensThePolicyMenu() throws Exception {
        Gdx.gl = Gdx.gl20 = SRGameStartTest.defaults(GL20.class);
        SRGame game = new SRGame(new SRGameStartTest.HeadlessPlatformApi());
        HeadlessApplication app = new HeadlessApplication(game, new HeadlessApplicationConfiguration());
        try {
            // All in one runnable on the GL thread: no loading screen frame runs in between.
            CompletableFuture<MenuBase[]> menus = new CompletableFuture<>();
            app.postRunnable(() -> {
                try {
                    placeholderArt(game);
                    game.createController(new User(42L));
                    GameStage stage = new GameStage((SRScreenBase) game.getScreen(), true);
                    // As GarageStage builds its garage menu.
                    GarageMenu garageMenu = new GarageMenu(stage);
                    garageMenu.setFillParent(true);
                    garageMenu.setVisible(false);
                    stage.getContainer().addActor(garageMenu);
                    stage.switchMenu(garageMenu);
                    stage.act(1f);
                    stage.switchProfileMenu();
                    stage.act(1f);
                    MenuBase profileMenu = stage.getCurrentMenu();
                    click((Actor) field(field(profileMenu, "licenseButtons"), "policyButton"));
                    stage.act(1f);
                    menus.complete(new MenuBase[] {stage.getMenu(0), profileMenu, stage.getCurrentMenu()});
                } catch (Throwable t) {
                    menus.completeExceptionally(t);
                }
            });
            MenuBase[] shown = menus.get(50, TimeUnit.SECONDS);
            // The policy button asks the stage for the privacy policy menu, stacked over the profile.
            assertTrue(shown[0] instanceof GarageMenu);
            assertTrue(shown[1] instanceof ProfileMenu);
            assertTrue(shown[2] instanceof ConfidentialPolicyMenu);
        } finally {
            app.exit();
        }
    }

    /** Puts the placeholder art into the game's asset manager (its adding method is protected). */
    static void placeholderArt(SRGame game) throws Exception {
        Pixmap pixmap = new Pixmap(4, 4, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.GRAY);
        pixmap.fill();
        TextureAtlas.AtlasRegion region = new TextureAtlas.AtlasRegion(new Texture(pixmap), 0, 0, 4, 4);
        TextureAtlas atlas = new TextureAtlas() {
            public AtlasRegion findRegion(String name) { return region; }
            public AtlasRegion findRegion(String name, int index) { return region; }
            public Array<AtlasRegion> findRegions(String name) { return Array.with(region); }
            public NinePatch createPatch(String name) { return new NinePatch(region, 1, 1, 1, 1); }
            public Sprite createSprite(String name) { return new Sprite(region); }
        };
        Method getManager = Resource.class.getDeclaredMethod("getManager");
        getManager.setAccessible(true);
        AssetManager manager = (AssetManager) getManager.invoke(game.getResource());
        Method addAsset = AssetManager.class.getDeclaredMethod("addAsset", String.class, Class.class, Object.class);
        addAsset.setAccessible(true);
        for (String name : new String[] {"Common", "CommonAnim", "Upgrade", "UpgradeIcons", "Effects", "Tutorial", "Online", "Shop", "Garage"}) {
            addAsset.invoke(manager, "atlas/" + name + ".pack", TextureAtlas.class, atlas);
        }
        for (String name : new String[] {"micra", "micra-bold", "simhei", "ru_car_font", "dejavu", "tickingtimebombbb",
                "SairaExtraCondensed-Regular", "sairaextracondensedsemibold", "fe_font", "car_number_digits", "meiryo"}) {
            addAsset.invoke(manager, "fonts/" + name + ".fnt", DistanceFieldFont.class,
                    new DistanceFieldFont(Gdx.files.classpath("com/badlogic/gdx/utils/lsans-15.fnt")));
        }
        for (String name : new String[] {"gray"}) {
            addAsset.invoke(manager, "shaders/" + name + ".glsl", ShaderProgram.class, new ShaderProgram("", ""));
        }
        // The loading screen has already taken the base atlas from the files under test resources.
        Field atlasBase = SRGame.class.getDeclaredField("atlasBase");
        atlasBase.setAccessible(true);
        atlasBase.set(game, atlas);
        addAsset.invoke(manager, "i18n/strings", I18NBundle.class, game.getResource().get("i18n/base_strings", I18NBundle.class));
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void click(Actor button) {
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(button.getStage());
            Vector2 at = button.localToStageCoordinates(new Vector2(1, 1));
            event.setStageX(at.x);
            event.setStageY(at.y);
            button.fire(event);
        }
    }
}
