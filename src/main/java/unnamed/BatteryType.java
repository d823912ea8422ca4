package unnamed;

/**
 * The kind of a widget battery row: the charge level or the battery health.
 */
public enum BatteryType {
    BatteryLevel,
    BatteryHealth
}
