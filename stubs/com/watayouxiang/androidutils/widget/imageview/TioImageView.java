/*
 * 替身：作者控件库中的 TioImageView（该库不在仓库中提供）。普通 ImageView，仅供布局填充。
 */
package com.watayouxiang.androidutils.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TioImageView extends ImageView {
    public TioImageView(Context context) {
        super(context);
    }

    public TioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
