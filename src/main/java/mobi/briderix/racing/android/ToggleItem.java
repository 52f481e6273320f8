/*
 * Sound button tagged with a long id. getCheckedId returns that id while checked and -1 otherwise.
 */
package mobi.briderix.racing.android;

public abstract class ToggleItem extends SoundButtonContainer {

    public long id;

    public ToggleItem(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getCheckedId() {
        return isChecked() ? id : -1;
    }
}
