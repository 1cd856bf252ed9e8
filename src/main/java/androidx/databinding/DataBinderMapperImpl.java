package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use: it merges the app's mapper, which brings in the
 * one of the data-binding adapters library through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvera.greenmoov.DataBinderMapperImpl());
  }
}
