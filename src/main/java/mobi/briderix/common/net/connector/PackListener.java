package mobi.briderix.common.net.connector;

import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.Pack;

/**
 * Обработчик с треком. Обрабатывает пакет только с соответствующим идентификатором.
 * 
 * Этот обработчик используется однократно и только для того пакета, который был отправлен на сервер и получил тот же самый идентификатор (sequence).
 * После принятия соответствующего пакета обработчик автоматически удаляется.
 * 
 * Этот обработчик передается методом sendPack(pack, packListener) класса {@link Connector}
 */
public abstract class PackListener implements IDataListener {

	/**
	 * Set by Connector before sending. A listener left at 0 can never match a number Connector
	 * assigns, since those start at 1.
	 */
	private int sequence = 0;
	private int method = 0;

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setMethod(int method) {
		this.method = method;
	}

	@Override
	public int getSequence() {
		return this.sequence;
	}

	@Override
	public int getMethod() {
		return this.method;
	}

	@Override
	public boolean needManageReferences() {
		return true;
	}

	/**
	 * Gets at most one matching pack, then it is removed. On disconnect it is dropped without
	 * being delivered anything.
	 */
	@Override
	public abstract void onData(Pack pack);

}
