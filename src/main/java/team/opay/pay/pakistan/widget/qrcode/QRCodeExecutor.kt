/*
 * Holds one shared single-thread executor, created on first use, so tasks run one at a time.
 */
package team.opay.pay.pakistan.widget.qrcode

import java.util.concurrent.Executors

object QRCodeExecutor {

    val executor by lazy { Executors.newSingleThreadExecutor() }
}
