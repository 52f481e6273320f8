package mobi.sr.common.net.methods;

import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.methos.IMethod;

/**
 * Методы для внешней коммуникации
 */
public enum Methods implements IMethod {
    /** Пустой метод */
    NONE(0),

    /*
     * Служебные методы
     */
    
    /** Получить версию контента */
    getContentVersion(BaseMethods.getContentVersion.getId()),
    /** Получить часть контента */
    getContentPart(BaseMethods.getContentPart.getId()), 
    /** Проверка версий */
    checkVersion(BaseMethods.checkVersion.getId()),
    
    /*
     * Основные методы
     */
    
    /** Иницилизация игры */
    init(101),
    /** Загрузка игры */
    load(102),
    /** Повышение уровня */
    onLevelUp(103),
    /** Проверка бана на клиенте */
    checkBan(105),
    /** Выход из игры */
    onShutdown(106),

    /*
     * Методы магазина
     */
    
    /** Покупка автомобиля */
    buyCar(200),
    /** Покупка улучшения */
    buyUpgrade(201),    
    /** Покупка предмета */
    buyItem(202),
    
    /*
     * Методы гаража
     */
    
    /** Выбор автомобиля */
    selectCar(300),
    /** Удаление автомобиля */
    removeCar(301),
    /** Продажа автомобиля */
    sellCar(302),
    
    /*
     * Методы арсенала
     */
    
    /** Удаление улучшения */
    removeUpgrade(400),
    /** Продажа улучшения */
    sellUpgrade(401), 
    /** Продажа нескольких улучшений */
    sellUpgrades(402), 
    /** Продажа предмета */
    sellItem(403), 
    
    /*
     * Методы тюнинга автомобиля
     */
    
    /** Улучшение двигателя */
    upgradeEngine(500),
    /** Установка улучшения */
    installUpgrade(501),
    /** Деинсталяция улучшения */
    uninstallUpgrade(502),
    /** Настройка улучшения */
    configUpgrade(503),
    /** Покраска автомобиля */
    paintCar(504),
    /** Мойка автомобиля */
    washCar(505),
    /** Настройка множества улучшений */
    configUpgrades(506),
    /** Получение настроек пользователя */
    loadSetting(507),
    /** Обновление позиции колесных пар */
    updateWheelPosition(508),
    /** Старт дайнотеста */
    startDynoTest(509),
    /** Сохранение данных с дайнотеста */
    saveDynoTest(510),
    /** Получить данные с дайнотеста */
    loadDynoTest(511),
    /** Настройка коробки передач */
    configTransmission(515),
    /** Сохранить данные спидтеста */
    saveSpeedTest(516),
    /** Установка глушителя */
    configMuffler(517),
    /** Установить шифтлампы */
    configShiftLamps(518),
    /** Получить decals автомобиля */
    getUserDecal(519),
    /** Выбор набора передач */
    selectGearSet(520),
    
    /*
     * Методы регистрации номеров
     */
    
    /** Регистрация автомобиля */
    registerCar(601),
    /** Снятие автомобиля с регистрации */
    unregisterCar(602),
    /** Получение доступных номеров */
    getNumbersShop(603), 
    /** Покупка номера */
    buyNumber(604),
    /** Смена номеров на двух автомобилях */
    swapNumbers(605),
    
    /*
     * Методы взаимодействия с противниками
     */
    
    /** Обновить список противников */
    updateEnemies(701),
    /** Обновление очков противников */
    updatePointsEnemies(702),
    /** Создание гонки с противником */
    createRace(703),
    /** Получить приз гонки */
    getRaceAward(704),
    /** Досрочное окончание гонки */
    brakeRace(705),
    /** Быстрая гонка */
    fastRace(706),
    
    /*
     * Методы взаимодействия с заданиями
     */
    
    /** Обновить задания */
    updateQuests(801),
    /** Выполнить задание */
    completeQuest(802),
    
    /*
     * Методы чата
     */
    
    /** Получить сообщения из чата */
    updateChat(901),
    /** Отправить сообщение в чат */
    sendChatMessage(902),
    /** Отправить приватное сообщение игроку */
    sendPrivateChatMessage(903), 
    /** Удаление сообщения из чата */
    deleteChatMessage(904),
    /** Пришедшее сообщение в чате */
    onNewChatMessage(905),
    /** Получение сообщения об удалении сообщения из чата */
    onDeleteChatMessage(906),
    /** Получение сообщения чата о заезде */
    onChatRace(907),
    /** Получить словарь телеграммных сообщений */
    getTelegramRegistration(908),
    
    /*
     * Методы почты
     */
    
    /** Загрузить письма */
    loadMail(1001),
    /** Отправка письма */
    sendMail(1002), 
    /** Отметить письмо как прочитанное */
    readMail(1003), 
    /** Отметить все письма как прочитанное */
    readAllMails(1004), 
    /** Удаление письма */
    deleteMail(1005), 
    /** Удалить все прочитанные письма */
    deleteReadedMails(1006), 
    /** Отправка пользователю получение нового письма */
    onNewMail(1007),
    
    /*
     * Методы турнира
     */
    
    /** Регистрация на турнир */
    registerInTournament(1101), 
    /** Получение списка соперников */
    getTournamentEnemy(1102), 
    /** Покупка дополнительной попытки */
    buyTournamentTry(1103), 
    /** Получение сообщения о начале турнира */
    onTournamentStart(1104), 
    /** Завершение турнира */
    onTournamentFinish(1105), 
    /** Сообщение о расписании турниров */
    onTournamentSchedule(1106), 
    
    /*
     * Методы работы с рейтингом
     */
    
    /** Получить рейтинг таблицы */
    updateTop(1201),
    /** Получение сообщения о смене места в рейтинге */
    onTopPlaceChanged(1202),
    /** Получение сообщения об изменении очков рейтинга */
    onTopRatingChanged(1203),
    
    /*
     * Методы работы с профилем
     */
    
    /** Обновление информации о пользователе */
    updateUserInfo(1301),
    /** Получение аватара пользователя */
    getAvatar(1302), 
    /** Обновление аватара пользователя */
    updateAvatar(1303), 
    
    /*
     * Методы работы с внутриигровыми покупками
     */
    
    /** Покупка ресурсов в приложении */
    inappPurchase(1401),
    /** Обновление банка */
    getBank(1402),
    /** Получить возможности покупки */
    getPurchaseList(1403),
    /** Конвертация внутренней валюты */
    exchange(1404),
    
    /*
     * Методы работы со свободной ездой
     */
    
    /** Выбор автомобиля для свободной езды */
    challengeSelectCar(1501),
    
    /*
     * Методы крафта
     */
    
    /** Крафт улучшения */
    craftUpgrade(1601),
    
    /*
     * Методы работы с окрасками
     */
    
    /** Сохранить текущую окраску + покраска в гараже */
    saveCurrentPaint(1701),
    /** Переназвать окраску */
    renamePaintItem(1702),
    /** Наложить окраску на автомобиль */
    applyPaint(1703),
    /** Удалить окраску */
    deletePaint(1704),
    /** Поделиться покраской Id:1705 */
    sharePaint(1705), 
    /** Получить покраску в тюнинге Id:1706 */
    obtainPaint(1706),  
    /** Отменить шаринг покраски Id:1707 */
    unSharePaint(1707),
    
    /*
     * Обобщенные для группы участников
     */
    
    /** Посылка события автомобилю */
    sendCarEvent(1800),
    /** Пришедшее событие автомобиля */
    onCarEvent(1801),
    /** Пришедшее событие о смене статуса автомобиля */
    updateMemberStatus(1802),
    
    /*
     * Лобби системы и онлайн заездов
     */
    
    /** Создание лобби (комнаты) */
    createLobby(1900),
    /** Старт присоединения к лобби */
    joinLobby(1901),
    /** Пришедшее событие из лобби */
    onLobbyEvent(1902),
    /** Выход с лобби */
    exitLobby(1903),
    /** Готовность к следующему заезду */
    readyLobby(1904),
    /** Готов к заезду */
    readyToRace(1905),
    /** Приостановить онлайн заезд приостановка игры */
    pauseRace(1906), 
    /** Команда начала отсчета перед заездом */
    readyToGo(1907), 
    /** Отправка времени начала отсчета перед заездом */
    sendRaceStartTime(1908), 
    /** Отправка времени окончания заезда */
    sendRaceFinishTime(1909), 
    /** Получение результатов заедза */
    onOnlineRaceEvent(1910), 
    
    /*
     * Методы Soclal
     */
    
    /** Приглашение пользователя присоединиться к игре */
    socialUserInvited(2000),

    /*
     * Методы работы с кошельками
     */
    
    /** Загрузка кошельков */
    loadWallet(3000), 
    /** Обновление статуса кошелька */
    updateWallet(3001), 
    
    /*
     * Методы бензоколонки
     */
    
    /** Заправка автомобиля */
    refuel(4001), 
    
    /*
     * Методы работы с админом Service
     */
    
    /** Добавить бан на игру */
    addGameBan(990001),
    /** Убрать бан на игру */
    removeGameBan(990002), 
    /** Наложить бан на чат */
    addChatBan(990003), 
    /** Убрать бан на чат */
    removeChatBan(990004), 
    /** Добавить чат модератора */
    addChatModerator(990005), 
    /** Убрать чат модератора */
    removeChatModerator(990006), 
    /** Разослать письмо всем игрокам */
    sendSystemMail(990007),
    
    /*
     * Методы работы с админом Balance
     */
    
    /** Установка денег */
    setMoney(50001), 
    /** Установка бензина */
    setFuel(50002),

    /*
     * Методы, которые вызывают клиент и сервер (номера 5001 и дальше)
     */
    acceptEULA(5001),
    acceptInvitation(5002),
    addExp(5003),
    buyClanUpgrade(5004),
    buySwapDetail(5005),
    changeLeague(5006),
    chooseFirstCar(5007),
    completeCurrentDailyq(5008),
    configLaunchControl(5009),
    configShifterSettings(5010),
    configTimingGear(5011),
    configTiresPsi(5012),
    createCarForTrailer(5013),
    createChannel(5014),
    createClan(5015),
    createFirstRide(5016),
    createSwap(5017),
    deleteClan(5018),
    deleteFromClan(5019),
    deleteFromClanEvent(5020),
    donateToClan(5021),
    extractEngine(5022),
    generateCarsFirstShop(5023),
    getBossRaidGloryList(5024),
    getCheatEngines(5025),
    getClan(5026),
    getClanLog(5027),
    getClanStatsData(5028),
    getClanTop(5029),
    getNumbersShopForRegions(5030),
    getRegionTop(5031),
    getRegionsInfo(5032),
    getStatistic(5033),
    getSwapDetailsList(5034),
    giveCoupon(5035),
    giveLotBox(5036),
    hacking(5037),
    inviteToClan(5038),
    leaveClan(5039),
    link(5040),
    loadCarPredictor(5041),
    loadClanStatistic(5042),
    lockClan(5043),
    onNotificationEvent(5044),
    onUpdateUserEvent(5045),
    openLootBox(5046),
    payPenalty(5047),
    previewClan(5048),
    purchaseClanTournamentAttempts(5049),
    refundPenalty(5050),
    removeChannel(5051),
    renameChannel(5052),
    requestCanCompleteDailyq(5053),
    resetLevel(5054),
    resetTutorials(5055),
    saveCarPredictor(5056),
    saveRaceSnapshots(5057),
    saveTutorial(5058),
    selectRegion(5059),
    selectRoom(5060),
    sellCoupons(5061),
    sellItems(5062),
    sellLootBoxes(5063),
    sellSwapDetail(5064),
    sendCar(5065),
    sendCarTo(5066),
    sendComplaint(5067),
    sendLootboxTo(5068),
    sendNotificationEvent(5069),
    setBlockedMoney(5070),
    setClanBlockedMoney(5071),
    setupCarToGarage(5072),
    startClanTournament(5073),
    startRandomClanTournament(5074),
    stopClanTournaments(5075),
    stressTestingStart(5076),
    stressTestingStop(5077),
    syncClientServerTime(5078),
    takePartBossRaid(5079),
    takePartClanTournament(5080),
    timeTopDisqualified(5081),
    tournamentDisqualified(5082),
    unlink(5083),
    updateCarPower(5084),
    updateClan(5085),
    updateClanBonuses(5086),
    updateClanInfo(5087),
    updateClanLeadershipRegions(5088),
    updateClanMemberType(5089),
    updateUserName(5090),
    updateUserVersion(5091),
    wipeClanTournaments(5092),
    inviteEvent(5093),
    onUserCraftSuccessful(5094),
    onClanTournamentEvent(5095),
    onBossRaidInstanceEvent(5096),
    /** Событие мира (контейнер) для клиента лобби */
    onWorldEventContainer(5097),
    /** Сетевое событие мира гоночной сессии */
    onWorldNetEvent(5098);
    
    /** Id метода */
    private int id;
    
    /**
     * Runs once per constant when the enum is initialized. The id given here is the number
     * getMethodById matches against, so ids must be unique across the whole enum. That includes
     * the three service ids copied from BaseMethods, whose values are not fixed in this file.
     */
    private Methods(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        // Returns the value set at construction. Nothing in this enum changes it afterwards, so an
        // id is stable for the life of the constant.
        return this.id;
    }

    @Override
    public String getMethodName() {
        return name();
    }
    
    /**
     * Получить метод по Id
     */
    public static Methods getMethodById(int methodId) {
        // The result stays null when no constant matches. An unknown id therefore yields null
        // rather than NONE, and callers must check for null before using the result.
        Methods methods = null;
        // values() returns a fresh copy of the constants in declaration order on every call, so
        // each lookup allocates an array and scans it linearly. The ids are not contiguous (101
        // then 200, and admin ids such as 990001 or 50001), so the lookup compares values rather
        // than indexing by id.
        for (Methods m : values()) {
            // Only the numeric id is compared, never the constant name. NONE carries 0, so
            // getMethodById(0) returns NONE and not null.
            if (m.getId() == methodId) {
                methods = m;
                // Stopping at the first match means that if two constants ever share an id, the
                // one declared earlier always wins. The later one can then never be resolved from
                // a number.
                break;
            }
        }
        
        // Either the first constant with a matching id or null. The lookup never throws, whatever
        // int is passed.
        return methods;
    }
}
