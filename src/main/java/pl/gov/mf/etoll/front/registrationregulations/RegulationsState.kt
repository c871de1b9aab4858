package pl.gov.mf.etoll.front.registrationregulations

/** Where answering the regulations stands. */
enum class RegulationsState { NONE, ACCEPTED, CANCELLED, NO_INTERNET }
