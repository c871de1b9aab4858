package pl.gov.mf.etoll.ui.components.compose.combined.toolbar.items.dropdown

/** The colour of a dropdown item's text: the usual one, or red for what cannot be undone. */
enum class EtollDropdownTextColorType { DEFAULT, RED }
