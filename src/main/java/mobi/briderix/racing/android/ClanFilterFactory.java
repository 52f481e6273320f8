/*
 * Supplies ClanFilter objects through one lazily created shared converter between filters and
 * their protobuf form.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Clan$ClanFilterProto;

public class ClanFilterFactory
    extends ProtoConverter<ClanFilter, Clan$ClanFilterProto, ClanFilter> {
  public static ClanFilterFactory instance;

  public static ClanFilterFactory getInstance() {
    if (instance == null) {
      instance = new ClanFilterFactory();
    }

    return instance;
  }

  @Override
  public ClanFilter newInstance() {
    return new ClanFilter();
  }

  public ClanFilter createReset() {
    final ClanFilter filter = new ClanFilter();
    // Unlike newInstance, this filter is reset before it is returned.
    filter.reset();
    return filter;
  }
}
