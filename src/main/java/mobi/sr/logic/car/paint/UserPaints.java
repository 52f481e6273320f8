/*
 * Holds a user's saved paint items in insertion order, with lookup by id or by car base id and
 * conversion to and from a protobuf message. Items are added and removed without checks, and
 * applyProto replaces the whole list with the message's items.
 */
package mobi.sr.logic.car.paint;

import mobi.sr.common.proto.compiled.Paint$PaintItemProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Paint$UserPaintsProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserPaints implements ProtoConvertor {

	private List<PaintItem> items = new ArrayList<PaintItem>();

	/**
	 * Linear scan that returns the first item with that id, or null; addItem does not stop
	 * duplicate ids.
	 */
	public PaintItem getItem(long id) {
		for (PaintItem item : items) {
			if (item.getId() == id)
				return item;
		}

		return null;
	}

	@Override
	public Paint$UserPaintsProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Paint$UserPaintsProto.parseFrom(data);
	}

	@Override
	public void fromProto(Object protoMessage) {
		Paint$UserPaintsProto message = (Paint$UserPaintsProto) protoMessage;
		applyProto(message);
	}

	/**
	 * Returns a new list on each call, so adding to it or removing from it leaves the store alone,
	 * though the items themselves are shared.
	 */
	public List<PaintItem> getItemsByCar(int carId) {
		List<PaintItem> result = new ArrayList<PaintItem>();

		for (PaintItem item : items) {
			if (item.getCarId() == carId) {
				result.add(item);
			}
		}

		return result;
	}

	@Override
	public void reset() {
		items.clear();
	}

	public void addItem(PaintItem item) {
		items.add(item);
	}

	/**
	 * Removes every item with that id; two entries with id -1 are both removed.
	 */
	public void removeItem(long id) {
		for (Iterator<PaintItem> i = items.iterator(); i.hasNext();) {
			PaintItem next = i.next();
			if (next.getId() == id) {
				i.remove();
			}
		}
	}

	public Paint$UserPaintsProto toProto() {
		Paint$UserPaintsProto.Builder paintsBuilder = Paint$UserPaintsProto.newBuilder();

		for (PaintItem item : items) {
			paintsBuilder.addItems(item.toProto());
		}

		return paintsBuilder.build();
	}

	public void applyProto(Paint$UserPaintsProto protoMessage) {
		// Clearing first makes the message replace the stored items rather than add to them.
		reset();

		for (Paint$PaintItemProto item : protoMessage.getItemsList()) {
			items.add(PaintItem.fromProto(item));
		}
	}

}
