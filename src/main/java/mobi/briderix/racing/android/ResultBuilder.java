/*
 * Abstract builder whose setters return the builder for chaining before build yields a TitledItem.
 */
package mobi.briderix.racing.android;

public abstract class ResultBuilder {
    public abstract TitledItem build();

    public abstract ResultBuilder setConfig(IntegrityWrapperBase integrityWrapperBase);

    public abstract ResultBuilder setName(String str);
}
