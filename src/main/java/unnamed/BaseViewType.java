/*
 * Subclasses return from getLayoutId the layout resource id their view is inflated from.
 */
package unnamed;

/**
 * A view type that names its layout.
 */
public abstract class BaseViewType {
    public abstract int getLayoutId();
}
