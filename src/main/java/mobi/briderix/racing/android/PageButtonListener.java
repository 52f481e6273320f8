/*
 * Holds a navigator table and one of its page buttons, so each result reaches the static click
 * handler paired with its table and button.
 */
package mobi.briderix.racing.android;

/**
 * Passes every click of one page button to PageNavigatorTable.onPageButtonClicked.
 */
public final class PageButtonListener implements ResultListener5 {

    public final PageNavigatorTable owner;
    public final PageSelector button;

    public PageButtonListener(PageNavigatorTable owner, PageSelector button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onResult(Object result) {
        // The handler is static, so the table and the button must be passed along with the result.
        PageNavigatorTable.onPageButtonClicked(this.owner, this.button, result);
    }
}
