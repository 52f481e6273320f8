package mobi.sr.logic.items.sets;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseItemSetBonusProto;

/**
 * One tier of a set bonus: it applies once requiredCount is reached and carries six values read by
 * callers.
 */
public class BaseItemSetBonus implements IBaseLoader<Base$BaseItemSetBonusProto> {

	private int requiredCount;

	private double mainValue;

	private double secondValue;

	private double thirdValue;

	private double fourthValue;

	private double fifthValue;

	private double sixthValue;

	public double getFourthValue() {
		return this.fourthValue;
	}

	public double getSixthValue() {
		return this.sixthValue;
	}

	public double getMainValue() {
		return this.mainValue;
	}

	/**
	 * Overwrites every field; numeric fields absent from the proto read as protobuf's default of
	 * zero.
	 */
	public void load(Base$BaseItemSetBonusProto proto) {
		this.requiredCount = proto.getRequiredCount();
		this.mainValue = proto.getMainValue();
		this.secondValue = proto.getSecondValue();
		this.thirdValue = proto.getThirdValue();
		this.fourthValue = proto.getFourthValue();
		this.fifthValue = proto.getFifthValue();
		this.sixthValue = proto.getSixthValue();
	}

	public int getRequiredCount() {
		return requiredCount;
	}

	public double getFifthValue() {
		return fifthValue;
	}

	public double getSecondValue() {
		return this.secondValue;
	}

	public double getThirdValue() {
		return this.thirdValue;
	}

	@Override
	public void fromProto(Base$BaseItemSetBonusProto proto) {
		load(proto);
	}

	@Override
	public Base$BaseItemSetBonusProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return Base$BaseItemSetBonusProto.parseFrom(arr);
	}

	/**
	 * Returns null for a null proto; otherwise a new instance filled by load.
	 */
	public static BaseItemSetBonus newInstance(Base$BaseItemSetBonusProto proto) {
		if(proto == null) return null;
		BaseItemSetBonus res = new BaseItemSetBonus();
		res.load(proto);
		return res;
	}

}
