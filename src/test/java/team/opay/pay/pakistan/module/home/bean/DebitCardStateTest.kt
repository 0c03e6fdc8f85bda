package team.opay.pay.pakistan.module.home.bean

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debit card's states as the card pages read them, and the card surviving a hand-over between screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebitCardStateTest {

    private fun card(
        status: String? = "NORMAL",
        lock: String? = "0",
        type: String? = "VIRTUAL",
        schema: String? = "Mastercard",
        cashback: Int? = null,
        bizList: ArrayList<CardItemOperatorInfo>? = arrayListOf(),
        rightTop: RightTop? = null
    ) = DebitCardItemBean(
        cardId = "c1", iconUrl = null, cardType = type, cvv2 = null, cardNoMask = "5123 **** **** 0042",
        cardStatus = status, lockStatus = lock, cardSchema = schema, cashBackSwitch = cashback,
        bizList = bizList, rightTop = rightTop
    )

    @Test
    fun statesFollowTheServerCodesExactly() {
        val inactive = card(status = "UNACTIVE")
        assertTrue(inactive.isCardUnActive)
        assertFalse(inactive.isCardActive)
        inactive.activeCard()
        assertTrue(inactive.isCardActive)
        assertFalse(inactive.isCardUnActive)

        // an unknown status is neither active nor waiting for activation
        val unknown = card(status = null)
        assertFalse(unknown.isCardActive || unknown.isCardUnActive)

        assertTrue(card(lock = "1").isCardLock)
        assertFalse(card(lock = null).isCardLock)
        assertFalse(card(lock = "true").isCardLock)

        assertTrue(card(type = "VIRTUAL").isVirtualCard)
        assertTrue(card(type = "PHYSICAL").isPhysicalCard)
        assertTrue(card(schema = "PayPak").isPayPakCard)
        assertFalse(card(schema = "MASTERCARD").isMasterCard)

        assertTrue(card(cashback = 1).isOpenCashBackSwitch)
        assertFalse(card(cashback = 0).isOpenCashBackSwitch)
        assertFalse(card(cashback = null).isOpenCashBackSwitch)
    }

    @Test
    fun parcelKeepsNullsApartFromEmptyAndKeepsRevealedDetails() {
        val ops = arrayListOf(CardItemOperatorInfo(name = "Block card", code = "blockCard"))
        val original = card(cashback = 0, bizList = ops, rightTop = RightTop("Apply", "opay://card/entrance")).apply {
            cardNumberNo = "5123450000000042"
            cardInfoShow = true
        }
        val copy = roundTrip(original)
        assertEquals(original, copy)
        assertEquals("5123450000000042", copy.cardNumberNo)
        assertTrue(copy.cardInfoShow)
        assertEquals(0, copy.cashBackSwitch)

        val bare = roundTrip(card(bizList = null, rightTop = null, cashback = null))
        assertNull(bare.bizList)
        assertNull(bare.rightTop)
        assertNull(bare.cashBackSwitch)
    }

    private fun roundTrip(bean: DebitCardItemBean): DebitCardItemBean {
        val parcel = Parcel.obtain()
        try {
            bean.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return DebitCardItemBean.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
