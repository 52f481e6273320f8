package mobi.sr.logic.top;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Top$TopItemProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.user.UserInfo;

/**
 * Запись в рейтинге
 * 
 */
public class TopItem implements IBaseLoader {

    /** Идентификатор записи */
    private long itemId;
    /** Информация о пользователе */
    private UserInfo userInfo;
    /** Информация о машине пользователя */
    private UserCar userCar;
    /** Место в рейтинге (-1, если спортсмен не в рейтинге) */
    private int position;
    /** Количество очков (-1, если спортсмен не в рейтинге) */
    private float score;
    /** Номер машины спортсмена */
    private CarNumber carNumber;
    /** id машины спортсмена */
    private int carId;
    /** power to weight */
    private float carPower;

    /** Время заезда на 804 м */
    private float time804;

    /**
     * Конструктор без параметров
     */
    private TopItem() {
        // Instances come only from ofProto. A value of -1 in itemId, position and score marks an
        // entry that is not in the rating. carNumber stays null, and carId and carPower stay 0,
        // until they are loaded.
        this.itemId = -1;
        this.userInfo = null;
        this.userCar = null;
        this.position = -1;
        this.score = -1.0f;
    }

    /**
     * Возвращает информацию об игроке
     * 
     * @return информация об игроке
     */
    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * Возвращает место, которое занимает спортсмен в рейтинге
     * 
     * @return место, которое занимает спортсмен в рейтинге
     */
    public int getPosition() {
        return this.position;
    }

    /**
     * Возвращает количество очков спортсмена
     * 
     * @return количество очков спортсмена
     */
    public float getScore() {
        return this.score;
    }

    /**
     * Метод сбрасывает запись
     */
    public void reset() {
        // Only position and score are cleared. The user, the car, the car number and the id are
        // kept.
        this.position = -1;
        this.score = -1.0f;
    }

    /**
     * car must not be null, because its getters are called directly. carId takes the car's base
     * id, not an instance id.
     */
    public void fillFromCar(UserCar car) {
        this.userCar = car;
        this.carNumber = car.getCarNumber();
        this.carId = car.getBaseId();
        this.carPower = car.getPowerToWeight();
    }

    /**
     * Создание записи из прото-объекта
     * 
     * @param builder
     *            прото-объект записи
     */
    @Override
    public void fromProto(Object builder) {
        // Any argument other than a TopItemMessage fails this cast with ClassCastException.
        Top$TopItemProto proto = (Top$TopItemProto) builder;
        this.loadProto(proto);
    }

    /**
     * Возвращает идентификатор записи
     * 
     * @return идентификатор записи
     */
    public long getId() {
        return this.itemId;
    }

    /**
     * Возвращает автомобиль пользователя
     * 
     * @return автомобиль пользователя
     */
    public UserCar getUserCar() {
        return this.userCar;
    }

    /**
     * Получить id машины.
     * 
     * @return id машины
     */
    public int getCarId() {
        return this.carId;
    }

    /**
     * Получить номер автомобиля спортсмена.
     * 
     * @return номер автомобиля.
     */
    public CarNumber getCarNumber() {
        return carNumber;
    }

    /**
     * Получить power to weight.
     * 
     * @return power to weight
     */
    public float getCarPower() {
        return carPower;
    }

    /**
     * Создание записи рейтинга из прото-объекта
     * 
     * @param proto
     *            данные записи рейтинга
     * @return запись рейтинга
     */
    public static TopItem ofProto(Top$TopItemProto proto) {
        // A null proto makes loadProto throw IllegalArgumentException, so ofProto never returns a
        // half-filled item.
        TopItem topItem = new TopItem();
        topItem.loadProto(proto);
        return topItem;
    }

    /**
     * Функция загрузки данных игрока из сообщения сервера
     *
     * @param proto
     *            прото-объект
     */
    public void loadProto(Top$TopItemProto proto) {
        // The null check runs before reset, so a rejected call leaves every field unchanged.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        this.reset();
        this.itemId = proto.getId();
        this.userInfo = UserInfo.fromProto(proto.getInfo());
        // When the message has no car, userCar keeps whatever it held before, because reset does
        // not clear it. The same applies to carNumber below.
        if (proto.hasCar()) {
            this.userCar = UserCar.newInstance(proto.getCar().getUserCar());
        }
        this.position = proto.getPlace();
        this.score = proto.getPoints();
        this.time804 = proto.getTime804();

        if (proto.hasNumber()) {
            carNumber = new CarNumber(proto.getNumber());
        }
        // carPower and carId are taken from the message whether or not the car or car number were
        // present.
        carPower = proto.getHpt();
        carId = proto.getCarBaseId();
    }

    /**
     * Метод парсит массив байтов и создает новый объект для прото-объекта
     *
     * @param bytes
     *            данные для парсинга
     * @return прото-объект
     * @throws InvalidProtocolBufferException
     */
    @Override
    public Top$TopItemProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Top$TopItemProto.parseFrom(bytes);
    }

    /**
     * Возвращает время заезда на 804 м
     */
    public float getTime804() {
        return time804;
    }
}
