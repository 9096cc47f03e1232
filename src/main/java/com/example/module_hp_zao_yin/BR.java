/*
 * Ids of the data-binding variables, matched by name in DataBinderMapperImpl's lookup.
 */
package com.example.module_hp_zao_yin;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
