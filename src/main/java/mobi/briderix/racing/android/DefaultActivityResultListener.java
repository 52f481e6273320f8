package mobi.briderix.racing.android;

import android.content.Intent;

/**
 * Обработчик по умолчанию: не обрабатывает ни одного результата, поэтому возвращает false,
 * и результат остаётся другим обработчикам.
 */
public class DefaultActivityResultListener implements ActivityResultListener {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
