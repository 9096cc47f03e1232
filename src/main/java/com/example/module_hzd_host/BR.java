/*
 * These are the ids that setVariable takes; _all stands for every variable at once.
 */
package com.example.module_hzd_host;

/**
 * Binding variable ids, the same as the other modules' BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
