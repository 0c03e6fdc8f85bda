/*
 * Checks that KycErrorAdapter, attached to a real RecyclerView inside a Robolectric activity,
 * binds the first string as a title row and the rest as dotted rows. The list is measured and laid
 * out by hand at 1080x1920, so that view holders exist for positions 0 and 2. The test then reads
 * each holder's tv_title, tv_dot and tv_item through BaseViewHolder.getView.
 */
package team.opay.pay.pakistan.module.account.register

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.R

/** The KYC error list binds its rows through the quick-adapter base: a title row, then dotted items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycErrorAdapterTest {

    @Test
    fun bindsTitleThenDottedItems() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(recyclerView)
        val adapter = KycErrorAdapter()
        // bindToRecyclerView installs the adapter on the list, which is what lets
        // findViewHolderForAdapterPosition below find bound holders.
        adapter.bindToRecyclerView(recyclerView)

        adapter.setNewData(mutableListOf("Photo rejected", "Blurry image", "Face not visible"))
        // An exact measure and layout guarantees the rows are bound before they are looked up,
        // because a null holder would fail the casts below.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 1920)

        assertEquals(3, adapter.itemCount)
        val title = recyclerView.findViewHolderForAdapterPosition(0) as BaseViewHolder
        assertEquals("Photo rejected", title.getView<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, title.getView<View>(R.id.tv_title).visibility)
        // The hidden dot must be INVISIBLE, not GONE, and the same holds below for the hidden
        // title of an item row.
        assertEquals(View.INVISIBLE, title.getView<View>(R.id.tv_dot).visibility)
        val item = recyclerView.findViewHolderForAdapterPosition(2) as BaseViewHolder
        assertEquals("Face not visible", item.getView<TextView>(R.id.tv_item).text.toString())
        assertEquals(View.INVISIBLE, item.getView<View>(R.id.tv_title).visibility)
        assertEquals(View.VISIBLE, item.getView<View>(R.id.tv_dot).visibility)
    }
}
