/*
 * Base for catch-all listeners: not PackListener or MethodListener, so ConnectorProcessor hands
 * them every non-ping pack.
 */
package mobi.briderix.common.net.connector;

import mobi.briderix.common.net.IDataListener;

public abstract class DataListener implements IDataListener {

	@Override
	public int getMethod() {
		return -1;
	}

	@Override
	public int getSequence() {
		return -1;
	}

	@Override
	public boolean needManageReferences() {
		return true;
	}
}
