package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/** The trade detail rows' Glide request for an icon drawable. */
typealias FileRequestBuilder = RequestBuilder<Drawable>
