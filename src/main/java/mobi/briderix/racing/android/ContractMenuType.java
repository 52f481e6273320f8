/*
 * Enum with one constant, ContractMenu, and no other state.
 */
package mobi.briderix.racing.android;

public enum ContractMenuType {
  ContractMenu;

  private ContractMenuType() {
  }
}
