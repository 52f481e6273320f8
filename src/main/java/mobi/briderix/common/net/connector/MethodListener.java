package mobi.briderix.common.net.connector;

import mobi.briderix.common.methos.IMethod;
import mobi.briderix.common.net.IDataListener;

/**
 * Обработчик принятых пакетов с данными.
 * 
 * Этот обработчик вызывается для любых пришедших данных с сервера, если их идентификатор совпадает с getMethod().
 * 
 * Его нужно добавлять методом addListener(MethodListener) класса {@link Connector}
 */
public abstract class MethodListener implements IDataListener {

	/**
	 * Stays registered after delivery, but is cleared on disconnect like every data listener.
	 */
	private int method = 0;

	public MethodListener(int method) {
		this.method = method;
	}
	
	public MethodListener(IMethod method) {
		this(method.getId());
	}

	@Override
	public int getMethod() {
		return method;
	}

	@Override
	public int getSequence() {
		// Not used for matching; removeListener(int) only removes PackListener instances.
		return -1;
	}

	@Override
	public boolean needManageReferences() {
		return true;
	}

}
