/*
 * Root mapper of the binding library; the constructor adds the app module's mapper, through which
 * its layouts resolve.
 */
package androidx.databinding;

/**
 * The app's root binding mapper (the data binding compiler generates it): the app module's mapper, which collects
 * the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solroto.app.DataBinderMapperImpl());
    }
}
