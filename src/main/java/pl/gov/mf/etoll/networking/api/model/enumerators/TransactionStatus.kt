package pl.gov.mf.etoll.networking.api.model.enumerators

/** How the server closed a payment. */
enum class TransactionStatus { SUCCESS, FAILURE, CANCELLED }
