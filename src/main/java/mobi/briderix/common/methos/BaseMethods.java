/*
 * Lists the base remote methods, each bound to an int id that packFromMethod writes into a Pack's
 * method field, and maps ids back to constants.
 */
package mobi.briderix.common.methos;

public enum BaseMethods implements IMethod {
    /** content methods */
	getContentVersion (1),
	getContentPart (2),
	
	getPatchContainer (3),
	getPatchFile (4),
	
	checkVersion (5),
	ping (6), 
	/** session handshake: the transport swaps cipher keys on its answer */
	connect (7),
	
	reserved (100),
	;
	
	private int id;

	private BaseMethods(int id) {
		this.id = id;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getMethodName() {
		return name();
	}
	
	/**
	 * Linear scan of values(); an id that no constant has, such as 8, gives null.
	 */
	static public BaseMethods getMethodById(int id) {
		for (BaseMethods method : BaseMethods.values()) {
			if (method.getId() == id) {
				return method;
			}
		}
		return null;
	}
}
