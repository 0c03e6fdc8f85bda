/*
 * Handles the outcome of an image load for a notification. On success or failure it hands the
 * stored notification data to a matching action posted through MainHandler, and only the success
 * action also receives the loaded drawable. Both callbacks return true.
 */
package team.opay.pay.message.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import unnamed.GlideRequestListener;
import unnamed.MainHandler;

public final class GlideBitmapListener implements GlideRequestListener<Drawable> {

    public final Context context;
    public final String title;
    public final String content;
    public final String imageUrl;
    public final String channelId;
    public final int notificationId;


    public GlideBitmapListener(Context context, String title, String content, String imageUrl, String channelId, int notificationId) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.channelId = channelId;
        this.notificationId = notificationId;
    }

    @Override
    public final boolean onResourceReady(Drawable resource) {
        // All fields travel with the drawable, so the notification is built later inside the
        // posted action rather than in this callback.
        MainHandler.post(new NotificationResourceReadyAction(resource, context, title, content, imageUrl, channelId, notificationId));
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e) {
        // Failure posts the same data without a drawable, and the exception itself is not
        // forwarded.
        MainHandler.post(new NotificationLoadFailedAction(context, title, content, imageUrl, channelId, notificationId));
        return true;
    }
}
