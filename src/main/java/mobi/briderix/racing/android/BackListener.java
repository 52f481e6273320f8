package mobi.briderix.racing.android;

/**
 * Обработчик кнопки "назад" панели гаража: GarageBar.postBankEvent публикует BooleanFlag, событие
 * "назад", которое забирает первый открытый диалог (BaseDialog2.onBackEvent).
 */
public final class BackListener implements ResultListener5 {

    @Override
    public final void onResult(Object value) {
        GarageBar.postBankEvent(value);
    }

    @Override
    public void dispatch(Object e, int eventType) {
        EventDispatch.dispatch(this, e, eventType);
    }
}
