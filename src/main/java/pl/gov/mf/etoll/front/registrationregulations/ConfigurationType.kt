package pl.gov.mf.etoll.front.registrationregulations

/** Why the regulations are shown; passed by ordinal as "configurationType". */
enum class ConfigurationType { NONE, REGISTRATION, ABOUT_APP }
