/*
 * Holds one owned tuning part and converts it to and from CarUpgradeProto; the part's data is its
 * ids, the car it is fitted to, a current setting, a packed flag and two grades. getCarModel
 * builds the part's game model lazily from PartFactory and caches it. The grade setters push the
 * chosen grade into that model when it exists. getEffectiveGrade combines the stored grade and the
 * max grade, and the model, the price and the neighbour-grade copies all use it. The max grade is
 * not in the proto, so copy restores it by hand after the proto round trip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Objects;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;

public class CarUpgrade2 extends BaseEntry implements ProtoParam<CarUpgrade$CarUpgradeProto> {
    /**
     * Id of the car the part is fitted to, or 0 after resetState; getCarModel and setUnpacked also
     * pass it to the model as its stamp.
     */
    public long carId = 0;

    public float current = 0f;

    /**
     * True while the part is not fitted; isEnabled returns its inverse.
     */
    public boolean packed = true;
    /**
     * grade is the stored grade written to the proto. maxGrade lives only in memory, and
     * resetGrade puts it back to WHITE.
     */
    public ItemGrade grade = ItemGrade.WHITE;
    public ItemGrade maxGrade = ItemGrade.WHITE;

    public TuningPart carType = TuningPart.NONE;
    /**
     * Built lazily by getCarModel. It stays null while PartFactory does not support the base id
     * and part type, so each call tries again.
     */
    public CarUpgrade cachedCarModel = null;

    public ItemType typeInfo;

   public CarUpgrade2() {
    }

    public CarUpgrade2(long id, int baseId, TuningPart partType) {
        this.id = id;
        this.type = baseId;
        this.carType = partType;
        // Type info comes from the part category, the same lookup loadProto does.
        this.typeInfo = ItemTypeRegistry.getTypeForCategory(partType);
    }

    public static CarUpgrade2 fromProto(CarUpgrade$CarUpgradeProto proto) {
        CarUpgrade2 ci = new CarUpgrade2();
        ci.loadProto(proto);
        return ci;
    }

    public static CarUpgrade2 fromBytes(byte[] bytes) {
        try {
            // Null input returns null before parsing. A parse failure is reported and also yields
            // null, so callers must handle null.
            if (bytes == null) return null;
            return CarUpgrade2.fromProto(CarUpgrade$CarUpgradeProto.parseFrom(bytes));
        }

        catch (InvalidProtocolBufferException e) {
        	ErrorReporter.report(e);

            return null;
        }
    }

    public TuningPart getCarType() {
        return carType;
    }

  
    public boolean hasLevelChange() {
    	CarUpgrade part = getCarModel();
        // True only when a model exists and its min and max differ; for example min 0 and max 5
        // gives true, and min equal to max gives false.
        return part != null && Math.abs(part.getMax() - part.getMin()) != 0.0F;
    }

    public boolean isPacked() {
        return packed;
    }

    /**
     * @return the carId
     */
    public long getCarId() {
        return carId;
    }

    @Override
    public CarUpgrade$CarUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return CarUpgrade$CarUpgradeProto.parseFrom(bytes);
    }

    @Override
    public Object parseBytes(byte[] parseFrom) {
    	try {
    		return ProtoCodec2.parseBytes(this, parseFrom);
    	} catch (Throwable thrown) {
    		// Failures from ProtoCodec2 leave this method unwrapped, checked ones included.
    		throw sneakyThrow(thrown);
    	}
    }

    // rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the part to the packed state with no car; the cached model keeps its old stamp.
     */
    public void resetState() {
        this.packed = true;
        this.setCarId(0);
    }

    /**
     * Drops the max grade back to WHITE and pushes the stored grade into the model, which can
     * lower the model's grade.
     */
    public void resetGrade() {
    	maxGrade = ItemGrade.WHITE;
    	CarUpgrade model = getCarModel();
    	if (model != null) {
    		model.setGrade(grade);
    	}
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public void setGradeRaw(ItemGrade grade) {
        this.grade = grade;
    }

    public void setGrade(ItemGrade grade) {
        applyGrade(grade, false);
    }

    /**
     * Always records grade as the max grade. With rollBack the model takes it as is, even when it
     * is lower. Otherwise the model only moves up: with a model at rank 2, a new grade of rank 3
     * is set and one of rank 1 is ignored.
     */
    public void applyGrade(ItemGrade grade, boolean rollBack) {
    	this.maxGrade = grade;
    	
    	if (rollBack) {
    		CarUpgrade model = getCarModel();
            if (model != null) {
                model.setGrade(grade);
            }
    		
    		return;
    	}
    	
    	CarUpgrade model = getCarModel();
    	if (model != null && model.getGrade().getRank() < grade.getRank()) {
    		model.setGrade(grade);
    	}
    }

    @Override
    public CarUpgrade$CarUpgradeProto toProto() {
        CarUpgrade$CarUpgradeProto.Builder b =  CarUpgrade$CarUpgradeProto.newBuilder();
        b.setId(id);
        b.setCarId(carId);
        b.setCurrent(current);
        b.setIsPacked(packed);
        b.setBaseId(type);
        // Enums are mapped by constant name, so TuningPart and ItemGrade names must match the
        // proto enum names, or valueOf throws IllegalArgumentException.
        b.setType(CarUpgrade$CarUpgradeProto.Type.valueOf(carType.toString()));
        b.setGrade(CarUpgrade$CarUpgradeProto.Grade.valueOf(grade.toString()));
        return b.build();
    }

    @Override
    public void loadProto(CarUpgrade$CarUpgradeProto proto) {
        // The proto carries neither a max grade nor a model, so only the fields below are taken
        // from it.
        reset();
        this.id = proto.getId();
        this.carId = proto.getCarId();
        this.current = proto.getCurrent();
        this.packed = proto.getIsPacked();
        this.type = proto.getBaseId();
        // Name-based enum mapping, the reverse of toProto.
        this.carType = TuningPart.valueOf(proto.getType().toString());
        this.typeInfo = ItemTypeRegistry.getTypeForCategory(carType);
        this.grade = ItemGrade.valueOf(proto.getGrade().toString());
    }

    public CarUpgrade getCarModel() {
        if (cachedCarModel == null) {
            if (PartFactory.isSupported(getType3(), getCarType())) {
                cachedCarModel = PartFactory.createPart(getType3(), getCarType()).newInstance();

                // If the new model's default grade outranks the effective grade, the stored grade
                // is raised first, so the model never drops below its default; with effective rank
                // 1 and model rank 2, the stored grade becomes the rank 2 grade.
                if (this.getEffectiveGrade().getRank() < cachedCarModel.getGrade().getRank()) {
                    setGradeRaw(cachedCarModel.getGrade());
                }

                cachedCarModel.setGrade(this.getEffectiveGrade());
                // The car id becomes the model's stamp, and setUnpacked keeps it in step later.
                cachedCarModel.setStamp(carId);
            } else {
                getType3();
                Objects.toString(getCarType());
            }
        }

        return cachedCarModel;
    }

    public CarUpgrade2 copy() {
    	CarUpgrade2 ui = new CarUpgrade2();
    	// The proto round trip copies id, car, current, packed, base id, type and grade. The max
    	// grade is set by hand, and the copy builds its own model lazily.
    	ui.loadProto(this.toProto());
    	ui.maxGrade = maxGrade;

    	return ui;
    }

    /**
     * @return the current
     */
    public float clampCurrent() {
    	// Needs a model; with a null model this throws NullPointerException. With min 0, max 10
    	// and current 12, it stores and returns 10.
    	return current = MathUtils.clamp(current, getCarModel().getMin(), getCarModel().getMax());
    }

    @Override
    public ItemType getType() {
        return typeInfo;
    }

    @Override
    public String toString() {
        return "{id: " + this.id + ", baseId: " + this.type + ", type: " + carType + "}";
    }

    public ItemGrade getEffectiveGrade() {
        // Returns the higher-ranked of the stored grade and the max grade; on equal rank it
        // returns maxGrade.
        return grade.getRank() > maxGrade.getRank() ? grade : maxGrade;
    }

    public Money buildPartProto() {
       
    	// The price is the model's centre offset plus the effective grade's price, added through
    	// add on the offset, which is then returned.
    	Money increment = getCarModel().getCenterOffset();
        Money.MoneyBuilder mb = Money.builder();
        mb.money(this.getEffectiveGrade().getPrice());
        increment.add(mb.build());
        return increment;
    }

    public CarUpgrade2 copyWithLeftGrade() {
        CarUpgrade2 mti = copy();
        // At the lowest grade there is no previous one, and the copy is returned unchanged.
        if (this.getEffectiveGrade().hasPrevious()) {
            ItemGrade g = this.getEffectiveGrade().previous();
            mti.setGradeAndApply(g);
        }

        return mti;
    }

    public CarUpgrade2 copyWithRightGrade() {
        CarUpgrade2 mti = copy();
        // At the highest grade there is no next one, and the copy is returned unchanged.
        if (this.getEffectiveGrade().hasNext()) {
            ItemGrade g = this.getEffectiveGrade().next();
            mti.setGradeAndApply(g);
        }

        return mti;
    }

    /**
     * Only the stored grade changes and maxGrade is kept. The model, created here if needed, takes
     * newGrade.
     */
    public void setGradeAndApply(ItemGrade newGrade) {
        setGradeRaw(newGrade);
        if (getCarModel() != null) {
            getCarModel().setGrade(newGrade);
        }
    }

    @Override
    public boolean isEnabled() {
        return !isPacked();
    }

    @Override
    public Object applyProto(Object proto)  {
        return ProtoCodec2.applyProto(this, proto);
    }

	public int getType3() {
		return type;
	}

	public void setUnpacked(long stamp) {
		this.packed = false;
		this.setCarId(stamp);
		// A model not yet built reads carId as its stamp when getCarModel creates it, so only an
		// existing model needs the update here.
		if (cachedCarModel != null) {
			cachedCarModel.setStamp(stamp);
		}
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public CarUpgrade getItem() {
		return getCarModel();
	}
}
