package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

/**
 * Class PaintColorCommand2
 */
public class PaintColorCommand2 extends PaintCommand implements CountSource{
	
	public int colorId;
	
	public PaintColorCommand2(int colorId) throws CarIdException{
		super(PaintAction.PAINT_FRONT_BUMPER);
		this.colorId = colorId;
		// An unknown or non-plain color makes construction throw.
		applyColor();
	}
	
	/**
	 * Creates the command from its stored data.
	 * @param handler
	 * @throws CarIdException 
	 */
	public PaintColorCommand2(TuningData handler) throws CarIdException{
		super(PaintAction.PAINT_FRONT_BUMPER);
		// The color id travels in sideCount. createHandler writes it back to the same field, so
		// the two constructors round-trip.
		colorId = handler.sideCount;
		applyColor();
	}
	
	/**
	 * Checks that the color exists and is a plain color, then passes its value to setState.
	 *
	 * @throws CarIdException if the color is missing or of another type
	 */
	private void applyColor() throws CarIdException {
		BaseColorContainer container = ColorRegistry.getById(colorId);
		
		if(container == null) {
			throw new CarIdException("COLOR_NOT_FOUND");
		}
		
		if(container.getType() != BaseColorContainer.ColorMode.COLOR) {
			throw new CarIdException("INVALID_COLOT_TYPE");
		}
		
		// The color's price is what gets passed to setState.
		super.setState(container.getPrice());
	}

	@Override
	public Paint$CommandProto 
			parseProto(byte[] bs) throws InvalidProtocolBufferException 
	{
		return Paint$CommandProto.parseFrom(bs);
	}

	@Override
	public Paint$CommandProto toProto() {
		Paint$CommandProto.Builder builder =
				super.toProtoBuilder();
		builder.setColorId(colorId);
		return builder.build();
	}

	@Override
	public int getCount() {
		return colorId;
	}
	
	/**
	 * Registers the command unless the color is already painted.
	 *
	 * @throws CarIdException
	 */
	@Override
	public void register() throws CarIdException {
		PaintConfig profile = getOwner().getWorkingCopy();
		// An already painted color is skipped without registering.
		if(profile.isFrontBumperColor(colorId)) return;
		
		super.register();
	}

	@Override
	public boolean tryApply(PaintConfig paint) {
		paint.setFrontBumperColor(colorId);
		// Always reports success after setting the front bumper color.
		return true;
	}

	@Override
	public TuningData createHandler() {
		final TuningData aPaintHandler = new TuningData();
		
		aPaintHandler.typeName = getType().name();
		aPaintHandler.sideCount = colorId;
		
		return aPaintHandler;
	}
	
	/**
	 * Comment isMergeable
	 *
	 * @return
	 */
	@Override
	public boolean isMergeable(){
		// Commands of this type are never merged.
		return false;
	}
}
