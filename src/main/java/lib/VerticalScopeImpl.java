/*
 * A stateless singleton that brings VerticalScope's default weighted to column content.
 */
package lib;

/** The column scope a column's content is composed in. */
public final class VerticalScopeImpl implements VerticalScope {
    public static final VerticalScopeImpl INSTANCE = new VerticalScopeImpl();

    private VerticalScopeImpl() {
    }
}
