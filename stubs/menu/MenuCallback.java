// Stand-in for the UI library's menu callback.
package menu;

public interface MenuCallback {
    void setFlag(MenuModel menu, boolean flag);

    boolean isSupported(MenuModel menu);
}
