/*
 * Inflates each layout that the generated DataBinderMapperImpl knows, through DataBindingUtil with
 * an AppTheme-themed context. It checks that the binding's class name matches the layout name and
 * that its bindings execute.
 */
package com.lanletec.myshopping.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every data-bound layout inflates through DataBindingUtil into the binding class its mapper names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            // Layouts the mapper does not know under the tag "layout/<name>_0" are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            // Converts the layout name from snake case, so row_spinner_item expects
            // RowSpinnerItemBindingImpl.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            binding.executePendingBindings();
            bound++;
        }
        // The fixed count keeps the test from passing when no layout was mapped.
        assertEquals(38, bound);
    }
}
