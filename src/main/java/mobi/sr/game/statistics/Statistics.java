/*
 * Routes game events to five replaceable reporting sinks through static methods, turning each
 * event into names, parameter maps or counters. Each sink starts as a base instance whose methods
 * do nothing, so events go nowhere until a setter installs an overriding subclass. A shared
 * isActive flag stays false until setIsActive(true), and until then most methods return before
 * touching their arguments; onDeposit, onWithdraw and onError skip that check. Setters and the
 * flag are plain static fields, so whatever is set last applies to every later call.
 */
package mobi.sr.game.statistics;

import java.util.HashMap;
import java.util.Map;

import mobi.briderix.common.social.SocialType;
import mobi.briderix.racing.android.LoadStatus;
import mobi.sr.game.SRParams;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.user.User;

public class Statistics {
    /**
     * Receives only level-ups from levelUp and purchases from onPurchase.
     */
    private static AppsFlyerBase appsFlyer = new AppsFlyerBase();
    /**
     * Used only by onDeposit and onWithdraw, which null-check it, so setting null turns off those
     * counters; the other sinks are called without a check.
     */
    private static GoogleEventsBase googleEvents = new GoogleEventsBase();
    /**
     * Receives most events, often with a string map of parameters.
     */
    private static FlurryBase flurryBase = new FlurryBase();
    /**
     * Receives only purchase prices and the level 2 and level 3 milestones.
     */
    private static FbBase fbBase = new FbBase();
    private static GoogleAnalitycsBase gaBase = new GoogleAnalitycsBase();
    /**
     * Static default is false, so guarded events are dropped until setIsActive(true) is called.
     */
    private static boolean isActive;

    /**
     * Each setter swaps a sink for all later calls; none checks for null.
     */
    public static void setAppsFlyerImplementation(AppsFlyerBase appsFlyer) {
        Statistics.appsFlyer = appsFlyer;
    }

    public static void setGoogleEventsImplementation(GoogleEventsBase googleEvents) {
        Statistics.googleEvents = googleEvents;
    }

    public static void setFlurryImplementation(FlurryBase flurryBase) {
        Statistics.flurryBase = flurryBase;
    }

    public static void setFbImplementation(FbBase fbBase) {
        Statistics.fbBase = fbBase;
    }

    public static void setGaImplementation(GoogleAnalitycsBase gaBase) {
        Statistics.gaBase = gaBase;
    }

    /**
     * Вход в игру
     */
    public static void loadGame() {
        // When inactive, the method returns before any sink is called or any argument is read, so
        // null arguments cause no exception then; most methods below repeat this guard.
        if (!isActive()) return;
        flurryBase.logEvent("Экран запуска игры");
        // The same text is sent as both an event and a screen name; several screen methods below
        // follow this pattern.
        gaBase.submitScreen("Экран запуска игры");
    }

    /**
     * Ошибка загрузки ассетов.
     */
    public static void assetsError() {
        if (!isActive()) return;
        flurryBase.logEvent("Ошибка загрузки ассетов (Asset Error)");
        // Reported to the analytics sink as an exception, not a screen.
        gaBase.submitException("Ошибка загрузки ассетов (Asset Error)");
    }

    /**
     * Records a call made off the UI thread: the label, both thread names and the first frames of
     * methodTrace, which must not be null when active because its length is read.
     */
    public static void notUIThreadError(String creationThreadName, String label, String threadName, StackTraceElement[] methodTrace) {
        if (!isActive()) return;
        Map<String, String> map = new HashMap<String, String>();
        map.put("label", label);
        map.put("threadName", threadName);
        map.put("creationThreadName", creationThreadName);
        // Keeps at most five frames, keyed methodName0 to methodName4; an eight-frame trace gives
        // five keys, a two-frame trace gives methodName0 and methodName1, and an empty trace adds
        // none.
        for (int i = 0, n = Math.min(methodTrace.length, 5); i < n; i++) {
            map.put("methodName" + i, methodTrace[i].toString());
        }
        flurryBase.logEvent("Called from non-UI thread", map);
        gaBase.submitException("Called from non-UI thread");
    }

    /**
     * Успешная авторизация
     */
    public static void authEvent(SocialType type) {
        // type must not be null when active, since its string form is used both as a map value and
        // as the event action.
        if (!isActive()) return;
        final Map<String, String> map = new HashMap<String, String>();
        map.put("Социалка", type.toString());
        flurryBase.logEvent("Авторизация", map);
        gaBase.submitScreen("Авторизация");
        gaBase.submitEvent("Авторизация", type.toString());
    }

    public static void authError(SocialType socialType, PlatformApiException exception) {
        if (!isActive()) return;
        // A null social type is recorded as the text null instead of throwing; the exception
        // itself must not be null.
        String socialTypeCode = socialType == null ? "null" : socialType.name();
        String errorCode = exception.getErrorCode() == null ? "null" : exception.getErrorCode().name();
        String reason;
        // The reason prefers the cause's message: a wrapped I/O error reports the I/O message,
        // while an unwrapped exception reports its own.
        if (exception.getCause() == null) {
            reason = exception.getMessage();
        } else {
            reason = exception.getCause().getMessage();
        }
        final Map<String, String> map = new HashMap<String, String>();
        map.put("Социалка", socialTypeCode);
        map.put("Ошибка", errorCode);
        map.put("Причина", reason);

        flurryBase.logEvent("Ошибка авторизации", map);
        // The analytics sink takes one string, so the three values are joined with " : "
        // separators.
        gaBase.submitException("Ошибка авторизации : " + socialTypeCode + " : " + errorCode + " : " + reason);
    }

    /**
     * Это первый запуск и появился экран магазина авто
     */
    public static void firstCarShop() {
        if (!isActive()) return;
        flurryBase.logEvent("Первый магазин авто");
        gaBase.submitScreen("Первый магазин авто");
    }

    /**
     * Игрок покупает автомобиль
     *
     * @param user - игрок
     * @param car  - авто
     */
    public static void buyCar(User user, BaseCar car) {
        // The general purchase event is always logged with the car base id; players at level 3 or
        // below also get a second event.
        if (!isActive()) return;

        Map<String, String> eventParams = new HashMap<String, String>();

        String category = "Покупка авто";
        eventParams.put("Ид авто", String.valueOf(car.getBaseId()));
        flurryBase.logEvent("Покупка авто", eventParams);
        if (user.getLevel() <= 3) {
            // Switching the category keeps the analytics sink at one event per call: at level 2
            // with base id 15, two map events are logged and one analytics event with the
            // under-level-4 category and action car_15.
            category = "Покупка авто до 4 уровня";
            flurryBase.logEvent("Покупка авто до 4 уровня", eventParams);
        }
        gaBase.submitEvent(category, "car_" + car.getBaseId());
    }

    /**
     * Игрок покупает Премиум
     */
    public static void upgradeToPremium() {
        if (!isActive()) return;
        flurryBase.logEvent("Премиум");
        gaBase.submitEvent("Премиум", "Премиум");
    }

    /**
     * Игрок попал на экран гаража
     */
    public static void garageScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран гаража");
        gaBase.submitScreen("Экран гаража");
    }

    /**
     * Игрок входит в игру в первый раз
     */
    public static void firstGarageScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Первый вход экран гаража");
        gaBase.submitScreen("Первый вход экран гаража");
    }

    /**
     * Экран выбора соперников
     */
    public static void enemyScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран выбора соперников");
        gaBase.submitScreen("Экран выбора соперников");
    }

    /**
     * Экран гонки
     */
    public static void raceScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран гонки");
        gaBase.submitScreen("Экран гонки");
    }

    /**
     * Попал на экран Сетевой гонки
     */
    public static void onlineRaceScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран сетевой гонки");
        gaBase.submitScreen("Экран сетевой гонки");
    }

    public static void lobbyScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран лобби");
        gaBase.submitScreen("Экран лобби");
    }

    public static void clanScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран клана");
        gaBase.submitScreen("Экран клана");
    }

    public static void swapTradeScreen() {
        if (!isActive()) return;
        flurryBase.logEvent("Экран торговли своп деталями");
        gaBase.submitScreen("Экран торговли своп деталями");
    }

    /**
     * Гонка прервана по определенной причине.
     *
     * @param reason - причина
     */
    public static void breakOnlineRace(LoadStatus reason) {
        if (!isActive()) return;
        Map<String, String> map = new HashMap<String, String>();
        // reason must not be null when active, since its enum name is stored.
        map.put("Причина", reason.name());

        flurryBase.logEvent("Прерывание гонки", map);
        gaBase.submitScreen("Прерывание гонки");
    }

    /**
     * Сетевая гонка завершена
     */
    public static void finishOnlineRace() {
        if (!isActive()) return;

        flurryBase.logEvent("Cетевая гонка завершена");
        gaBase.submitScreen("Cетевая гонка завершена");
    }

    /**
     * Завершение гонки
     *
     * @param user   - игрок
     * @param result - результат гонки
     */
    public static void endRace(User user, RaceResult result) {
        if (!isActive()) return;
        Map<String, String> map = new HashMap<String, String>();
        // result's string form is the only parameter; nothing here reaches the analytics sink.
        map.put("Результат", result.toString());

        flurryBase.logEvent("Завершение гонки", map);

        // Level 1 adds the level-1 event and levels 2 and 3 the 2-3 event; above level 3 only the
        // general event is logged, and the two branches never both fire.
        if (user.getLevel() == 1) {
            flurryBase.logEvent("Завершение гонки 1 ур", map);
        } else if (user.getLevel() <= 3) {
            flurryBase.logEvent("Завершение гонки 2-3 ур", map);
        }
    }

    /**
     * Fans a new level out to four sinks: a map event with the level, the level-up hook, an
     * analytics action such as Level 5, and for levels 2 and 3 a milestone, with newLevel 2
     * reported as tutorial completion.
     */
    public static void levelUp(int newLevel) {
        if (!isActive()) return;
        Map<String, String> map = new HashMap<String, String>();
        map.put("Уровень игрока", String.valueOf(newLevel));
        flurryBase.logEvent("Новый уровень", map);

        appsFlyer.onLevelUp(newLevel);
        gaBase.submitEvent("Новый уровень", "Level " + newLevel);
        if (newLevel == 2) fbBase.logTutorialComplete();
        if (newLevel == 3) fbBase.logLevel3();
    }

    /**
     * The level passed in is stored under the player-level key, and the analytics action is always
     * the fixed text upgrade.
     */
    public static void upgradeEngine(int level) {
        if (!isActive()) return;
        Map<String, String> map = new HashMap<String, String>();
        map.put("Уровень игрока", String.valueOf(level));
        flurryBase.logEvent("Улучшение двигателя", map);
        gaBase.submitEvent("Улучшение двигателя", "upgrade");
    }

    /**
     * Only the map sink is told; the analytics sink gets nothing.
     */
    public static void buyFuel(int level) {
        if (!isActive()) return;
        Map<String, String> map = new HashMap<String, String>();
        map.put("", String.valueOf(level));
        flurryBase.logEvent("Покупка бензина", map);
    }

    /**
     * Purchases skip the map sink; the price goes to the three others, and the analytics action
     * appends it to Rev, so 4.99f gives Rev 4.99.
     */
    public static void onPurchase(String currency, String orderId, float price) {
        if (!isActive()) return;
        appsFlyer.onPurchase(currency, orderId, price);
        fbBase.logPurchase(price);
        gaBase.submitEvent("Purchase", "Rev " + price);
    }

    /**
     * Runs regardless of the active flag. Money and gold are reported separately and only when
     * positive: money 500 with gold 0 gives one counter call with 500 and one analytics action
     * Money 500, while all-zero amounts send nothing.
     */
    public static void onDeposit(Money money) {
        if (googleEvents != null) {
            if (money.getMoney() > 0) {
                // Each currency has its own fixed counter id; withdrawals use different ids.
                googleEvents.submitEvent("CgkIkqyt9dMOEAIQCA", money.getMoney());
            }

            if (money.getGold() > 0) {
                googleEvents.submitEvent("CgkIkqyt9dMOEAIQCg", money.getGold());
            }
        }

        // These analytics calls run whether or not the counter sink is null.
        if (money.getMoney() > 0)
            gaBase.submitEvent("Deposit", "Money " + money.getMoney());

        if (money.getGold() > 0)
            gaBase.submitEvent("Deposit", "Gold " + money.getGold());
    }

    /**
     * Mirrors onDeposit with its own counter ids and the Withdraw category, also without checking
     * the active flag.
     */
    public static void onWithdraw(Money money) {
        if (googleEvents != null) {
            if (money.getMoney() > 0) {
                googleEvents.submitEvent("CgkIkqyt9dMOEAIQCQ", money.getMoney());
            }

            if (money.getGold() > 0) {
                googleEvents.submitEvent("CgkIkqyt9dMOEAIQCw", money.getGold());
            }
        }

        if (money.getMoney() > 0)
            gaBase.submitEvent("Withdraw", "Money " + money.getMoney());

        if (money.getGold() > 0)
            gaBase.submitEvent("Withdraw", "Gold " + money.getGold());
    }

    public static void deadEndScreen(String revision) {
        if (!isActive()) return;
        // revision becomes part of the event text itself, so each distinct value produces a
        // distinct event and screen name.
        final String message = "Экран античит. Запущен через " + revision;
        flurryBase.logEvent(message);
        gaBase.submitScreen(message);
    }

    /**
     * Not guarded by the active flag, so errors are sent even while inactive; e must not be null,
     * while its message may be null and is passed through as is.
     */
    public static void onError(Throwable e) {
        flurryBase.onError("error", e.getMessage(), e);
        gaBase.submitException(e.getMessage());
    }

    public static void enterFromPush(SRParams.PushNotificationLaunchInformation pushNotificationLaunchInformation) {
        if (!isActive()) return;
        // The three push methods differ only in the tag ENTER, SHOW or RECEIVE passed here.
        pushEvent("ENTER", pushNotificationLaunchInformation);
    }

    public static void showPush(SRParams.PushNotificationLaunchInformation pushNotificationLaunchInformation) {
        if (!isActive()) return;
        pushEvent("SHOW", pushNotificationLaunchInformation);
    }

    public static void receivePush(SRParams.PushNotificationLaunchInformation pushNotificationLaunchInformation) {
        if (!isActive()) return;
        pushEvent("RECEIVE", pushNotificationLaunchInformation);
    }

    /**
     * Builds one event name from PUSH_, the tag, the notification type's enum name and an optional
     * group suffix, then logs it with an empty parameter map; the analytics sink is not called.
     */
    public static void pushEvent(String event, SRParams.PushNotificationLaunchInformation pushNotificationLaunchInformation) {
        if (!isActive()) return;
        // Суффикс группы уведомления: _A, _B, _C или номер группы
        String variant = "";
        // The suffix appears only with more than one group: index 0, 1 or 2 maps to _A, _B or _C
        // and any other index to an underscore and its number, so groupIndex 3 with groupCount 5
        // ends the name in _3; a single group adds nothing.
        if (pushNotificationLaunchInformation.groupCount > 1) {
            switch (pushNotificationLaunchInformation.groupIndex) {
                case 0:
                    variant = "_A";
                    break;
                case 1:
                    variant = "_B";
                    break;
                case 2:
                    variant = "_C";
                    break;
                default:
                    variant = "_" + pushNotificationLaunchInformation.groupIndex;
            }
        }
        // type must not be null, since its name is read.
        String metricsMessage = "PUSH_" + event + "_" + pushNotificationLaunchInformation.type.name() + variant;
        Map<String, String> map = new HashMap<String, String>();
        flurryBase.logEvent(metricsMessage, map);
    }

    public static void disconnected() {
        if (!isActive()) return;
        flurryBase.logEvent("Сетевое соединение разорвано");
        // The same text serves as both category and action.
        gaBase.submitEvent("Сетевое соединение разорвано", "Сетевое соединение разорвано");
    }

    /**
     * Call with true before events should be reported; false drops guarded events again.
     */
    public static void setIsActive(boolean isActive) {
        Statistics.isActive = isActive;
    }

    private static boolean isActive() {
        return isActive;
    }
}
