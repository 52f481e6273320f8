/*
 * A saved paint entry: its id, the base id of the car it belongs to, an optional name, active and
 * shared flags and the Paint itself, with conversion to and from a protobuf message. toProto
 * writes every field and the name only when set; applyProto overwrites the fields from a message;
 * the static fromProto builds a fresh item through the private constructor, and fromBytes parses
 * raw bytes first. fromBytes yields null for null input or bytes that fail to parse.
 */
package mobi.sr.logic.car.paint;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Paint$PaintItemProto;

public class PaintItem implements ProtoConvertor {

	/**
	 * PaintController treats ids of zero or below as special; id -1 marks the default entry.
	 */
	private long id = 0;
	private String name = null;
	private int carId = 0;
	private boolean active = false;
	private boolean shared = false;
	private Paint paint;

	public PaintItem(long id, int carId, Paint paint) {
		super();
		this.id = id;
		this.carId = carId;
		this.paint = paint;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Clears only the active flag; id, name, car, shared and paint stay as they are.
	 */
	@Override
	public void reset() {
		active = false;
	}

	@Override
	public Paint$PaintItemProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Paint$PaintItemProto.parseFrom(data);
	}

	@Override
	public void fromProto(Object protoMessage) {
		Paint$PaintItemProto message = (Paint$PaintItemProto) protoMessage;
		applyProto(message);
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Paint$PaintItemProto toProto() {
		Paint$PaintItemProto.Builder builder = Paint$PaintItemProto.newBuilder();

		builder.setId(id);
		builder.setCarId(carId);
		builder.setPaint(paint.toProto());

		// The name is optional in the message; a null name leaves it unset, and applyProto only
		// copies it back when present, so null survives a round trip.
		if (name != null) {
			builder.setName(name);
		}

		builder.setActive(active);
		builder.setShared(shared);

		return builder.build();
	}

	public void applyProto(Paint$PaintItemProto protoMessage) {
		reset();
		id = protoMessage.getId();

		// When the message has no name, an item updated in place keeps its previous name instead
		// of becoming null.
		if (protoMessage.hasName()) {
			name = protoMessage.getName();
		}

		carId = protoMessage.getCarId();
		paint = Paint.fromProto(protoMessage.getPaint());

		active = protoMessage.getActive();
		shared = protoMessage.getShared();
	}

	public long getId() {
		return id;
	}

	public int getCarId() {
		return carId;
	}

	public String getName() {
		return name;
	}

	public Paint getPaint() {
		return paint;
	}

	public boolean isShared() {
		return shared;
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Used only by the static fromProto; paint stays null until applyProto fills it.
	 */
	private PaintItem() {

	}

	public static PaintItem fromProto(Paint$PaintItemProto protoMessage) {
		PaintItem pi = new PaintItem();
		pi.applyProto(protoMessage);
		return pi;
	}

	public static PaintItem fromBytes(byte[] bytes) {
		if (bytes == null)
			return null;

		try {
			return fromProto(Paint$PaintItemProto.parseFrom(bytes));
		} catch (InvalidProtocolBufferException ex) {
			// Parse failures are printed and turned into a null result rather than thrown.
			ex.printStackTrace();
		}
		return null;
	}

}
