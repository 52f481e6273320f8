/*
 * Command carrying a team competition result proto, with a name, description, active flag, three
 * typed options and an enum of result status codes.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Team$TeamCompetitionCommandResultProto;

public interface TeamCompetitionCommand extends ProtoParam<Team$TeamCompetitionCommandResultProto> {

    enum ResultStatus {
        OK(1),
        ERROR(2),
        UNDEFENDED(3);

        public final int code;

        ResultStatus(final int code) {
            this.code = code;
        }

        public static ResultStatus[] all() {
            return new ResultStatus[] {
                OK, ERROR, UNDEFENDED
            };
        }

        public static ResultStatus fromCode(int code) {
            // Only codes 1 and 2 map exactly; any other code, e.g. 0 or 7, becomes UNDEFENDED.
            return code == OK.code ? OK : code == ERROR.code ? ERROR : UNDEFENDED;
        }

    }

    String getName();

    String getDescription();

    boolean isActive();

    TeamCarId getFirstOption();

    PartyAction getSecondOption();

    TeamCarId getThirdOption();
}
