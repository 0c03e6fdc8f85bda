/*
 * Re-exports six app style ids, for dialogs and Matisse, as Java constants; each one equals its
 * R.style field, so either name can be used.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ThemeResources {
    public static final int Web_Core_Dialog = R.style.Web_Core_Dialog;
    public static final int Web_Core_Dialog_FullScreen = R.style.Web_Core_Dialog_FullScreen;
    public static final int Matisse_Dracula = R.style.Matisse_Dracula;
    public static final int common_app_dialog = R.style.common_app_dialog;
    public static final int common_app_dialog_fullscreen = R.style.common_app_dialog_fullscreen;
    public static final int common_app_dialog_statusBar = R.style.common_app_dialog_statusBar;
}
