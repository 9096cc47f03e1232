/*
 * Fragment for the measuring home screen, which turns each value posted to the view model's
 * currentType into the launch of one measuring tool. initLayout and initBR supply the layout
 * resource and the BR.data binding id. Each launch runs inside the callback given to
 * AdUtils.checkFunction. Values 1 and 2 open CameraActivity screens, 3 to 6 navigate by ARouter
 * path, and 7 asks for coarse location before opening the compass.
 */
package com.example.module_hzd_host

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_measure.CameraActivity
import com.example.module_hzd_host.activity.CompassActivity
import com.example.module_hzd_host.base.BaseMvvmFragment
import com.example.module_hzd_host.base.BaseViewModel
import com.example.module_hzd_host.databinding.FragmentAreaHomepageBinding
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.JtXXPermissions

/**
 * 测量主界面
 */
class AreaHomePageFragment : BaseMvvmFragment<FragmentAreaHomepageBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_area_homepage
    }

    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each new currentType value opens one tool, so the same value posted again opens it
        // again. Once taken the value goes back to 0, which opens nothing, so the view made anew
        // after a rotation, whose observer gets the last value again, does not reopen the tool.
        viewModel.currentType.observe(viewLifecycleOwner, Observer {
            // Zero is the reset value, so this early return keeps the reset posted on the next
            // line from starting another round.
            if (it == 0) return@Observer
            viewModel.setCurrentType(0)
            // The captured it still holds the value that was observed, not the reset. For example,
            // 4 still opens the straight-line screen even though currentType is now 0.
            AdUtils.checkFunction(requireContext()) {
                // Values outside 1 to 7 match no branch, so nothing opens.
                when (it) {

                    1 -> { //拍照测面积
                        CameraActivity.startMeasureArea(requireContext())
                    }
                    2 -> {  //拍照测高度
                        CameraActivity.startMeasureHeight(requireContext())
                    }
                    3 -> {  //AR智能尺
                        // These route strings must match the paths the target activities are
                        // registered under, character for character.
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuRulerActivity")
                            .navigation()
                    } 

                    4 -> {  //AR测直线
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuChangDuActivity")
                            .navigation()
                    }

                    5 -> { //图像测量
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuTjActivity")
                            .navigation()
                    }

                    6 -> { //AR测量光弦
                        ARouter.getInstance()
                            .build("/hpGongJu/route/HpGongJuGuangXianActivity")
                            .navigation()
                    }

                    7 -> {
                        // CompassActivity opens only from this callback, after the location
                        // permission request.
                        JtXXPermissions.requestPermission(
                            requireContext(),
                            "",
                            listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ) {
                            navigateTo(CompassActivity::class.java)
                        }
                    }


                }
            }
        })
    }
}
