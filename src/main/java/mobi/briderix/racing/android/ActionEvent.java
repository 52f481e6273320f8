/*
 * Event value that extends ValueWithArgs with an optional BankItem kind and ErrorCodeException
 * source. Each constructor passes its value and varargs to the superclass and then sets only the
 * extra fields it takes, so a field it doesn't take stays null until its setter is called.
 */
package mobi.briderix.racing.android;

import mobi.sr.bank.BankItem;

public class ActionEvent extends ValueWithArgs {

    public BankItem kind;
    public ErrorCodeException source;


    public ActionEvent(Object value, Object... args) {
        super(value, args);
    }

    public BankItem getKind() {
        return kind;
    }

    public ErrorCodeException getSource() {
        return source;
    }

    public void setKind(BankItem kind) {
        this.kind = kind;
    }

    public void setSource(ErrorCodeException source) {
        this.source = source;
    }

    public ActionEvent(Object object, ErrorCodeException source, Object... args) {
        super(object, args);
        setSource(source);
    }

    public ActionEvent(Object object, BankItem kind, ErrorCodeException source, Object... args) {
        super(object, args);
        setKind(kind);
        setSource(source);
    }
}
