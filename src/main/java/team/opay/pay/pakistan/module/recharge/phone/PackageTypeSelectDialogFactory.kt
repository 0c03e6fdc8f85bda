/*
 * Singleton factory that returns a new PackageTypeSelectDialog on each call.
 */
package team.opay.pay.pakistan.module.recharge.phone

internal object PackageTypeSelectDialogFactory : () -> PackageTypeSelectDialog {
    override fun invoke(): PackageTypeSelectDialog {
        return PackageTypeSelectDialog()
    }

}
