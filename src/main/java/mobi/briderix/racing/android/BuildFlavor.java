/*
 * Enumerates build variants, each with a string key and a trusted flag; fromKey maps a key back to
 * its variant and falls back to DEBUG.
 */
package mobi.briderix.racing.android;

public enum BuildFlavor {
	DIRECT("direct", false),
	HWID("hwid", false),
	GPGS("gpgs", false),
	OK("ok", true),
	VK("vk", false),
	FB("fb", true),
	DEBUG("debug", false),
	DEMO("demo", false),
	STUB("stub", false);

	public final boolean trusted;
	public final String key;

	BuildFlavor(final String key, final boolean trusted) {
		this.key = key;
		this.trusted = trusted;
	}

	/**
	 * Returns a fresh array in declaration order on every call, so a caller may modify it without
	 * affecting other callers.
	 */
	public static BuildFlavor[] all() {
		return new BuildFlavor[]{DIRECT, HWID, GPGS, OK, VK, FB,
				DEBUG, DEMO, STUB};
	}

	public static BuildFlavor fromKey(String key) {
		for (BuildFlavor flavor : BuildFlavor.values()) {
			if (flavor.key.equals(key)) {
				return flavor;
			}
		}
		// Reached for any key that matches no variant, including null, because equals on a
		// non-null key returns false for null.
		return DEBUG;
	}

	public boolean isDebug() {
		return this == BuildFlavor.DEBUG;
	}

	public boolean isTrusted() {
		return this.trusted;
	}

	public boolean isStub() {
		return this == BuildFlavor.STUB;
	}

	public String getName() {
		return this.key;
	}
}
