package shared.common.core.types;

/**
 * Группа A/B-теста пользователя; имена совпадают с тем, что пишет User.toProto.
 */
public enum AbTestGroup {
    DEBUG
}
