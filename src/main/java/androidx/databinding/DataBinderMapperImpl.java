package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}.
 * The data binding compiler generates this class in the app module; no AAR ships it, so the
 * app provides it and registers its own per-module mapper (which adds the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cymera.carsapp.DataBinderMapperImpl());
    }
}
