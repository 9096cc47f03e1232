/*
 * Turns an inflated layout into its binding class in two steps. First, the app-wide layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. Then the root view's tag, which is
 * the layout name with a _0 suffix, must match that layout before the binding is built.
 * getLayoutId goes the other way, from such a tag to the layout id, and convertBrIdToString names
 * the BR ids. A layout this mapper does not know yields null or 0, not an error.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinPhotoBinding;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinPhotoInfoBinding;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinVideoBinding;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinVideoInfoBinding;
import com.example.module_hzd_host.databinding.FragmentAreaHomepageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids of this module and of module_hp_zao_yin_media to binding classes;
 * module_hp_zao_yin's layouts go to its mapper from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTAREAHOMEPAGE = 1;

  private static final int LAYOUT_ACTIVITYHPZAOYINPHOTO = 2;

  private static final int LAYOUT_ACTIVITYHPZAOYINPHOTOINFO = 3;

  private static final int LAYOUT_ACTIVITYHPZAOYINVIDEO = 4;

  private static final int LAYOUT_ACTIVITYHPZAOYINVIDEOINFO = 5;

  /**
   * R.layout ids are large and not contiguous, so they are keyed in a sparse array. The local
   * constants start at 1, so a missing key, which reads as 0, can never be mistaken for a known
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_homepage, LAYOUT_FRAGMENTAREAHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_zao_yin_photo, LAYOUT_ACTIVITYHPZAOYINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_zao_yin_photo_info, LAYOUT_ACTIVITYHPZAOYINPHOTOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_zao_yin_video, LAYOUT_ACTIVITYHPZAOYINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_zao_yin_video_info, LAYOUT_ACTIVITYHPZAOYINVIDEOINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get gives 0 for an id not put in the static block, so every foreign layout
    // falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the expected layout name, so this fails
      // instead of binding a class to the wrong views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires the exact tag of its own layout. For example, a view inflated from
      // activity_hp_zao_yin_video but tagged for another layout throws IllegalArgumentException
      // with the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAREAHOMEPAGE: {
          if ("layout/fragment_area_homepage_0".equals(tag)) {
            return new FragmentAreaHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPZAOYINPHOTO: {
          if ("layout/activity_hp_zao_yin_photo_0".equals(tag)) {
            return new ActivityHpZaoYinPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_zao_yin_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPZAOYINPHOTOINFO: {
          if ("layout/activity_hp_zao_yin_photo_info_0".equals(tag)) {
            return new ActivityHpZaoYinPhotoInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_zao_yin_photo_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPZAOYINVIDEO: {
          if ("layout/activity_hp_zao_yin_video_0".equals(tag)) {
            return new ActivityHpZaoYinVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_zao_yin_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPZAOYINVIDEOINFO: {
          if ("layout/activity_hp_zao_yin_video_info_0".equals(tag)) {
            return new ActivityHpZaoYinVideoInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_zao_yin_video_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the layouts listed here is bound from several root views, so a view array never
    // yields a binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no entry, so it returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_hp_zao_yin_photo_0" gives R.layout.activity_hp_zao_yin_photo,
    // which the static block maps back to LAYOUT_ACTIVITYHPZAOYINPHOTO.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Only these two further mappers are returned. A layout found in none of them gets no binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.module_hp_zao_yin.DataBinderMapperImpl());
    return result;
  }

  /**
   * The index equals the BR value, so these entries must change together with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * This is a holder class, so the map is built only when getLayoutId first touches it. Its keys
   * are the same tag strings that getDataBinder compares.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_area_homepage_0", com.example.module_hzd_host.R.layout.fragment_area_homepage);
      sKeys.put("layout/activity_hp_zao_yin_photo_0", com.example.module_hzd_host.R.layout.activity_hp_zao_yin_photo);
      sKeys.put("layout/activity_hp_zao_yin_photo_info_0", com.example.module_hzd_host.R.layout.activity_hp_zao_yin_photo_info);
      sKeys.put("layout/activity_hp_zao_yin_video_0", com.example.module_hzd_host.R.layout.activity_hp_zao_yin_video);
      sKeys.put("layout/activity_hp_zao_yin_video_info_0", com.example.module_hzd_host.R.layout.activity_hp_zao_yin_video_info);
    }
  }
}
