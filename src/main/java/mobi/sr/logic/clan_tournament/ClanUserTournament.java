package mobi.sr.logic.clan_tournament;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Tournament$ClanUserTournamentProto;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.logic.user.User;

/**
 * Класс для хранения данных пользователя об участии в клановых турнирах.
 *
 */
public class ClanUserTournament implements IBaseLoader {

    /**
     * Турнир
     */
    private ClanTournament tournament;

    /**
     * Количество оставшихся попыток
     */
    private int attempts;

    /**
     * Очки участника
     */
    private float score;

    /**
     * Идентификатор машины последней попытки
     */
    private long lastPlayTime = -1;

    /**
     * Returns null when the bytes are not a valid ClanUserTournamentProto. The error is only
     * printed, and fields are filled only after a successful parse.
     */
    public static ClanUserTournament fromBytes(byte[] data) {
        ClanUserTournament tournament = new ClanUserTournament();
        try {
            tournament.fillFromProto(Tournament$ClanUserTournamentProto.parseFrom(data));
            return tournament;
        } catch (InvalidProtocolBufferException ipbe) {
            ipbe.printStackTrace();
        }

        return null;
    }

    /**
     * Возвращает очки участника.
     *
     * @return очки
     */
    public float getScore() {
        return score;
    }

    /**
     * Возвращает количество оставшихся попыток.
     *
     * @return количество попыток
     */
    public int getAttempts() {
        return attempts;
    }

    /**
     * Возвращает идентификатор машины, использованной последней.
     *
     * @return идентификатор
     */
    public long getLastPlayTime() {
        return lastPlayTime;
    }

    /**
     * Возвращает оставшеее время до конца турнира.
     *
     * @return время в миллисекундах
     */
    public long getTimeLeft() {
        // Requires the tournament to be set; a fresh instance without setTournament fails here.
        return tournament.getTimeLeft();
    }

    /**
     * Возвращает клановый турнир.
     *
     * @return ClanTournament
     */
    public ClanTournament getTournament() {
        return tournament;
    }

    /**
     * Заполняет поля объекта на базе прото-объекта.
     *
     * @param proto прото-объект
     */
    public void fillFromProto(Tournament$ClanUserTournamentProto proto) {
        this.attempts = proto.getAttempts();
        this.score = proto.getScore();
        this.lastPlayTime = proto.getLastPlayTime();
        // The existing ClanTournament is refilled in place so that references held elsewhere see
        // the new values; a new one is created only on the first fill.
        if (tournament == null) {
            this.tournament = new ClanTournament(proto.getTournament());
        } else {
            this.tournament.fillFromProto(proto.getTournament());
        }
    }

    /**
     * Создает прото-объект.
     *
     * @return прото-объект
     */
    public Tournament$ClanUserTournamentProto toProto() {
        Tournament$ClanUserTournamentProto.Builder builder = Tournament$ClanUserTournamentProto.newBuilder();
        builder.setAttempts(attempts);
        builder.setScore(score);
        builder.setLastPlayTime(lastPlayTime);
        // Requires the tournament to be set before serializing.
        builder.setTournament(tournament.toProto());

        return builder.build();
    }

    /**
     * Устанавливает количество оставшихся попыток.
     *
     * @param points количество попыток
     */
    public void setAttempts(int points) {
        this.attempts = points;
    }

    @Override
    public Tournament$ClanUserTournamentProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$ClanUserTournamentProto.parseFrom(bytes);
    }

    /**
     * Устанавливает клановый турнир.
     *
     * @param tournament клановый турнир
     */
    public void setTournament(ClanTournament tournament) {
        this.tournament = tournament;
    }

    /**
     * Устанавливает идентификатор машины последней попытки.
     *
     * @param lastPlayTime идентификатор машины
     */
    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    @Override
    public void fromProto(Object obj) {
        // Any object other than a ClanUserTournamentProto fails the cast with ClassCastException.
        fillFromProto((Tournament$ClanUserTournamentProto) obj);
    }

    /**
     * Возвращает признак активности пользователя для данного турнира.
     *
     * @param user пользователь
     * @return true - если до конца турнира больше минуты
     */
    public boolean isActiveFor(User user) {
        // The user argument is not consulted. True while more than 60000 ms remain: 61000 gives
        // true and 60000 gives false.
        return getTimeLeft() > 60000L;
    }

    /**
     * Возвращает признак доступности.
     *
     * @return true - если доступно
     */
    public boolean isAvailable() {
        // Always true for every instance.
        return true;
    }

}
