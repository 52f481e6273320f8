package mobi.briderix.racing.android;

import mobi.sr.bank.BankItem;

/**
 * A name together with its owner.
 */
public class OwnedName implements Marker8 {
    /**
     * The owner.
     */
    public final BankItem  owner;
    /**
     * The name.
     */
    public final String     name;

    /**
     * Constructs a new instance.
     *
     * @param owner The owner.
     * @param name  The name.
     */
    public OwnedName(BankItem owner, String name) {
        // Both fields are final and set only here. Neither argument is checked for null.
        this.owner = owner;
        this.name = name;
    }

}
