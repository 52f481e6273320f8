package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.locale.GameLocale;
import mobi.briderix.common.proto.ProtoConvertor;
import java.util.Objects;
import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.UserInfo$UserInfoProto;
import mobi.sr.common.enums.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.Getter;

import mobi.sr.logic.championship.ChampSeason;
import mobi.sr.logic.championship.ChampionshipResult;
import mobi.sr.logic.qualification.Qualification;
import mobi.sr.logic.league.League;
import mobi.briderix.racing.android.PermissionSet;
import mobi.briderix.racing.android.TeamSeasonData;
import mobi.briderix.racing.android.CouponInfo;
import mobi.briderix.racing.android.PrivacyLevel;

/**
 * User profile model that can be built from or written to UserInfoData. Changes go through
 * markChanged/notifyChanged, and notifications are passed on to the nested championship result.
 */
public class UserInfo extends ObservableModel implements ProtoConvertor {

    /** Идентификатор пользователя */
    @Getter
    private long id = -1;

    /** Имя */
    @Getter
    private String name = null;

    /** Никнейм */
    private String nickname = null;

    /** Аватар */
    @Getter
    private String avatar = null;

    /** Язык интерфейса */
    @Getter
    private String language = "ru";

    /** Тип пользователя */
    @Getter
    private UserType type = UserType.USER;

    /** Идентификатор телеграма */
    private long telegrammId = -1;

    /** Квалификация */
    private Qualification qualification = Qualification.QUALIFICATION_0;

    /** Идентификатор чемпионата */
    @Getter
    private Long championshipId = null;

    /** Тег клана */
    @Getter
    private String clanTag = null;

    /** Целочисленные данные */
    @Getter
    private List<Integer> intValues = new ArrayList<>();

    /** Уровень */
    @Getter
    private int level = -1;

    /** Рейтинг */
    @Getter
    private int rank = -1;

    /** Результат чемпионата */
    @Getter
    private ChampionshipResult championshipResult;

    /** Текущий сезон командных соревнований (обновляется событиями сервера) */
    private final TeamSeasonData teamSeason = new TeamSeasonData();

    /** Coupon offer of the user, shown in the garage menu; null when there is none */
    private CouponInfo couponInfo;

    /** Выбранный аватар (id из списка аватаров) */
    private int avatarId = 0;

    /** Выбранная рамка аватара */
    private int frameId = 0;

    /** Сколько раз пользователь сбрасывал уровень (медали в профиле) */
    private int resetCounter = 0;

    /** Кто может смотреть гараж пользователя */
    private PrivacyLevel privacyLevel = PrivacyLevel.FRIEND_AND_CLAN;

    /** Hash and last login time of the friends state this info was fetched for (-1: unknown) */
    private int hash = -1;
    private long lastLoginTime = -1;

    /** Whether the friends state showed the user online when this info was fetched or checked */
    private boolean online = false;

    /** Id of the social account the user logged in with (UserInfo$UserInfoProto has no field for it) */
    private String socialId = null;

    @Override
    protected void onNotifyChanged() {
        // Every change notification is forwarded to the championship result. Both constructors
        // create it, so it is non-null unless setChampionshipResult(null) is called.
        championshipResult.notifyChanged();
    }

    /**
     * Create the instance from proto
     *
     * @param proto
     * @return
     */
    public static UserInfo fromProto(UserInfo$UserInfoProto proto) {
        // The private constructor leaves id at -1 until mergeFrom reads it from the proto.
        UserInfo instance = new UserInfo();
        instance.mergeFrom(proto);
        return instance;
    }

    /**
     * Create the instance from a binary representation
     *
     * @param bytes
     * @return
     */
    public static UserInfo valueOf(byte[] bytes) {
        // Returns null both for null input and for bytes that fail to parse, so callers cannot
        // tell the two apart.
        if (bytes == null) {
            return null;
        }

        UserInfo instance;
        try {
            instance = fromProto(UserInfo$UserInfoProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            instance = null;
        }

        return instance;
    }

    public UserInfo(long id) {
        this.id = id;
        championshipResult = new ChampionshipResult(new ChampSeason(0, 0));
    }

    private UserInfo() {
        championshipResult = new ChampionshipResult(new ChampSeason(0, 0));
    }

    /**
     * Clear all data
     */
    @Override
    public void reset() {
        clearData();
    }

    public void clearData() {
        name = null;
        avatar = null;
        nickname = null;
        telegrammId = -1;
        qualification = Qualification.QUALIFICATION_0;
        championshipId = null;
        clanTag = null;
        // A fresh list is assigned, so a list taken earlier from getIntValues no longer reflects
        // this object.
        intValues = new ArrayList<>();
        level = -1;
        rank = -1;
        avatarId = 0;
        frameId = 0;
        resetCounter = 0;
        privacyLevel = PrivacyLevel.FRIEND_AND_CLAN;
        championshipResult.reset();
    }

    @Override
    public String toString() {
        return "UserInfo{id=" + id + ", name='" + name + "', avatar='" + avatar + "', lang='" + language + "', type=" + type
                + ", telegrammId=" + telegrammId + ", qualification=" + qualification + "}";
    }

    @Override
    public void fromProto(Object source) {
        UserInfo$UserInfoProto proto = (UserInfo$UserInfoProto) source;
        mergeFrom(proto);
    }

    @Override
    public UserInfo$UserInfoProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return UserInfo$UserInfoProto.parseFrom(bytes);
    }

    public Locale getLocale() {
        return GameLocale.get(language);
    }

    public String getDisplayName() {
        if (nickname != null && !nickname.isEmpty()) {
            return nickname;
        }

        if (name != null && !name.isEmpty()) {
            return name;
        }

        return "Player " + id;
    }

    /**
     * Получить имя с тэгом
     */
    public String getTaggedName() {
        if (nickname != null && !nickname.isEmpty()) {
            if (clanTag != null && !clanTag.isEmpty()) {
                return "|" + clanTag + "| " + nickname;
            }

            return nickname;
        }

        if (name != null && !name.isEmpty()) {
            return name;
        }

        return "Player " + id;
    }

    /**
     * Установить имя
     *
     * @param name
     */
    public void setName(String name) {
        // Equality is checked against the raw argument, before cleaning.
        if (Objects.equals(this.name, name)) {
            return;
        }

        markChanged();

        if (name == null) {
            this.name = null;
            return;
        }

        // Убираем все знаки и пробелы в конце и начале строки,
        // проверяем на null и на пустоту
        String replaced = name.replaceAll("[^A-Za-z0-9А-Яа-яЁё\\s]", "").trim();
        if (replaced == null || replaced.isEmpty()) {
            // If nothing is left after cleaning, the previous name stays, even though the change
            // has already been marked.
            return;
        }

        // Если все ок, то устанавливаем имя
        this.name = replaced;
    }

    /**
     * Установить аватар
     *
     * @param avatar
     */
    public void setAvatar(String avatar) {
        if (Objects.equals(this.avatar, avatar)) {
            return;
        }

        markChanged();
        this.avatar = avatar;
    }

    /**
     * Установить квалификацию
     *
     * @param qualification
     */
    public void setQualification(Qualification qualification) {
        markChanged();
        this.qualification = qualification;
    }

    /**
     * Установить никнейм
     *
     * @param nickname
     */
    public void setNickname(String nickname) {
        if (Objects.equals(this.nickname, nickname)) {
            return;
        }

        // A null nickname is ignored, so once a nickname is set it cannot be cleared through this
        // setter.
        if (nickname == null) {
            return;
        }

        markChanged();

        // Убираем все знаки и пробелы в конце и начале строки,
        // проверяем на null и на пустоту
        String replaced = nickname.replaceAll("[^A-Za-z0-9А-Яа-яЁё\\s()|#*-:.]", "").trim();
        if (replaced == null || replaced.isEmpty()) {
            return;
        }

        // After cleaning, a nickname must have at least 2 characters and start with a letter or
        // digit. For example, "#Bob" is rejected.
        if (replaced.length() < 2) {
            return;
        }

        String regex = "^[A-Za-z0-9А-Яа-яЁё].*$";
        if (!replaced.matches(regex)) {
            return;
        }

        // Longer nicknames are cut to their first 20 characters rather than rejected.
        if (replaced.length() > 20) {
            replaced = replaced.substring(0, 20);
        }

        // Если все ок, то устанавливаем никнейм
        this.nickname = replaced;
    }

    /**
     * Установить уровень
     *
     * @param level
     */
    public void setLevel(int level) {
        markChanged();
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Установить результат чемпионата
     *
     * @param championshipResult
     */
    public void setChampionshipResult(ChampionshipResult championshipResult) {
        markChanged();
        this.championshipResult = championshipResult;
    }

    /**
     * Установить идентификатор чемпионата
     *
     * @param championshipId
     */
    public void setClanId(Long championshipId) {
        markChanged();
        this.championshipId = championshipId;
        // Leaving a championship also drops the clan tag and the integer data.
        if (championshipId == null) {
            this.setClanTag(null);
            this.intValues = new ArrayList<>();
        }
    }

    /**
     * Установить тег клана
     *
     * @param clanTag
     */
    public void setClanTag(String clanTag) {
        markChanged();
        this.clanTag = clanTag;
    }

    /**
     * Тег клана (null, если игрок не в клане); the name the chat and team widgets read.
     */
    public String getTag() {
        return clanTag;
    }

    /**
     * Установить рейтинг
     *
     * @param rank
     */
    public void setRank(int rank) {
        markChanged();
        this.rank = rank;
    }

    /**
     * Merge data from proto
     *
     * @param proto
     */
    public void mergeFrom(UserInfo$UserInfoProto proto) {
        // Clearing first makes every optional field missing from the proto fall back to its
        // default. Language is the exception: it keeps its previous value when absent.
        clearData();

        if (proto.hasName()) {
            this.name = proto.getName();
        }

        if (proto.hasAvatar()) {
            this.avatar = proto.getAvatar();
        }

        this.id = proto.getId();

        if (proto.hasLanguage()) {
            // intern() makes equal language codes share one String instance.
            this.language = proto.getLanguage().intern();
        }

        this.telegrammId = proto.getTelegrammId();
        // The proto enum and UserType are matched by constant name, so valueOf throws
        // IllegalArgumentException if the names diverge. The same applies to qualification below
        // and in toProto.
        this.type = UserType.valueOf(proto.getType().toString());

        if (proto.hasQualification()) {
            this.qualification = Qualification.values()[proto.getQualification()];
        }

        if (proto.hasNickname()) {
            this.nickname = proto.getNickname();
        }

        if (proto.hasChampionshipId()) {
            this.championshipId = proto.getChampionshipId();
        }

        if (proto.hasClanTag()) {
            this.clanTag = proto.getClanTag();
        }

        List<Integer> intValues = proto.getIntValuesList();
        this.intValues.addAll(intValues);

        if (proto.hasLevel()) {
            this.level = proto.getLevel();
        }

        if (proto.hasRank()) {
            this.rank = proto.getRank();
        }

        if (proto.hasChampionshipResult()) {
            this.championshipResult.readFromProto(proto.getChampionshipResult());
        }

        if (proto.hasAvatarId()) {
            this.avatarId = proto.getAvatarId();
        }

        if (proto.hasFrameId()) {
            this.frameId = proto.getFrameId();
        }

        if (proto.hasResetCounter()) {
            this.resetCounter = proto.getResetCounter();
        }

        if (proto.hasPrivacyLevel()) {
            this.privacyLevel = PrivacyLevel.fromValue(proto.getPrivacyLevel());
        }

        notifyChanged();
    }

    /**
     * True once a rank was received; -1 means no rank.
     */
    public boolean hasRank() {
        return rank != -1;
    }

    public boolean isInClan() {
        return championshipId != null;
    }

    /**
     * Идентификатор пользователя, -1 пока не задан
     */
    public long getId() {
        return id;
    }

    /**
     * Идентификатор клана, -1 без клана
     */
    public long getClanId() {
        return championshipId == null ? -1 : championshipId;
    }

    /**
     * Одиночка: игрок без клана
     */
    public boolean isSingle() {
        return hasNoClan();
    }

    public boolean hasNoClan() {
        return championshipId == null;
    }

    /**
     * Level, rank, language, type, qualification, championship result, avatar and frame ids, reset
     * counter and privacy level are always written. Name,
     * avatar, nickname, championship id and clan tag are written only when non-null.
     */
    public UserInfo$UserInfoProto toProto() {
        UserInfo$UserInfoProto.Builder builder = UserInfo$UserInfoProto.newBuilder();

        if (this.name != null) {
            builder.setName(this.name);
        }

        if (this.avatar != null) {
            builder.setAvatar(this.avatar);
        }

        builder.setId(this.id);
        builder.setLanguage(this.language);
        builder.setType(UserInfo$UserInfoProto.Type.valueOf(this.type.toString()));
        builder.setTelegrammId(this.telegrammId);
        builder.setQualification(this.qualification.ordinal());

        if (this.nickname != null) {
            builder.setNickname(this.nickname);
        }

        if (this.championshipId != null) {
            builder.setChampionshipId(this.championshipId);
        }

        if (this.clanTag != null) {
            builder.setClanTag(this.clanTag);
        }

        if (this.intValues != null) {
            for (Integer intValue : this.intValues) {
                builder.addIntValues(intValue);
            }
        }

        builder.setLevel(this.level);
        builder.setRank(this.rank);
        builder.setChampionshipResult(this.championshipResult.toProto());
        builder.setAvatarId(this.avatarId);
        builder.setFrameId(this.frameId);
        builder.setResetCounter(this.resetCounter);
        builder.setPrivacyLevel(this.privacyLevel.getValue());

        return builder.build();
    }


    /**
     * The current team-competition season of this user; TournamentResultUpdater loads each
     * result into it.
     */
    public TeamSeasonData getTeamSeason() {
        return teamSeason;
    }

    /**
     * The user's coupon offer, or null when there is none (the garage menu then shows no coupon
     * panel).
     */
    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    /**
     * The user's championship result of the current season.
     */
    public ChampionshipResult getChampionshipStats() {
        return championshipResult;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    /**
     * Admin permissions of this user, from its type.
     */
    public PermissionSet getPermissions() {
        return PermissionSet.of(type);
    }

    /**
     * League whose rank is this user's rank (NONE when unknown).
     */
    public League getLeague() {
        return League.findByRank(rank);
    }

    /**
     * Telegram account id; -1 when no Telegram account is linked.
     */
    public long getTelegramId() {
        return telegrammId;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(int avatarId) {
        markChanged();
        this.avatarId = avatarId;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        markChanged();
        this.frameId = frameId;
    }

    /**
     * Medals shown in the profile: one per level reset (User.resetLevel).
     */
    public int getMedalCount() {
        return resetCounter;
    }

    public void setResetCounter(int resetCounter) {
        markChanged();
        this.resetCounter = resetCounter;
    }

    public PrivacyLevel getPrivacyLevel() {
        return privacyLevel;
    }

    public void setPrivacyLevel(PrivacyLevel privacyLevel) {
        markChanged();
        this.privacyLevel = privacyLevel;
    }

    public int getHash() {
        return hash;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Records the friends state (hash, last login, presence) this info belongs to, so
     * UserInfoCache can tell whether a cached copy is still current.
     */
    public void setState(int hash, long lastLoginTime, boolean online) {
        this.hash = hash;
        this.lastLoginTime = lastLoginTime;
        this.online = online;
    }
}
