/*
 * body hands the caller's Java consumer to ComposeLibrary.CardBody as the column content, wrapping
 * the body's own composer for it. button passes its text and action on to the shared action
 * button.
 */
package common;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The parts the About screen's card contents are made of: the card's body and its button. */
final class CardParts {
    private CardParts() {
    }

    /** The card's content, drawn top to bottom with the body's composer. */
    static void body(Composer composer, Consumer<Composer> content) {
        ComposeLibrary.CardBody((scope, bodyComposer, changed) -> {
            // The content draws with the body's composer, not the outer one, so what it emits
            // lands inside the card's column.
            content.accept(new Composer(bodyComposer));
            return Unit.INSTANCE;
        }, composer.real(), 0);
    }

    static void button(String text, Function0<Unit> action, Composer composer) {
        EtollComponentsKt.ActionButton(text, action, composer.real(), 0);
    }
}
