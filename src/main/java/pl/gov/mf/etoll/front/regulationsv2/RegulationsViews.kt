/*
 * Provides the Compose pieces of the regulations sheet: a scrolling column of four slots, a
 * header, the body text and a separator. The JvmName makes Java callers reach these functions as
 * RegulationsViews.Header, RegulationsViews.Body and so on. Colours and typography come from the
 * theme's LocalAppColors and LocalAppTypography.
 */
@file:JvmName("RegulationsViews")

package pl.gov.mf.etoll.front.regulationsv2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.Dimens
import common.LocalAppColors
import common.LocalAppTypography
import common.headerStyle
import common.itemStyle

/** The regulations waiting for acceptance: the header, the text, the fixed part and the accept part, scrolling together. */
@Composable
fun Sheet(
    header: @Composable ColumnScope.() -> Unit,
    regulations: @Composable ColumnScope.() -> Unit,
    fixed: @Composable ColumnScope.() -> Unit,
    accept: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    // The slots are drawn in this fixed order inside one column, which shares one remembered
    // scroll state.
    header()
    regulations()
    fixed()
    accept()
}

/**
 * Takes the full width with the header padding and the theme's header style.
 */
@Composable
fun Header(text: String) =
    Text(
        text, Modifier.fillMaxWidth().padding(Dimens.headerPadding),
        color = LocalAppColors.current.textColor, style = LocalAppTypography.current.headerStyle()
    )

/** The regulations' text; nothing before they are loaded. */
@Composable
fun Body(text: String?) {
    // With null text nothing is emitted, so the sheet shows no placeholder while loading.
    if (text != null) {
        Text(
            text, Modifier.fillMaxWidth().padding(horizontal = Dimens.itemHorizontalPadding),
            color = LocalAppColors.current.textColor, style = LocalAppTypography.current.itemStyle()
        )
    }
}

/**
 * Only vertical padding; the divider itself spans the column's width.
 */
@Composable
fun Separator() = Divider(Modifier.padding(vertical = Dimens.itemVerticalPadding))
