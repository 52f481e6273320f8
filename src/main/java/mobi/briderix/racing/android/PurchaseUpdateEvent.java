/*
 * Carries the result of a purchase update on top of ValueWithArgs. The constructor used sets
 * either fresh bank data or an error, and the other field stays null. MainMenuScreen reads the
 * error to decide whether to show its pending-purchase marker.
 */
package mobi.briderix.racing.android;

public class PurchaseUpdateEvent extends ValueWithArgs
{
    public BankData bankData;
    public ErrorCodeException error;

    public PurchaseUpdateEvent(Object source, Object... args)
    {
        super(source, args);
    }

    public PurchaseUpdateEvent(Object source, BankData bankData, Object... args)
    {
        super(source, args);
        setBankData(bankData);
    }

    public PurchaseUpdateEvent(Object source, ErrorCodeException error, Object... args)
    {
        super(source, args);
        setError(error);
    }

    public BankData getBankData()
    {
        return bankData;
    }

    public void setBankData(BankData bankData)
    {
        this.bankData = bankData;
    }

    public ErrorCodeException getError()
    {
        return error;
    }

    public void setError(ErrorCodeException error)
    {
        this.error = error;
    }
}
