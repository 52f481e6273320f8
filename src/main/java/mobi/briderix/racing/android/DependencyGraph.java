/*
 * Hand-wired object graph that builds a chain of suppliers, each from the ones before it. The
 * chain runs from a context provider through context, service and account providers to a sign-in
 * session factory, and ends with the supplier behind provideLd. All but the first are wrapped with
 * SingletonProvider.
 */
package mobi.briderix.racing.android;

public final class DependencyGraph implements LdProvider {

    public final DependencyGraph self = this;

    public final ObjectSupplier contextProvider;
    public final ObjectSupplier contextFactory;
    public final ObjectSupplier serviceProvider;
    public final ObjectSupplier accountProvider;
    public final ObjectSupplier signInSessionFactory;
    public final ObjectSupplier ldProvider;

    public DependencyGraph(
            ContextHolder2 contextParameterHolder,
            final Holder5 signInOptionsHolder) {
        // Each line uses suppliers assigned above it, so the order of these assignments cannot be
        // changed.
        contextProvider = new ContextProvider(contextParameterHolder);
        contextFactory = SingletonProvider.wrap(new ContextProviderFactory(contextProvider));
        serviceProvider = SingletonProvider.wrap(new ServiceProviderFactory(contextProvider, contextFactory));
        accountProvider = SingletonProvider.wrap(new ContextProvider2(contextProvider));
        signInSessionFactory = SingletonProvider.wrap(new SignInSessionFactory(serviceProvider, accountProvider, contextProvider));
        ldProvider = SingletonProvider.wrap(new ResolutionHandlerFactory(signInSessionFactory));
    }

    @Override
    public final ResolutionHandler provideLd() {
        return (ResolutionHandler) ldProvider.provideValue();
    }

}
