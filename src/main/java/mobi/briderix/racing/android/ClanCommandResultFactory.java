/*
 * Shared converter between Clan$CommandResultProto messages and CommandResult objects;
 * ProtoConverter calls newInstance whenever it needs a fresh target object.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Clan$CommandResultProto;

public class ClanCommandResultFactory extends ProtoConverter<TaskHandle, Clan$CommandResultProto, CommandResult> {

    /**
     * getInstance returns this object, so every caller shares one converter.
     */
    public static final ClanCommandResultFactory instance = new ClanCommandResultFactory();

    public static ClanCommandResultFactory getInstance() {
        return instance;
    }

    @Override
    public TaskHandle newInstance() {
        return new CommandResult();
    }

}
