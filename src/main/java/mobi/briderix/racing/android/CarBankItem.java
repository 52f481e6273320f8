/*
 * Holds one car-bank entry and converts it to and from Bank$CarBankItemProto. The constructor and
 * reset both set the same empty state: -1 for the id, index and duration, a null date, a zero
 * count and inactive. loadProto resets before copying, so a proto without a date leaves date null
 * rather than keeping an earlier value. toProto writes the date only when it is non-null.
 * fromBytes reports a parse failure and returns null. isValidDate checks a string against a strict
 * dd-MM-yyyy pattern.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.Bank$CarBankItemProto;

public class CarBankItem implements ProtoParam{
	
	public int carId;
	public int index;
	public int duration;
	public String date; 
	public long boughtCount;
	public boolean active;
	
	public CarBankItem() {
		this.carId = -1;
		this.index = -1;
		this.duration = -1;
		this.date = null;
		this.boughtCount = 0;
		this.active = false;
	}
	
	public int getCarId() {
		return carId;
	}

	public CarBankItem setCarId(int carId) {
		this.carId = carId;
		return this;
	}

	public int getIndex() {
		return index;
	}

	public CarBankItem setIndex(int index) {
		this.index = index;
		return this;
	}

	public int getDuration() {
		return duration;
	}

	public CarBankItem setDuration(int duration) {
		this.duration = duration;
		return this;
	}

	public String getDate() {
		return date;
	}

	public CarBankItem setDate(String date) {
		this.date = date;
		return this;
	}

	/**
	 * boughtCount and active have no setters, so outside direct field access they change only
	 * through loadProto or reset.
	 */
	public long getBoughtCount() {
		return boughtCount;
	}
	
	public boolean isActive() {
		return active;
	}

	@Override
	public Object applyProto(Object dest) {
		return ProtoCodec2.applyProto(this, dest);
	}
	
	@Override
	public Bank$CarBankItemProto parseProto(byte[] protoBytes)
			throws InvalidProtocolBufferException {
		return Bank$CarBankItemProto.parseFrom(protoBytes);
	}
	
	@Override
	public void loadProto(Object protoObj) {
		// Any object that is not a Bank$CarBankItemProto fails this cast with a
		// ClassCastException.
		loadProto((Bank$CarBankItemProto)protoObj);
	}

	public void loadProto(Bank$CarBankItemProto proto) {
		reset();
		
		carId = proto.getCarId();
		index = proto.getIndex();
		duration = proto.getDuration();
		// The date is read only when the proto has it; otherwise it stays at the null set by
		// reset.
		if(proto.hasDate())
			date = proto.getDate();
		boughtCount = proto.getBoughtCount();
		active = proto.getActive();
	}

	@Override
	public void reset() {
		carId = -1;
		index = -1;
		duration = -1;
		date = null;
		boughtCount = 0;
		active = false;
	}

	@Override
	@SneakyThrows
	public Object parseBytes(byte[] protoBytes){
		return ProtoCodec2.parseBytes(this, protoBytes);
	}

	@Override
	public Bank$CarBankItemProto toProto() {
		Bank$CarBankItemProto.Builder builder = Bank$CarBankItemProto.newBuilder();
		builder.setCarId(carId).setIndex(index)
			.setDuration(duration).setBoughtCount(boughtCount).setActive(active);
		// Date is an optional proto field, so a null date is left unset instead of being passed to
		// the builder.
		if(date != null)
			builder.setDate(date);
		return builder.build();
	}
	
	public static CarBankItem fromBytes(byte[] bytes) {
        try {
            CarBankItem item = new CarBankItem();
            Bank$CarBankItemProto proto = Bank$CarBankItemProto.parseFrom(bytes);
            item.loadProto(proto);
            
            return item;
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
        // Callers must handle null, because a malformed byte array ends here after being reported.
        return null;
    }

	/**
	 * A slot date is valid only in the dd-MM-yyyy form the slot dialog writes; null is not.
	 */
	public static boolean isValidDate(String date) {
		if (date == null) {
			return false;
		}
		java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd-MM-yyyy");
		// With leniency off, an impossible day such as 30-02-2023 is rejected instead of rolling
		// over into March.
		format.setLenient(false);
		try {
			format.parse(date);
			return true;
		} catch (java.text.ParseException e) {
			return false;
		}
	}
}
