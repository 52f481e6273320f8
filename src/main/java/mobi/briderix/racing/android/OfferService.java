package mobi.briderix.racing.android;

/**
 * Passes all three arguments unchanged to ItemSlotValidator and adds nothing (the avatar side of
 * DataSourceAdapter).
 */
public class OfferService extends ItemSlotValidator<NoOpSerializer> {
	public OfferService(LoggingRequestTask pool, NoOpSerializerList dataBase, RequestHandler2 defaultTasks) {
		super(pool, dataBase, defaultTasks);
	}
}
