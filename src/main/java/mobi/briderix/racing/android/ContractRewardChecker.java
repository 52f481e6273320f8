/*
 * Checks whether an early update of a contract may be claimed, and hands out a contract's
 * completed car, reading all state through the wrapped User. tryClaim runs its checks in order. An
 * ordinary refusal comes back as a failed ClaimResult, but a shortage of money is thrown as a
 * GameException. It only checks the balance and does not deduct the cost.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class ContractRewardChecker {

  public User contracts;

  public ContractRewardChecker(User contracts) {
    this.contracts = contracts;
  }

  public ClaimResult tryClaim(int contractId, Period period) throws GameException {
    Contract3 contract;

    if (contracts.isFinishedContract(contractId)) {
      return new ClaimResult(false, null, null);
    }

    contract = contracts.getContract(contractId);
    if (contract == null) {
      return new ClaimResult(false, null, null);
    }

    if (contract.isExpired() || contract.isFinished()) {
      return new ClaimResult(false, null, null);
    }

    // When zero or fewer early updates remain for the period, the claim ends as a failure.
    if (contract.getEarlyUpdateRemaining(period) <= 0) {
      return new ClaimResult(false, null, null);
    }

    final Money cost = contract.getEarlyUpdateCost(period);
    if (!contracts.hasEnoughMoney(cost)) throw new GameException("NOT_ENOUGHT_MONEY");

    return new ClaimResult(true, contract, cost);
  }

  public int rewardOf(int contractId) throws GameException {
    Contract3 contract;

    contract = contracts.getContract(contractId);
    if (contract == null) throw new GameException("CONTRACT_NOT_FOUND");
    if (contract.isConsumedCar()) throw new GameException("CONTRACT_REWARD_IS_CONSUMED");
    // A completed car id of -1 means there is no car to hand out.
    if (contract.getCompletedCarId() == -1) throw new GameException("CONTRACT_REWARD_NOT_FOUND");

    return contract.consumeCar();
  }

  public static class ClaimResult {

    public final boolean success;
    public final Contract3 c;
    public final Money cost;

    public ClaimResult(boolean success, Contract3 contract, Money cost) {
      this.success = success;
      this.c = contract;
      this.cost = cost;

      // A successful result must carry both the contract and the cost, while a failed result may
      // leave both null.
      if (success && (cost == null || c == null)) {
        throw new IllegalStateException("Args can be null");
      }
    }

    public boolean isSuccess() {
      return success;
    }

    public Money getCost() {
      return cost;
    }

  }

}
