/*
 * Fixed ids that binding classes compare against in setVariable to decide which variable a call
 * sets.
 */
package com.lanrafen.newpay;

/**
 * 数据绑定变量 id，供绑定类的 setVariable 和 notifyPropertyChanged 使用。
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int view = 2;
}
