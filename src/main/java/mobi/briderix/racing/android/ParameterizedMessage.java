/*
 * ValueWithArgs subclass that only passes a tag and varargs parameters up to its parent.
 */
package mobi.briderix.racing.android;

public class ParameterizedMessage extends ValueWithArgs {

    /**
     * Конструктор сообщения
     */
    public ParameterizedMessage(Object tag, Object... param) {
        super(tag, param);
    }
}
