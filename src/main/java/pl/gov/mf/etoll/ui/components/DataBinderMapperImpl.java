package pl.gov.mf.etoll.ui.components;

import wxrvyn.mj0;

/** The ui.components module's mapper, which the app's mapper lists; that module has no binding layouts. */
public class DataBinderMapperImpl extends mj0 {
}
