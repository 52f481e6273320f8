package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.type;
import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vk.sdk.VKSdk;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.briderix.common.net.connector.PackListener;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.mail.MailController;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.game.ui.wallet.SendingCarByMail;
import mobi.sr.game.ui.wallet.SendingLootboxByMail;
import mobi.sr.game.screens.EULAScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.LogoutScreen;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.ConsoleButton;
import mobi.sr.game.ui.ConsoleWidget;
import mobi.sr.game.ui.garage.chat.ChatItem;
import mobi.sr.game.ui.garage.chat.ChatList;
import mobi.sr.game.ui.menu.garage.ChatChannelsMenu;
import mobi.sr.game.ui.PromptWidget;
import mobi.sr.game.ui.garage.chat.ChatMessageInput;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.LevelInfoButton;
import mobi.sr.game.ui.map.ClanTopMenu;
import mobi.sr.game.ui.map.MapRegionWidget;
import mobi.sr.game.ui.menu.bankmenu.BankExchangeWidget;
import mobi.sr.game.ui.menu.bankmenu.BankTradeWidget;
import mobi.sr.game.ui.wallet.WalletListItem;
import mobi.sr.game.ui.wallet.WalletPenaltyRefund;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.ui.menu.clan.ClanMenu;
import mobi.sr.game.ui.menu.clan.ClanBuildingWidget;
import mobi.sr.game.ui.menu.clan.ClanLogItemWidget;
import mobi.sr.game.ui.menu.clan.ClanMemberWidget;
import mobi.sr.game.ui.menu.clan.DonateMoneyWidget;
import mobi.sr.game.ui.menu.clan.ClanGarageWidget;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.menu.garage.topmenu.TopMenu;
import mobi.sr.game.ui.menu.clan.CreateClanMenu;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.menu.engine.IntakeMenu;
import mobi.sr.game.ui.tutorial.TutorialWidget;
import mobi.sr.game.ui.menu.garage.mail.MailItem;
import mobi.sr.game.ui.menu.profilemenu.ProfileInfo;
import mobi.sr.game.ui.menu.profilemenu.ProfileMenu;
import mobi.sr.game.ui.wallet.StringInputWidget;
import mobi.sr.game.ui.wallet.WalletSystemClanLock;
import mobi.sr.game.ui.wallet.WalletSystemMail;
import mobi.sr.game.ui.windows.RefuelWindow;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.chat.ChatController;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanMemberType;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.upgrade.CUMaxMembers;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.top.Top;
import mobi.sr.logic.top.TopItem;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.function.Predicate;
import java.util.function.Consumer;

import org.joda.time.DateTimeUtils;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import mobi.sr.game.ui.windows.YesNoWindow;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.stream.Stream;

import mobi.sr.game.ui.menu.profilemenu.LicenseButtons;
import mobi.sr.game.ui.menu.profilemenu.OptionItem;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.ui.viewer.RaceViewer;

/**
 * The player's jobs, each from the game's start (the launcher run) through the client's
 * own buttons to its result, against the game server stand-in; then the clan rules' refusals that
 * the clan jobs rest on, which the stand-in runs as the clan's commands. The developer's jobs follow
 * each other in one launcher run; one run lives at a time, and the tests run in name order (the
 * jobs with a run of their own, named "a...", first; the clan's jobs from the map, named "map...",
 * after the logout and the rename, which the garage's settings button starts).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayerJobsTest {

    /** The stand-in's launch values (PlayerRequests): a user who has not accepted the agreement, a developer. */
    private static final String UNLICENSED = "29001";
    private static final String DEVELOPER = "29002";

    private static final long LEADER = 1;
    private static final long NOVICE = 2;

    /** The launcher run signed in with the VK stand-in's account of this id. */
    private static LauncherRun signIn(String vkUserId) throws InterruptedException {
        LauncherRun run = LauncherRun.start(VKSdk.EXTRA_USER_ID, vkUserId);
        run.untilScreen(LoginScreen.class);
        run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
        return run;
    }

    /** A button of the game that shows this text key. */
    private static Actor shown(LauncherRun run, String key) {
        return run.untilShown(key, button(run.game().getString(key)));
    }

    /**
     * Clicks the actor as a user does (a touch down and up on the game's view) once it stands still
     * (menus slide and fade in), at a point of it that a touch reaches (placeholder texts are long,
     * and neighbours may lie over its centre).
     */
    private static void press(LauncherRun run, Actor actor) {
        press(run, actor, 0);
    }

    /** A press that moves by dx (stage units) before it is released: a swipe. */
    private static void press(LauncherRun run, Actor actor, float dx) {
        Vector2[] last = {null};
        Vector2[] point = {null};
        int[] still = {0};
        run.until("a touch reaching " + actor, () -> {
            Vector2 at = actor.localToStageCoordinates(new Vector2());
            still[0] = at.equals(last[0]) ? still[0] + 1 : 0;
            last[0] = at;
            boolean acting = false;
            for (Actor up = actor; up != null; up = up.getParent()) {
                acting |= up.getActions().size > 0;
            }
            point[0] = still[0] >= 10 && !acting ? reached(actor) : null;
            return point[0] != null;
        });
        System.out.println("[player] press " + actor.getClass().getSimpleName() + " " + text(actor));
        View view = ((AndroidGraphics) run.launcher().getGraphics()).getView();
        Stage stage = actor.getStage();
        long time = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (dx == 0 && action == MotionEvent.ACTION_MOVE) {
                continue;
            }
            Vector2 at = stage.stageToScreenCoordinates(new Vector2(point[0].x + dx * step / 10, point[0].y));
            MotionEvent event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at.x, at.y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            run.frame();
        }
    }

    /**
     * A point of the actor (stage coordinates) where a touch reaches it, or null: one of its own
     * parts first (a table takes touches on its children only), else one of its parents (a label
     * in a button).
     */
    private static Vector2 reached(Actor actor) {
        if (actor.getStage() == null) {
            return null;
        }
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 1; i < 8; i++) {
                for (int j = 1; j < 4; j++) {
                    Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() * (i % 2 == 1 ? 8 - i : i) / 8,
                            actor.getHeight() * j / 4));
                    Actor hit = actor.getStage().hit(at.x, at.y, true);
                    if (hit != null && (hit.isDescendantOf(actor) || pass == 1 && hit.isAscendantOf(actor))) {
                        return at;
                    }
                }
            }
        }
        return null;
    }

    /** The texts shown in the actor. */
    private static String text(Actor actor) {
        StringBuilder texts = new StringBuilder();
        if (actor instanceof Label) {
            texts.append(((Label) actor).getText()).append(' ');
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                texts.append(text(child));
            }
        }
        return texts.toString();
    }

    @Test
    public void aLicenceAgreementAcceptedLeadsToTheGarage() throws Exception {
        closeRuns();
        try (LauncherRun run = signIn(UNLICENSED)) {
            run.untilScreen(EULAScreen.class);
            assertTrue(!run.user().isLegal());
            press(run, shown(run, "L_AGREEMENT_OK"));
            run.untilScreen(GarageScreen.class);
            System.out.println("[player] licence accepted: user " + run.user().getId() + " legal " + run.user().isLegal());
            assertTrue(run.user().isLegal());
        }
    }

    /** The garage after the sign-in, with the new version's award taken (the window a new user meets). */
    private static LauncherRun garage(String vkUserId) throws InterruptedException {
        LauncherRun run = signIn(vkUserId);
        run.untilScreen(GarageScreen.class);
        // the award comes once, at the user's first start of this version
        Predicate<Actor> award = button(run.game().getString("L_GET_AWARD"));
        for (int i = 0; i < 300 && run.find(award) == null; i++) {
            run.frame();
        }
        if (run.find(award) != null) {
            press(run, run.find(award));
        }
        return run;
    }

    /** The launcher runs of the accounts whose jobs can follow each other, by account; closed after the class. */
    private static final Map<String, LauncherRun> RUNS = new HashMap<>();

    /**
     * The account's shared run at the garage's main menu (back from where the last job left it). One
     * run lives at a time (the game is one per process): another account's run is closed first.
     */
    private static LauncherRun shared(String account) throws InterruptedException {
        if (!RUNS.containsKey(account)) {
            closeRuns();
            RUNS.put(account, mainMenu(account));
        }
        LauncherRun run = RUNS.get(account);
        toGarageMenu(run);
        return run;
    }

    /** Back (the device's key) until the garage's main menu shows, with no window over it. */
    private static void toGarageMenu(LauncherRun run) {
        for (int i = 0; i < 15; i++) {
            // a closing window or menu may still be on its way out
            for (int frame = 0; frame < 100 && !atGarageMenu(run); frame++) {
                run.frame();
            }
            if (atGarageMenu(run)) {
                break;
            }
            back(run);
        }
        run.until("the garage menu", () -> atGarageMenu(run));
    }

    private static boolean atGarageMenu(LauncherRun run) {
        return run.stage() instanceof GameStage && ((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu
                && run.find(type(WindowBase.class)) == null;
    }

    private static LauncherRun developer() throws InterruptedException {
        return shared(DEVELOPER);
    }

    @AfterClass
    public static void closeRuns() {
        RUNS.values().forEach(LauncherRun::close);
        RUNS.clear();
    }

    /** The garage's main menu (a user's garage may open on the daily rewards: back leaves them). */
    private static LauncherRun mainMenu(String vkUserId) throws InterruptedException {
        LauncherRun run = garage(vkUserId);
        toGarageMenu(run);
        return run;
    }

    private static Actor header(LauncherRun run, HeaderButtonType type) {
        return ((GameStage) run.stage()).getHeader().getButtonByType(type);
    }

    /** Types the text into the field, as a user does: a touch on the field, then the keys. */
    private static void enter(LauncherRun run, Actor field, String text) {
        press(run, field);
        for (char key : text.toCharArray()) {
            run.stage().keyTyped(key);
        }
        run.frame();
    }

    /** The text fields in the actor, in the order they are laid out. */
    private static List<TextField> fields(Actor actor) {
        List<TextField> fields = new ArrayList<>();
        if (actor instanceof TextField) {
            fields.add((TextField) actor);
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                fields.addAll(fields(child));
            }
        }
        return fields;
    }

    /** Closes the game's OK window that shows this text. */
    private static void ok(LauncherRun run, String text) {
        Actor window = run.untilShown("the window \"" + text + "\"",
                actor -> actor instanceof WindowBase && text(actor).contains(text));
        press(run, run.find(actor -> actor instanceof Button && actor.isDescendantOf(window)));
        run.until("the window closed", () -> window.getStage() == null || !window.isVisible());
    }

    @Test
    public void adminBansAPlayerAndLocksAClan() throws Exception {
        LauncherRun run = developer();
        Clan clan = run.game().getClan();
        press(run, run.untilShown("SYSTEM", button("SYSTEM")));
        press(run, header(run, HeaderButtonType.SYSTEM_BAN));
        // a player banned from the game (the line's enter sends it)
        Actor ban = run.untilShown("the game ban line", actor -> actor instanceof StringInputWidget
                && text(actor).contains("Забанить в игре"));
        enter(run, fields(ban).get(0), "2");
        key(run, KeyEvent.KEYCODE_ENTER);
        ok(run, "User banned: 2");
        // the developer's clan locked with a reason, then unlocked
        Actor lock = run.untilShown("the clan lock", type(WalletSystemClanLock.class));
        enter(run, fields(lock).get(0), Long.toString(clan.getId()));
        enter(run, fields(lock).get(1), "Cheating");
        press(run, run.find(button("Заблокировать")));
        ok(run, "Clan locked");
        run.until("the clan locked", () -> run.game().getClan().isLocked());
        System.out.println("[player] admin: user 2 banned; clan " + clan.getId() + " locked: \"" + run.game().getClan().getLockReason() + "\"");
        enter(run, fields(lock).get(0), Long.toString(clan.getId()));
        press(run, run.find(button("Снять блок")));
        ok(run, "Clan unlocked");
        run.until("the clan unlocked", () -> !run.game().getClan().isLocked());
        System.out.println("[player] admin: clan " + clan.getId() + " unlocked");
    }

    /**
     * SEND CAR and SEND BOX to another player (online: the stand-in's mails reach them), who reads
     * both as the client's mail menu does; then the developer's GAME menu asks for the statistic,
     * which comes by mail.
     */
    @Test
    public void adminSendsACarAndABoxAndAsksForTheStatistic() throws Exception {
        LauncherRun run = developer();
        OnlineJobsTest.OtherPlayer other = new OnlineJobsTest.OtherPlayer("29004");
        BlockingQueue<MailMessage> mails = new LinkedBlockingQueue<>();
        other.game.addListener(new MethodListener(Methods.onNewMail.getId()) {
            @Override
            public void onData(Pack pack) {
                mails.add(MailMessage.valueOf(pack.readBytes()));
            }
        });
        press(run, run.untilShown("SYSTEM", button("SYSTEM")));
        MailMessage car = sent(run, mails, HeaderButtonType.SYSTEM_SENDCAR, SendingCarByMail.class, other.user.getId(), 2, "Send car");
        MailMessage box = sent(run, mails, HeaderButtonType.SYSTEM_SENDBOX, SendingLootboxByMail.class, other.user.getId(), 1, "Send lootbox");
        MailController mailbox = new MailController(other.user);
        for (MailMessage mail : List.of(car, box)) {
            mailbox.addMessage(mail);
            mailbox.readMessage(mail.getId());
            Pack read = other.packs.packFromMethodId(Methods.readMail.getId());
            read.writeLong(mail.getId());
            other.game.sendPackWithFlush(read);
        }
        System.out.println("[player] admin sent user " + other.user.getId() + " a car and a box: cars "
                + other.user.getGarage().getCars().values().stream().map(UserCar::getBaseId).collect(Collectors.toList())
                + ", boxes " + other.user.getInventory().getLootBoxList().size());
        assertTrue(other.user.getGarage().getCars().values().stream().anyMatch(it -> it.getBaseId() == 2));
        assertEquals(1, other.user.getInventory().getLootBoxList().size());
        // the developer's GAME menu: the statistic, mailed to the developer
        toGarageMenu(run);
        press(run, run.untilShown("GAME", button("GAME")));
        press(run, run.untilShown("the statistic's button", button("Запросить статистику")));
        run.until("the statistic's mail", () -> run.user().getMail().getMails().stream()
                .anyMatch(mail -> "Statistic".equals(mail.getTitle())));
        run.user().getMail().getMails().stream().filter(mail -> "Statistic".equals(mail.getTitle()))
                .forEach(mail -> System.out.println("[player] statistic mailed: " + mail.getMessage()));
    }

    /** The admin's panel of the header's button sends the thing of this id to the user: the mail that reaches them. */
    private static MailMessage sent(LauncherRun run, BlockingQueue<MailMessage> mails, HeaderButtonType tab,
            Class<? extends Actor> panel, long uid, int id, String send) throws InterruptedException {
        press(run, header(run, tab));
        List<TextField> fields = fields(run.untilShown("the panel " + panel.getSimpleName(), type(panel)));
        enter(run, fields.get(0), Long.toString(uid));
        enter(run, fields.get(1), Integer.toString(id));
        press(run, run.find(button(send)));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        ok(run, "Mail send");
        run.until("the mail of " + send, () -> !mails.isEmpty());
        return mails.take();
    }

    @Test
    public void adminMailIsReadAndDeleted() throws Exception {
        LauncherRun run = developer();
        long uid = run.user().getId();
        MailBox mail = run.user().getMail();
        // the admin mails money to three users: here, three times to themselves
        press(run, run.untilShown("SYSTEM", button("SYSTEM")));
        press(run, header(run, HeaderButtonType.SYSTEM_SENDMAIL));
        Actor panel = run.untilShown("the system mail panel", type(WalletSystemMail.class));
        for (int i = 1; i <= 3; i++) {
            List<TextField> fields = fields(panel);
            enter(run, fields.get(0), Long.toString(uid));
            enter(run, fields.get(1), Integer.toString(100000 * i));
            press(run, run.find(button("Send mail")));
            ok(run, "Mail sended");
        }
        run.until("three mails", () -> mail.getMails().size() == 3);
        System.out.println("[player] admin sent 3 system mails to user " + uid + ": " + mail.getUnreadCount() + " unread");

        // the mail box: QUESTS, then its mail tab
        back(run);
        press(run, header(run, HeaderButtonType.QUESTS));
        press(run, header(run, HeaderButtonType.MAIL_INNER_BUTTON));
        // a letter opened is read: its money is the user's
        int money = run.user().getMoney().getMoney();
        MailItem letter = (MailItem) run.untilShown("a letter", type(MailItem.class));
        int sent = letter.getMessage().getMoney().getMoney();
        press(run, letter);
        run.until("the letter read", () -> mail.getUnreadCount() == 2);
        run.until("its money", () -> run.user().getMoney().getMoney() == money + sent);
        back(run);
        press(run, shown(run, "L_MAIL_MENU_READ_ALL"));
        run.until("all letters read", () -> mail.getUnreadCount() == 0);
        run.until("their money", () -> run.user().getMoney().getMoney() == money + 600000);
        System.out.println("[player] mail read: one, then all; money " + money + " -> " + run.user().getMoney().getMoney());
        swipe(run, run.untilShown("a letter", type(MailItem.class)));
        run.until("a letter deleted", () -> mail.getMails().size() == 2);
        press(run, shown(run, "L_MAIL_MENU_DELETE_READED"));
        run.until("the read letters deleted", () -> mail.getMails().isEmpty());
        System.out.println("[player] mail deleted: one, then the read ones; " + mail.getMails().size() + " left");
    }

    /** The device's back key (the header's back where it is shown), once no loading shows (the key does nothing under it). */
    private static void back(LauncherRun run) {
        run.until("the loading gone", () -> !(run.stage() instanceof GameStage) || !((GameStage) run.stage()).isLoading());
        key(run, KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 30; i++) {
            run.frame();
        }
    }

    /** A key of the device pressed and released. */
    private static void key(LauncherRun run, int keyCode) {
        System.out.println("[player] key " + KeyEvent.keyCodeToString(keyCode));
        View view = ((AndroidGraphics) run.launcher().getGraphics()).getView();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            view.dispatchKeyEvent(new KeyEvent(action, keyCode));
            run.frame();
        }
    }

    @Test
    public void refuelIsBoughtOnceTheConsoleHasEmptiedTheTank() throws Exception {
        LauncherRun run = developer();
        // the developer's console: setFuel
        console(run, "setFuel 100");
        run.until("the tank at 100", () -> run.user().getFuel().getTotalFuel() == 100);
        System.out.println("[player] console setFuel 100: fuel " + run.user().getFuel().getTotalFuel());
        // the header's fuel: a refuel bought with gold
        int gold = run.user().getMoney().getGold();
        press(run, header(run, HeaderButtonType.FUEL));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the tank refilled", () -> run.user().getFuel().getTotalFuel() == 200);
        assertEquals(gold - 20, run.user().getMoney().getGold());
        System.out.println("[player] refuel: fuel " + run.user().getFuel().getTotalFuel() + ", gold " + gold + " -> "
                + run.user().getMoney().getGold());
        // the header offers a refuel again (the tank is not full): the user declines it
        for (int i = 0; i < 60; i++) {
            run.frame();
        }
        if (run.find(type(RefuelWindow.class)) != null) {
            press(run, shown(run, "L_YES_NO_WINDOW_NO"));
        }
    }

    /**
     * The console's own commands: setUserLevel, the music commands (swmr fades the main theme out
     * and pauses it, swmm plays it again, smr fades a race theme that nothing plays), and testRace,
     * which loads a race screen on the database's track 1 with the current car. Named to run last
     * of the class: the race screen stays (its gas pedal lies under a developer's console button).
     */
    @Test
    public void withTheConsoleTheLevelIsSetTheMusicSwitchedAndATestRaceLoaded() throws Exception {
        LauncherRun run = developer();
        LauncherRun.playsMusic();
        console(run, "setUserLevel 20");
        run.until("the level set", () -> run.user().getLevel() == 20 && run.user().getExp() == 0);
        System.out.println("[player] console setUserLevel 20: level " + run.user().getLevel() + ", exp " + run.user().getExp());
        System.out.println("[player] music: " + music(run));
        console(run, "swmr");
        run.until("the main theme paused", () -> !music(run).contains("playing"));
        System.out.println("[player] console swmr: " + music(run));
        console(run, "swmm");
        run.until("the main theme playing", () -> music(run).contains("playing"));
        System.out.println("[player] console swmm: " + music(run));
        console(run, "smr");
        System.out.println("[player] console smr: " + music(run));
        // the race's screen takes the console's place
        press(run, run.find(type(ConsoleButton.class)));
        enter(run, fields(run.untilShown("the console", type(ConsoleWidget.class))).get(0), "testRace 1");
        key(run, KeyEvent.KEYCODE_ENTER);
        run.untilScreen(RaceScreen.class);
        RaceViewer viewer = (RaceViewer) run.untilShown("the race", type(RaceViewer.class));
        run.until("the car in the race", () -> viewer.getPlayerEntity() != null);
        System.out.println("[player] console testRace 1: " + run.game().getScreen().getClass().getSimpleName() + " of "
                + viewer.getGround().getDistance() + " m, music: " + music(run));
        assertEquals(2000f, viewer.getGround().getDistance(), 0f);
    }

    /** The music loaded, each playing or paused. */
    private static String music(LauncherRun run) {
        Array<SRMusic> all = new Array<>();
        run.game().getResource().getAll(SRMusic.class, all);
        StringBuilder shown = new StringBuilder();
        for (SRMusic music : all) {
            shown.append(music.getName()).append(music.isPlaying() ? " playing " : " paused ");
        }
        return shown.toString();
    }

    /** Slides the actor sideways by its width, as a finger does. */
    private static void swipe(LauncherRun run, Actor actor) {
        press(run, actor, actor.getWidth());
    }

    @Test
    public void levelIsResetFromTheHeader() throws Exception {
        LauncherRun run = developer();
        int level = run.user().getLevel();
        // the header's level at the top level offers the reset
        press(run, header(run, HeaderButtonType.LEVEL));
        press(run, shown(run, "L_RESET_LEVEL_BUTTON_APPROVE"));
        run.until("the level reset", () -> run.user().getLevel() == User.getPrestigeStartLevel());
        System.out.println("[player] level reset: " + level + " -> " + run.user().getLevel() + ", resets "
                + run.user().getPrestigeCount());
        assertEquals(1, run.user().getPrestigeCount());
        // the header shows the level's info; a tap on it brings back the buttons
        press(run, run.untilShown("the level info", type(LevelInfoButton.class)));
        run.until("the header's buttons", () -> header(run, HeaderButtonType.SETTINGS).isVisible()
                && reached(header(run, HeaderButtonType.SETTINGS)) != null);
    }

    @Test
    public void logoutLeadsToTheLoginScreen() throws Exception {
        LauncherRun run = developer();
        long uid = run.user().getId();
        press(run, header(run, HeaderButtonType.SETTINGS));
        press(run, run.untilShown("the logout button", button(run.game().getString("L_PROFILE_MENU_LOGOUT_LABEL").toUpperCase())));
        run.untilScreen(LoginScreen.class);
        System.out.println("[player] logged out: " + run.game().getScreen().getClass().getSimpleName());
        // signed in again, the same user is back in the garage (the other jobs go on from there)
        run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
        run.untilScreen(GarageScreen.class);
        assertEquals(uid, run.user().getId());
    }

    @Test
    public void changeOfNameShowsInTheProfile() throws Exception {
        LauncherRun run = developer();
        Money money = run.user().getMoney();
        press(run, header(run, HeaderButtonType.SETTINGS));
        Actor profile = run.untilShown("the profile", type(ProfileInfo.class));
        Field rename = ProfileInfo.class.getDeclaredField("renameButton");
        rename.setAccessible(true);
        press(run, (Actor) rename.get(profile));
        TextField field = fields(run.untilShown("the rename window", type(ProfileMenu.RenameWindow.class))).get(0);
        enter(run, field, "\b".repeat(40) + "Night Driver");
        key(run, KeyEvent.KEYCODE_ENTER);
        run.until("the new name", () -> "Night Driver".equals(run.user().getInfo().getDisplayName()));
        run.until("the profile showing it", () -> "Night Driver".equals(((ProfileInfo) profile).getName()));
        System.out.println("[player] renamed: \"" + ((ProfileInfo) profile).getName() + "\"; money " + money + " -> "
                + run.user().getMoney());
    }

    /**
     * The tutorial over the intake menu (UPGRADE, TURBO) read with its NEXT, saved on the stand-in,
     * so that the next sign-in shows none; the header's SETTINGS: the sound's, the camera's and the
     * tutorials' rows toggled, each saved in the game's preferences (toggled back at the end); the
     * tutorials reset (YES), and the tutorial shows again; the rules', the licence's and the social
     * buttons, each a view of its page.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void changeOfSettingsIsSavedTutorialsAreResetAndLinksOpen() throws Exception {
        LauncherRun run = developer();
        Field users = Class.forName("gameserver.LoginRequests").getDeclaredField("USERS");
        users.setAccessible(true);
        User kept = ((Map<?, User>) users.get(null)).entrySet().stream().filter(entry -> entry.getKey().toString()
                .endsWith(":" + DEVELOPER)).findFirst().get().getValue();
        // the new user's tutorial, read with its NEXT
        String tutorial = intakeTutorial(run);
        assertTrue(tutorial.contains("TUTORIAL_1_TITLE") && tutorial.contains("TUTORIAL_1_MESSAGE"));
        run.until("the tutorial saved", () -> kept.isTutorialShown(1));
        System.out.println("[player] tutorial read: tutorial 1 shown " + run.user().isTutorialShown(1) + ", on the server "
                + kept.isTutorialShown(1));
        // the next sign-in
        press(run, header(run, HeaderButtonType.SETTINGS));
        press(run, run.untilShown("the logout button", button(run.game().getString("L_PROFILE_MENU_LOGOUT_LABEL").toUpperCase())));
        run.untilScreen(LoginScreen.class);
        run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
        run.untilScreen(GarageScreen.class);
        toGarageMenu(run);
        assertEquals(null, intakeTutorial(run));
        press(run, header(run, HeaderButtonType.SETTINGS));
        ScrollPane pane = run.untilShown("the settings", type(ProfileInfo.class)).firstAscendant(ScrollPane.class);
        List<Predicate<Actor>> rows = Stream.of("L_PROFILE_MENU_SOUND", "L_PROFILE_MENU_TUTORIALS", "L_PROFILE_MENU_FLUCTUATION")
                .map(key -> (Predicate<Actor>) actor -> actor instanceof OptionItem
                        && text(actor).contains(run.game().getString(key).toUpperCase())).collect(Collectors.toList());
        rows.forEach(row -> press(run, scrolledTo(run, pane, row)));
        // read back as the game's start reads them
        Preferences saved = run.launcher().getPreferences("SRGame");
        System.out.println("[player] settings saved: soundVolume " + saved.getFloat("soundVolume", 0.8f) + ", cameraFluctuation "
                + saved.getBoolean("cameraFluctuation", true) + ", showTutorials " + saved.getBoolean("showTutorials", true));
        assertTrue(saved.getFloat("soundVolume", 0.8f) == 0 && !saved.getBoolean("cameraFluctuation", true)
                && !saved.getBoolean("showTutorials", true));
        // the tutorials reset
        Group buttons = (Group) ((Group) scrolledTo(run, pane, type(LicenseButtons.class))).getChildren().first();
        press(run, buttons.getChild(0));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the tutorials reset", () -> !run.user().isTutorialShown(1) && !kept.isTutorialShown(1));
        System.out.println("[player] tutorials reset: tutorial 1 shown " + run.user().isTutorialShown(1) + ", on the server "
                + kept.isTutorialShown(1));
        // the links: rules, licence, VK, Facebook (the policy button opens the policy's menu); the launcher, started in
        // an earlier test of the class, records the intents it starts in that test's instrumentation
        Object started = Shadow.extract(ReflectionHelpers.getField(run.launcher(), "mInstrumentation"));
        for (int link : new int[] {1, 2, 4, 5}) {
            press(run, buttons.getChild(link));
            Intent view = ReflectionHelpers.callInstanceMethod(started, "getNextStartedActivity");
            System.out.println("[player] link opened: " + view.getAction() + " " + view.getData());
            assertEquals(Intent.ACTION_VIEW, view.getAction());
        }
        rows.forEach(row -> press(run, scrolledTo(run, pane, row)));
        // the menu back at its top, as it opens
        for (int drag = 0; drag < 20 && pane.getScrollY() > 0; drag++) {
            run.drag(pane, 0, -pane.getHeight() / 3);
            run.until("the settings still", () -> still(pane));
        }
        assertTrue(run.game().isEnableSound() && run.game().isCameraFluctuationEnabled() && run.game().isTutorials());
        // the tutorial shows again, and is read again
        toGarageMenu(run);
        assertEquals(tutorial, intakeTutorial(run));
        run.until("the tutorial saved again", () -> kept.isTutorialShown(1));
    }

    /**
     * UPGRADE, TURBO: the intake menu, and the texts of the tutorial shown over it (null when none
     * shows), closed by its NEXT; then back to the garage's menu.
     */
    private static String intakeTutorial(LauncherRun run) {
        press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
        press(run, shown(run, "L_TURBO_UPGRADE"));
        run.until("the intake menu shown", () -> ((GameStage) run.stage()).getCurrentMenu() instanceof IntakeMenu
                && ((GameStage) run.stage()).getCurrentMenu().getActions().isEmpty());
        TutorialWidget widget = ((GameStage) run.stage()).getTutorialWidget();
        String texts = widget.isVisible() ? text(widget) : null;
        System.out.println("[player] the intake menu's tutorial: " + texts);
        if (texts != null) {
            press(run, shown(run, "L_TUTORIAL_CONTINUE"));
            run.until("the tutorial closed", () -> !widget.isVisible());
        }
        toGarageMenu(run);
        return texts;
    }

    /** The actor of the scroll pane that matches, dragged (by a third of the pane a drag) within a finger's reach. */
    private static Actor scrolledTo(LauncherRun run, ScrollPane pane, Predicate<Actor> match) {
        Actor actor = run.untilShown("a part of the scroll pane", match);
        run.until("the scroll pane still", () -> still(pane));
        for (int drag = 0; drag < 20 && reached(actor) == null; drag++) {
            boolean below = actor.localToActorCoordinates(pane, new Vector2()).y < 0;
            run.drag(pane, 0, (below ? 1 : -1) * pane.getHeight() / 3);
            run.until("the scroll pane still", () -> still(pane));
        }
        return actor;
    }

    /** The scroll pane and its menu neither moving nor fading. */
    private static boolean still(ScrollPane pane) {
        return !pane.isFlinging() && pane.getVisualScrollY() == pane.getScrollY() && pane.getParent().getActions().isEmpty()
                && pane.getWidget().getActions().isEmpty();
    }

    @Test
    public void chatChannelIsCreatedRenamedAndRemoved() throws Exception {
        LauncherRun run = developer();
        press(run, header(run, HeaderButtonType.CHAT));
        run.untilShown("the chat", type(ChatList.class));
        // the walkie-talkie: a channel's number typed, CREATE
        press(run, header(run, HeaderButtonType.WALKIE_TALKIE_BUTTON));
        Actor menu = run.untilShown("the channels", type(ChatChannelsMenu.class));
        for (String digit : "12345".split("")) {
            press(run, run.untilShown(digit, actor -> button(digit).test(actor) && actor.isDescendantOf(menu)));
        }
        press(run, shown(run, "L_CHAT_MENU_CHAT_CHANNELS_CREATE"));
        run.until("the channel", () -> channel(run) != null);
        // its row's pencil: the new name typed into the prompt
        Group row = (Group) run.untilShown("the channel's row", actor -> actor.getClass().getSimpleName().equals("ChannelWidget")
                && text(actor).contains("123.45"));
        String title = channel(run).getTitle();
        press(run, row.getChildren().get(3));
        TextField field = fields(run.untilShown("the rename prompt", type(PromptWidget.class))).get(0);
        // the field holds the old name: the cursor to its end, the old name deleted
        press(run, field);
        key(run, KeyEvent.KEYCODE_MOVE_END);
        for (char key : ("\b".repeat(field.getText().length()) + "Night Owls").toCharArray()) {
            run.stage().keyTyped(key);
        }
        key(run, KeyEvent.KEYCODE_ENTER);
        run.until("the channel renamed", () -> "Night Owls".equals(channel(run).getTitle()));
        run.until("its row renamed", () -> text(row).contains("Night Owls"));
        System.out.println("[player] chat channel 12345: \"" + title + "\" renamed, its row: " + text(row));
        // its row's cross, YES in the window it shows
        press(run, row.getChildren().get(0));
        YesNoWindow window = (YesNoWindow) run.untilShown("the remove window", type(YesNoWindow.class));
        System.out.println("[player] remove window: " + text(window));
        press(run, window.getButtonYes());
        run.until("the channel removed", () -> channel(run) == null);
        run.until("its row gone", () -> row.getStage() == null);
        System.out.println("[player] chat channel 12345 removed; the channels: "
                + run.user().getChat().getRoomsByType(ChatRoomType.CHANNELS).size() + ", the menu shows: " + text(menu));
    }

    /** The user's chat room of the channel 12345, or null. */
    private static ChatRoom channel(LauncherRun run) {
        try {
            return run.user().getChat().getRoom("12345");
        } catch (GameException e) {
            return null;
        }
    }

    @Test
    public void chatMessageIsSent() throws Exception {
        LauncherRun run = developer();
        press(run, header(run, HeaderButtonType.CHAT));
        ChatList chat = (ChatList) run.untilShown("the chat", type(ChatList.class));
        TextField field = fields(run.untilShown("the message line", type(ChatMessageInput.class))).get(0);
        enter(run, field, "Anyone racing tonight?");
        key(run, KeyEvent.KEYCODE_ENTER);
        run.until("the message in the room", () -> chat.getChatRoom().getMessages().stream()
                .anyMatch(message -> "Anyone racing tonight?".equals(message.getText())));
        System.out.println("[player] chat: room " + chat.getChatRoom().getId() + " shows "
                + chat.getChatRoom().getMessages().size() + " message(s), the last \""
                + chat.getChatRoom().getMessages().get(chat.getChatRoom().getMessages().size() - 1).getText() + "\"");
    }

    /**
     * Another player (29005, on the client's own connector) writes in the public room while the
     * developer's chat shows it; its row's private button, and a message entered goes to that
     * player alone (sendPrivateChatMessage), who receives it in its private room. A tap on a row's
     * text (a short and a wrapped long message, each on the width the list gives its row) answers
     * its sender; in the private room it makes its message the private answer, then answers.
     */
    @Test
    public void chatPrivateMessageAnswersAnotherPlayer() throws Exception {
        LauncherRun run = developer();
        OnlineJobsTest.OtherPlayer other = new OnlineJobsTest.OtherPlayer("29005");
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        other.game.addListener(new MethodListener(Methods.onNewChatMessage.getId()) {
            @Override
            public void onData(Pack pack) {
                received.add(pack.readString() + ": " + ChatMessage.valueOf(pack.readBytes()).getText());
            }
        });
        press(run, header(run, HeaderButtonType.CHAT));
        ChatList chat = (ChatList) run.untilShown("the chat", type(ChatList.class));
        press(run, header(run, HeaderButtonType.CHAT_COMMON_ROOM));
        run.until("the public room", () -> chat.getChatRoom().getType() == ChatRoomType.PUBLIC);
        String[] said = {"Who races tonight?", "Who races tonight at the docks? The slowest car there buys the fuel for all,"
                + " the winner picks the next track, and whoever comes late waits for the last race of the night"};
        List<ChatItem> rows = new ArrayList<>();
        for (String text : said) {
            Pack message = other.packs.packFromMethodId(Methods.sendChatMessage.getId());
            message.writeString(other.user.getChat().getRoomByType(ChatRoomType.PUBLIC).getId());
            message.writeBytes(new ChatController(other.user).createMessage(text).toProto().toByteArray());
            other.game.sendPackWithFlush(message);
            rows.add((ChatItem) run.untilShown("the other player's message", actor -> actor instanceof ChatItem
                    && text.equals(((ChatItem) actor).getChatMessage().getText())));
        }
        // the row's private button, then the message line
        TextField field = fields(run.untilShown("the message line", type(ChatMessageInput.class))).get(0);
        press(run, ((Group) rows.get(0).getChildren().first()).getChildren().get(1));
        enter(run, field, "Me, at nine");
        key(run, KeyEvent.KEYCODE_ENTER);
        String sent = other.user.getChat().getRoomByType(ChatRoomType.PRIVATE).getId() + ": Me, at nine";
        for (String got; !sent.equals(got = received.poll(10, TimeUnit.SECONDS)); ) {
            assertNotNull("the private message", got);
            System.out.println("[player] user " + other.user.getId() + " receives " + got);
        }
        System.out.println("[player] private message: user " + other.user.getId() + " receives " + sent);
        // a tap on the long message's text answers its sender: the name in the message line
        String answer = other.user.getInfo().getName() + ", ";
        press(run, said(rows.get(1)));
        System.out.println("[player] a tap on the text, the message line: \"" + field.getText() + "\"");
        assertEquals(answer, field.getText());
        // each row's text takes the row's width, which the list gives it, on one line or more
        for (ChatItem row : rows) {
            Label text = said(row);
            System.out.println("[player] chat row " + row.getWidth() + " wide (the list's " + row.getParent().getParent().getWidth()
                    + ") shows \"" + text.getText() + "\" " + text.getWidth() + " wide on " + text.getGlyphLayout().runs.size + " line(s)");
            assertEquals(row.getParent().getParent().getWidth(), row.getWidth(), 0.5f);
            assertTrue(text.getGlyphLayout().width <= text.getWidth() && text.getGlyphLayout().height <= text.getHeight());
        }
        assertTrue(said(rows.get(1)).getGlyphLayout().runs.size > 1);
        // in the private room a tap on the text of the message sent makes it the private answer (the
        // message line names its addressee), a second tap puts that name in front of the line's text
        press(run, header(run, HeaderButtonType.CHAT_PRIVATE_ROOM));
        run.until("the private room", () -> chat.getChatRoom().getType() == ChatRoomType.PRIVATE);
        ChatItem mine = (ChatItem) run.untilShown("the message sent", actor -> actor instanceof ChatItem
                && ((ChatItem) actor).getChatMessage().getTargetId() == other.user.getId());
        Predicate<Actor> privateTo = LauncherRun.text(run.game().getString("L_CHAT_MENU_CHAT_PRIVATE") + ": "
                + other.user.getInfo().getName());
        assertTrue(run.find(privateTo) == null);
        press(run, said(mine));
        System.out.println("[player] private room: a tap on \"" + said(mine).getText() + "\", the message line shows "
                + text(run.find(privateTo)));
        assertNotNull(run.find(privateTo));
        press(run, said(mine));
        System.out.println("[player] private room: a second tap, the message line: \"" + field.getText() + "\"");
        assertEquals(answer + answer, field.getText());
    }

    /** A chat row's text, its table's first cell. */
    private static Label said(ChatItem row) {
        return (Label) ((Group) row.getChildren().first()).getChildren().first();
    }

    @Test
    public void aClanIsCreatedFromTheMap() throws Exception {
        closeRuns();
        try (LauncherRun run = mainMenu(DEVELOPER)) {
            press(run, shown(run, "L_MAIN_MENU_MAP"));
            run.untilScreen(MapScreen.class);
            Money money = run.user().getMoney();
            press(run, header(run, HeaderButtonType.CLAN_BUTTON));
            enter(run, fields(run.untilShown("the clan's creation", type(CreateClanMenu.class))).get(0), "Night Riders");
            press(run, shown(run, "L_CREATE_CLAN"));
            run.untilShown("the clan's menu", type(ClanMenu.class));
            // the clan's price paid: the user's money is the server's, after the clan
            run.until("the clan paid", () -> run.user().getMoney().getMoney() == money.getMoney() - Config.MONEY_FOR_CREATE_CLAN.getMoney()
                    && run.user().getMoney().getGold() == money.getGold() - Config.MONEY_FOR_CREATE_CLAN.getGold());
            Clan clan = run.game().getClan();
            System.out.println("[player] clan created: " + clan.getId() + " \"" + clan.getInfo().getName() + "\", leader "
                    + clan.getLeader().getId() + "; money " + money + " -> " + run.user().getMoney());
            assertEquals("Night Riders", clan.getInfo().getName());
            assertEquals(run.user().getId(), clan.getLeader().getId());
            assertEquals(clan.getId(), run.user().getInfo().getClanId());
        }
    }

    /**
     * A member's clan jobs, in a launcher run of a new player (29006). Another player (29008, who can
     * afford a clan and a second member's slot) founds a clan on the client's own connector and
     * invites the player, who accepts in the garage's windows; once the founder has bought the
     * second slot, a third player (29007), who accepts on its connector. A day later (the rules'
     * trial of a new member over) the founder makes the player an officer. The map's CLAN, the admin building, the context menu's
     * config: the third player's delete and YES (deleteFromClan); the context menu's leave and YES
     * (leaveClan).
     */
    @Test
    public void aClanMemberIsKickedByAnOfficerWhoThenLeaves() throws Exception {
        closeRuns();
        try (LauncherRun run = mainMenu("29006")) {
            OnlineJobsTest.OtherPlayer founder = new OnlineJobsTest.OtherPlayer("29008");
            OnlineJobsTest.OtherPlayer novice = new OnlineJobsTest.OtherPlayer("29007");
            BlockingQueue<byte[]> invites = new LinkedBlockingQueue<>();
            novice.game.addListener(new MethodListener(Methods.inviteEvent.getId()) {
                @Override
                public void onData(Pack pack) {
                    invites.add(pack.readBytes());
                }
            });
            byte[] clan = ClanInfo.create("Night Owls").toProto().toByteArray();
            answered(founder, Methods.createClan, pack -> pack.writeBytes(clan));
            answered(founder, Methods.inviteToClan, pack -> pack.writeLong(run.user().getId()));
            press(run, shown(run, "L_YES_NO_WINDOW_YES"));
            Actor welcome = run.untilShown("the clan's welcome", type(OkWindow.class));
            press(run, run.untilShown("its OK", actor -> actor instanceof Button && actor.isDescendantOf(welcome)));
            // a second member's slot, bought from the bank (a new clan has one)
            Money slot = new CUMaxMembers().getPrice();
            answered(founder, Methods.donateToClan, pack -> {
                pack.writeInt(slot.getMoney());
                pack.writeInt(slot.getGold());
            });
            answered(founder, Methods.buyClanUpgrade, pack -> pack.writeInt(ClanUpgradeType.MAX_MEMBERS.value));
            answered(founder, Methods.inviteToClan, pack -> pack.writeLong(novice.user.getId()));
            byte[] invite = invites.poll(10, TimeUnit.SECONDS);
            answered(novice, Methods.acceptInvitation, pack -> pack.writeBytes(invite));
            clanStreet(run);
            building(run, "S_CLAN_ADMIN");
            run.untilShown("the clan's members", type(ClanMemberWidget.class));
            // a day on (the stage's start synchronised the game's clock with the server's: shifted after it)
            DateTimeUtils.setCurrentMillisOffset(25 * 3600 * 1000L);
            try {
                answered(founder, Methods.updateClanMemberType, pack -> {
                    pack.writeLong(run.user().getId());
                    pack.writeInt(ClanMemberType.OFFICER.code);
                });
                run.until("the officer and the novice", () -> run.game().getClan().getMember(run.user().getId()).getType()
                        == ClanMemberType.OFFICER && run.game().getClan().getMember(novice.user.getId()) != null);
                String before = members(run.game().getClan());
                press(run, header(run, HeaderButtonType.CLAN_CONTEXT_MENU_BUTTON));
                press(run, shown(run, "L_CLAN_CONFIG"));
                // the one delete of the member list (the leader is not listed, and the officer's own row has none)
                press(run, shown(run, "L_DELETE_MEMBER"));
                press(run, shown(run, "L_YES_NO_WINDOW_YES"));
                run.until("the novice deleted", () -> run.game().getClan().getMember(novice.user.getId()) == null);
                System.out.println("[player] clan member deleted: " + before + " -> " + members(run.game().getClan()));
                back(run);
                String left = members(run.game().getClan());
                press(run, header(run, HeaderButtonType.CLAN_CONTEXT_MENU_BUTTON));
                press(run, shown(run, "L_LEAVE"));
                press(run, shown(run, "L_YES_NO_WINDOW_YES"));
                run.until("the clan left", () -> run.game().getClan() == null && !run.user().getInfo().isInClan());
                System.out.println("[player] clan left: " + left + " -> the officer in no clan (clan " + run.game().getClan() + ")");
            } finally {
                DateTimeUtils.setCurrentMillisSystem();
            }
        }
    }

    /** The clan's members and their roles, the leader first. */
    private static String members(Clan clan) {
        return clan.getAllMembers().stream().sorted((a, b) -> a.getType().code - b.getType().code)
                .map(member -> member.getUser().getName() + " " + member.getType()).collect(Collectors.joining(", "));
    }

    /** A request of another player's client; its answer, which must not be a refusal. */
    private static Pack answered(OnlineJobsTest.OtherPlayer player, Methods method, Consumer<Pack> write) throws Exception {
        Pack pack = player.packs.packFromMethodId(method.getId());
        write.accept(pack);
        CompletableFuture<Pack> answer = new CompletableFuture<>();
        player.game.sendPackWithFlush(pack, new PackListener() {
            @Override
            public void onData(Pack reply) {
                answer.complete(reply);
            }
        });
        Pack reply = answer.get(10, TimeUnit.SECONDS);
        if (!reply.isOk()) {
            GameException refused = new GameException();
            refused.fromProto(refused.parse(reply.readBytes()));
            throw new AssertionError(method + " refused: " + refused.getErrorMessage());
        }
        return reply;
    }

    /** The map's CLAN: the clan's street, for a member of a clan (the clan came with the sign-in). */
    private static void clanStreet(LauncherRun run) {
        press(run, shown(run, "L_MAIN_MENU_MAP"));
        run.untilScreen(MapScreen.class);
        press(run, header(run, HeaderButtonType.CLAN_BUTTON));
    }

    /** The street's building of this name. */
    private static void building(LauncherRun run, String key) {
        press(run, run.untilShown(key, actor -> actor instanceof ClanBuildingWidget
                && text(actor).contains(run.game().getString(key))));
    }

    /** The clan's street, its admin building: the clan's menu with its members, then its context menu's button of this key. */
    private static void clanMenu(LauncherRun run, String key) {
        clanStreet(run);
        building(run, "S_CLAN_ADMIN");
        Actor leader = run.untilShown("the clan's members", type(ClanMemberWidget.class));
        System.out.println("[player] clan \"" + run.game().getClan().getInfo().getName() + "\", its members: " + text(leader));
        assertEquals(run.user().getId(), ((ClanMemberWidget) leader).getId());
        press(run, header(run, HeaderButtonType.CLAN_CONTEXT_MENU_BUTTON));
        press(run, shown(run, key));
    }

    /** A command typed into the developer's console, which is closed again. */
    private static void console(LauncherRun run, String command) {
        press(run, run.untilShown("the console button", type(ConsoleButton.class)));
        Actor console = run.untilShown("the console", type(ConsoleWidget.class));
        enter(run, fields(console).get(0), command);
        key(run, KeyEvent.KEYCODE_ENTER);
        press(run, run.find(type(ConsoleButton.class)));
    }

    @Test
    public void mapClanBankTakesADonationAndPaysAPenalty() throws Exception {
        LauncherRun run = developer();
        Money money = run.user().getMoney().copy();
        clanMenu(run, "L_CLAN_BANK");
        enter(run, fields(run.untilShown("the clan's bank", type(DonateMoneyWidget.class))).get(0), "3000");
        press(run, shown(run, "L_DEPOSIT_CONTINUE"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the donation in the clan's bank", () -> run.game().getClan().getBank().getMoney() == 3000);
        run.until("the donation paid", () -> run.user().getMoney().getMoney() == money.getMoney() - 3000);
        System.out.println("[player] clan bank: donated 3000, bank " + run.game().getClan().getBank() + "; money "
                + money + " -> " + run.user().getMoney());
        // the console charges the clan a penalty; the map's CLAN shows it, and it is paid from the bank
        console(run, "setClanBlockedMoney 1500");
        run.until("the penalty charged", () -> run.game().getClan().hasPenalty());
        back(run);
        toGarageMenu(run);
        clanStreet(run);
        press(run, shown(run, "L_CLAN_PENALTY_PAY_BUTTON"));
        ok(run, run.game().getString("L_CLAN_PENALTY_PAYMENT_DONE"));
        run.until("the penalty paid", () -> !run.game().getClan().hasPenalty() && run.game().getClan().getBank().getMoney() == 1500);
        System.out.println("[player] clan penalty 1500 paid: bank " + run.game().getClan().getBank());
    }

    @Test
    public void mapClanUpgradeIsBoughtAndLogged() throws Exception {
        LauncherRun run = developer();
        int slots = run.game().getClan().getMaxMembers();
        Money bank = run.game().getClan().getBank().copy();
        // the parking's next slot, bought from the clan's bank
        clanStreet(run);
        building(run, "S_CLAN_PARKING");
        press(run, run.untilShown("the parking's next slot", actor -> actor instanceof ImageButton
                && !((ImageButton) actor).isDisabled() && actor.firstAscendant(ClanGarageWidget.class) != null));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until("the slot bought", () -> run.game().getClan().getMaxMembers() == slots + 1);
        System.out.println("[player] clan upgrade: " + slots + " -> " + run.game().getClan().getMaxMembers()
                + " member slots; bank " + bank + " -> " + run.game().getClan().getBank());
        // the clan's log lists it
        toGarageMenu(run);
        clanMenu(run, "L_CLAN_LOG");
        Actor log = run.untilShown("the clan's log", type(ClanLogItemWidget.class));
        System.out.println("[player] clan log, newest: " + text(log));
        // the header's GARAGE leaves the map
        press(run, header(run, HeaderButtonType.GARAGE));
        run.untilScreen(GarageScreen.class);
    }

    @Test
    public void mapRegionIsSelectedAndTheTopsShowTheClan() throws Exception {
        LauncherRun run = developer();
        String name = run.game().getClan().getInfo().getName();
        press(run, shown(run, "L_MAIN_MENU_MAP"));
        run.untilScreen(MapScreen.class);
        // the map's regions (a clan's member has no region yet: a window says so, and the map shows a random
        // one), one of them selected; OK shows its top. A region at the map's edge leaves its card under the
        // header: back to the city, and the regions again
        Predicate<Actor> select = actor -> button(run.game().getString("L_SELECT_REGION")).test(actor) && reached(actor) != null;
        for (int look = 0; look < 5 && run.find(select) == null; look++) {
            if (look > 0) {
                back(run);
            }
            press(run, header(run, HeaderButtonType.CURRENT_REGION));
            ok(run, run.game().getString("L_CURRENT_REGION_WINDOW_MESSAGE"));
            // the map's scroll to the region, about a second
            for (int frame = 0; frame < 150; frame++) {
                run.frame();
            }
        }
        Actor selected = run.untilShown("a region's select button", select);
        MapRegionWidget region = selected.firstAscendant(MapRegionWidget.class);
        press(run, selected);
        ok(run, run.game().getString("L_REGION_SELECTED_MESSAGE"));
        run.until("the region selected", () -> run.user().getRegionId() == region.getId());
        run.until("the region's top", () -> text(region).contains(name));
        System.out.println("[player] region " + region.getId() + " selected: " + text(region));
        // back to the city, the clans' top
        back(run);
        press(run, header(run, HeaderButtonType.CLAN_TOP_MENU_BUTTON));
        Actor top = run.untilShown("the clans' top", actor -> actor instanceof ClanTopMenu && text(actor).contains(name));
        System.out.println("[player] clans' top: " + text(top));
        // back to the map, and to the garage
        back(run);
        back(run);
        run.untilScreen(GarageScreen.class);
    }

    @Test
    public void bankExchangeShowsInTheWalletHistoryAndIsRolledBack() throws Exception {
        LauncherRun run = developer();
        Money money = run.user().getMoney().copy();
        press(run, header(run, HeaderButtonType.BANK));
        BankExchangeWidget row = (BankExchangeWidget) run.untilShown("an exchange", type(BankExchangeWidget.class));
        ExchangeItem item = row.getItem();
        press(run, row);
        press(run, run.untilShown("the buy button", button(run.game().getString("L_BUY").toUpperCase())));
        run.until("the exchange made", () -> run.user().getMoney().getGold() == money.getGold() - item.getFromMoney().getGold()
                && run.user().getMoney().getMoney() == money.getMoney() + item.getToMoney().getMoney());
        System.out.println("[player] bank exchange " + item.getItemId() + ": money " + money + " -> " + run.user().getMoney());
        // the wallet's history: the bank's operations
        press(run, run.find(actor -> actor.getClass().getSimpleName().equals("OperationsButton")));
        Actor exchange = run.untilShown("the exchange in the history", type(WalletListItem.class));
        System.out.println("[player] wallet history, newest: " + text(exchange));
        // the row's balances, before, the change, after: it ends with the money and gold now
        String shown = text(exchange).replaceAll("[\\s\\u00a0]", "");
        assertTrue(shown, shown.endsWith(run.user().getMoney().getMoney() + "" + run.user().getMoney().getGold()));
        // the admin rolls the exchange back: PENALTY, with the user and the transaction that the row shows
        Matcher ids = Pattern.compile("(\\d+)-(\\d+)\\.").matcher(text(exchange));
        assertTrue(text(exchange), ids.find());
        toGarageMenu(run);
        press(run, run.untilShown("SYSTEM", button("SYSTEM")));
        press(run, header(run, HeaderButtonType.SYSTEM_PENALTY));
        List<TextField> fields = fields(run.untilShown("the refund panel", type(WalletPenaltyRefund.class)));
        enter(run, fields.get(0), ids.group(1));
        enter(run, fields.get(1), ids.group(2));
        press(run, run.find(button("Penalty")));
        ok(run, "Transaction was rollbacked");
        run.until("the money before the exchange", () -> run.user().getMoney().getGold() == money.getGold()
                && run.user().getMoney().getMoney() == money.getMoney());
        System.out.println("[player] transaction " + ids.group(2) + " of user " + ids.group(1) + " rolled back: money " + run.user().getMoney());
    }

    @Test
    public void bankPurchaseIsNotPaid() throws Exception {
        LauncherRun run = developer();
        Money money = run.user().getMoney();
        press(run, header(run, HeaderButtonType.BANK));
        Actor item = run.untilShown("the bank's purchases", type(BankTradeWidget.class));
        System.out.println("[player] bank: purchase " + ((BankTradeWidget) item).getItem().getItemId() + " at "
                + ((BankTradeWidget) item).getItem().getPrice());
        press(run, item);
        press(run, run.untilShown("the buy button", button(run.game().getString("L_BUY").toUpperCase())));
        // the billing stand-in answers unpaid: the game shows the purchase flow's failure, and nothing is bought
        ok(run, "PAE_PURCHASE_FLOW_FAILURE");
        assertEquals(money.toString(), run.user().getMoney().toString());
        System.out.println("[player] bank purchase unpaid: money " + run.user().getMoney());
    }

    @Test
    public void topListShowsTheUser() throws Exception {
        LauncherRun run = developer();
        press(run, header(run, HeaderButtonType.TOP));
        run.untilShown("the top list", type(TopMenu.class));
        Top top = run.user().getTop();
        TopItem item = top.getItems().stream().filter(it -> it.getUserInfo().getId() == run.user().getId()).findFirst().get();
        System.out.println("[player] top: " + top.getTotalCount() + " listed, " + item.getUserInfo().getDisplayName()
                + " at " + item.getPosition() + " with the car " + item.getUserCar().getBaseId());
        assertEquals(run.user().getGarage().getCurrentCar().getBaseId(), item.getUserCar().getBaseId());
    }

    @Test
    public void aQuitFromTheGarageEndsTheGame() throws Exception {
        closeRuns();
        try (LauncherRun run = mainMenu(DEVELOPER)) {
            // the device's back key at the garage's main menu asks whether to leave the game
            key(run, KeyEvent.KEYCODE_BACK);
            press(run, shown(run, "L_YES_NO_WINDOW_YES"));
            run.untilScreen(LogoutScreen.class);
            run.until("the launcher finishing", () -> run.launcher().isFinishing());
            System.out.println("[player] quit: " + run.game().getScreen().getClass().getSimpleName() + ", the launcher finishing");
        }
    }

    @Test
    public void aDailyRewardIsTakenFromTheDailyMenu() throws Exception {
        closeRuns();
        try (LauncherRun run = garage("29003")) {
            long money = run.user().getMoney().getMoney();
            // the garage opens the daily menu when the server says a reward can be taken
            Actor today = run.untilShown("today's reward", actor -> actor.getClass().getSimpleName().equals("DailyqDay")
                    && run.user().getDailyQuest().getProgress() == 0);
            press(run, today);
            run.until("the reward taken", () -> run.user().getDailyQuest().getProgress() == 1);
            run.until("the reward's money", () -> run.user().getMoney().getMoney() == money + 1000);
            System.out.println("[player] daily reward: day " + run.user().getDailyQuest().getProgress() + ", money "
                    + money + " -> " + run.user().getMoney().getMoney());
        }
    }

    /** A clan of its leader and a member who has just joined (the rules' 24-hour trial runs). */
    private static Clan clanWithANewMember() throws GameException {
        Clan clan = new Clan(10, ClanInfo.create("Night Riders"), new ClanMember(new UserInfo(LEADER), ClanMemberType.LEADER));
        clan.executeCommand(LEADER, ClanCommand.addMember(new ClanMember(new UserInfo(NOVICE), ClanMemberType.NOVICE),
                ClanMemberType.NOVICE));
        return clan;
    }

    @Test
    public void clanMembersAreKeptAsTheRulesSay() throws GameException {
        Clan clan = clanWithANewMember();

        expectRefused("CLAN_MAX_MEMBERS", () -> clan.executeCommand(LEADER, ClanCommand.addMember(
                new ClanMember(new UserInfo(3), ClanMemberType.NOVICE), ClanMemberType.NOVICE)));
        expectRefused("CLAN_MEMBER_TEST_TIME", () -> clan.executeCommand(LEADER, ClanCommand.removeMember(NOVICE)));
        expectRefused("CLAN_MEMBER_TEST_TIME", () -> clan.executeCommand(NOVICE, ClanCommand.leaveClan()));
        expectRefused("CLAN_MEMBER_CANT_LEAVE_CLAN", () -> clan.executeCommand(LEADER, ClanCommand.leaveClan()));
        // one who is not in the clan is not removed (the rights check read the member before)
        expectRefused("CLAN_MEMBER_NOT_FOUND", () -> clan.executeCommand(LEADER, ClanCommand.removeMember(3)));
        assertEquals(1, clan.getMemberList().size());
    }

    @Test
    public void clanBankIsSpentAsTheRulesSay() throws GameException {
        Clan clan = clanWithANewMember();

        expectRefused("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND",
                () -> clan.executeCommand(NOVICE, ClanCommand.deposit(new Money(1000, 0))));
        expectRefused("CLAN_NOT_ENOUGHT_MONEY",
                () -> clan.executeCommand(LEADER, ClanCommand.buyUpgrade(ClanUpgradeType.MAX_MEMBERS)));
        clan.executeCommand(LEADER, ClanCommand.deposit(new Money(1000, 0)));
        clan.executeCommand(LEADER, ClanCommand.penaltyCharge(new UserInfo(NOVICE), new Money(2000, 0)));
        expectRefused("CLAN_PENALTY",
                () -> clan.executeCommand(LEADER, ClanCommand.buyUpgrade(ClanUpgradeType.MAX_MEMBERS)));
        expectRefused("CLAN_NOT_ENOUGHT_MONEY", () -> clan.executeCommand(LEADER, ClanCommand.penaltyPayment()));
        assertEquals(1000, clan.getBank().getMoney());
        assertEquals(2000, clan.getPenalty().getMoney());
    }
}
