package team.opay.pay.pakistan.module.home.saving

import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment

/**
 * Base of the savings result sheet: the bottom sheet that closes on back and takes its peek
 * height from getPeekHeight().
 */
abstract class BaseBottomSheetDialogFragment2<VB : ViewBinding> : BaseSupportBackSheetFragment<VB>()
