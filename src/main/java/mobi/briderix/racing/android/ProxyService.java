/*
 * Message builder seeded with the default CarNumberProto instance.
 */
package mobi.briderix.racing.android;

public final class ProxyService extends MessageBuilder2 implements ValueHolder10 {

    public ProxyService(BuilderAccess access) {
        super(CarNumberProto.getDefaultInstance());
    }

}
