/*
 * Represents a car's licence plate: country, region, serial and checksum that go to and from the
 * UserCar$CarNumberProto message, plus display parts (series, suffix, number, owner name) and
 * flags that the generators set. readProto does not take the display parts from the message: it
 * rebuilds the plate through Police from the id, country, region and serial and copies the result
 * in. copy and copyFrom transfer every field, so both must change together when a field is added.
 */
package mobi.sr.logic.police;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.UserCar$CarNumberProto;

/**
 * Номер на машине.
 */
public class CarNumber implements ProtoConvertor {

    /**
     * Public, static and not final, so the long-only constructor reads whatever value it holds at
     * the moment of each call.
     */
    public static Police.Countries DEFAULT_COUNTRY = Police.Countries.RU;

    /**
     * -1 marks a number without an id, as the country-only constructor leaves it.
     */
    private long id = -1;

    private Police.Countries country;

    private int region = 1;

    private int serial = -1;

    private long checksum = -1;

    private String title = "";

    /**
     * Set for numbers made by Police.createRandomNumber; readProto uses it to choose between
     * random and region-based rebuilding.
     */
    private boolean special;

    // extra data
    private String ownerName;

    private String series;

    private String suffix;

    private String number;

    private boolean blocked;
    private boolean reserved;
    private boolean foreign;
    private boolean transit;
    private long registrationTime;

    /**
     * Конструктор.
     * 
     * @param data
     *            {@link UserCar$CarNumberProto} - данные для инициализации;
     */
    public CarNumber(UserCar$CarNumberProto data) {
        // All fields come from readProto, including the rebuild through Police.
        this.readProto(data);
    }

    /**
     * Сброс всех настроек
     */
    public void reset() {

    }

    /**
     * Преобразование в прото-класс.
     * 
     * @return {@link UserCar$CarNumberProto}
     */
    public UserCar$CarNumberProto toProto() {
        UserCar$CarNumberProto.Builder builder = UserCar$CarNumberProto.newBuilder();

        // Only id, region, serial, country, special, title, checksum, transit and registration
        // time are written; display parts and the blocked, reserved and foreign flags are left
        // out, and readProto rebuilds them.
        builder.setId(id);
        builder.setRegion(region);
        builder.setSerial(serial);
        // The country travels as its position in Police.Countries (the order of the flat
        // CountryPlateRegistry.Country too), and a null country throws NullPointerException here.
        builder.setCountry(country.ordinal());
        builder.setSpecial(special);
        builder.setTitle(title);
        builder.setChecksum(checksum);
        builder.setIsTransit(transit);
        builder.setRegistrationTime(registrationTime);

        return builder.build();
    }

    /**
     * Применение прото-класса.
     * 
     * @param data
     *            {@link UserCar$CarNumberProto} - прото данные;
     */
    public void readProto(UserCar$CarNumberProto data) {
        // reset has an empty body, so fields not assigned below keep their old values until
        // copyFrom overwrites them.
        this.reset();

        this.id = data.getId();
        this.region = data.getRegion();
        this.serial = data.getSerial();
        // A country number with no constant is left null here and falls back to RU below.
        int countryIndex = data.getCountry();
        // Example: index 2 maps to BY, while -1 or any index from 13 up, past the last constant,
        // gives null.
        this.country = countryIndex >= 0 && countryIndex < Police.Countries.values().length ? Police.Countries.values()[countryIndex] : null;
        this.title = data.getTitle();
        this.special = data.getSpecial();

        // The fallback is RU written directly, not DEFAULT_COUNTRY.
        if (country == null) {
            this.country = Police.Countries.RU;
        }

        // A special number is rebuilt as a random RU number from the id alone, without the
        // country, region and serial just read; any other number is built from those three values.
        // Police.createRandomNumber turns the id into id modulo 17262720, and copyFrom carries
        // that value into this object.
        try {
            CarNumber number = special ? Police.createRandomNumber(id)
                    : Police.createCarNumber(id, country, region, serial);
            // copyFrom overwrites every field, including the title and special flag read above,
            // with the rebuilt number's values.
            copyFrom(number);
        } catch (GameException e) {
            // If the rebuild throws, the stack trace is printed; the values read from the proto
            // stay, while the display parts and flags keep whatever they held before.
            e.printStackTrace();
        }

        // Set after copyFrom, so for these three fields the proto's values win over the rebuilt
        // number's.
        this.checksum = data.getChecksum();
        this.transit = data.getIsTransit();
        this.registrationTime = data.getRegistrationTime();
    }

    /**
     * Конструктор.
     * 
     * @param country
     *            - страна
     */
    public CarNumber(Police.Countries country) {
        // The id starts as -1 until setId or copyFrom changes it.
        this(country, -1);
    }

    public CarNumber(long id) {
        this(DEFAULT_COUNTRY, id);
    }

    /**
     * Конструктор.
     * 
     * @param country
     *            - страна
     * @param id
     *            - идентификатор
     */
    public CarNumber(Police.Countries country, long id) {
        // Region keeps its initial 1 and serial its initial -1 until set.
        this.country = country;
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Police.Countries getCountry() {
        return country;
    }

    public int getRegion() {
        return region;
    }

    public int getSerial() {
        return serial;
    }

    public boolean hasJapaneseNumber() {
        return isJapan(country);
    }

    /**
     * Static, so a country can be checked before any CarNumber exists.
     */
    public static boolean isJapan(Police.Countries country) {
        return country == Police.Countries.JP;
    }

    public long getChecksum() {
        return checksum;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Получить копию этого номера.
     *
     * @return {@link CarNumber}
     */
    protected CarNumber copy() {
        // Copies every field, including the display parts and flags that toProto leaves out; the
        // field list matches copyFrom.
        CarNumber copy = new CarNumber(country, id);
        copy.id = id;
        copy.country = country;
        copy.region = region;
        copy.serial = serial;
        copy.title = title;
        copy.special = special;
        copy.checksum = checksum;

        copy.ownerName = ownerName;
        copy.series = series;
        copy.suffix = suffix;
        copy.number = number;
        copy.blocked = blocked;
        copy.reserved = reserved;
        copy.foreign = foreign;
        copy.transit = transit;
        copy.registrationTime = registrationTime;

        return copy;
    }

    @Override
    public void fromProto(Object pProto) {
        this.readProto((UserCar$CarNumberProto) pProto);
    }

    @Override
    public UserCar$CarNumberProto parse(byte[] pBytes) throws InvalidProtocolBufferException {
        return UserCar$CarNumberProto.parseFrom(pBytes);
    }

    public String getNumber() {
        return number;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isTransit() {
        return transit;
    }

    public long getRegistrationTime() {
        return registrationTime;
    }

    public String getSeries() {
        return series;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }

    /**
     * Копирование из другого объекта. Полное и включая все рандомированные
     * строки ID - также скопируется
     * 
     * @param copyFrom
     *            - из какого объекта скопировать;
     */
    public void copyFrom(CarNumber copyFrom) {
        // The id is copied too, so after this call both objects describe the same number.
        this.id = copyFrom.id;
        this.country = copyFrom.country;
        this.region = copyFrom.region;
        this.serial = copyFrom.serial;
        this.title = copyFrom.title;
        this.special = copyFrom.special;
        this.checksum = copyFrom.checksum;

        this.ownerName = copyFrom.ownerName;
        this.series = copyFrom.series;
        this.suffix = copyFrom.suffix;
        this.number = copyFrom.number;
        this.blocked = copyFrom.blocked;
        this.reserved = copyFrom.reserved;
        this.foreign = copyFrom.foreign;
        this.transit = copyFrom.transit;
        this.registrationTime = copyFrom.registrationTime;
    }

}
