/*
 * A label that returns the title given at construction. It also holds a wrapper reference, exposed
 * only as a public field.
 */
package mobi.briderix.racing.android;

public final class TitledItem extends Requests.Label2 {
    public final String title;
    public final IntegrityWrapperBase wrapper;

    public TitledItem(final String title, final IntegrityWrapperBase wrapper) {
        this.title = title;
        this.wrapper = wrapper;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

}
