/*
 * Mutable box around one public int that several holders can share.
 */
package mobi.briderix.racing.android;

/**
 * The value holder
 */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
