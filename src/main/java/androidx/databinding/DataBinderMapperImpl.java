package androidx.databinding;

/**
 * The app's root binder mapper, which DataBindingUtil loads by this name; an Android build
 * generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnolio.myapp.DataBinderMapperImpl());
    }
}
