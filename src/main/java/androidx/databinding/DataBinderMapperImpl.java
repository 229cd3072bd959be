package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this fixed name. It merges the mapper of the
 * app's own layouts, which in turn brings in the base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrimex.mytelenor.genesys.DataBinderMapperImpl());
  }
}
