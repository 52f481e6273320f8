package mobi.sr.logic.clan_tournament.base;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Base$BaseClanTournamentProto;
import mobi.sr.common.proto.compiled.BaseProtos$BaseClanTournamentProto;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceType;

/**
 * Базовый класс клановых турниров.
 *
 */
public class BaseClanTournament implements ProtoConvertor {

    /** Идентификатор турнира */
    private int id = -1;

    /** Вступительный взнос */
    private Money entryFee;

    /** Бонус за участие */
    private Money bonusMoney;

    /** Приз */
    private Money prizeMoney;

    /**
     * The tier ids stay at -1 until filled from proto. ClanTournament uses them as LootDatabase
     * keys for its loot lists.
     */
    private int tier1Id = -1;

    private int tier2Id = -1;

    private int tier3Id = -1;

    /** Время начала */
    private int startTime = -1;

    /** Количество заездов */
    private int raceCount = -1;

    /** Ограничение на количество заездов */
    private int raceLimit = -1;

    /**
     * Round-tripped through the proto only; no getter reads it.
     */
    private int extraCount = -1;

    private int extraLimit = -1;

    /** Количество попыток */
    private int maxAttempts = 3;

    /** Ранг приза */
    private int rewardRank = -1;

    /** Ограничение приза */
    private int rewardLimit = -1;

    /**
     * The rewardCount value is round-tripped through the proto like the other reward fields.
     */
    private int rewardCount = -1;

    /** Тип гонки */
    private final RaceType raceType = RaceType.CLAN_TOURNAMENT;

    /** Awards, lootboxes, cars and tracks of the database entry (Base$BaseClanTournamentProto) */
    private Money firstPlaceAward = Money.create();
    private Money secondPlaceAward = Money.create();
    private Money thirdPlaceAward = Money.create();
    private int firstPlaceLootboxId = -1;
    private int secondPlaceLootboxId = -1;
    private int thirdPlaceLootboxId = -1;
    private int clanCarLootboxId = -1;
    private int clanLootboxId = -1;
    private int clanSuperlootboxId = -1;
    private int additionalLootId = -1;
    private int carIdOnCreate = -1;
    private int carIdOnBossWin = -1;
    private int summerTrackId = -1;
    private int winterTrackId = -1;

    /**
     * Конструктор
     *
     * @param id идентификатор турнира
     */
    public BaseClanTournament(int id) {
        super();

        // The Money objects must exist before any fill, because fillFromProto writes into them
        // with applyProto instead of replacing them.
        this.entryFee = Money.create();
        this.bonusMoney = Money.create();
        this.prizeMoney = Money.create();
        Money.create();

        this.id = id;
    }

    /**
     * Возвращает количество заездов.
     *
     * @return количество заездов
     */
    public int getRaceCount() {
        return raceCount;
    }

    /**
     * Возвращает ограничение на количество заездов.
     *
     * @return количество заездов
     */
    public int getRaceLimit() {
        return raceLimit;
    }

    /**
     * Возвращает расход топлива на заезд (как у обычного заезда: в базе турнира поля нет).
     *
     * @return расход топлива
     */
    public int getFuelCost() {
        return 5;
    }

    /**
     * Возвращает количество попыток.
     *
     * @return количество попыток
     */
    public int getMaxAttempts() {
        // fillFromProto never sets this field, so it keeps its initial 3, the same as
        // getDefaultMaxAttempts.
        return maxAttempts;
    }

    /**
     * Возвращает вступительный взнос.
     *
     * @return Money
     */
    public Money getEntryFee() {
        return entryFee;
    }

    /**
     * Возвращает идентификатор лутов первого уровня.
     * @return 
     *      идентификатор
     */
    public int getTier1Id() {
        return tier1Id;
    }

    /**
     * Возвращает идентификатор турнира.
     * @return
     *      id
     */
    public int getTournamentId() {
        // Same value as getId.
        return getId();
    }
    
    /**
     * Возвращает число попыток по умолчанию для клановых турниров
     * @return
     *      3
     */
    public int getDefaultMaxAttempts() {
        return 3;
    }
    
    /**
     * Возвращает бонус за участие.
     *
     * @return Money
     */
    public Money getBonusMoney() {
        return bonusMoney;
    }

    public int getTier2Id() {
        return tier2Id;
    }

    /**
     * Возвращает приз.
     *
     * @return Money
     */
    public Money getPrizeMoney() {
        return prizeMoney;
    }

    public int getTier3Id() {
        return tier3Id;
    }

    /**
     * Вызывается перед заполнением из прото-объекта; по умолчанию ничего не делает.
     */
    @Override
    public void reset() {
    }


    /**
     * Возвращает идентификатор турнира.
     *
     * @return идентифкатор
     */
    public int getId() {
        return id;
    }

    /**
     * Возвращает количество попыток бонуса.
     *
     * @return количество попыток
     */
    public int getRewardCount() {
        return rewardCount;
    }

    /**
     * Возвращает ограничение приза.
     *
     * @return ограничение
     */
    public int getRewardLimit() {
        return rewardLimit;
    }

    /**
     * Возвращает ранг приза.
     *
     * @return ранг
     */
    public int getRewardRank() {
        return rewardRank;
    }

    /**
     * Возвращает время начала турнира.
     *
     * @return время начала
     */
    public int getStartTime() {
        return startTime;
    }

    /**
     * Заполняет поля объекта на базе прото-объекта.
     *
     * @param proto прото-объект
     */
    public void fillFromProto(BaseProtos$BaseClanTournamentProto proto) {
        // Called before any field is overwritten so that overriding classes can clear their own
        // state; here it does nothing.
        this.reset();

        this.id = proto.getId();
        // applyProto updates the existing Money instances, so references returned earlier by the
        // getters see the new amounts.
        this.entryFee.applyProto(proto.getEntryFee());
        this.bonusMoney.applyProto(proto.getBonusMoney());
        this.prizeMoney.applyProto(proto.getPrizeMoney());

        this.extraCount = proto.getExtraCount();
        this.extraLimit = proto.getExtraLimit();

        this.tier1Id = proto.getTier1Id();
        this.tier2Id = proto.getTier2Id();
        this.tier3Id = proto.getTier3Id();

        this.startTime = proto.getStartTime();
        this.raceCount = proto.getRaceCount();
        this.raceLimit = proto.getRaceLimit();
        this.rewardLimit = proto.getRewardLimit();
        this.rewardRank = proto.getRewardRank();
        this.rewardCount = proto.getRewardCount();
    }

    /**
     * Создает прото-объект.
     *
     * @return прото-объект
     */
    public BaseProtos$BaseClanTournamentProto toProto() {
        BaseProtos$BaseClanTournamentProto.Builder builder = BaseProtos$BaseClanTournamentProto.newBuilder();
        // maxAttempts and raceType are not written, so a proto round trip keeps only the fields
        // set below.
        builder.setId(id);
        builder.setEntryFee(entryFee.toProto());
        builder.setBonusMoney(bonusMoney.toProto());
        builder.setPrizeMoney(prizeMoney.toProto());

        builder.setExtraCount(extraCount);
        builder.setExtraLimit(extraLimit);

        builder.setStartTime(startTime);
        builder.setRaceCount(raceCount);
        builder.setRaceLimit(raceLimit);

        builder.setTier1Id(tier1Id);
        builder.setTier2Id(tier2Id);
        builder.setTier3Id(tier3Id);

        builder.setRewardLimit(rewardLimit);
        builder.setRewardRank(rewardRank);
        builder.setRewardCount(rewardCount);

        return builder.build();
    }

    @Override
    public BaseProtos$BaseClanTournamentProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseProtos$BaseClanTournamentProto.parseFrom(bytes);
    }

    /**
     * Конструктор.
     *
     * @param proto прото-объект
     */
    public BaseClanTournament(BaseProtos$BaseClanTournamentProto proto) {
        super();

        this.entryFee = Money.create();
        this.bonusMoney = Money.create();
        this.prizeMoney = Money.create();
        Money.create();

        // The Money instances are created above first, because fillFromProto applies values into
        // them.
        this.fillFromProto(proto);
    }

    @Override
    public void fromProto(Object proto) {
        // Any object other than a BaseClanTournamentProto fails the cast with ClassCastException.
        fillFromProto((BaseProtos$BaseClanTournamentProto) proto);
    }

    /**
     * Fills the id and the database fields from a database entry.
     */
    public void loadBase(Base$BaseClanTournamentProto proto) {
        this.id = proto.getId();
        this.firstPlaceAward = Money.fromProto(proto.getFirstPlaceAward());
        this.secondPlaceAward = Money.fromProto(proto.getSecondPlaceAward());
        this.thirdPlaceAward = Money.fromProto(proto.getThirdPlaceAward());
        this.firstPlaceLootboxId = proto.getFirstPlaceLootboxId();
        this.secondPlaceLootboxId = proto.getSecondPlaceLootboxId();
        this.thirdPlaceLootboxId = proto.getThirdPlaceLootboxId();
        this.clanCarLootboxId = proto.getClanCarLootboxId();
        this.clanLootboxId = proto.getClanLootboxId();
        this.clanSuperlootboxId = proto.getClanSuperlootboxId();
        this.additionalLootId = proto.getAdditionalLootId();
        this.carIdOnCreate = proto.getCarIdOnCreate();
        this.carIdOnBossWin = proto.getCarIdOnBossWin();
        this.summerTrackId = proto.getSummerTrackId();
        this.winterTrackId = proto.getWinterTrackId();
    }

    /**
     * The region of a clan tournament is its id.
     */
    public int getRegionId() {
        return id;
    }

    public Money getFirstPlaceAward() {
        return firstPlaceAward;
    }

    public Money getSecondPlaceAward() {
        return secondPlaceAward;
    }

    public Money getThirdPlaceAward() {
        return thirdPlaceAward;
    }

    public int getFirstPlaceLootboxId() {
        return firstPlaceLootboxId;
    }

    public int getSecondPlaceLootboxId() {
        return secondPlaceLootboxId;
    }

    public int getThirdPlaceLootboxId() {
        return thirdPlaceLootboxId;
    }

    public int getClanCarLootboxId() {
        return clanCarLootboxId;
    }

    public int getClanLootboxId() {
        return clanLootboxId;
    }

    public int getClanSuperlootboxId() {
        return clanSuperlootboxId;
    }

    public int getAdditionalLootId() {
        return additionalLootId;
    }

    public int getCarIdOnCreate() {
        return carIdOnCreate;
    }

    public int getCarIdOnBossWin() {
        return carIdOnBossWin;
    }

    public int getSummerTrackId() {
        return summerTrackId;
    }

    public int getWinterTrackId() {
        return winterTrackId;
    }

}
