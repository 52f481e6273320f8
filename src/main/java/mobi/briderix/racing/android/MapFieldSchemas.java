/*
 * Tries to load protobuf's MapFieldSchemaFull by reflection. FULL stays null if any exception
 * occurs during lookup, construction or the cast, while LITE is always a new MessageMerger.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Constructor;

public final class MapFieldSchemas {

	public static final MessageMerger FULL;
	public static final MessageMerger LITE;

	static {
		MessageMerger fm = null;
		try {
			Class<?> clazz = Class
					.forName("com.google.protobuf.MapFieldSchemaFull");
			Constructor<?> c = clazz.getDeclaredConstructor();
			fm = (MessageMerger) c.newInstance();
		} catch (Exception e) {
			fm = null;
		}
		FULL = fm;
		LITE = new MessageMerger();
	}

	public static MessageMerger getFull() {
		return FULL;
	}

	public static MessageMerger getLite() {
		return LITE;
	}
}
