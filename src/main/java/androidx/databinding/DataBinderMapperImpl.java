package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // the app mapper; its collectDependencies() hands on to
    // androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters)
    addMapper(new bramerex.ru.zalvitix.DataBinderMapperImpl());
  }
}
