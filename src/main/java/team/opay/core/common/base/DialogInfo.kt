package team.opay.core.common.base

import java.io.Serializable

/** The texts of an [AlertDialogFragment]; they travel in its arguments under "key_data". */
data class DialogInfo(
    val title: String? = null,
    val message: String? = null,
    val positive: String? = null,
    val negative: String? = null,
) : Serializable
