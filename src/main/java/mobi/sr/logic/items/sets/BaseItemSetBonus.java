/*
 * Holds one bonus tier of an item set: the count needed to unlock it, six numbered values and six
 * named stat values. load copies each of them from Base$BaseItemSetBonusProto without checks, and
 * newInstance is the factory that BaseItemSet.load uses for each bonus entry. Every field is 0
 * until load runs.
 */
package mobi.sr.logic.items.sets;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseItemSetBonusProto;

public class BaseItemSetBonus implements IBaseLoader<Base$BaseItemSetBonusProto> {

	/**
	 * BaseItemSet.findBonus and countBonuses treat this tier as reached once the level they are
	 * given is at least this value.
	 */
	private int requiredCount;

	private double mainValue;

	private double secondValue;

	private double thirdValue;

	private double fourthValue;

	private double fifthValue;

	private double sixthValue;

	/** Бонусы набора: масса, сцепление, наддув, обороты начала наддува, аэродинамика, объем */
	private double weight;

	private double friction;

	private double psi;

	private double startRpm;

	private double cx;

	private double volume;

	public double getWeight() {
		return this.weight;
	}

	public double getFriction() {
		return this.friction;
	}

	public double getPsi() {
		return this.psi;
	}

	public double getStartRpm() {
		return this.startRpm;
	}

	public double getCx() {
		return this.cx;
	}

	public double getVolume() {
		return this.volume;
	}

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
	 * Overwrites all thirteen fields, so a reused instance keeps nothing from an earlier proto.
	 */
	public void load(Base$BaseItemSetBonusProto proto) {
		this.requiredCount = proto.getRequiredCount();
		this.mainValue = proto.getMainValue();
		this.secondValue = proto.getSecondValue();
		this.thirdValue = proto.getThirdValue();
		this.fourthValue = proto.getFourthValue();
		this.fifthValue = proto.getFifthValue();
		this.sixthValue = proto.getSixthValue();
		this.weight = proto.getWeight();
		this.friction = proto.getFriction();
		this.psi = proto.getPsi();
		this.startRpm = proto.getStartRpm();
		this.cx = proto.getCx();
		this.volume = proto.getVolume();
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

	/**
	 * Only decodes the bytes into a proto; this instance is unchanged until fromProto or load is
	 * called with the result.
	 */
	@Override
	public Base$BaseItemSetBonusProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return Base$BaseItemSetBonusProto.parseFrom(arr);
	}

	/**
	 * A null proto yields null instead of an instance.
	 */
	public static BaseItemSetBonus newInstance(Base$BaseItemSetBonusProto proto) {
		if(proto == null) return null;
		BaseItemSetBonus res = new BaseItemSetBonus();
		res.load(proto);
		return res;
	}

}
