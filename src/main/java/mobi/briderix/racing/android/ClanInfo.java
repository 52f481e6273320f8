package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Clan$ClanInfoProto;
import mobi.briderix.common.exception.GameException;

/**
 * Clan info exchanged as Clan$ClanInfoProto. The setters clean and clamp input: names up to 20
 * characters, labels up to 5 upper-case characters, descriptions up to 300.
 */
public class ClanInfo implements ProtoParam {

    /** Статус клана по умолчанию */
    public static final OpenState DEFAULT_OPEN_STATE = OpenState.OPEN;

    /** Язык по умолчанию для клана */
    public static final Language DEFAULT_LANG = Language.EN;

    /** Идентификатор клана */
    public long clanId = -1;

    /** Название клана */
    public String clanName = null;

    /** Надпись для эмблемы (до 5 символов) */
    public String clanLabel = null;

    /** Статус клана (открытый/закрытый) */
    public OpenState openState = DEFAULT_OPEN_STATE;

    /** Язык общения */
    public Language lang = DEFAULT_LANG;

    /** Описание */
    public String description = "";

    public ClanInfo() {
    }

    /**
     * В качестве метки для клана используются первые 5 символов имени
     *
     * @param clanName Необработанное имя клана
     * @return экземпляр класса
     * @throws GameException5 если имя некорректно
     */
    public static ClanInfo fromName(String clanName) throws GameException {
        // The raw name serves as both name and label. "Night Riders" gives the label "NIGHT".
        // Throws when the name is null or becomes empty after cleaning.
        return new ClanInfo(clanName, clanName);
    }

    public static ClanInfo fromProto(Clan$ClanInfoProto proto) {
        if (proto == null) {
            return null;
        }

        ClanInfo clanInfo = new ClanInfo();
        clanInfo.loadProto(proto);
        return clanInfo;
    }

    /**
     * Превращает массив байт в ClanInfo
     * @param data Массив байт прото
     * @return ClanInfo или null, если данных нет или они некорректны
     */
    public static ClanInfo fromBytes(byte[] data) {
        // Both null data and unparsable bytes yield null instead of an exception.
        if (data == null) return null;

        try {
            Clan$ClanInfoProto proto = Clan$ClanInfoProto.parseFrom(data);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Удаляет из строки всё, кроме латиницы, кириллицы, цифр и пробелов.
     */
    public static String sanitizeName(String s) {
        // "Top-Gun!" becomes "TopGun". Inner whitespace is kept, and the ends are trimmed.
        return s.replaceAll("[^A-Za-z0-9А-Яа-яЁё\\s]", "").trim();
    }

    // API ---

    /**
     * Установить статус клана
     */
    public void setOpenState(OpenState openState) {
        // UNDEFINED is never stored; it falls back to OPEN.
        if (openState == OpenState.UNDEFINED) {
            openState = DEFAULT_OPEN_STATE;
        }

        this.openState = openState;
    }

    @Override
    public Clan$ClanInfoProto toProto() {
        Clan$ClanInfoProto.ClanInfoBuilder protoBuilder = Clan$ClanInfoProto.newBuilder();
        protoBuilder.setClanId(clanId);
        protoBuilder.setName(clanName);
        if (clanLabel != null) {
            protoBuilder.setLabel(clanLabel);
        }
        protoBuilder.setOpenState(openState);
        // lang must be non-null here because its code is read.
        protoBuilder.setLang(lang.code);
        protoBuilder.setDescription(description);
        return protoBuilder.build();
    }

    /**
     * Формирует label на основе имени.
     *
     * @return надпись для эмблемы
     */
    public final String deriveLabel() {
        // Only names longer than 5 characters produce a new label. Otherwise the current label is
        // returned as is, possibly null. The trim runs after the cut, so "Road Kings" gives
        // "ROAD".
        if (clanName.length() > 5) {
            clanLabel = clanName.substring(0, 5);
            clanLabel = StringUtils.toUpperCaseLocale(clanLabel);
            clanLabel = clanLabel.trim();
        }

        return clanLabel;
    }

    @Override
    public Object applyProto(Object targetProto) {
        return ProtoCodec2.applyProto(this, targetProto);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Clan$ClanInfoProto) proto);
    }

    /**
     * Заполняет информацию из прото
     *
     * @param proto Прото.
     */
    public void loadProto(Clan$ClanInfoProto proto) {
        // Resetting first means optional fields absent from the proto keep their defaults instead
        // of values from an earlier load.
        reset();

        clanId = proto.getClanId();
        clanName = proto.getName();
        clanLabel = proto.getLabel();

        if (proto.hasOpenState()) {
            openState = proto.getOpenState();
        }

        if (proto.hasLang()) {
            lang = Language.fromCode(proto.getLang());
        }

        if (proto.hasDescription()) {
            description = proto.getDescription();
        }
    }

    // GETTERS & SETTERS ---

    /**
     * @return ID клана
     */
    public long getClanId() {
        return clanId;
    }

    /**
     * @return Описание
     */
    public String getDescription() {
        return description;
    }

    /**
     * Возвращает надпись для эмблемы
     * Если не задана, то создает на основе имени клана.
     *
     * @return надпись для эмблемы, может быть null
     */
    public String getLabel() {
        // A null or empty label is derived from the name on read, and deriveLabel stores the
        // result.
        if (clanLabel == null || clanLabel.isEmpty()) {
            return deriveLabel();
        }

        return clanLabel;
    }

    /**
     * @return язык
     */
    public Language getLang() {
        return lang;
    }

    /**
     * @return Имя клана
     */
    public String getClanName() {
        return clanName;
    }

    /**
     * @return Статус клана
     */
    public OpenState getOpenState() {
        return openState;
    }

    @Override
    public Clan$ClanInfoProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanInfoProto.parseFrom(bytes);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any Throwable from parsing is rethrown unchanged, including
            // InvalidProtocolBufferException.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
        clanId = -1;
        clanName = null;
        clanLabel = null;
        openState = DEFAULT_OPEN_STATE;
        lang = DEFAULT_LANG;
        description = "";
    }

    /**
     * @param clanId ID клана
     */
    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    /**
     * @param description Новое описание
     */
    public void setDescription(String description) {
        // After this the description is never null and never longer than 300 characters.
        if (description == null) {
            description = "";
        } else if (description.length() > 300) {
            description = description.substring(0, 300);
        }

        this.description = description;
    }

    /**
     * Устанавливает label для эмблемы.
     *
     * @param label Метка для эмблемы. Если null, то метка формируется заново из имени.
     */
    public void setLabel(String label) {
        // A null label is rebuilt from the name, which changes it only for names over 5
        // characters.
        if (label == null) {
            // Сгенерить в любом случае
            deriveLabel();
            return;
        }

        // Берем 5 символов от label (латиница, кириллица, цифры или пробелы)
        label = sanitizeName(label);
        if (label.length() > 5) {
            label = label.substring(0, 5);
        }

        // UPPER-case
        clanLabel = StringUtils.toUpperCaseLocale(label);
    }

    /**
     * @param lang Новый язык общения
     */
    public void setLang(Language lang) {
        if (lang == Language.UNDEFINED) {
            lang = DEFAULT_LANG;
        }

        this.lang = lang;
    }

    /**
     * Установка имени с проверкой.
     *
     * @param clanName Возможно не корректное имя клана
     * @throws GameException5 В случае если имя некорректно
     */
    public void setClanName(String clanName) throws GameException {
        // Null names and names empty after cleaning are rejected with the same CLAN_INVALID_NAME
        // code.
        if (clanName == null) {
            throw new GameException("CLAN_INVALID_NAME");
        }

        // Исключаем любую гадость в имени
        clanName = sanitizeName(clanName);

        if (clanName.isEmpty()) {
            throw new GameException("CLAN_INVALID_NAME");
        }

        // 20 символов по-любому
        if (clanName.length() > 20) {
            clanName = clanName.substring(0, 20);
        }

        this.clanName = clanName;
    }

    /**
     * @param clanName Необработанное имя клана
     * @param label Надпись для эмблемы
     * @throws GameException5 В случае если имя некорректно
     */
    public ClanInfo(String clanName, String label) throws GameException {
        // The name is set first because a null label is derived from it.
        setClanName(clanName);
        setLabel(label);
    }

    /** Пробрасывает исключение без объявления его в сигнатуре. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the inferred T lets checked exceptions escape without a throws clause. The
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
