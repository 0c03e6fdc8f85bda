package team.opay.pay.pakistan.module.balance.dialog

import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment

/**
 * Base of the wallet's bottom sheets: the app's sheet fragment (peek and minimum height).
 */
abstract class PakistanBaseDialog<VB : ViewBinding> : PakistanBaseSheetFragment<VB>()
