/*
 * Turns the layout ids of two layouts of this module into their binding classes, checking the root
 * view's tag before building one. It also maps tag strings back to layout ids and BR ids to
 * variable names. Ids it does not know give null or 0 instead of an exception. collectDependencies
 * hands the base adapters mapper to the data-binding runtime.
 */
package com.example.module_hp_zao_yin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_zao_yin.databinding.ActivityHpGongJuSoundBindingImpl;
import com.example.module_hp_zao_yin.databinding.FragmentHpZaoYinMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPGONGJUSOUND = 1;

  private static final int LAYOUT_FRAGMENTHPZAOYINMAIN = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local codes start at 1, so the check
   * for a value above 0 filters out layouts that are not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_sound, LAYOUT_ACTIVITYHPGONGJUSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_zao_yin_main, LAYOUT_FRAGMENTHPZAOYINMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be one of this module's layouts, so a
      // foreign layout with no tag returns null and does not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPGONGJUSOUND: {
          // The tag must match this string exactly. A known layout with a different tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_hp_gong_ju_sound_0".equals(tag)) {
            return new ActivityHpGongJuSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPZAOYINMAIN: {
          if ("layout/fragment_hp_zao_yin_main_0".equals(tag)) {
            return new FragmentHpZaoYinMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_zao_yin_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null tag or an unknown one, matching the 0 that callers treat as no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 2, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys must stay equal to the constants in BR, which use the same three ids and names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_hp_gong_ju_sound_0", com.example.module_hp_zao_yin.R.layout.activity_hp_gong_ju_sound);
      sKeys.put("layout/fragment_hp_zao_yin_main_0", com.example.module_hp_zao_yin.R.layout.fragment_hp_zao_yin_main);
    }
  }
}
