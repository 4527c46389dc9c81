/*
 * Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco): Fresco's image pipeline is
 * Android native code that can't load here. An ImageView whose setImageURI loads local images:
 * res:///<id> or res://<package>/<id> as a drawable (an animation-list comes back Animatable
 * through getDrawable()), asset:///<path>, file paths and content/android.resource URIs with
 * BitmapFactory. A network URL shows nothing. The last URI stays readable with getImageUri().
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class SimpleDraweeView extends ImageView {
    private Uri mUri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    @Override
    public void setImageURI(Uri uri) {
        mUri = uri;
        String scheme = uri == null ? null : uri.getScheme();
        if (uri == null || "http".equals(scheme) || "https".equals(scheme)) {
            setImageDrawable(null);
        } else if ("res".equals(scheme)) {
            setImageDrawable(getContext().getDrawable(Integer.parseInt(uri.getLastPathSegment())));
        } else if (scheme == null || "file".equals(scheme)) {
            setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        } else {
            try (InputStream in = "asset".equals(scheme)
                    ? getContext().getAssets().open(uri.getPath().substring(1))
                    : getContext().getContentResolver().openInputStream(uri)) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                setImageDrawable(null);
            }
        }
    }

    public Uri getImageUri() {
        return mUri;
    }
}
