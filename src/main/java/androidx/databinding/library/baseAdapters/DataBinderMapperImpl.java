package androidx.databinding.library.baseAdapters;

import wxrvyn.mj0;

/** The binding adapters library's mapper, which the app's mapper lists; this build has no layouts for it. */
public class DataBinderMapperImpl extends mj0 {
}
