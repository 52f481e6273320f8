package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.vk.sdk.VKSdk;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import mobi.sr.game.screens.CarwashScreen;
import mobi.sr.game.screens.GaiScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.PaintScreen;
import mobi.sr.game.screens.SaleScreen;
import mobi.sr.game.screens.ShopScreen;
import mobi.sr.game.screens.SwapScreen;
import mobi.sr.game.screens.SwapTradeScreen;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.stages.PaintStage;
import mobi.sr.game.ui.paint.CarLinkPaintWidget;
import mobi.sr.game.ui.menu.paint.PaintMenu;
import mobi.sr.game.ui.paint.PaintList;
import mobi.sr.game.ui.paint.PriceDecalItem;
import mobi.sr.game.ui.paint.VinilSelector;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.menu.garage.inventorymenu.AllInventoryMenu;
import mobi.sr.game.ui.menu.garage.inventorymenu.CheckBox;
import mobi.sr.game.ui.menu.garage.inventorymenu.InventoryFooter;
import mobi.sr.game.ui.menu.garage.inventorymenu.InventoryItem;
import mobi.sr.game.ui.menu.garage.inventorymenu.UpgradeWidget;
import mobi.sr.game.ui.menu.lootbox.LootBoxOpenedMenu;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.menu.SaleMenu;
import mobi.sr.game.ui.menu.SwapMenu;
import mobi.sr.game.ui.menu.swaptrade.SwapTradeItemWidget;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.BackButton;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.menu.garage.dailyq.DailyqMenu;
import mobi.sr.game.ui.menu.garage.salemenu.SaleUpgradeWidget;
import mobi.sr.game.ui.menu.garage.salemenu.WidgetsList;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.menu.dyno.GearConfigWidget;
import mobi.sr.game.ui.menu.engine.EngineUpgradeMenu;
import mobi.sr.game.ui.menu.engine.ExhaustMenu;
import mobi.sr.logic.car.ACar;
import mobi.sr.game.ui.menu.gai.GaiListItem;
import mobi.sr.game.ui.menu.gai.InstallRegsWindow;
import mobi.sr.game.ui.menu.gai.RegsShopMenu;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.game.utils.content.FileSystemUtils;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.PaintItem;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.items.ItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The car jobs, each from the game's start (the launcher run, a new user of the
 * stand-in's car jobs accounts: two cars, money, loot boxes and coupons) through the client's own buttons to its result on
 * the client, against the game server stand-in. Jobs that can follow each other share a run.
 */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    /**
     * The garage of a new user of the stand-in's car jobs accounts (CarRequests.CAR_JOBS_IDS), after
     * the sign-in with the VK stand-in; each run signs in its own account.
     */
    private static LauncherRun garage(String account) throws InterruptedException {
        LauncherRun run = LauncherRun.start(VKSdk.EXTRA_USER_ID, account);
        run.untilScreen(LoginScreen.class);
        run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
        run.untilScreen(GarageScreen.class);
        // a new user's windows: the new version's award, then the daily rewards, left with the back button
        press(run, run.untilShown("L_GET_AWARD", button(run.game().getString("L_GET_AWARD"))));
        run.untilShown("the daily menu", type(DailyqMenu.class));
        press(run, run.untilShown("the back button", type(BackButton.class)));
        return run;
    }

    /**
     * Clicks the actor once it stands still (menus slide and fade in) and a touch at its centre
     * reaches it.
     */
    private static void press(LauncherRun run, Actor actor) {
        reach(run, actor);
        run.click(actor);
    }

    /** Renders frames until the actor stands still and a touch at its centre reaches it. */
    private static void reach(LauncherRun run, Actor actor) {
        Vector2[] last = {null};
        int[] still = {0};
        run.until("a touch reaching " + actor, () -> {
            Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            still[0] = at.equals(last[0]) ? still[0] + 1 : 0;
            last[0] = at;
            Actor hit = actor.getStage() == null ? null : actor.getStage().hit(at.x, at.y, true);
            boolean acting = false;
            for (Actor up = actor; up != null; up = up.getParent()) {
                acting |= up.getActions().size > 0;
            }
            return still[0] >= 10 && !acting && hit != null && (hit.isDescendantOf(actor) || hit.isAscendantOf(actor));
        });
    }

    /**
     * Drags a finger from the centre of one actor to the centre of the other, as a user does: a touch
     * down, moves over some frames, and up.
     */
    private static void drag(LauncherRun run, Actor from, Actor to) {
        reach(run, from);
        Stage stage = from.getStage();
        Vector2 start = stage.stageToScreenCoordinates(from.localToStageCoordinates(new Vector2(from.getWidth() / 2, from.getHeight() / 2)));
        Vector2 end = stage.stageToScreenCoordinates(to.localToStageCoordinates(new Vector2(to.getWidth() / 2, to.getHeight() / 2)));
        // up first, then across
        Vector2 turn = new Vector2(start.x, end.y);
        System.out.println("[car] drag from " + from.getClass().getSimpleName() + " to " + to.getClass().getSimpleName());
        View view = ((AndroidGraphics) run.launcher().getGraphics()).getView();
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 21; step++) {
            Vector2 at = step <= 10 ? start.cpy().lerp(turn, step / 10f) : turn.cpy().lerp(end, Math.min(step - 10, 10) / 10f);
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            run.frame();
        }
    }

    /** The garage menu's arrow on this side of the screen. */
    private static Actor arrow(LauncherRun run, boolean next) {
        float middle = run.stage().getWidth() / 2;
        return run.untilShown(next ? "the next car's arrow" : "the previous car's arrow", type(ImageButton.class)
                .and(actor -> actor.getParent() instanceof GarageMenu && (actor.getX() > middle) == next));
    }

    /** The garage's car list: the next car's arrow selects the second car (selectCar), the previous one the first again. */
    private static void carListShowsTheNextAndPreviousCars(LauncherRun run) {
        long first = run.user().getGarage().getCurrentCarId();
        assertEquals(2, run.user().getGarage().getCars().size());
        press(run, arrow(run, true));
        long second = run.user().getGarage().getCurrentCarId();
        System.out.println("[car] next car: " + first + " -> " + second + " (base car "
                + run.user().getGarage().getCurrentCar().getBaseId() + ")");
        assertNotEquals(first, second);
        press(run, arrow(run, false));
        System.out.println("[car] previous car: " + second + " -> " + run.user().getGarage().getCurrentCarId());
        assertEquals(first, run.user().getGarage().getCurrentCarId());
    }

    /** A button of the game that shows this text key. */
    private static Actor shown(LauncherRun run, String key) {
        return run.untilShown(key, button(run.game().getString(key)));
    }

    /**
     * Parts, from the garage's UPGRADE and BODY: the front bumper's slot, its shop, a bumper bought
     * (buyUpgrade) and installed on the car (installUpgrade), then uninstalled (uninstallUpgrade).
     */
    private static void partBoughtInstalledAndUninstalled(LauncherRun run) {
        // the garage's world builds its ground on its own; the parts menus move the camera over it
        run.until("the garage's ground", () -> ((GarageViewer) run.find(type(GarageViewer.class))).getGround() != null);
        UserCar car = run.user().getGarage().getCurrentCar();
        long money = run.user().getMoney().getMoney();
        press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
        press(run, shown(run, "L_BODY_UPGRADE"));
        press(run, run.untilShown("the front bumper's slot", type(UpgradeFrame.class)
                .and(actor -> ((UpgradeFrame<?>) actor).getSlotType() == UpgradeSlotType.FRONT_BUMPER_SLOT)));
        // the inventory's shop button, then the shop's bumper
        press(run, run.untilShown("the shop's button", type(SRButton.class).and(actor -> actor.getParent() instanceof DefaultListItem)));
        press(run, run.untilShown("the shop's bumper", type(DefaultListItem.class)
                .and(actor -> ((Group) actor).getChildren().first() instanceof SaleUpgradeWidget)));
        press(run, shown(run, "L_UPGRADE_BUY"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        // a part in a slot leaves the inventory; the shop's preview puts one of id -1 in the slot
        run.until("the bumper bought and installed", () -> !car.getFrontBumperSlot().isEmpty()
                && car.getFrontBumperSlot().getInstalled().getId() > 0);
        CarUpgrade bumper = car.getFrontBumperSlot().getInstalled();
        long price = money - run.user().getMoney().getMoney();
        System.out.println("[car] part bought and installed: front bumper " + bumper.getId() + " on car " + car.getId()
                + " for " + price + " (money " + money + " -> " + run.user().getMoney().getMoney() + ")");
        assertEquals(bumper.getUpgrade().getPrice2().getMoney(), price);

        press(run, run.untilShown("the installed part's frame", type(WidgetsList.Frame.class)));
        press(run, shown(run, "L_UPGRADE_UNINSTALL"));
        run.until("the bumper uninstalled", () -> car.getFrontBumperSlot().isEmpty());
        System.out.println("[car] part uninstalled: front bumper " + bumper.getId() + " back in the inventory, slot empty");
        assertTrue(run.user().getInventory().getUpgradesByType(UpgradeType.FRONT_BUMPER).contains(bumper));
    }

    /**
     * Paint, from the garage's APPEARANCE: PaintScreen, a colour of the list, APPLY and the apply
     * menu's APPLY (paintCar, paid), then the painting menu's SAVE (saveCurrentPaint).
     */
    private static void colourAppliedAndSaved(LauncherRun run) {
        UserCar car = run.user().getGarage().getCurrentCar();
        int colour = car.getPaint().getPaintId();
        long money = run.user().getMoney().getMoney();
        press(run, shown(run, "L_MAIN_MENU_APPEARANCE"));
        run.untilScreen(PaintScreen.class);
        List<Actor> colours = new ArrayList<>();
        run.untilShown("the colour list", actor -> actor instanceof PaintList.PaintItem && colours.add(actor) && colours.size() > 1);
        press(run, colours.get(1));
        press(run, shown(run, "L_PAINT_MENU_APPLY"));
        press(run, run.untilShown("the apply menu's button", button(run.game().getString("L_PAINT_MENU_APPLY"))
                .and(actor -> actor.getParent().getClass().getSimpleName().equals("ButtonPanel"))));
        // the screen previews the colour on the car at once; the apply menu pays for it
        run.until("the colour paid for", () -> run.user().getMoney().getMoney() < money);
        System.out.println("[car] colour applied: paint " + colour + " -> " + car.getPaint().getPaintId()
                + ", money " + money + " -> " + run.user().getMoney().getMoney());
        assertNotEquals(colour, car.getPaint().getPaintId());

        int saved = run.user().getPaints().getItemsByCar(car.getBaseId()).size();
        press(run, control(run, "L_PAINT_PANEL_PAINTS_SELECT"));
        press(run, shown(run, "L_SAVE_CURRENT_PAINT"));
        run.until("the paint saved", () -> run.user().getPaints().getItemsByCar(car.getBaseId()).size() > saved);
        System.out.println("[car] paint saved: " + run.user().getPaints().getItemsByCar(car.getBaseId()).size()
                + " paints of the car's model");
    }

    /** Leaves a screen of the map with the header's back button, back to the map. */
    private static void backToTheMap(LauncherRun run) {
        // a screen's inner menu goes back to the screen's first menu first
        for (int backs = 0; backs < 3 && !(run.game().getScreen() instanceof MapScreen); backs++) {
            press(run, run.untilShown("the back button", type(BackButton.class)));
            for (int i = 0; i < 200 && !(run.game().getScreen() instanceof MapScreen); i++) {
                run.frame();
            }
        }
        run.untilScreen(MapScreen.class);
    }

    /**
     * The car shop from the map: the shown car bought (buyCar), which the game then takes to its
     * first paint; back on the map.
     */
    private static UserCar carBoughtInTheShop(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_SHOP"));
        run.untilScreen(ShopScreen.class);
        long money = run.user().getMoney().getMoney();
        int cars = run.user().getGarage().getCars().size();
        press(run, shown(run, "L_SHOP_CAR_INFO_BUY"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the car bought", () -> run.user().getGarage().getCars().size() == cars + 1);
        UserCar car = run.user().getGarage().getCurrentCar();
        System.out.println("[car] car bought in the shop: car " + car.getId() + " (base car " + car.getBaseId()
                + "), money " + money + " -> " + run.user().getMoney().getMoney());
        assertEquals(money - car.getBaseCar().getPrice().getMoney(), run.user().getMoney().getMoney());
        run.untilScreen(PaintScreen.class);
        backToTheMap(run);
        return car;
    }

    /** The swap menu's button of this text key, once the car shown allows it: the next car's arrow passes the others. */
    private static Button swapButton(LauncherRun run, String key) {
        Predicate<Actor> match = type(SRTextButton.class).and(button(run.game().getString(key)));
        run.untilShown("the swap menu", type(SwapMenu.class));
        float middle = run.stage().getWidth() / 2;
        for (int i = 0; i < 4 && (run.find(match) == null || ((Button) run.find(match)).isDisabled()); i++) {
            press(run, run.untilShown("the next car's arrow", type(ImageButton.class)
                    .and(actor -> actor.getParent() instanceof SwapMenu && actor.getX() > middle)));
        }
        return (Button) run.untilShown(key, match);
    }

    /** SwapScreen from the map: a car that is not the current one swapped (createSwap; free for a car not yet swapped). */
    private static void carSwapped(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_SWAP"));
        run.untilScreen(SwapScreen.class);
        long money = run.user().getMoney().getMoney();
        press(run, swapButton(run, "L_CREATE_SWAP_BUTTON"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the car swapped", () -> run.user().getGarage().getCars().values().stream().anyMatch(UserCar::isTuned));
        UserCar swapped = run.user().getGarage().getCars().values().stream().filter(UserCar::isTuned).findFirst().get();
        System.out.println("[car] car swapped: car " + swapped.getId() + " (base car " + swapped.getBaseId() + "), money "
                + money + " -> " + run.user().getMoney().getMoney());

        assertNotEquals(run.user().getGarage().getCurrentCarId(), swapped.getId());
        backToTheMap(run);
    }

    /**
     * SwapScreen from the map: the engine of a car that is neither the current one nor swapped taken
     * out (extractEngine): the car leaves the garage, its engine comes into the inventory.
     */
    private static void engineExtracted(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_SWAP"));
        run.untilScreen(SwapScreen.class);
        Set<Long> cars = new HashSet<>(run.user().getGarage().getCars().keySet());
        int engines = run.user().getInventory().getUpgradesByType(UpgradeType.ENGINE).size();
        press(run, swapButton(run, "L_EXTRACT_ENGINE_BUTTON"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the engine extracted", () -> run.user().getInventory().getUpgradesByType(UpgradeType.ENGINE).size() == engines + 1);
        cars.removeAll(run.user().getGarage().getCars().keySet());
        System.out.println("[car] engine extracted: car " + cars + " taken apart, engines in the inventory " + engines + " -> "
                + (engines + 1) + ", cars left " + run.user().getGarage().getCars().keySet());
        assertEquals(1, cars.size());
    }

    /** SaleScreen from the map: the first car shown is sold (sellCar). */
    private static void carSold(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_CARSALE"));
        run.untilScreen(SaleScreen.class);
        long money = run.user().getMoney().getMoney();
        Set<Long> cars = new HashSet<>(run.user().getGarage().getCars().keySet());
        // the car selected in the garage cannot be sold: the next car's arrow passes it
        Button sale = (Button) shown(run, "L_SALE_CAR_INFO_SALE");
        if (sale.isDisabled()) {
            float middle = run.stage().getWidth() / 2;
            press(run, run.untilShown("the next car's arrow", type(ImageButton.class)
                    .and(actor -> actor.getParent() instanceof SaleMenu && actor.getX() > middle)));
        }
        press(run, sale);
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the car sold", () -> run.user().getGarage().getCars().size() == cars.size() - 1);
        cars.removeAll(run.user().getGarage().getCars().keySet());
        System.out.println("[car] car sold: car " + cars + ", money " + money + " -> " + run.user().getMoney().getMoney()
                + ", cars left " + run.user().getGarage().getCars().keySet());
        assertTrue(run.user().getMoney().getMoney() > money);
        backToTheMap(run);
    }

    /** The stock (or, selling, the user's parts) that the trade's first card of this layout shows. */
    private static String firstCount(LauncherRun run) {
        Group counter = (Group) ((Group) run.untilShown("a swap part's card", type(SwapTradeItemWidget.class))).getChildren().peek();
        // its background, then the count's label
        return ((Label) counter.getChildren().get(1)).getText().toString();
    }

    /**
     * The swap-parts trade from the map: its stock listed (getSwapDetailsList), the first part, a
     * front hub, bought (buySwapDetail); then the header's SELL lists it and it is sold back
     * (sellSwapDetail); the purchase tab lists the stock as it was.
     */
    private static void swapPartBoughtAndSoldBack(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_SWAPTRADE"));
        run.untilScreen(SwapTradeScreen.class);
        BaseSwapParts hub = SwapPartsDatabase.get(1);
        long money = run.user().getMoney().getMoney();
        String stock = firstCount(run);
        press(run, run.untilShown("a swap part's card", type(SwapTradeItemWidget.class)));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the hub bought", () -> run.user().getInventory().getUpgradesByType(UpgradeType.FRONT_HUB).stream().anyMatch(CarUpgrade::isPacked)
                && !firstCount(run).equals(stock));
        long bought = run.user().getMoney().getMoney();
        String left = firstCount(run);
        System.out.println("[car] swap part bought: " + hub.getUpgradeType() + ", stock " + stock + " -> " + left
                + ", money " + money + " -> " + bought);
        assertEquals(money - hub.getPrice2().getMoney(), bought);
        assertEquals(Integer.parseInt(stock) - 1, Integer.parseInt(left));

        press(run, ((GameStage) run.stage()).getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_SELL));
        press(run, run.untilShown("the hub's card", type(SwapTradeItemWidget.class).and(actor -> actor.getTouchable() != Touchable.disabled)));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the hub sold back", () -> run.user().getInventory().getUpgradesByType(UpgradeType.FRONT_HUB).isEmpty());
        press(run, ((GameStage) run.stage()).getHeader().getButtonByType(HeaderButtonType.SWAPTRADE_PURCHASE));
        run.until("the stock listed again", () -> firstCount(run).equals(stock));
        System.out.println("[car] swap part sold back: " + hub.getUpgradeType() + ", money " + bought + " -> "
                + run.user().getMoney().getMoney() + ", stock " + left + " -> " + firstCount(run));
        assertEquals(bought + hub.getSellPrice().getMoney(), run.user().getMoney().getMoney());
    }

    /** The car wash from the map: the current car washed (washCar), paid. */
    private static void carWashed(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_CARWASH"));
        run.untilScreen(CarwashScreen.class);
        long money = run.user().getMoney().getMoney();
        press(run, shown(run, "L_CARWASH_BUTTON"));
        UserCar car = run.user().getGarage().getCurrentCar();
        assertTrue(car.getDirtiness() > 0);
        run.until("the wash paid", () -> run.user().getMoney().getMoney() < money);
        assertEquals(0, car.getDirtiness(), 0);
        System.out.println("[car] car washed: car " + run.user().getGarage().getCurrentCarId() + ", money " + money
                + " -> " + run.user().getMoney().getMoney());
        backToTheMap(run);
    }

    /** GaiScreen from the map: the current car registered (registerCar), its new number on the car. */
    private static void carRegistered(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_GAI"));
        run.untilScreen(GaiScreen.class);
        UserCar car = run.user().getGarage().getCurrentCar();
        String number = car.getCarNumber().getNumber();
        // the GAI menu's REGISTRATION, then the registration menu's button of the same text
        press(run, control(run, "L_GAI_MENU_REGISTRATION"));
        press(run, run.untilShown("the registration button", type(SRTextButton.class)
                .and(button(run.game().getString("L_GAI_MENU_REGISTRATION").toUpperCase()))));
        run.until("the car registered", () -> !car.getCarNumber().isTransit());
        System.out.println("[car] car registered: car " + car.getId() + ", number " + number + " -> "
                + car.getCarNumber().getNumber());
        assertTrue(!car.getCarNumber().isTransit());
        press(run, run.untilShown("the new number's OK", button("OK")));
        backToTheMap(run);
    }

    /**
     * GaiScreen's NUMBER SHOP: the plates of the country's regions listed (getNumbersShopForRegions),
     * one bought for the current car (buyNumber); then SWAP NUMBERS swaps it with the second car's
     * transit plate (swapNumbers).
     */
    private static void plateBoughtAndSwapped(LauncherRun run) {
        press(run, control(run, "L_MAP_ICON_TYPE_GAI"));
        run.untilScreen(GaiScreen.class);
        UserCar car = run.user().getGarage().getCurrentCar();
        String number = car.getCarNumber().getNumber();
        long money = run.user().getMoney().getMoney();
        press(run, control(run, "L_GAI_MENU_NUMBER_SHOP"));
        // the list shows its plates with the first one selected, and the bottom panel's BUY
        run.untilShown("the plates listed", type(GaiListItem.class)
                .and(actor -> ((GaiListItem) actor).getActor() instanceof RegsShopMenu.RegPriceWidget));
        Button buy = (Button) shown(run, "L_BUY");
        run.until("a plate selected", () -> !buy.isDisabled());
        press(run, buy);
        press(run, run.untilShown("the window's buy button", button(run.game().getString("L_BUY").toUpperCase())
                .and(actor -> actor.getStage() != null && isIn(actor, InstallRegsWindow.class))));
        run.until("the plate bought", () -> !car.getCarNumber().getNumber().equals(number));
        CarNumber bought = new CarNumber(car.getCarNumber().toProto());
        System.out.println("[car] plate bought: car " + car.getId() + " number " + number + " -> " + bought.getNumber() + " (region "
                + bought.getRegion() + "), money " + money + " -> " + run.user().getMoney().getMoney());
        assertEquals(money - Config.SHOP_NUMBERS_COST.getMoney(), run.user().getMoney().getMoney());
        press(run, run.untilShown("the new number's OK", button("OK")));

        press(run, control(run, "L_GAI_MENU_SWAP_NUMBERS"));
        UserCar other = run.user().getGarage().getCars().values().stream().filter(c -> c != car).findFirst().get();
        String transit = other.getCarNumber().getNumber();
        press(run, shown(run, "L_SWAP_NUMBERS_MENU_SWAP"));
        // the bought plate goes to the other car; the transit plate, a special one, is not handed
        // on: the current car gets a new special plate
        run.until("the plates swapped", () -> other.getCarNumber().getNumber().equals(bought.getNumber()));
        System.out.println("[car] plates swapped: car " + car.getId() + " " + bought.getNumber() + " -> "
                + car.getCarNumber().getNumber() + ", car " + other.getId() + " " + transit + " -> " + other.getCarNumber().getNumber());
        assertNotEquals(bought.getNumber(), car.getCarNumber().getNumber());
        backToTheMap(run);
    }

    /** Whether the actor lies in a group of this type. */
    private static boolean isIn(Actor actor, Class<?> type) {
        for (Actor up = actor; up != null; up = up.getParent()) {
            if (type.isInstance(up)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fromTheMapACarWashedRegisteredPlatesBoughtAndSwappedACarBoughtAndSoldASwapPartBoughtAndSoldBack() throws Exception {
        try (LauncherRun run = garage("28003")) {
            press(run, shown(run, "L_MAIN_MENU_MAP"));
            run.untilScreen(MapScreen.class);
            carWashed(run);
            carRegistered(run);
            plateBoughtAndSwapped(run);
            carBoughtInTheShop(run);
            carSwapped(run);
            carSold(run);
            swapPartBoughtAndSoldBack(run);
        }
    }

    /** The inventory from the garage's PARTS and INVENTORY, with its tab of this header key. */
    private static void inventoryTab(LauncherRun run, String tab) {
        run.untilShown("the inventory", type(AllInventoryMenu.class));
        press(run, control(run, tab));
    }

    /**
     * Inventory: the tools' tab checked (the check box checks every item), one coupon unchecked, the
     * rest sold (sellCoupons, sellItems): a coupon redeemed and the tools paid for.
     */
    private static void couponAndToolsSold(LauncherRun run) {
        int coupons = run.user().getInventory().getCouponList().size();
        int tools = run.user().getInventory().getItemsByType(ItemType.TOOLS).size();
        long money = run.user().getMoney().getMoney();
        inventoryTab(run, "L_TOOLS_HEADER_BUTTON");
        press(run, run.untilShown("the footer's check box", type(CheckBox.class).and(actor -> actor.getParent() instanceof InventoryFooter)));
        press(run, run.untilShown("a coupon", type(InventoryItem.class)
                .and(actor -> ((Group) actor).getChildren().first() instanceof CouponWidget)));
        press(run, shown(run, "L_SELL_SELECTED"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the coupon and tools sold", () -> run.user().getInventory().getCouponList().size() == coupons - 1
                && run.user().getInventory().getItemsByType(ItemType.TOOLS).size() == tools - 1);
        System.out.println("[car] coupon and tools sold: coupons " + coupons + " -> " + run.user().getInventory().getCouponList().size()
                + ", tools " + tools + " -> " + run.user().getInventory().getItemsByType(ItemType.TOOLS).size()
                + ", money " + money + " -> " + run.user().getMoney().getMoney());
        assertTrue(run.user().getMoney().getMoney() > money);
    }

    /** Inventory: the common parts' tab checked, its spare part sold (sellUpgrades). */
    private static void partSold(LauncherRun run) {
        int parts = run.user().getInventory().getUpgradesByType(UpgradeType.FRONT_BUMPER).size();
        long money = run.user().getMoney().getMoney();
        inventoryTab(run, "L_COMMON_HEADER_BUTTON");
        press(run, run.untilShown("the footer's check box", type(CheckBox.class).and(actor -> actor.getParent() instanceof InventoryFooter)));
        run.untilShown("a part", type(InventoryItem.class).and(actor -> ((Group) actor).getChildren().first() instanceof UpgradeWidget));
        press(run, shown(run, "L_SELL_SELECTED"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the part sold", () -> run.user().getInventory().getUpgradesByType(UpgradeType.FRONT_BUMPER).size() == parts - 1);
        System.out.println("[car] part sold: front bumpers " + parts + " -> " + run.user().getInventory().getUpgradesByType(UpgradeType.FRONT_BUMPER).size()
                + ", money " + money + " -> " + run.user().getMoney().getMoney());
        assertTrue(run.user().getMoney().getMoney() > money);
    }

    /** What the stand-in's loot boxes hold, in the inventory: coupons and tools. */
    private static int loot(LauncherRun run) {
        return run.user().getInventory().getCouponList().size() + run.user().getInventory().getItemsByType(ItemType.TOOLS).size();
    }

    /** A loot box: the loot boxes' tab, a box selected and OPEN (openLootBox), its loot in the inventory. */
    private static void lootBoxOpened(LauncherRun run) {
        int boxes = run.user().getInventory().getLootBoxList().size();
        int loot = loot(run);
        inventoryTab(run, "L_LOOTBOXES_HEADER_BUTTON");
        press(run, run.untilShown("a loot box", type(LootboxWidget.class)));
        press(run, shown(run, "L_OPEN_LOOTBOX"));
        run.until("the box opened", () -> run.user().getInventory().getLootBoxList().size() == boxes - 1);
        int got = loot(run);
        System.out.println("[car] loot box opened: boxes " + boxes + " -> " + run.user().getInventory().getLootBoxList().size()
                + ", coupons and items " + loot + " -> " + got);
        assertTrue(got > loot);
    }

    /**
     * The opened box's menu left with its TAKE, back on the loot boxes' tab: a box selected (a
     * selected item counts as checked) and sold with SELL SELECTED (sellLootBoxes), its price paid
     * (the rules' boxes are priced at nothing, BaseLootbox.getPrice6).
     */
    private static void lootBoxSold(LauncherRun run) {
        press(run, shown(run, "L_TAKE_LOOTBOX_LOOT"));
        run.until("the box's menu left", () -> run.find(type(LootBoxOpenedMenu.class)) == null);
        int boxes = run.user().getInventory().getLootBoxList().size();
        long money = run.user().getMoney().getMoney();
        LootboxWidget box = (LootboxWidget) run.untilShown("a loot box", type(LootboxWidget.class));
        long price = box.getLootBox().getPrice5().getMoney();
        press(run, box);
        press(run, shown(run, "L_SELL_SELECTED"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the box sold", () -> run.user().getInventory().getLootBoxList().size() == boxes - 1);
        System.out.println("[car] loot box sold: box " + box.getId() + ", boxes " + boxes + " -> "
                + run.user().getInventory().getLootBoxList().size() + ", money " + money + " -> " + run.user().getMoney().getMoney());
        assertEquals(money + price, run.user().getMoney().getMoney());
    }

    @Test
    public void inventoryCouponToolsAndPartSoldLootBoxOpenedAndSoldThenAnEngineExtracted() throws Exception {
        try (LauncherRun run = garage("28004")) {
            press(run, shown(run, "L_MAIN_MENU_PARTS"));
            press(run, shown(run, "L_MAIN_MENU_INVENTORY"));
            couponAndToolsSold(run);
            partSold(run);
            lootBoxOpened(run);
            lootBoxSold(run);
            // the inventory, then the parts' menu, back to the garage's menu
            backUntil(run, button(run.game().getString("L_MAIN_MENU_MAP")));
            press(run, shown(run, "L_MAIN_MENU_MAP"));
            run.untilScreen(MapScreen.class);
            engineExtracted(run);
        }
    }

    /** The device's back key, pressed (at most three times) until an actor that matches is shown. */
    private static void backUntil(LauncherRun run, Predicate<Actor> match) {
        for (int backs = 0; backs < 3 && run.find(match) == null; backs++) {
            run.back();
            for (int i = 0; i < 100 && run.find(match) == null; i++) {
                run.frame();
            }
        }
    }

    /** The control (the first actor with listeners) around a label that shows this text key, in any case. */
    private static Actor control(LauncherRun run, String key) {
        String text = run.game().getString(key);
        Actor label = run.untilShown(key, actor -> actor instanceof Label && text.equalsIgnoreCase(((Label) actor).getText().toString()));
        while (label.getListeners().size == 0) {
            label = label.getParent();
        }
        return label;
    }

    /**
     * A decal, from the garage's APPEARANCE: PaintScreen's DECALS, a kind of decals, a decal of its
     * list dragged up onto the car (DecalMenu's drag and drop), back, then APPLY (paintCar, paid): the
     * decal in the car's paint, back in the garage. The decal made from the player's own image
     * (10000, listed for a privileged user) opens the platform's image picker, answered with an image.
     */
    private static void decalApplied(LauncherRun run, int baseId) throws IOException {
        UserCar car = run.user().getGarage().getCurrentCar();
        int decals = car.getPaint().getDecals().size();
        long money = run.user().getMoney().getMoney();
        press(run, shown(run, "L_MAIN_MENU_APPEARANCE"));
        run.untilScreen(PaintScreen.class);
        press(run, control(run, "L_PAINT_PANEL_DECALS"));
        PaintStage stage = (PaintStage) run.stage();
        // the decals' kinds, then the list of the kind picked
        press(run, run.untilShown("a kind of decals", type(VinilSelector.VinilSelectorItem.class)));
        drag(run, run.untilShown("decal " + baseId + " of the list", type(PriceDecalItem.class)
                .and(actor -> ((PriceDecalItem) actor).getBaseDecal().getId() == baseId)), run.untilShown("the car", type(CarLinkPaintWidget.class)));
        if (baseId == USER_DECAL) {
            imagePicked(run);
        }
        run.until("the decal placed", () -> stage.getPaintWrapper().getPaint().getDecals().size() > decals);
        // the decals' kinds, then the menu itself
        Predicate<Actor> apply = button(run.game().getString("L_PAINT_MENU_APPLY")).and(actor -> isIn(actor, PaintMenu.class));
        backUntil(run, apply);
        press(run, run.untilShown("the paint menu's APPLY", apply));
        // a decal alone is no look the apply menu lists: APPLY sends it and goes back to the garage
        run.untilScreen(GarageScreen.class);
        run.until("the decal on the car", () -> car.getPaint().getDecals().size() > decals);
        System.out.println("[car] decal applied: car " + car.getId() + " decals " + decals + " -> " + car.getPaint().getDecals().size()
                + " (decal " + car.getPaint().getDecals().get(decals).getBaseId() + "), money " + money + " -> "
                + run.user().getMoney().getMoney());
        assertEquals(decals + 1, car.getPaint().getDecals().size());
        assertTrue(run.user().getMoney().getMoney() < money);
    }

    /** The base decal of a decal made from the player's own image. */
    private static final int USER_DECAL = 10000;

    /**
     * The platform's image picker (an ACTION_GET_CONTENT intent started for a result), answered as
     * the user would: an image file picked.
     */
    private static void imagePicked(LauncherRun run) throws IOException {
        ShadowActivity launcher = shadowOf(run.launcher());
        run.until("the image picker", () -> launcher.peekNextStartedActivityForResult() != null);
        Intent picker = launcher.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File image = File.createTempFile("picked", ".png");
        image.deleteOnExit();
        BufferedImage pixels = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = pixels.createGraphics();
        graphics.setColor(Color.ORANGE);
        graphics.fillRect(0, 0, 64, 32);
        graphics.dispose();
        ImageIO.write(pixels, "png", image);
        System.out.println("[car] image picker (" + picker.getType() + ") answered: " + image.getName());
        launcher.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * The decal made from the player's own image on the car: the garage's car asks the server for
     * its image (getUserDecal), keeps it and draws it.
     */
    private static void userDecalShown(LauncherRun run) {
        Decal decal = run.user().getGarage().getCurrentCar().getPaint().getDecals().stream()
                .filter(Decal::isMarked).findFirst().get();
        FileHandle file = Gdx.files.local(FileSystemUtils.resolveUserDecal(decal.getName()));
        // the file written from the answer, then the car's render loads it (a webp texture)
        run.until("the user decal's image", () -> run.game().getResource().isLoaded(file.path(), Texture.class));
        System.out.println("[car] user decal " + decal.getName() + " (decal " + decal.getBaseId() + ") on the car, its image from getUserDecal: "
                + file.length() + " bytes in " + file.path());
        assertEquals(USER_DECAL, decal.getBaseId());
    }

    @Test
    public void aUserDecalFromAPickedImageAndADecalThenAColourAppliedAndThePaintSavedWithTheDecals() throws Exception {
        try (LauncherRun run = garage("28002")) {
            decalApplied(run, USER_DECAL);
            userDecalShown(run);
            decalApplied(run, 1);
            colourAppliedAndSaved(run);
            PaintItem saved = run.user().getPaints().getItemsByCar(run.user().getGarage().getCurrentCar().getBaseId()).stream()
                    .max(Comparator.comparingLong(PaintItem::getId)).get();
            System.out.println("[car] saved paint " + saved.getId() + " holds " + saved.getPaint().getDecals().size() + " decals");
            assertEquals(2, saved.getPaint().getDecals().size());
        }
    }

    /**
     * The exhaust from the garage's UPGRADE and EXHAUST: the muffler moved up, then the device's back
     * key (the stage posts the header's back while the header shows BACK) sends its place
     * (configMuffler); back in UPGRADE.
     */
    private static void mufflerMoved(LauncherRun run) {
        UserCar car = run.user().getGarage().getCurrentCar();
        float high = car.getVisual().ratioHigh;
        press(run, shown(run, "L_EXHAUST_UPGRADE"));
        // the position buttons in their order: up, down, left, right
        press(run, run.untilShown("the muffler's up button", type(ExhaustMenu.MufflerPositionButton.class)));
        run.back();
        run.until("the exhaust menu left", () -> run.find(type(ExhaustMenu.class)) == null);
        System.out.println("[car] muffler moved: car " + car.getId() + " muffler height " + high + " -> "
                + car.getVisual().ratioHigh + ", kept in the car's settings: " + car.getSettings().toProto().getRatioHigh());
        assertEquals(high + 0.01f, car.getSettings().toProto().getRatioHigh(), 1e-6f);
    }

    /**
     * The engine from the garage's UPGRADE and ENGINE: an engine upgrade bought (upgradeEngine), the
     * power slider lowered and kept on leaving the menu (updateCarPower).
     */
    private static void engineUpgradedAndPowerSet(LauncherRun run) {
        UserCar car = run.user().getGarage().getCurrentCar();
        long money = run.user().getMoney().getMoney();
        press(run, shown(run, "L_ENGINE_UPGRADE"));
        Map<ACar.EngineUpgradeType, Integer> levels = new HashMap<>();
        car.getEngineUpgrades().forEach((type, upgrade) -> levels.put(type, upgrade.getLevel()));
        press(run, run.untilShown("an engine upgrade", actor -> actor.getClass().getSimpleName().equals("EngineUgradeWidget")));
        run.until("the engine upgraded", () -> run.user().getMoney().getMoney() < money);
        ACar.EngineUpgrade upgraded = car.getEngineUpgrades().values().stream()
                .filter(upgrade -> upgrade.getLevel() > levels.get(upgrade.getType())).findFirst().get();
        System.out.println("[car] engine upgraded: " + upgraded.getType() + " level " + levels.get(upgraded.getType()) + " -> "
                + upgraded.getLevel() + ", money " + money + " -> " + run.user().getMoney().getMoney());

        float power = car.getEnginePower();
        press(run, run.untilShown("the power slider's minus", actor -> actor.getClass().getSimpleName().equals("AdjustButton")
                && isIn(actor, GearConfigWidget.class)));
        // leaving the menu keeps the power: here for the gearbox's slot (the header's back button
        // lies under the placeholder label of its HP button)
        press(run, run.untilShown("the gearbox's slot", type(UpgradeFrame.class).and(actor -> isIn(actor, EngineUpgradeMenu.class))));
        // the slider previews the power on the car; leaving sends it, or takes it back on an error
        run.until("the engine menu left", () -> run.find(type(EngineUpgradeMenu.class)) == null);
        System.out.println("[car] engine power kept: " + power + " -> " + car.getEnginePower());
        assertTrue(car.getEnginePower() < power);
    }

    @Test
    public void mufflerMovedThenEngineUpgradedAndPowerSet() throws Exception {
        try (LauncherRun run = garage("28007")) {
            press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
            mufflerMoved(run);
            engineUpgradedAndPowerSet(run);
        }
    }

    @Test
    public void carListThenAPartBoughtInstalledAndUninstalled() throws Exception {
        try (LauncherRun run = garage("28001")) {
            carListShowsTheNextAndPreviousCars(run);
            partBoughtInstalledAndUninstalled(run);
        }
    }
}
