package pl.gov.mf.etoll.ui.components.compose.combined.accounts

/** How an account's balance stands, which the balance's colour shows. */
enum class AccountWalletType { POSITIVE_BALANCE, LOW_BALANCE, ZERO_BALANCE_OR_UNINITIALIZED }
