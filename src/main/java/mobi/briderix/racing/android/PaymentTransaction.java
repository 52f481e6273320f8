package mobi.briderix.racing.android;

/**
 * A store payment as TransactionView lists it: title, amount and date, already formatted.
 */
public class PaymentTransaction {

    private final String title;
    private final String amount;
    private final String date;

    public PaymentTransaction(String title, String amount, String date) {
        this.title = title;
        this.amount = amount;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
