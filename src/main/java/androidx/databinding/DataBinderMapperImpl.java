/*
 * Gives the data-binding runtime one mapper that merges the app's generated mapper with
 * AppLayoutsMapper, which covers layouts the generated one lacks.
 */
package androidx.databinding;

/**
 * The app-level mapper the runtime's DataBindingUtil loads by this name (normally generated): it merges the app's
 * mapper and the mappers that one lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.gov.mf.etoll.DataBinderMapperImpl());
        addMapper(new common.AppLayoutsMapper());
    }
}
