/*
 * A list of user ids that starts with only the id given, plus the listener that created it.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;

public class SingleIdList extends ArrayList<Long> {

    public final InviteDialogListener outer;
    public final long id;

    public SingleIdList(InviteDialogListener listener, long id) {
        super();
        this.outer = listener;
        this.id = id;
        this.add(id);
    }

}
