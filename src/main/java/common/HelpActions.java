/*
 * Callbacks that help rows invoke on their screen to dial, mail, browse, open signing or redraw
 * the rows.
 */
package common;

/** What the help rows ask of their screen. */
public interface HelpActions {
    void callPhone(String number);

    void sendEmail(String email);

    void openWebsite(String website);

    void openSigning(boolean signed);

    void refreshAdapter();
}
