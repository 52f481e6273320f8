/*
 * Passes an id and variable arguments unchanged to VarargBase's constructor.
 */
package mobi.briderix.racing.android;

public class ArgumentsMessage extends VarargBase {

    public ArgumentsMessage(Object argsId, Object... args) {
        super(argsId, args);
    }
}
