/*
 * Holds one team competition command result: the action, its status, and the executor and target
 * car ids with their names, converting to and from the protobuf message. Ids and names are
 * optional in the message. loadProto resets to defaults and then reads each one only when present.
 * toProto writes an id only when it is not the default and a name only when it is non-null, so a
 * round trip keeps absent fields absent. isActive reports whether the status is OK.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Team$TeamCompetitionCommandResultProto;

public class TeamCommandResult implements TeamCompetitionCommand {
    public PartyAction command;
    public TeamCompetitionCommand.ResultStatus status;
    /**
     * Final and changed in place by loadProto, reset and copyFrom; the getters hand out this same
     * instance, so a caller's changes to it show up here.
     */
    public final TeamCarId executor;
    public final TeamCarId target;
    public String executorName;
    public String targetName;

    public TeamCommandResult() {
        this.command = PartyAction.NONE;
        this.status = TeamCompetitionCommand.ResultStatus.UNDEFENDED;
        this.executor = new TeamCarId();
        this.target = new TeamCarId();
    }

    /**
     * Goes through applyProto on a fresh instance, so unset fields keep the constructor defaults.
     */
    public static TeamCommandResult fromProto(Team$TeamCompetitionCommandResultProto proto) {
        TeamCommandResult commandResult = new TeamCommandResult();
        commandResult.applyProto(proto);
        return commandResult;
    }

    /**
     * Returns null rather than throwing when the bytes are not a valid message.
     */
    public static TeamCommandResult fromBytes(byte[] data) {
        Team$TeamCompetitionCommandResultProto proto;

        try {
            proto = Team$TeamCompetitionCommandResultProto.parseFrom(data);
        } catch (InvalidProtocolBufferException ex) {
            ex.getMessage();
            return null;
        }

        return fromProto(proto);
    }

    /**
     * Returns executorName, and getDescription returns targetName; both stay null when the message
     * carried no name.
     */
    @Override
    public String getName() {
        return executorName;
    }

    @Override
    public String getDescription() {
        return targetName;
    }

    @Override
    public void loadProto(Team$TeamCompetitionCommandResultProto proto) {
        // Clears the previous command first, so fields absent from this message do not keep older
        // values.
        reset();

        this.command = PartyAction.fromId(proto.getCommand());
        this.status = TeamCompetitionCommand.ResultStatus.fromCode(proto.getStatus());

        if (proto.hasExecutorId()) {
            this.executor.loadProto(proto.getExecutorId());
        }

        if (proto.hasTargetMemberId()) {
            this.target.loadProto(proto.getTargetMemberId());
        }

        if (proto.hasExecutorName()) {
            this.executorName = proto.getExecutorName();
        }

        if (proto.hasTargetName()) {
            this.targetName = proto.getTargetName();
        }
    }

    @Override
    public boolean isActive() {
        return status == TeamCompetitionCommand.ResultStatus.OK;
    }

    @Override
    public Team$TeamCompetitionCommandResultProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Team$TeamCompetitionCommandResultProto.parseFrom(data);
    }

    @Override
    public Team$TeamCompetitionCommandResultProto toProto() {
        Team$TeamCompetitionCommandResultProto.TeamCompetitionCommandResultBuilder builder =
                Team$TeamCompetitionCommandResultProto.newBuilder();
        builder.setCommand3(command.id);
        builder.setStatus2(status.code);
        // Default ids are left out of the message, matching the hasExecutorId and
        // hasTargetMemberId checks on load.
        if (!this.executor.isDefault()) {
            builder.setExecutorId2(this.executor.toProto());
        }
        if (!this.target.isDefault()) {
            builder.setTargetMemberId2(this.target.toProto());
        }

        if (executorName != null) {
            builder.setExecutorName2(executorName);
        }

        if (targetName != null) {
            builder.setTargetName2(targetName);
        }

        return builder.build();
    }

    @Override
    public TeamCarId getFirstOption() {
        return executor;
    }

    @Override
    public PartyAction getSecondOption() {
        return command;
    }

    @Override
    public TeamCarId getThirdOption() {
        return target;
    }

    /**
     * Restores the same state as the no-argument constructor, but resets the existing id objects
     * instead of replacing them.
     */
    @Override
    public void reset() {
        this.command = PartyAction.NONE;
        this.status = TeamCompetitionCommand.ResultStatus.UNDEFENDED;
        this.executor.reset();
        this.target.reset();
        this.executorName = null;
        this.targetName = null;
    }

    /**
     * Starts from the defaults and then takes the given status; command stays NONE and both ids
     * stay default.
     */
    public TeamCommandResult(TeamCompetitionCommand.ResultStatus status) {
        this.command = PartyAction.NONE;
        this.status = TeamCompetitionCommand.ResultStatus.UNDEFENDED;
        this.executor = new TeamCarId();
        this.target = new TeamCarId();
        this.status = status;
    }

    /**
     * Copies the executor id into this result's own object rather than keeping the caller's; the
     * target stays default and targetName stays null.
     */
    public TeamCommandResult(PartyAction command, TeamCompetitionCommand.ResultStatus status, TeamCarId executor, String executorName) {
        this.command = PartyAction.NONE;
        this.status = TeamCompetitionCommand.ResultStatus.UNDEFENDED;
        this.executor = new TeamCarId();
        this.target = new TeamCarId();
        this.command = command;
        this.status = status;
        this.executor.copyFrom(executor);
        this.executorName = executorName;
    }
}
