/*
 * 替身：androidx 数据绑定运行时的 DataBindingUtil（本机仓库不提供 databinding-runtime）。
 */
package androidx.databinding;

/**
 * 只提供绑定类调用的默认组件；本项目没有设置默认组件。
 */
public class DataBindingUtil {
    /**
     * Always returns null here; the library returns the component last passed to
     * setDefaultComponent, which is null by default.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
