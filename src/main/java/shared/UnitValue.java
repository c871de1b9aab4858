/*
 * Gives Java code the one Kotlin Unit instance as a constant.
 */
package shared;

import kotlin.Unit;

/** Kotlin's Unit under the vehicle selection screen's name. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
