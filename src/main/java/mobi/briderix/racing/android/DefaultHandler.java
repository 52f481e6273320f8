/*
 * Message builder for ProtoRecord, started from the record's default instance.
 */
package mobi.briderix.racing.android;

public final class DefaultHandler extends MessageBuilder2 implements ValueHolder10 {

  public DefaultHandler(ConstantsHolder10 engine) {
    super(ProtoRecord.getDefaultInstance());
  }
}
