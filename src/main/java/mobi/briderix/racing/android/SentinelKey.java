/*
 * Final, field-free implementation of ServiceApi.BundleSerializable overriding both equals and
 * hashCode.
 */
package mobi.briderix.racing.android;

public final class SentinelKey implements ServiceApi.BundleSerializable
{
    @Override
    public final boolean equals(Object obj)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
