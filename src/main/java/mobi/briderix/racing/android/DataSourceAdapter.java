/*
 * Binds ItemSlotValidator to NullBytesSerializer and passes the pool, database and default tasks
 * straight to it, adding nothing else.
 */
package mobi.briderix.racing.android;

public class DataSourceAdapter extends ItemSlotValidator<NullBytesSerializer> {

	public DataSourceAdapter(ChronologyWrapper pool, RequestHandler4 dataBase, ChainedTask defaultTasks) {
		super(pool, dataBase, defaultTasks);
	}
}
