// Stand-in for the UI library's menu model.
package menu;

public final class MenuModel {
}
