package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Item$ItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseBlueprintGeneric;

/**
 * Typed view of a plain item whose base is a BaseBlueprintGeneric.
 */
public class BlueprintGeneric extends ItemWrapper<BaseBlueprintGeneric> {

	private BlueprintGeneric(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		// Rewraps the split part so a taken stack keeps this type.
		return create(item);
	}

	/**
	 * Создает обобщенный чертеж из стандартного предмета.
	 */
	public static BlueprintGeneric create(IItem item) {
		BlueprintGeneric res = new BlueprintGeneric(item);
		res.setCount(item.getCount());
		return res;
	}

	/**
	 * The generic level is the numeric value of the base item's upgrade grade.
	 */
	public int getGenericLevel() {
		return getBaseItem().getUpgradeGrade().getValue();
	}

	@Override
	public Item$ItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return Item$ItemProto.parseFrom(arr);
	}

}
