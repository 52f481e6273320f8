/*
 * Turns game actions into analytics events. Each static report method gathers values from its
 * arguments and from the active user of GameApp into a String-keyed map, then hands that map with
 * a Russian event name to the shared Analytics instance. Many of them also write a line to the
 * shared LogSink. Many maps start from buildBaseParams, which adds the player's level, id and
 * account age in days and hours, and falls back to -1 when there is no app or no user. buildPair
 * nests maps inside one another, and the purchase helpers turn Money, garages and inventories into
 * per-key counts. The three sinks are created in a static block and can be swapped through the
 * setters; the deposit and withdraw reports also feed the SelectionHandler when it is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntIntMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRParams;

/**
 * Статические обертки событий для аналитики
 */
public class AnalyticsReporter {
    /**
     * Receives deposit and withdraw amounts by transaction kind. This is the only sink that is
     * null-checked before use, so setting it to null turns off economy tracking and nothing else.
     */
    public static SelectionHandler economyTracker;
    /**
     * Destination of every analytics call. No method checks it for null, so it must stay set for
     * the reports to run.
     */
    public static Analytics analytics;
    /**
     * Log sink used by many reports. Like analytics, it is dereferenced without a null check.
     */
    public static LogSink logger;

    static {
        // Default instances are created when the class loads, so reports work before any setter
        // runs.
        economyTracker = new SelectionHandler();
        analytics = new Analytics();
        logger = new LogSink();
    }

    /**
     * Records a login with a snapshot of the user: platform, build variant, level, account age,
     * premium key, clan flag, wealth tiers and the selected dashboard. socialNetwork and user are
     * both dereferenced, so neither may be null.
     */
    public static void reportGameLogin(final BuildFlavor socialNetwork, final User user) {
        final Map<String, Object> params = buildBaseParams();
        params.put("Социалка", socialNetwork.toString());
        params.put("Платформа", GameApp.getInstance().getPlatformApi().getPlatformName());
        params.put("Вариант", BuildFlags.variant.toString());
        params.put("Уровень игрока", user.getLevel());
        params.put("Время жизни", user.getDaysSinceCreated());
        params.put("Есть штраф", !user.getWalletBalance().isAllZero());
        params.put("Премиум", user.getPremiums().getMaxKey());
        params.put("В клане", user.getUserInfo().isInClan());
        // The two wealth entries call getMoneyStateName with false and then with true. False reads
        // getGold with the smaller thresholds and true reads getMoney with the larger ones.
        params.put("Баксовое состояние", getMoneyStateName(user, false));
        params.put("Монетное состояние", getMoneyStateName(user, true));
        params.put("Приборная панель", user.getDashboard().getSelectedId());
        analytics.logEvent("Вход в игру", params);
        // The same event name also goes to the log sink twice: once through error, and once
        // through log with the network name as the detail.
        logger.error("Вход в игру");
        logger.log("Вход в игру", socialNetwork.toString());
    }

    /**
     * Wraps one key and value in a fresh DataBundle and returns its map. Callers nest these maps
     * and, as in reportRaceStart, put more keys into the returned map afterwards.
     */
    public static Map<String, Object> buildPair(final String key, final Object value) {
        return new DataBundle(key, value).getValues();
    }

    /**
     * Reports the level reached in the contract chosen by ContractRegistry.getMinVersion, together
     * with the account age in days.
     */
    public static void reportVip() {
        final User user = GameApp.getInstance().getActiveUser();
        final int currentMasterStatus = ContractRegistry.getMinVersion();
        final Contract nextMasterStatusData = ContractRegistry.getItem(currentMasterStatus);

        // The level comes from the user's contract when one exists. A finished contract counts as
        // its level cap, or 300 when the registry has no item for that id. An unfinished contract
        // with no entry counts as 0. Example: no contract object, contract finished, registry cap
        // 50 gives 50.
        int mainContractLevel;
        final Contract3 c = user.getContract(currentMasterStatus);
        if (c != null) {
            mainContractLevel = c.getLevel();
        } else {
            if (user.isFinishedContract(currentMasterStatus)) {
                mainContractLevel = nextMasterStatusData == null ?
                        300 : nextMasterStatusData.getLevelCap();
            } else {
                mainContractLevel = 0;
            }
        }

        // A create date of zero or less yields 0 days, without asking the user for its age.
        final int lifeRemaining = user.getCreateDate() > 0 ? user.getDaysSinceCreated() : 0;

        logger.log("Vip", "Vip");

        final Map<String, Object> params = buildBaseParams();
        params.put("Уровень главного контракта", mainContractLevel);
        params.put("Длительности жизни (дн)", lifeRemaining);
        analytics.logEvent("Vip", params);
    }

    /**
     * Network loss goes out as a fatal analytics entry plus a log line, with no base params.
     */
    public static void reportNetworkLost() {
        analytics.logFatal("Сетевое соединение разорвано");
        logger.log("Сетевое соединение разорвано", "Сетевое соединение разорвано");
    }

    public static void reportTestGroupError(final String group) {
        analytics.logError("Ошибка определения тестовой группы", group);
    }

    /**
     * Each setter replaces a static sink, so the change applies to every later report from any
     * caller.
     */
    public static void setEconomyTracker(final SelectionHandler tracker) {
        economyTracker = tracker;
    }

    public static void setAnalytics(final Analytics an) {
        analytics = an;
    }

    public static void setLogger(final LogSink sink) {
        logger = sink;
    }

    /**
     * Sends the enum constant name, so renaming a SpectrumColor constant changes the reported
     * league value.
     */
    public static void reportLeagueChange(final SpectrumColor league) {
        analytics.logEvent("Переход в лигу", buildSingleParam("Лига", league.name()));
    }

    /**
     * Passes all six values straight through to the raw call, with no base params, unlike the
     * map-based events.
     */
    public static void reportRawEvent(final String category,
                                      final String action,
                                      final int value,
                                      final long iapState,
                                      final String source,
                                      final String payload) {
        analytics.logRawEvent(category, action, value, iapState, source, payload);
    }

    public static void reportWebEvent(final String category,
                                      final String action,
                                      final int value,
                                      final double iapState,
                                      final String source,
                                      final String payload) {
        // The double amount is scaled by one million and cast to long, and the cast drops any
        // fraction. For example, 2.5 becomes 2500000. The call is tagged with the fixed source
        // string web.
        analytics.logWebEvent(category, action, value, (long) (iapState * 1E06), source, payload, "web");
    }

    /**
     * Each EULA step writes an error-level log line and an event carrying only the base params.
     * The six EULA methods differ only in the event name.
     */
    public static void reportEulaShown() {
        logger.error("EULA показано");
        analytics.logEvent("EULA показано", buildBaseParams());
    }

    public static void reportEulaDecline() {
        logger.error("EULA отклонено");
        analytics.logEvent("EULA отклонено", buildBaseParams());
    }

    public static void reportEulaPolicy() {
        logger.error("EULA политика");
        analytics.logEvent("EULA политика", buildBaseParams());
    }

    public static void reportEulaRules() {
        logger.error("EULA правила");
        analytics.logEvent("EULA правила", buildBaseParams());
    }

    public static void reportEulaAgree() {
        logger.error("EULA соглашение");
        analytics.logEvent("EULA соглашение", buildBaseParams());
    }

    public static void reportEulaAccept() {
        logger.error("EULA принято");
        analytics.logEvent("EULA принято", buildBaseParams());
    }

    public static void reportAssetLoadError() {
        analytics.logFatal("Ошибка загрузки ассетов (Asset Error)");
        logger.warn("Ошибка загрузки ассетов (Asset Error)");
    }

    /**
     * Stack traces print only when SRConfig.DEBUG is set, but analytics always gets the throwable.
     * A null message is replaced by the string null for analytics, while the logger receives the
     * message unchanged.
     */
    public static void reportException(final Throwable ex) {
        if (SRConfig.DEBUG) {
            ex.printStackTrace();
        }
        analytics.logException("Ошибка", ex.getMessage() == null ? "null" : ex.getMessage(), ex);
        logger.warn(ex.getMessage());
    }

    public static void reportResourceCheckError(final Throwable ex) {
        // Unlike reportException, this passes the message as it is, even when null, and skips the
        // debug printout and the log line.
        analytics.logException("Ошибка при проверке ресурсов", ex.getMessage(), ex);
    }

    /**
     * The account, wallet and transaction events carry only the base params.
     */
    public static void reportAccountBind() {
        analytics.logEvent("Привязка аккаунта", buildBaseParams());
    }

    public static void reportAccountUnbind() {
        analytics.logEvent("Отвязка аккаунта", buildBaseParams());
    }

    public static void reportAccountDelete() {
        analytics.logEvent("Удаление аккаунта", buildBaseParams());
    }

    public static void reportWalletBind() {
        analytics.logEvent("Привязка криптокошелька", buildBaseParams());
    }

    public static void reportTransactionCheck() {
        analytics.logEvent("Проверка транзакции", buildBaseParams());
    }

    /**
     * The target id is stored next to the viewer's own id from the base params.
     */
    public static void reportEnemyGarageView(final long userId) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Id цели", userId);
        analytics.logEvent("Просмотр чужого гаража", map);
    }

    public static void reportOnlineRaceFinish(final User user, final OnlineFinishParams params) {
        analytics.logEvent("Завершение онлайн гонки", buildSingleParam("Тип гонки", params.getType().name()));
    }

    /**
     * Result and race type are turned into strings with toString, while several other race reports
     * use name(). The two differ when an enum overrides toString.
     */
    public static void reportRaceFinish(final User user, final RaceOutcome result, final RaceType2 raceType) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Результат", result.toString());
        map.put("Тип гонки", raceType.toString());
        map.put("Уровень игрока", user.getLevel());
        analytics.logEvent("Завершение гонки", map);
    }

    /**
     * Builds race type name → track map. The track map gets the multiplier name only when the
     * multiplier is non-null.
     */
    public static void reportRaceStart(final RaceStartParams params) {
        final RaceType2 raceType = params.getType();
        final SpeedMultiplier multiplier = params.getRewardMultiple();
        final int trackId = params.getTrackId();
        final Map<String, Object> map = buildBaseParams();
        final Map<String, Object> paramsMap = buildPair("Трек", trackId);
        map.put("Тип гонки", buildPair(raceType.name(), paramsMap));
        if (multiplier != null) {
            paramsMap.put("Мультипликатор", multiplier.name());
        }
        analytics.logEvent("Старт гонки", map);
    }

    public static void reportOnlineRaceStart(final RaceType2 type) {
        final Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("Тип гонки", type.toString());
        // Sends the race type's name() with the base params.
        analytics.logEvent("Старт онлайн гонки", buildSingleParam("Тип гонки", type.name()));
    }

    /**
     * The numeric level goes only into the log line. Analytics gets the base params, whose level
     * is read from the active user at call time.
     */
    public static void reportLevelUp(final int level) {
        analytics.logEvent("Новый уровень", buildBaseParams());
        logger.log("Новый уровень", "Level " + level);
    }

    public static void reportMasterExchange(final int boostId, final int price) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Схема", boostId);
        map.put("Количество", price);
        analytics.logEvent("Обмен в мастерской", map);
    }

    /**
     * The price is a nested map of non-zero currencies from buildPriceMap, placed beside the
     * alternative-price flag.
     */
    public static void reportDashboardPurchase(final int value, final Money typeCurrency, final PriceType type) {
        final Map<String, Object> map = buildSingleParam("Id", value);
        map.put("Альтернативная цена", type.isAltPrice());
        map.put("Цена", buildPriceMap(typeCurrency));
        analytics.logEvent("Покупка приборной панели", map);
        logger.error("Покупка приборной панели");
    }

    public static void reportCarBuy(final User user, final CarModel carModel, final PriceType type) {
        final Map<String, Object> map = buildBaseParams();
        // The base id becomes a string key through concatenation with an empty string, and maps to
        // a nested player-level pair. The log detail uses car_ plus the same id.
        map.put("Id авто", buildPair("" + carModel.getBaseId(), buildPair("Уровень игрока", user.getLevel())));
        map.put("Уровень игрока", user.getLevel());
        map.put("Альтернативная цена", type.isAltPrice());
        // The price is looked up on the car model for the chosen price type.
        map.put("Цена", buildPriceMap(carModel.getPrice(type)));
        analytics.logEvent("Покупка авто", map);
        logger.log("Покупка авто", "car_" + carModel.getBaseId());
    }

    public static void reportContractExecution(final long lastRegistrationTimestamp, final long contractStartTime) {
        // The event name splits players by whether lastRegistrationTimestamp is positive.
        final String eventName = lastRegistrationTimestamp > 0 ? "Исполнение контракта (новые игроки)" : "Исполнение контракта (старые игроки)";
        // Age is the difference between now and the contract start, as computed by
        // BonusFormatter.diffInUnits with unit argument 6.
        final int daysOld = BonusFormatter.diffInUnits(DateTimeUtils.currentTimeMillis(), contractStartTime, 6);
        final Map<String, Object> params = buildBaseParams();
        params.put("Дней с начала", daysOld);
        analytics.logEvent(eventName, params);
    }

    /**
     * Same calculation as reportContractExecution, with separate event names for high-level
     * contracts.
     */
    public static void reportHighLevelContract(final long lastRegistrationTimestamp, final long contractStartTime) {
        final String eventName = lastRegistrationTimestamp > 0 ? "Исполнение контракта высокого уровня (новые игроки)" : "Исполнение контракта высокого уровня (старые игроки)";
        final int daysOld = BonusFormatter.diffInUnits(DateTimeUtils.currentTimeMillis(), contractStartTime, 6);
        final Map<String, Object> params = buildBaseParams();
        params.put("Дней с начала", daysOld);
        analytics.logEvent(eventName, params);
    }

    public static void reportBankExchange(final String boostId) {
        analytics.logEvent("Обмен в банке", buildSingleParam("Тип обмена", boostId));
    }

    public static void reportGasPurchase(final int value, final Money type, final int gasAmount) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Счётчик", value);
        // Currency entries are merged into the top level of the event map, rather than nested
        // under a price key as in the other purchase reports.
        map.putAll(buildPriceMap(type));
        map.put("Топливо", gasAmount);
        analytics.logEvent("Покупка бензина", map);
    }

    /**
     * Walks every currency key from Money and keeps each amount that is not zero, keyed by its
     * ru-localized unit name. Negative amounts are kept too, and a price whose amounts are all
     * zero yields an empty map. Example: 500 in one currency and 0 in the rest gives a single
     * entry.
     */
    public static Map<String, Object> buildPriceMap(final Money priceMap) {
        final Map<String, Object> result = new HashMap<String, Object>();
        for (final String currency : Money.getCurrencyKeys()) {
            if (priceMap.getByKey(currency) != 0) {
                result.put(Money.localizedUnitName("ru", currency), priceMap.getByKey(currency));
            }
        }
        return result;
    }

    public static void reportBoxOpen(final int boxId, final int counter) {
        final Map<String, Object> map = buildSingleParam("Id", boxId);
        map.put("Количество", counter);
        analytics.logEvent("Открытие ящика", map);
    }

    public static void reportSetPurchaseInBank(final int purchaseNumber) {
        analytics.logEvent("Покупка набора в банке", buildSingleParam("Id лута", purchaseNumber));
    }

    public static void reportCarRegister(final User user, final UserCar car) {
        // Reads the country from the car's plate, so car.getNumber() must not be null. The car id
        // is nested with the player level, as in reportCarBuy.
        final CountryPlateRegistry.Country country = car.getNumber().getCountry();
        final Map<String, Object> map = buildBaseParams();
        map.put("Id авто", buildPair("" + car.getCarId(), buildPair("Уровень игрока", user.getLevel())));
        map.put("Страна", country.name());
        map.put("Уровень игрока", user.getLevel());
        analytics.logEvent("Регистрация авто", map);
    }

    /**
     * A null car still produces an event, with an error entry in place of car details. The garage
     * size is read from the current active user, not from the car.
     */
    public static void reportCarGarageSelect(final UserCar car) {
        final Map<String, Object> map = buildBaseParams();
        if (car != null) {
            map.put("Id авто", car.getCarId());
            map.put("Cвап", car.isSwap());
            map.put("Размер гаража", GameApp.getInstance().getActiveUser().getGarage().getCarCount());
        } else {
            map.put("Ошибка", "car is null");
        }
        analytics.logEvent("Выбор автомобиля в коллекции", map);
    }

    /**
     * A car of the collection was closed; the id is -1 when no car was selected.
     */
    public static void reportCarClosed(final int carId) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Id авто", carId);
        analytics.logEvent("Закрытие автомобиля в коллекции", map);
    }

    /**
     * Same null handling as reportCarGarageSelect, without the garage size.
     */
    public static void reportCarSale(final UserCar car) {
        final Map<String, Object> map = buildBaseParams();
        if (car != null) {
            map.put("Id авто", car.getCarId());
            map.put("Cвап", car.isSwap());
        } else {
            map.put("Ошибка", "car is null");
        }
        analytics.logEvent("Продажа скупщику", map);
    }

    public static void reportBuybackFromDealer(final UserCar car, final long millis) {
        final Map<String, Object> map = buildBaseParams();
        if (car != null) {
            map.put("Id авто", car.getCarId());
            map.put("Cвап", car.isSwap());
            // Remaining time is shown in whole hours through integer division. 7,200,000 ms gives
            // 2 ч., and 5,400,000 ms gives 1 ч. because the half hour is dropped.
            map.put("Осталось времени", ((millis / 1000) / 60) / 60 + " ч.");
        } else {
            map.put("Ошибка", "car is null");
        }
        analytics.logEvent("Выкуп у скупщика", map);
    }

    /**
     * A null vinyl sends nothing. Otherwise the rating is stored exactly as given, next to the car
     * base id.
     */
    public static void reportCarRating(final VinylItem vinyl, final float newRating) {
        if (vinyl == null) {
            return;
        }
        final Map<String, Object> map = buildBaseParams();
        map.put("Id авто", vinyl.getCarBaseId());
        map.put("Рейтинг", newRating);
        analytics.logEvent("Оценка винила", map);
    }

    public static void reportRandomCarRating(final VinylItem vinyl, final float newRating) {
        if (vinyl == null) {
            return;
        }
        final Map<String, Object> map = buildBaseParams();
        map.put("Id авто", vinyl.getCarBaseId());
        map.put("Рейтинг", newRating);
        analytics.logEvent("Оценка случайного винила", map);
    }

    public static void reportFavoriteAdd(final VinylItem vinyl) {
        if (vinyl == null) {
            return;
        }
        analytics.logEvent("Добавление винила в избранное", buildSingleParam("Id авто", vinyl.getCarBaseId()));
    }

    /**
     * replaceAll treats IT_ as a regular expression and removes every occurrence, not only a
     * leading one. For IT_ENGINE the result is ENGINE.
     */
    public static String formatTypeName(final ItemType type) {
        return type.name().replaceAll("IT_", "");
    }

    public static void reportFrameSelect(final int frameId) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Рамка", frameId);
        analytics.logEvent("Выбор рамки", map);
    }

    public static void reportAvatarSelect(final int avatarId) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Аватар", avatarId);
        analytics.logEvent("Выбор аватара", map);
    }

    public static void reportDetailPurchase(final ItemType itemType, final int itemId) {
        // The event map is the base params plus one nested entry: formatted type name → {Id:
        // itemId}.
        final Map<String, Object> map = buildSingleParam("Тип детали", buildPair(formatTypeName(itemType), buildPair("Id", itemId)));
        analytics.logEvent("Покупка детали", map);
        logger.error("Покупка детали");
    }

    /**
     * isGold fills the price-type entry and also chooses which wallet amount getMoneyStateName
     * reads. The premium and wealth values come from the active user, not from the paint item.
     */
    public static void reportMarketPurchase(final PaintItem paintItem, final boolean isGold) {
        if (paintItem == null) {
            return;
        }
        final Map<String, Object> map = buildBaseParams();
        map.put("Цена в серебре", isGold);
        map.put("Id авто", paintItem.getBaseCarId());
        map.put("Премиум", GameApp.getInstance().getActiveUser().getPremiums().getMaxKey());
        map.put("Монетное состояние", getMoneyStateName(GameApp.getInstance().getActiveUser(), isGold));
        analytics.logEvent("Покупка винила на рынке", map);
    }

    public static void reportRatingRequest() {
        analytics.logEvent("Просьба об оценке в маркете", buildBaseParams());
    }

    public static void reportRatingRequestAlt(final int counter) {
        analytics.logEvent("Просьба об оценке в маркете (хуавей)", buildSingleParam("Код", counter));
    }

    public static void reportPhotoMode(final int carId) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Id авто", carId);
        analytics.logEvent("Фото-режим", map);
    }

    /**
     * Only types 1 and 2 are accepted. Any other value throws IllegalArgumentException before
     * anything is sent.
     */
    public static void reportBonusCarPurchase(final int carId, final int bonusCarType) {
        final String eventName;
        switch (bonusCarType) {
            case 1:
                eventName = "Получение автомобиля по контракту";
                break;
            case 2:
                eventName = "Получение ключей от автомобиля по контракту";
                break;
            default:
                throw new IllegalArgumentException("Undefined bonusCarType type");
        }
        analytics.logEvent(eventName, buildSingleParam("Id авто", carId));
    }

    public static void reportAntiCheat(final String telemetry) {
        // The telemetry text is concatenated into the event name itself, so each distinct value
        // becomes its own event name. It is also repeated as a parameter.
        final String eventName = "Экран античит. Запущен через " + telemetry;
        logger.error(eventName);
        analytics.logEvent(eventName, buildSingleParam("Application", telemetry));
    }

    /**
     * Each currency is handled on its own, and only when its amount is above zero. A deposit of 0
     * money and 5 gold reports only gold. When the tracker is null it is skipped, but the log
     * lines are still written.
     */
    public static void reportDeposit(final Money deposit) {
        if (economyTracker != null) {
            if (deposit.getMoney() > 0) {
                economyTracker.onSelect(MoneyGoldTransaction.MONEY_DEPOSIT, deposit.getMoney());
            }
            if (deposit.getGold() > 0) {
                economyTracker.onSelect(MoneyGoldTransaction.GOLD_DEPOSIT, deposit.getGold());
            }
        }
        if (deposit.getMoney() > 0) {
            logger.log("Deposit", "Money " + deposit.getMoney());
        }
        if (deposit.getGold() > 0) {
            logger.log("Deposit", "Gold " + deposit.getGold());
        }
    }

    /**
     * Mirrors reportDeposit, using the withdraw transaction kinds and log tag.
     */
    public static void reportWithdraw(final Money withdraw) {
        if (economyTracker != null) {
            if (withdraw.getMoney() > 0) {
                economyTracker.onSelect(MoneyGoldTransaction.MONEY_WITHDRAW, withdraw.getMoney());
            }
            if (withdraw.getGold() > 0) {
                economyTracker.onSelect(MoneyGoldTransaction.GOLD_WITHDRAW, withdraw.getGold());
            }
        }
        if (withdraw.getMoney() > 0) {
            logger.log("Withdraw", "Money " + withdraw.getMoney());
        }
        if (withdraw.getGold() > 0) {
            logger.log("Withdraw", "Gold " + withdraw.getGold());
        }
    }

    public static void reportWebBankEnter() {
        analytics.logEvent("Вход в веб-банк", buildBaseParams());
    }

    public static void reportLinkClick(final String linkType) {
        final Map<String, Object> map = buildBaseParams();
        map.put("Тип ссылки", linkType);
        analytics.logEvent("Переход по ссылке", map);
    }

    /**
     * Builds two maps. external is the event itself, and internal is nested in it under a key that
     * includes the new premium level. Duration always goes into both. Previous level and days left
     * go into both when the user already had premium, and zeros go in otherwise.
     */
    public static void reportPremium(final User user, final PremiumToken premiumToken, final PremiumStateStore premiums) {
        final Map<String, Object> internal = new HashMap<String, Object>();

        final Map<String, Object> external = buildBaseParams();
        external.put("Уровень премиума", premiumToken.getLevel());
        external.put("Длительность", premiumToken.getDaysDuration());
        internal.put("Длительность", premiumToken.getDaysDuration());

        if (premiums != null && premiums.getMaxKey() > 0) {
            final int prevLevel = premiums.getMaxKey();
            // convert truncates to whole days and the increment counts a partial day as a full
            // one. 36 hours left gives 1 and then 2, and anything under a day gives 1.
            int leftTime = (int) TimeUnit.DAYS.convert(premiums.timeLeftFrom(prevLevel, DateTimeUtils.currentTimeMillis()), TimeUnit.MILLISECONDS);
            leftTime++;
            external.put("Предыдущий уровень премиума", prevLevel);
            external.put("Осталось дней", leftTime);
            internal.put("Предыдущий уровень премиума", prevLevel);
            internal.put("Осталось дней", leftTime);
        } else {
            // Первый премиум
            external.put("Предыдущий уровень премиума", String.valueOf(0));
            // In this branch the external map stores the zeros as strings, while the internal map
            // stores them as ints.
            external.put("Осталось дней", String.valueOf(0));
            internal.put("Предыдущий уровень премиума", 0);
            internal.put("Осталось дней", 0);
        }
        external.put("Премиум " + premiumToken.getLevel(), internal);
        analytics.logEvent("Премиум", external);
    }

    /**
     * The product id maps to a breakdown of the money, cars and items taken from dropboxData. The
     * user's level is added beside it.
     */
    public static void reportPurchase(final User user, final String productId, final DropboxData dropboxData) {
        final Map<String, Object> params = buildBaseParams();
        final Map<String, Object> paintusses = buildPurchaseParams(dropboxData);
        params.put("productId", buildPair(productId, paintusses));
        params.put("Уровень игрока", user.getLevel());
        analytics.logEvent("Покупка", params);
    }

    public static void reportCarBankPurchase(final int baseCarId) {
        analytics.logEvent("Покупка авто в банке", buildSingleParam("Id авто", baseCarId));
    }

    /**
     * The flag picks both the wallet amount and the threshold set: true reads getMoney, false
     * reads getGold.
     */
    public static String getMoneyStateName(final User user, final boolean money) {
        final Money bank = user.getWalletMoney();

        if (money) {
            return getWealthTierName(bank.getMoney(), money);
        } else {
            return getWealthTierName(bank.getGold(), money);
        }
    }

    /**
     * Upper bounds are inclusive. With money true, 10,000 gives the first tier, 50,000 the second,
     * 1,000,000 the third and anything above that the fourth. With money false the bounds are 100,
     * 1,000 and 10,000, so 500 gives the second tier. Zero and negative values fall into the first
     * tier.
     */
    public static String getWealthTierName(final int value, final boolean money) {
        if (money) {
            if (value <= 10000) {
                return "Бедный";
            } else if (value <= 100000) {
                return "Обычный";
            } else if (value <= 1000000) {
                return "Богатый";
            } else {
                return "Скрудж";
            }
        } else {
            if (value <= 100) {
                return "Бедный";
            } else if (value <= 1000) {
                return "Обычный";
            } else if (value <= 10000) {
                return "Богатый";
            } else {
                return "Скрудж";
            }
        }
    }

    /**
     * Three sections, each built by its own helper. dropboxData is dereferenced for all three, so
     * it must not be null.
     */
    public static Map<String, Object> buildPurchaseParams(final DropboxData dropboxData) {
        final Map<String, Object> purchaseStats = new HashMap<String, Object>();
        purchaseStats.put("Деньги", buildPriceMap(dropboxData.getMoney()));
        purchaseStats.put("Автомобили", buildCarCountMap(dropboxData.getGarage()));
        purchaseStats.put("Предметы", buildDetailStats(dropboxData.getInventory()));
        return purchaseStats;
    }

    /**
     * Counts cars per car id using IntIntMap with a default of 0, then copies the counts into a
     * map with string keys. Example: ids 5, 5 and 7 give {"5": 2, "7": 1}. An empty garage gives
     * an empty map.
     */
    public static Map<String, Object> buildCarCountMap(final CarGarage carList) {
        final IntIntMap cars = new IntIntMap();

        for (final UserCar car : carList.getCarList()) {
            cars.put(car.getCarId(), cars.get(car.getCarId(), 0) + 1);
        }
        final Map<String, Object> result = new HashMap<String, Object>();
        final IntIntMap.Entries iterator = cars.entries();
        while (iterator.hasNext()) {
            final IntIntMap.Entry entry = iterator.next();
            result.put(String.valueOf(entry.key), entry.value);
        }
        return result;
    }

    /**
     * Groups inventory nodes by item type, then sums counts per value of getLevel within each
     * type. Null nodes and nodes without an item are skipped. Example: two nodes of one type at
     * level 3, with counts 2 and 3, give that type {"3": 5}.
     */
    public static Map<String, Object> buildDetailStats(final Inventory inventory) {
        final Map<ItemType, IntIntMap> detailsCount = new HashMap<ItemType, IntIntMap>();

        for (final ContainerNode containerNode : inventory.getAllItems()) {
            if (containerNode == null || containerNode.getItem() == null) {
                continue;
            }
            final ItemType itemType = containerNode.getType();
            final int itemId = containerNode.getItem().getLevel();

            IntIntMap parts = detailsCount.get(itemType);
            if (parts == null) {
                parts = new IntIntMap();
                detailsCount.put(itemType, parts);
            }

            parts.put(itemId, parts.get(itemId, 0) + containerNode.getCount());
        }
        final Map<String, Object> result = new HashMap<String, Object>();
        final Map<String, Object> types = new HashMap<String, Object>();
        for (final Map.Entry<ItemType, IntIntMap> entry : detailsCount.entrySet()) {
            final IntIntMap value = entry.getValue();
            final IntIntMap.Entries iterator = value.entries();
            final Map<String, Number> map = new HashMap<String, Number>();
            while (iterator.hasNext()) {
                final IntIntMap.Entry mapEntry = iterator.next();
                map.put(String.valueOf(mapEntry.key), mapEntry.value);
            }
            types.put(formatTypeName(entry.getKey()), map);
            // The same types map is put under one key on every pass. The result therefore has that
            // single key once any type exists, and stays empty when no item is counted.
            result.put("Тип детали", types);
        }
        return result;
    }

    public static void reportBillingDisconnect() {
        analytics.logFatal("Разрыв соединения с Биллингом");
    }

    /**
     * The action string and a group suffix are nested under the notification type name. With more
     * than one group, indexes 0, 1 and 2 map to _A, _B and _C, and any other index maps to _ plus
     * the index, so 4 gives _4. A single group gives an empty suffix. No base params are included.
     */
    public static void reportPush(final String type, final SRParams.PushNotificationLaunchInformation notification) {
        final String group;
        if (notification.groupCount > 1) {
            switch (notification.groupIndex) {
                case 0:
                    group = "_A";
                    break;
                case 1:
                    group = "_B";
                    break;
                case 2:
                    group = "_C";
                    break;
                default:
                    group = "_" + notification.groupIndex;
            }
        } else {
            group = "";
        }

        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Тип пуша", buildPair(notification.type.name(), new DataBundle("Действие", type).put("Группа", group).getValues()));

        analytics.logEvent("Пуш", params);
    }

    /**
     * RECEIVE, ENTER and SHOW are the action strings these three wrappers pass to reportPush.
     */
    public static void reportPushReceive(final SRParams.PushNotificationLaunchInformation notification) {
        reportPush("RECEIVE", notification);
    }

    public static void reportPushEnter(final SRParams.PushNotificationLaunchInformation notification) {
        reportPush("ENTER", notification);
    }

    public static void reportPushShow(final SRParams.PushNotificationLaunchInformation notification) {
        reportPush("SHOW", notification);
    }

    /**
     * Every call reads the current app and user, so the values reflect the moment of the report.
     * Level, id and both ages become -1 when there is no app or no active user. A new DataBundle
     * is made per call, and callers put more keys into the returned map.
     */
    public static Map<String, Object> buildBaseParams() {
        return new DataBundle("Уровень игрока", getPlayerLevel())
                .put("Id игрока", getPlayerId())
                .put("Дней жизни", getLifeRemaining(TimeUnit.DAYS))
                .put("Часов жизни", getLifeRemaining(TimeUnit.HOURS))
                .getValues();
    }

    /**
     * Returns the base params with one extra entry. A key equal to a base key replaces that base
     * value.
     */
    public static Map<String, Object> buildSingleParam(final String key, final Object object) {
        final Map<String, Object> map = buildBaseParams();
        map.put(key, object);
        return map;
    }

    /**
     * -1 marks a missing app or user, and is what analytics receives in place of a level.
     */
    public static int getPlayerLevel() {
        final GameApp gameApp = GameApp.getInstance();
        if (gameApp == null) {
            return -1;
        }
        final User activeUser = gameApp.getActiveUser();
        if (activeUser == null) {
            return -1;
        }
        return activeUser.getLevel();
    }

    /**
     * Same -1 fallback as getPlayerLevel. Otherwise it returns the account age in the given unit;
     * buildBaseParams asks for days and hours separately.
     */
    public static long getLifeRemaining(final TimeUnit lifeScale) {
        final GameApp gameApp = GameApp.getInstance();
        if (gameApp == null) {
            return -1;
        }
        final User activeUser = gameApp.getActiveUser();
        if (activeUser == null) {
            return -1;
        }
        return activeUser.getTimeSinceCreated(lifeScale);
    }

    public static long getPlayerId() {
        final GameApp gameApp = GameApp.getInstance();
        if (gameApp == null) {
            return -1;
        }
        final User activeUser = gameApp.getActiveUser();
        if (activeUser == null) {
            return -1;
        }
        return activeUser.getId();
    }

    public static void reportStageError(final String name, final String reason) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Analytics receives the formatted stage-and-cause string as the detail of a fixed error
        // name. The logger gets only the fixed name.
        final String errorMessage = String.format("stage: %s cause: %s", name, reason);
        params.put("Stage", name);
        params.put("Причина", reason);
        analytics.logError("Туториал недоступен", errorMessage);
        logger.warn("Туториал недоступен");
    }

    public static void reportStageFailure(final String name, final String reason) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Same format as reportStageError, under a different error name.
        final String errorMessage = String.format("stage: %s cause: %s", name, reason);
        params.put("Ошибка", errorMessage);
        analytics.logError("Ошибка на стейдже", errorMessage);
        logger.warn("Ошибка на стейдже");
    }

    public static void reportCarSaleOnMarket(final VinylItem item) {
        if (item == null) {
            return;
        }
        analytics.logEvent("Продажа винила на рынке", buildSingleParam("Id авто", item.getCarBaseId()));
    }

    /**
     * The publish, unpublish and receive paint events each ignore a null item and send the base
     * car id with the base params.
     */
    public static void reportPaintPublish(final PaintItem item) {
        if (item == null) {
            return;
        }
        analytics.logEvent("Публикация покраски (шара)", buildSingleParam("Id авто", item.getBaseCarId()));
    }

    public static void reportPaintUnpublish(final PaintItem item) {
        if (item == null) {
            return;
        }
        analytics.logEvent("Снятие покраски с публикации (шары)", buildSingleParam("Id авто", item.getBaseCarId()));
    }

    public static void reportPaintReceive(final PaintItem item) {
        if (item == null) {
            return;
        }
        analytics.logEvent("Получение покраски по ИД", buildSingleParam("Id авто", item.getBaseCarId()));
    }

    public static void reportReviewFromMarket(final VinylItem item) {
        if (item == null) {
            return;
        }
        // Adds the vinyl's block id next to its car base id.
        final Map<String, Object> map = buildBaseParams();
        map.put("Тип блока", item.getBlockId());
        map.put("Id авто", item.getCarBaseId());
        analytics.logEvent("Отзыв винила с рынка", map);
    }

    public static void reportGearboxSetup(final User user) {
        analytics.logEvent("Автонастройка КПП", buildBaseParams());
    }

    public static void reportSpeedometerBroken() {
        analytics.logEvent("Сломал манометр кликом", buildBaseParams());
    }

    public static void reportCarRepaint() {
        analytics.logEvent("Перепаковка авто", buildBaseParams());
    }

    public static void reportAuthError(final BuildFlavor flavor, final ErrorCodeException error) {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        // A null flavor and a null code are written as the string null. The message comes from the
        // cause when there is one, otherwise from the exception itself, and may still be null.
        final String bf = flavor == null ? "null" : flavor.name();
        final String cd = error.getCode() == null ? "null" : error.getCode().name();
        final Throwable rootCause = error.getCause() != null ? error.getCause() : error;
        final String st = rootCause.getMessage();
        map.put("Социалка", bf);
        map.put("Ошибка", cd);
        map.put("Причина", st);

        // The same three values go into both the formatted analytics detail and the log line.
        final String codeDescription = String.format("social: %s errorCode: %s cause: %s", bf, cd, st);
        analytics.logError("Ошибка авторизации", codeDescription);
        logger.warn("Ошибка авторизации : " + bf + " : " + cd + " : " + st);
    }

    public static void reportNonUiThreadCall(final String creationThreadName, final String label, final String threadName, final StackTraceElement[] stackTrace) {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("label", label);
        map.put("threadName", threadName);
        map.put("creationThreadName", creationThreadName);
        // Up to eight top stack frames are kept: depth is the smaller of the array length and 8.
        // 20 frames give methodName0 to methodName7, and 3 frames give methodName0 to methodName2.
        final int depth = Math.min(stackTrace.length, 8);
        for (int i = 0; i < depth; i++) {
            map.put("methodName" + i, stackTrace[i].toString());
        }

        analytics.logError("Called from non-UI thread", label);
        logger.warn("Called from non-UI thread");
    }
}
