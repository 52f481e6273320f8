package mobi.briderix.racing.android;

/**
 * A contract level with its grade colour; ContractReward takes its level and grade from one.
 */
public interface ContractLevel {
    int getLevel();

    CarColor getGrade();
}
