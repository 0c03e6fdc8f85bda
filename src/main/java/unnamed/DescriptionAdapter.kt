/*
 * Shows a fixed list of strings in a RecyclerView, with one inflated row per string. Each row
 * writes its string into a single text view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class DescriptionAdapter(
    val list: List<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A bare holder that caches no views, so binding has to look the text view up again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        // The text view is looked up by id on every bind, so the row layout must contain tv_desc.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_desc).text = data


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot is required, because RecyclerView attaches the row
        // itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_web_auth_desc, parent, false)
        )
    }
}
