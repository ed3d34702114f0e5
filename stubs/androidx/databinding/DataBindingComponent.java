/*
 * 替身：androidx 数据绑定运行时的 DataBindingComponent（本机仓库不提供 databinding-runtime）。
 */
package androidx.databinding;

/**
 * 绑定适配器组件；本项目没有自定义适配器，接口为空。
 */
public interface DataBindingComponent {
}
