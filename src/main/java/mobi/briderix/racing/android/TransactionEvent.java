package mobi.briderix.racing.android;

/**
 * Event bus message of the garage bar's transaction check button (GarageBar.postTransactionEvent).
 */
public class TransactionEvent {
}
