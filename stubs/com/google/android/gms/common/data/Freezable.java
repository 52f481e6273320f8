// Stand-in for com.google.android.gms.common.data.Freezable (Google Play services base SDK): a
// data-buffer entry that can be frozen into a plain copy. ThumbnailInfo extends it; nothing here
// calls any of its members.
package com.google.android.gms.common.data;

public interface Freezable<T> {
}
