/*
 * SelectionModel subclass that only passes its stager and counter to the parent constructor.
 */
package mobi.briderix.racing.android;

public class ChronologyWrapper extends SelectionModel {
    public ChronologyWrapper(AvatarItemsState.MutableAvatarItemsState stager, SelectionModel.Counter counter) {
        super(stager, counter);
    }


}
