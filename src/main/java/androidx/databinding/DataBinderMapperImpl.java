/*
 * Builds the merged binding mapper by adding one module mapper in its constructor; lookups then go
 * through MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads: the app module's mapper and, through it, every
 * module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
  }
}
