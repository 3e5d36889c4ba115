package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name: it adds the mapper of the
 * app's layouts (com.norsazo.DataBinderMapperImpl) and, through it, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norsazo.DataBinderMapperImpl());
  }
}
