package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$CarSafeProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

/**
 * Данные автомобиля с HP%
 * 
 * 
 */
public class CarSafeData extends UserCar implements ScalableTarget {

	/**
	 * Maps to the proto hpt field and is also returned as the scale.
	 */
	public float safetyRating;

	/**
	 * Конструктор дефолтный.
	 * 
	 */
	public CarSafeData() {
		// Passes -1L and -1 as placeholders; readSafety replaces them with real data.
		super(-1L, -1);
	}

	/**
	 * Читает данные из протобафа.
	 * 
	 * @param proto
	 *            протобаф.
	 * @return возвращает самого себя.
	 */
	public CarSafeData readSafety(final UserCar$CarSafeProto proto) {
		// Calls the parent loader directly, because this class's own override always throws.
		super.loadFromProto(proto.getUserCar());
		this.safetyRating = proto.getHpt();

		return this;
	}

	/**
	 * Записывает данные в протобаф.
	 * 
	 * @param builder
	 *            builder протобафа.
	 */
	public void writeSafetyTo(final UserCar$CarSafeProto.Builder builder) {
		// Calls the parent serializer directly, because this class's own override always throws.
		builder.setUserCar(super.toProto());
		builder.setHpt(this.safetyRating);
	}

	/**
	 * Не поддерживается для этого экземпляра.
	 * 
	 * @param proto
	 *            {@link UserCarProto}.
	 */
	@Override
	public void loadFromProto(final UserCar$UserCarProto proto) {
		// Only readSafety and writeSafetyTo are valid serialization paths for this class.
		throw new CodedUnsupportedOperationException(
				"Don't call on this instance");
	}

	@Override
	public UserCar$UserCarProto getBuilderProto() {
		throw new CodedUnsupportedOperationException(
				"Don't call on this instance");
	}

	/**
	 * Не поддерживается для этого экземпляра.
	 */
	@Override
	public UserCar$UserCarProto toProto() {
		throw new CodedUnsupportedOperationException(
				"Don't call on this instance");
	}

    /**
     * The car data is itself the described car.
     */
    @Override
    public UserCar getDescriptor() {
        return this;
    }

    @Override
    public float getScale() {
        return safetyRating;
    }
}
