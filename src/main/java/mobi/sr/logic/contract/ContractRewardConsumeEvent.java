/*
 * Carries no data; its only constructor takes no arguments.
 */
package mobi.sr.logic.contract;

public class ContractRewardConsumeEvent {

	public ContractRewardConsumeEvent() {
		super();
	}

}
