/*
 * Three A/B groups; the constructor accepts each int code (0 to 2) but does not store it.
 */
package mobi.sr.logic.user;

public enum UserABType {
    CONTROL(0),
    A(1),
    B(2);

    UserABType(int value) {}
}
