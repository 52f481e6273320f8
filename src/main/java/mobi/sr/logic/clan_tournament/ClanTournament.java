package mobi.sr.logic.clan_tournament;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.Pair;
import mobi.sr.common.proto.compiled.Tournament$ClanTournamentProto;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.clan_tournament.base.BaseClanTournament;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.loot.base.BaseLoot;

import org.joda.time.DateTimeUtils;

/**
 * Класс клановых турниров.
 *
 */
public class ClanTournament implements IBaseLoader {

    /** Идентификатор турнира */
    private long id;

    /** Базовый турнир */
    private BaseClanTournament baseTournament;

    /** Имя турнира */
    private String name;

    /** Класс машин для турнира */
    private SubClass subClass;

    /** Время окончания */
    private long endTime;

    /** Очки */
    private float score = -1;

    /** Попытки */
    private int attempts = -1;

    /**
     * The -1 default is replaced on every construction, because the only constructor runs
     * fillFromProto.
     */
    private long expiry = -1;

    /** Идентификатор лутов */
    private long lootsId = 0;

    /** Класс машин турнира */
    private String carClass = null;

    /** Число участников */
    private long participants = 0;

    /** Лучшее время */
    private float bestTime = 0;

    /**
     * Only its size leaves this object, as pendingCount in toProto; fillFromProto never fills it.
     */
    private Set<Long> pendingIds = new HashSet<Long>();

    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Конструктор.
     *
     * @param proto прото-объект
     */
    public ClanTournament(Tournament$ClanTournamentProto proto) {
        // fillFromProto reads proto directly, so a null proto fails here; fromProto is the
        // null-tolerant path.
        this.fillFromProto(proto);
    }

    /**
     * Возвращает базовый турнир.
     *
     * @return BaseClanTournament
     */
    public BaseClanTournament getBaseTournament() {
        return baseTournament;
    }

    /**
     * Возвращает оставшееся время до конца турнира.
     *
     * @return время в миллисекундах
     */
    public long getTimeLeft() {
        // Negative once endTime has passed, for example endTime 1000 and current time 1500 gives
        // -500.
        return endTime - DateTimeUtils.currentTimeMillis();
    }

    /**
     * Возвращает до трёх первых лотов первого уровня с их значениями.
     *
     * @return List<Pair<BaseLoot, Float>>
     */
    public List<Pair<BaseLoot, Float>> getFirstLoots() {
        // Takes at most the first three loots of the tier 1 loot id; two loots give a two-entry
        // list and no loots give an empty list. Each pair holds the loot and its own amount.
        List<BaseLoot> loots = LootDatabase.get(baseTournament.getTier1Id()).getLoots();
        List<Pair<BaseLoot, Float>> result = new ArrayList<Pair<BaseLoot, Float>>();

        if (loots.size() >= 1) {
            BaseLoot loot = loots.get(0);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        if (loots.size() >= 2) {
            BaseLoot loot = loots.get(1);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        if (loots.size() >= 3) {
            BaseLoot loot = loots.get(2);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        return result;
    }

    /**
     * Возвращает до трёх первых лотов второго уровня с их значениями.
     *
     * @return List<Pair<BaseLoot, Float>>
     */
    public List<Pair<BaseLoot, Float>> getSecondLoots() {
        // Same three-entry cap as getFirstLoots, keyed by the tier 2 loot id.
        List<BaseLoot> loots = LootDatabase.get(baseTournament.getTier2Id()).getLoots();
        List<Pair<BaseLoot, Float>> result = new ArrayList<Pair<BaseLoot, Float>>();

        if (loots.size() >= 1) {
            BaseLoot loot = loots.get(0);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        if (loots.size() >= 2) {
            BaseLoot loot = loots.get(1);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        if (loots.size() >= 3) {
            BaseLoot loot = loots.get(2);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        return result;
    }

    /**
     * Возвращает до трёх первых лотов третьего уровня с их значениями.
     *
     * @return List<Pair<BaseLoot, Float>>
     */
    public List<Pair<BaseLoot, Float>> getThirdLoots() {
        // Same three-entry cap as getFirstLoots, keyed by the tier 3 loot id.
        List<BaseLoot> loots = LootDatabase.get(baseTournament.getTier3Id()).getLoots();
        List<Pair<BaseLoot, Float>> result = new ArrayList<Pair<BaseLoot, Float>>();

        if (loots.size() >= 1) {
            BaseLoot loot = loots.get(0);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        if (loots.size() >= 2) {
            BaseLoot loot = loots.get(1);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        if (loots.size() >= 3) {
            BaseLoot loot = loots.get(2);
            result.add(new Pair<BaseLoot, Float>(loot, loot.getAmount()));
        }
        return result;
    }

    /**
     * Возвращает идентификатор лутов.
     *
     * @return идентификатор
     */
    public String getCarClass() {
        return carClass;
    }

    public long getParticipants() {
        return participants;
    }

    public float getBestTime() {
        return bestTime;
    }

    public long getLootsId() {
        return lootsId;
    }

    /**
     * Возвращает класс заездов.
     *
     * @return SubClass
     */
    public SubClass getSubClass() {
        return subClass;
    }

    /**
     * Возвращает признак активности турнира.
     *
     * @return true - если турнир идет
     */
    public boolean isRunning() {
        // Strictly greater than zero, so the tournament counts as finished at exactly endTime.
        return getTimeLeft() > 0;
    }

    /**
     * Устанавливает время окончания.
     *
     * @param endTime время окончания
     * @return этот турнир
     */
    public ClanTournament setEndTime(long endTime) {
        this.endTime = endTime;
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * Проверяет, сколько осталось до конца турнира.
     *
     * @return true - если осталось больше минуты
     */
    public boolean isEndingSoon() {
        // True while more than 60000 ms remain: 90000 ms left gives true, and 60000 or 30000 gives
        // false.
        return getTimeLeft() > 60000L;
    }

    /**
     * Возвращает идентификатор турнира.
     *
     * @return идентификатор
     */
    public long getId() {
        return id;
    }

    /**
     * Возвращает количество набранных очков.
     *
     * @return очки
     */
    public float getScore() {
        return score;
    }

    /**
     * Возвращает название турнира.
     *
     * @return название
     */
    public String getName() {
        return this.name;
    }

    @Override
    public void fromProto(Object obj) {
        // Any object other than a ClanTournamentProto fails the cast with ClassCastException.
        fillFromProto((Tournament$ClanTournamentProto) obj);
    }

    /**
     * Заполняет поля объекта.
     *
     * @param proto прото-объект
     */
    public void fillFromProto(Tournament$ClanTournamentProto proto) {
        this.id = proto.getId();
        // Each fill builds a new BaseClanTournament, so references to the previous base object
        // stop reflecting this tournament.
        this.baseTournament = new BaseClanTournament(proto.getBase());
        this.name = proto.getName();
        this.subClass = SubClass.fromValue(proto.getSubClass());
        this.endTime = proto.getEndTime();
        this.score = proto.getScore();
        this.attempts = proto.getAttempts();
        this.expiry = proto.getExpiry();
        this.lootsId = proto.getLootsId();
        this.carClass = proto.getCarClass();
        this.participants = proto.getParticipants();
        this.bestTime = proto.getBestUserTime();
    }

    /**
     * Создает объект из прото.
     *
     * @param proto прото-объект
     * @return ClanTournament
     */
    public static ClanTournament fromProto(Tournament$ClanTournamentProto proto) {
        // A null proto gives null instead of an exception.
        if (proto == null) {
            return null;
        }

        return new ClanTournament(proto);
    }

    /**
     * Преобразует объект в прото.
     *
     * @return прото-объект
     */
    public Tournament$ClanTournamentProto toProto() {
        Tournament$ClanTournamentProto.Builder builder = Tournament$ClanTournamentProto.newBuilder();

        builder.setId(this.id);
        builder.setBase(baseTournament.toProto());
        // Protobuf builder setters reject null, so name, baseTournament and subClass must be set
        // before serializing.
        builder.setName(this.name);
        builder.setSubClass(subClass.getValue());
        builder.setEndTime(endTime);
        builder.setScore(score);
        builder.setAttempts(attempts);
        builder.setExpiry(expiry);
        if (carClass != null) {
            builder.setCarClass(carClass);
        }
        builder.setParticipants(participants);
        builder.setBestUserTime(bestTime);
        // Sends only the count of pendingIds, not the ids themselves.
        builder.setPendingCount(pendingIds.size());

        return builder.build();
    }

    @Override
    public Tournament$ClanTournamentProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$ClanTournamentProto.parseFrom(bytes);
    }

}
