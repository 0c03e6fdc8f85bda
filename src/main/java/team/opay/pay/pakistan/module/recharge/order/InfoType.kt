package team.opay.pay.pakistan.module.recharge.order

/** The kind of a recharge order row; its type is the row's adapter view type. */
enum class InfoType(val type: Int)
