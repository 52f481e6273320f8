/*
 * Builds a new SignInSession on each request from three suppliers: an update service, a review
 * service and an Android Context.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class SignInSessionFactory implements ObjectSupplier {
    public final ObjectSupplier serviceProvider;
    public final ObjectSupplier accountProvider;
    public final ObjectSupplier contextProvider;

    public SignInSessionFactory(ObjectSupplier objectSupplier2, ObjectSupplier objectSupplier3, ObjectSupplier objectSupplier4) {
        this.serviceProvider = objectSupplier2;
        this.accountProvider = objectSupplier3;
        this.contextProvider = objectSupplier4;
    }

    @Override
    public final Object provideValue() {
        Object instance = this.serviceProvider.provideValue();
        ReviewService instance2 = (ReviewService) this.accountProvider.provideValue();
        // The third supplier must be a ContextProvider, because its context is read via getContext
        // rather than provideValue; a wrong type fails the cast with ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();

        return new SignInSession((UpdateService) instance, instance2, context);
    }
}
