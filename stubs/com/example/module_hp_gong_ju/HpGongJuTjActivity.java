package com.example.module_hp_gong_ju;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the AR measuring module's screen at this route.
 */
@Route(path = "/hpGongJu/route/HpGongJuTjActivity")
public class HpGongJuTjActivity extends HpGongJuStandInActivity {
}
