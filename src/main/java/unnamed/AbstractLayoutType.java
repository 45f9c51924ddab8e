/*
 * Any subclass of BaseViewType that extends this reports a fixed layout id of 9.
 */
package unnamed;

public abstract class AbstractLayoutType extends BaseViewType {

    @Override
    public int getLayoutId() {
        return 9;
    }

}
