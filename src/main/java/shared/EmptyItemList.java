/*
 * A shared immutable empty list; every caller gets the same instance, and adding to it throws
 * UnsupportedOperationException.
 */
package shared;

import java.util.Collections;
import java.util.List;

/** The empty list (Kotlin's EmptyList). */
public final class EmptyItemList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItemList() {
    }
}
