// Stands in for the mapper the data-binding compiler generates and the 1.3.1 runtime expects
// (DataBindingUtil creates one, ViewDataBinding reads TARGET_MIN_SDK): it asks the app's
// DataBinderMapperImpl, then the mappers that one collects, and gives the first answer found.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    /** The manifest's minSdkVersion. */
    public static final int TARGET_MIN_SDK = 16;

    private List<DataBinderMapper> mappers;

    /** Built on first use: the app's mapper, a subclass, runs this class's constructor. */
    private List<DataBinderMapper> mappers() {
        if (mappers == null) {
            DataBinderMapper app = new com.lanletec.myshopping.list.DataBinderMapperImpl();
            mappers = new ArrayList<DataBinderMapper>(app.collectDependencies());
            mappers.add(0, app);
        }
        return mappers;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
