package mobi.briderix.racing.android;

/**
 * Обработчик кнопки банка панели гаража: GarageBar.postGarageEvent публикует ReservedTypeA, событие
 * открытия банка (его же публикует VinylMarketWarnDialog.onBankConfirmed).
 */
public final class BankListener implements ResultListener5 {

    @Override
    public final void onResult(Object value) {
        GarageBar.postGarageEvent(value);
    }

    @Override
    public void dispatch(Object e, int eventType) {
        EventDispatch.dispatch(this, e, eventType);
    }
}
