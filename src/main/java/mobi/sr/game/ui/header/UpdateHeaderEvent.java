/*
 * Event class with no fields or behaviour; only its type carries meaning.
 */
package mobi.sr.game.ui.header;

public class UpdateHeaderEvent {

    public UpdateHeaderEvent() {
    }
}
