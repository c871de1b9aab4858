package common;

import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesFragment;

/** What the time-issues screen asks of its host; see {@link ScreenHost}. */
public interface TimeIssuesHost extends ScreenHost {
    /** The screen declares nothing to inject. */
    default void inject(TimeIssuesFragment fragment) {
    }
}
