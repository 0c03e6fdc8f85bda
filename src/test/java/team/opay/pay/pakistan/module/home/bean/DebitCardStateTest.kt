/*
 * Checks that DebitCardItemBean comes back unchanged from a Parcel, as it does when handed between
 * screens. One card has every optional field set, plus the revealed number and the flag set after
 * construction; another has its optional fields null. roundTrip writes the bean, rewinds the
 * parcel and reads it back through CREATOR, and the assertions compare the copy field by field.
 */
package team.opay.pay.pakistan.module.home.bean

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debit card surviving a hand-over between screens (a parcel), with the details the user revealed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebitCardStateTest {

    /**
     * Only cashBackSwitch, bizList and rightTop vary, the fields whose null has to survive the
     * parcel.
     */
    private fun card(cashback: Int?, bizList: ArrayList<CardItemOperatorInfo>?, rightTop: RightTop?) = DebitCardItemBean(
        cardId = "c1", iconUrl = null, cardType = "VIRTUAL", cvv2 = null, cardNoMask = "5123 **** **** 0042",
        cardStatus = "NORMAL", lockStatus = "0", cardSchema = "Mastercard", cashBackSwitch = cashback,
        bizList = bizList, rightTop = rightTop
    )

    @Test
    fun parcelKeepsNullsApartFromEmptyAndKeepsRevealedDetails() {
        val ops = arrayListOf(CardItemOperatorInfo(name = "Block card", code = "blockCard"))
        // cardNumberNo and cardInfoShow are set after construction, so the parcel must carry more
        // than the constructor's arguments.
        val original = card(cashback = 0, bizList = ops, rightTop = RightTop("Apply", "opay://card/entrance")).apply {
            cardNumberNo = "5123450000000042"
            cardInfoShow = true
        }
        val copy = roundTrip(original)
        assertEquals(original, copy)
        // These two are checked on their own, apart from the equals above, which need not compare
        // them.
        assertEquals("5123450000000042", copy.cardNumberNo)
        assertTrue(copy.cardInfoShow)
        // A zero switch must come back as 0, kept apart from an absent one.
        assertEquals(0, copy.cashBackSwitch)

        // With all three null, each must come back null rather than as an empty list or a default
        // object.
        val bare = roundTrip(card(bizList = null, rightTop = null, cashback = null))
        assertNull(bare.bizList)
        assertNull(bare.rightTop)
        assertNull(bare.cashBackSwitch)
    }

    private fun roundTrip(bean: DebitCardItemBean): DebitCardItemBean {
        val parcel = Parcel.obtain()
        try {
            bean.writeToParcel(parcel, 0)
            // Rewinds to the start, so createFromParcel reads what writeToParcel wrote.
            parcel.setDataPosition(0)
            return DebitCardItemBean.CREATOR.createFromParcel(parcel)
        } finally {
            // The parcel is recycled in finally, even if reading it back throws.
            parcel.recycle()
        }
    }
}
