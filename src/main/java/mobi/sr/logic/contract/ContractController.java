/*
 * Validates user requests on contracts before acting on them. claimReward looks up the user's
 * contract and consumes its result, and checkCanSign tests a contract id against the user's state
 * and the static definition, throwing a GameException with a distinct code for the first check
 * that fails.
 */
package mobi.sr.logic.contract;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.contract.base.BaseContract;
import mobi.sr.logic.database.ContractDatabase;
import mobi.sr.logic.user.User;

public class ContractController {

	private User user;

	public ContractController(User user) {
		this.user = user;
	}

	/**
	 * Returns the result level from consume; the checks here turn its -1 cases into distinct error
	 * codes.
	 */
	public int claimReward(int contractId) throws GameException {
		Contract contract = user.getContract(contractId);
		if (contract == null) {
			throw new GameException("CONTRACT_NOT_FOUND");
		}
		if (contract.isConsumed()) {
			throw new GameException("CONTRACT_REWARD_IS_CONSUMED");
		}
		if (contract.getResultLevel() == -1) {
			throw new GameException("CONTRACT_REWARD_NOT_FOUND");
		}
		return contract.consume();
	}

	/**
	 * Throws if the user cannot sign the contract with the given id.
	 */
	public void checkCanSign(int contractId) throws GameException {
		if (ContractDatabase.findContract(contractId) == null) {
			throw new GameException("CONTRACT_NOT_FOUND");
		}
		BaseContract baseContract = ContractDatabase.findContract(contractId);
		// The checks run in a fixed order, so a contract failing several of them reports only the
		// first code.
		if (user.getContract(contractId) != null) {
			throw new GameException("CONTRACT_ALREADY_SIGNED");
		}
		if (user.getCompletedContractIds().contains(contractId)) {
			throw new GameException("CONTRACT_ALREADY_FINISHED");
		}
		if (user.getActiveContractId() < 0) {
			throw new GameException("FRACTION_IS_NOT_SELECTED");
		}
		if (!baseContract.matchesLevel(user.getLevel())) {
			throw new GameException("CONTRACT_USER_LEVEL_MISMATCHED");
		}
		if (!baseContract.isActive()) {
			throw new GameException("CONTRACT_INCORRECT_SIGN_DATE");
		}
	}

}
