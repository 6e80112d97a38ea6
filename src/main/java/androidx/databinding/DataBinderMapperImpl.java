package androidx.databinding;

/**
 * The app-level mapper a data-binding build generates. DataBindingUtil creates it and asks it for
 * the binding of each inflated layout; it hands that on to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvelix.cricroyal.DataBinderMapperImpl());
  }
}
