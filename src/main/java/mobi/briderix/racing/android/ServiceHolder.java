package mobi.briderix.racing.android;

public final class ServiceHolder {
    /**
     * Set once in the constructor; a null binding is not rejected.
     */
    public final ServiceBinding binding;

    public ServiceHolder(ServiceBinding binding) {
        this.binding = binding;
    }
}
