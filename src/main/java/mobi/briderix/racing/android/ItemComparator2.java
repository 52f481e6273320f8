/*
 * Single-method interface comparing a ContractTask2 against a SelfReferencingTask as an int.
 */
package mobi.briderix.racing.android;

public interface ItemComparator2 {
    int compare(ContractTask2 first, SelfReferencingTask second);
}
