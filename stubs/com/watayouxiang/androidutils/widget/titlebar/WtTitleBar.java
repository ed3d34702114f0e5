/*
 * 替身：作者控件库中的 WtTitleBar（该库不在仓库中提供）。只显示页面标题的简单标题栏。
 */
package com.watayouxiang.androidutils.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class WtTitleBar extends TextView {
    public WtTitleBar(Context context) {
        this(context, null);
    }

    public WtTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
