package mobi.sr.logic.top;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import org.apache.commons.lang3.StringUtils;
import mobi.sr.common.proto.compiled.Top$TopTypeProto;

import mobi.sr.logic.car.SubClass;

/**
 * Тип топа, поддерживаемый логикой.
 * 
 */
public class TopType implements ProtoConvertor {

    /** Топ на время */
    private boolean timeTop;
    /** Топ соло */
    private boolean solo;
    /** Класс автомобилей ("A", "B" и т.п.). Может быть null */
    private String carClass;
    /** Подкласс автомобилей. Может быть null */
    private SubClass subClass;
    /** Топ чемпионата */
    private boolean championshipTop;
    /** Топ текущего сезона */
    private boolean currentSeason;
    /** Топ с условиями */
    private boolean challengeTop;
    /** Идентификатор топа с условиями */
    private int challengeId;

    /**
     * Создает новый объект данных с настройками по умолчанию
     * 
     * @return новый объект данных с настройками по умолчанию
     */
    public static TopType createDefault() {
        // The default is the championship top for the current season. All other flags are false,
        // challengeId is -1, and the car class and subclass are null.
        return new TopType().setChampionshipTop(true).setCurrentSeason(true);
    }

    /**
     * Конструктор
     */
    public TopType() {
        // -1 means no challenge. toProto leaves challengeId out in that case, and loadProto
        // restores -1 when it is absent.
        this.challengeId = -1;
    }

    /**
     * Возвращает true, если это требуется отнести к рейтингу чемпионата
     * 
     * @return true, если это требуется отнести к рейтингу чемпионата
     */
    public boolean getChampionshipTop() {
        return this.championshipTop;
    }

    /**
     * Возвращает true, если это требуется отнести к рейтингу текущего сезона
     * 
     * @return true, если это требуется отнести к рейтингу текущего сезона
     */
    public boolean getCurrentSeason() {
        return this.currentSeason;
    }

    /**
     * Возвращает true, если это требуется отнести к "соло" рейтингу
     * 
     * @return true, если это требуется отнести к "соло" рейтингу
     */
    public boolean getSolo() {
        return this.solo;
    }

    /**
     * Возвращает true, если это требуется отнести к рейтингу "на время"
     * 
     * @return true, если это требуется отнести к рейтингу "на время"
     */
    public boolean getTimeTop() {
        return this.timeTop;
    }

    /**
     * Устанавливает начальные значения
     */
    public void reset() {
        // This returns the constructor state, not the createDefault state: championshipTop and
        // currentSeason both become false.
        this.timeTop = false;
        this.solo = false;
        this.carClass = null;
        this.subClass = null;
        this.championshipTop = false;
        this.currentSeason = false;
        this.challengeTop = false;
        this.challengeId = -1;
    }

    /**
     * Функция загрузки данных о запросе топа из сообщения сервера
     *
     * @param proto
     *            прото-объект
     */
    public void loadProto(Top$TopTypeProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // Resetting first means fields missing from the message take their defaults instead of
        // keeping old values. For example, a message with only solo=true gives championshipTop
        // false, carClass null and challengeId -1.
        this.reset();

        if (proto.hasIsTimeTop()) {
            this.timeTop = proto.getIsTimeTop();
        }
        if (proto.hasIsSolo()) {
            this.solo = proto.getIsSolo();
        }
        if (proto.hasCarClass()) {
            // The class name is stored directly, so the "A" substitution done by setCarClass does
            // not apply here.
            this.carClass = proto.getCarClass();
        }
        if (proto.hasSubClass()) {
            this.subClass = SubClass.fromValue(proto.getSubClass());
        }
        if (proto.hasIsChampionshipTop()) {
            this.championshipTop = proto.getIsChampionshipTop();
        }
        if (proto.hasIsCurrentSeason()) {
            this.currentSeason = proto.getIsCurrentSeason();
        }
        if (proto.hasIsChallengeTop()) {
            this.challengeTop = proto.getIsChallengeTop();
        }
        if (proto.hasChallengeId()) {
            this.challengeId = proto.getChallengeId();
        }
    }

    /**
     * Создание данных о запросе топа из прото-объекта
     * 
     * @param builder
     *            прото-объект запроса
     */
    @Override
    public void fromProto(Object builder) {
        // Any argument other than a TopTypeMessage fails this cast with ClassCastException.
        Top$TopTypeProto proto = (Top$TopTypeProto) builder;
        this.loadProto(proto);
    }

    /**
     * Устанавливает флаг - это топ с условиями или нет
     *
     * @param value
     *            флаг
     * @return этот же объект
     */
    public TopType setChallengeTop(boolean value) {
        this.challengeTop = value;
        return this;
    }

    /**
     * Устанавливает флаг - это топ чемпионата или нет
     *
     * @param value
     *            флаг
     * @return этот же объект
     */
    public TopType setChampionshipTop(boolean value) {
        this.championshipTop = value;
        return this;
    }

    /**
     * Устанавливает флаг - это текущий сезон или нет
     *
     * @param value
     *            флаг
     * @return этот же объект
     */
    public TopType setCurrentSeason(boolean value) {
        this.currentSeason = value;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // The exact class is compared, so an instance of a subclass never equals a TopType.
        if (object == null || TopType.class != object.getClass())
            return false;

        TopType topType = (TopType)object;

        if (timeTop != topType.timeTop)
            return false;
        if (solo != topType.solo)
            return false;
        if (championshipTop != topType.championshipTop)
            return false;
        if (currentSeason != topType.currentSeason)
            return false;
        if (challengeTop != topType.challengeTop)
            return false;
        if (challengeId != topType.challengeId)
            return false;
        // carClass is compared null-safely. Two null classes are equal, but null and "A" are not.
        if (carClass != null ? !carClass.equals(topType.carClass) : topType.carClass != null) {
            return false;
        }
        return subClass == topType.subClass;
    }

    /**
     * Устанавливает флаг - это solo топ или нет
     *
     * @param value
     *            флаг
     * @return этот же объект
     */
    public TopType setSolo(boolean value) {
        this.solo = value;
        return this;
    }

    /**
     * Устанавливает флаг - это топ "на время" или нет
     *
     * @param value
     *            флаг
     * @return этот же объект
     */
    public TopType setTimeTop(boolean value) {
        this.timeTop = value;
        return this;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same eight fields as equals, so equal objects always hash equally and
        // TopType works as a map key. Example for createDefault: the first four fields give 0,
        // then 1, 32 and 992, and finally 31*992 + (-1) = 30751.
        int result = 0;
        result = 31 * result + (timeTop ? 1 : 0);
        result = 31 * result + (solo ? 1 : 0);
        result = 31 * result + (carClass != null ? carClass.hashCode() : 0);
        result = 31 * result + (subClass != null ? subClass.hashCode() : 0);
        result = 31 * result + (championshipTop ? 1 : 0);
        result = 31 * result + (currentSeason ? 1 : 0);
        result = 31 * result + (challengeTop ? 1 : 0);
        result = 31 * result + challengeId;
        return result;
    }

    /**
     * Возвращает класс авто, для которого запрашивается топ. Может быть null.
     *
     * @return класс авто
     */
    public String getCarClass() {
        return carClass;
    }

    /**
     * Возвращает ид.испытания, для которого запрашивается топ.
     *
     * @return ид.испытания
     */
    public int getChallengeId() {
        return challengeId;
    }

    /**
     * Возвращает доп. класс авто, для которого запрашивается топ. Может быть
     * null.
     *
     * @return класс авто
     */
    public SubClass getSubClass() {
        return subClass;
    }

    /**
     * Возвращает доп. класс авто, для которого запрашивается топ. Если
     * {@link #getSubClass()} = null то возвращается {@link SubClass#STOCK}
     *
     * @return класс авто
     */
    public SubClass getSubClassOrStock() {
        // A null subclass is reported as STOCK. getSubClass still returns null.
        return subClass == null ? SubClass.STOCK : subClass;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TopRequestType{");
        sb.append("isTimeTop=").append(timeTop);
        sb.append(", isSolo=").append(solo);
        sb.append(", carClass='").append(carClass).append('\'');
        sb.append(", subClass=").append(subClass);
        sb.append(", isChampionshipTop=").append(championshipTop);
        sb.append(", isCurrentSeason=").append(currentSeason);
        sb.append(", isChallengeTop=").append(challengeTop);
        sb.append(", challengeId=").append(challengeId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Устанавливает идентификатор топа
     *
     * @param value
     *            ид.топа
     * @return этот же объект
     */
    public TopType setChallengeId(int value) {
        this.challengeId = value;
        return this;
    }

    @Override
    public Top$TopTypeProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Top$TopTypeProto.parseFrom(bytes);
    }

    /**
     * Возвращает прото-объект, содержащий данные данного объекта
     * 
     * @return прото-объект
     */
    public Top$TopTypeProto toProto() {
        // The four flags are always written. carClass, subClass and challengeId are written only
        // when set, and loadProto's has-checks then leave the missing ones at their reset values.
        Top$TopTypeProto.Builder builder = Top$TopTypeProto.newBuilder();
        // Обязательные параметры
        builder.setIsTimeTop2(this.timeTop);
        builder.setIsSolo2(this.solo);
        // Необязательные параметры
        if (this.carClass != null) {
            builder.setCarClass3(this.carClass);
        }
        if (this.subClass != null) {
            builder.setSubClass(this.subClass.getValue());
        }
        builder.setIsChampionshipTop2(this.championshipTop);
        builder.setIsCurrentSeason2(this.currentSeason);
        builder.setIsChallengeTop2(this.challengeTop);
        // The -1 sentinel is never sent. A receiver that resets before loading recovers -1 from
        // its absence.
        if (this.challengeId != -1) {
            builder.setChallengeId3(this.challengeId);
        }
        return builder.build();
    }

    /**
     * Устанавливает класс авто, для которого запрашивается топ
     *
     * @param carClass
     *            класс авто
     * @return этот же объект
     */
    public TopType setCarClass(String carClass) {
        // Any value that StringHelper.isEmpty reports as empty becomes "A", so this setter never
        // stores an empty class. Only reset and loadProto can make carClass null.
        this.carClass = StringUtils.isEmpty(carClass) ? "A" : carClass;
        return this;
    }

    /**
     * Устанавливает доп. класс авто, для которого запрашивается топ
     *
     * @param subClass
     *            класс авто
     * @return этот же объект
     */
    public TopType setSubClass(SubClass subClass) {
        // null is accepted here. getSubClassOrStock then reports STOCK.
        this.subClass = subClass;
        return this;
    }
}
