/*
 * Holds a car's licence plate and converts it to and from UserCar$CarNumberProto. Only the id,
 * region, number, country, transit flag, individual number and registration time go into the
 * proto. On load, the remaining plate fields are rebuilt by asking CountryPlateRegistry for a
 * number and copying every field from it. copy and copyFrom transfer all fourteen fields and share
 * the string references.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.UserCar$CarNumberProto;
import mobi.briderix.racing.android.CountryPlateRegistry.Country;

public class CarNumber
implements ProtoParam
{
    /**
     * Used by the carId-only constructor. Because it is a non-final static, changing it affects
     * every number built that way afterwards.
     */
    public static CountryPlateRegistry.Country DEFAULT_COUNTRY;
    public Country country;
    public long carId;
    public int region;
    public int number;
    public String individualNumber;
    public boolean transit;
    public long registrationTime;
    public String series;
    public String letters;
    public String suffix;
    public String prefix;
    public boolean temporary;
    public boolean foreign;
    public boolean archived;
    
    static {
        CarNumber.DEFAULT_COUNTRY = Country.RU;
    }
    
    public CarNumber(final long carId) {
        this(CarNumber.DEFAULT_COUNTRY, carId);
    }
    
    /**
     * carId starts at -1 only until loadProto overwrites it from the proto.
     */
    public CarNumber(final UserCar$CarNumberProto userCar$CarNumberProto) {
        super();
        this.carId = -1L;
        this.region = 1;
        this.number = -1;
        this.registrationTime = -1L;
        this.individualNumber = "";
        this.loadProto(userCar$CarNumberProto);
    }
    
    public CarNumber(final Country country) {
        this(country, -1L);
    }
    
    public CarNumber(final Country country, final long carId) {
        super();
        // Starting values: region 1, number -1 (which isEmpty treats as unassigned),
        // registrationTime -1, and an empty individual number.
        this.region = 1;
        this.number = -1;
        this.registrationTime = -1L;
        this.individualNumber = "";
        this.country = country;
        this.carId = carId;
    }
    
    public static boolean isJapan(final Country country) {
        return country == Country.JP;
    }
    
    public void setForeign(final boolean foreign) {
        this.foreign = foreign;
    }
    
    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }
    
    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }
    
    public void setNumber(final int number) {
        this.number = number;
    }
    
    public void setTemporary(final boolean temporary) {
        this.temporary = temporary;
    }
    
    public void setLetters(final String letters) {
        this.letters = letters;
    }
    
    public void setRegion(final int region) {
        this.region = region;
    }
    
    public void setSeries(final String series) {
        this.series = series;
    }
    
    public void setTransit(final boolean transit) {
        this.transit = transit;
    }
    
    @Override
    public UserCar$CarNumberProto toProto() {
        final UserCar$CarNumberProto.Builder builder = UserCar$CarNumberProto.newBuilder();
        builder.setCarId(this.carId);
        builder.setRegion(this.region);
        builder.setNumber(this.number);
        // The country is stored as its enum ordinal and loadProto reads it back by index.
        // Reordering Country therefore changes which country a stored number loads as.
        builder.setCountry(this.country.ordinal());
        builder.setIsTransit(this.transit);
        builder.setIndividualNumber(this.individualNumber);
        builder.setRegistrationTime(this.registrationTime);
        return builder.build();
    }
    
    @Override
    public Object applyProto(final Object o) {
        return ProtoCodec2.applyProto(this, o);
    }
    
    @Override
    public void loadProto(final Object o) {
        // The cast means any object that is not a UserCar$CarNumberProto fails with
        // ClassCastException.
        this.loadProto((UserCar$CarNumberProto) o);
    }
    
    public CarNumber copy() {
        // The constructor already sets carId and country; the assignments that follow repeat those
        // two and copy the rest.
        final CarNumber carNumber = new CarNumber(this.country, this.carId);
        carNumber.carId = this.carId;
        carNumber.country = this.country;
        carNumber.region = this.region;
        carNumber.number = this.number;
        carNumber.individualNumber = this.individualNumber;
        carNumber.transit = this.transit;
        carNumber.registrationTime = this.registrationTime;
        carNumber.series = this.series;
        carNumber.letters = this.letters;
        carNumber.suffix = this.suffix;
        carNumber.prefix = this.prefix;
        carNumber.temporary = this.temporary;
        carNumber.foreign = this.foreign;
        carNumber.archived = this.archived;
        return carNumber;
    }
    
    public void copyFrom(final CarNumber carNumber) {
        this.carId = carNumber.carId;
        this.country = carNumber.country;
        this.region = carNumber.region;
        this.number = carNumber.number;
        this.individualNumber = carNumber.individualNumber;
        this.transit = carNumber.transit;
        this.registrationTime = carNumber.registrationTime;
        this.series = carNumber.series;
        this.letters = carNumber.letters;
        this.suffix = carNumber.suffix;
        this.prefix = carNumber.prefix;
        this.temporary = carNumber.temporary;
        this.foreign = carNumber.foreign;
        this.archived = carNumber.archived;
    }
    
    public void loadProto(final UserCar$CarNumberProto userCar$CarNumberProto) {
        // reset is empty in this class, so it clears nothing. Fields not reassigned below keep
        // their previous values unless copyFrom replaces them.
        this.reset();
        this.carId = userCar$CarNumberProto.getCarId();
        this.region = userCar$CarNumberProto.getRegion();
        this.number = userCar$CarNumberProto.getNumber();
        final int countryIndex = userCar$CarNumberProto.getCountry();
        // An index below 0 or past the last constant becomes null here and then RU below.
        this.country = countryIndex >= 0 && countryIndex < Country.values().length ? Country.values()[countryIndex] : null;
        this.individualNumber = userCar$CarNumberProto.getIndividualNumber();
        this.transit = userCar$CarNumberProto.getIsTransit();
        if (this.country == null) {
            this.country = Country.RU;
        }
        try {
            CarNumber carNumber;
            // Transit numbers are regenerated as Russian numbers from the car id alone; the others
            // from id, country, region and number. copyFrom then overwrites every field with the
            // registry's result, including those just read from the proto.
            if (this.transit) {
                carNumber = CountryPlateRegistry.generateRuNumber(this.carId);
            }
            else {
                carNumber = CountryPlateRegistry.createNumberForCar(this.carId, this.country, this.region, this.number);
            }
            this.copyFrom(carNumber);
        }
        catch (mobi.briderix.common.exception.GameException ex) {
            ErrorReporter.report(ex);
        }
        // Assigned after copyFrom so the proto's registration time takes precedence over the
        // generated number's value.
        this.registrationTime = userCar$CarNumberProto.getRegistrationTime();
    }
    
    public Country getCountry() {
        return this.country;
    }
    
    public String getPrefix() {
        return this.prefix;
    }
    
    public String getSuffix() {
        return this.suffix;
    }
    
    /**
     * True while no number is assigned: -1 is the value every constructor starts with.
     */
    public boolean isEmpty() {
        return this.number == -1;
    }
    
    public int getNumber() {
        return this.number;
    }
    
    public String getLetters() {
        return this.letters;
    }
    
    public int getRegion() {
        return this.region;
    }
    
    public long getRegistrationTime() {
        return this.registrationTime;
    }
    
    public String getSeries() {
        return this.series;
    }
    
    @Override
    public Object parseBytes(final byte[] array) {
        try {
            return ProtoCodec2.parseBytes(this, array);
        }
        catch (Throwable thrown) {
            // Anything thrown by parseBytes, checked exceptions included, reaches callers undeclared.
            throw sneakyThrow(thrown);
        }
    }
    
    public boolean isJapan() {
        return isJapan(this.country);
    }
    
    @Override
    public void reset() {
    }
    
    public boolean isTransit() {
        return this.transit;
    }
    
    @Override
    public UserCar$CarNumberProto parseProto(final byte[] array) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException from the protobuf parser.
        return UserCar$CarNumberProto.parseFrom(array);
    }
    
    public void setCarId(final long carId) {
        this.carId = carId;
    }
    
    public void setArchived(final boolean archived) {
        this.archived = archived;
    }
    
    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
