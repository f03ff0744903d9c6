package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the databinding compiler would generate it.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarefen.basics.DataBinderMapperImpl());
    }
}
