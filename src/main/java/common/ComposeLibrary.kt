/*
 * The JvmName annotation compiles these top-level functions into one Java class named
 * ComposeLibrary, which Composables and CardParts call as static methods. Callers pass plain
 * floats and longs, and the functions here turn them into dp and Color values.
 */
@file:JvmName("ComposeLibrary")

package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/* The library calls the About screen's thin names hand on to where Java cannot make them (inline-class arguments). */

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Compose's Updater.set on the node being composed. */
@Suppress("UNCHECKED_CAST")
fun set(composer: androidx.compose.runtime.Composer, value: Any?, block: Any) =
    Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)

/** The updater a layout's materializer takes, boxed as the runtime passes it. */
fun skippableUpdater(composer: androidx.compose.runtime.Composer): Any = SkippableUpdater<Any>(composer)

/**
 * The background is a Color's packed 64-bit value. toULong keeps the bits unchanged, so the Long
 * passed from Java gives back the same colour.
 */
@Composable
fun Card(modifier: Modifier, background: Long, elevation: Float, content: @Composable () -> Unit) =
    androidx.compose.material.Card(modifier, backgroundColor = Color(background.toULong()), elevation = elevation.dp, content = content)

/**
 * Uses the same colour conversion as Card, and passes the text style on whole.
 */
@Composable
fun Text(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    androidx.compose.material.Text(text, modifier, Color(color.toULong()), style = style)

/** A card's content, laid out top to bottom inside its margins. */
@Composable
fun CardBody(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxWidth().padding(Dimens.itemHorizontalPadding), content = content)
