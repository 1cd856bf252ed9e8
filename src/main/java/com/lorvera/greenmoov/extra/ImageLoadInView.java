package com.lorvera.greenmoov.extra;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvera.greenmoov.R;

/**
 * Static image loaders used by the screens, adapters and binding classes. All load through Glide
 * with the default loader drawable as placeholder. dontAnimate keeps CircleImageView (the profile
 * pictures) working, since it cannot draw Glide's cross-fade.
 */
public class ImageLoadInView {

    /** A user's profile picture. */
    public static void setProfileSrcUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.loader_default_full_size).dontAnimate().into(imageView);
    }

    /** A product's cover picture. */
    public static void setCoverSrcUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.loader_default_full_size).into(imageView);
    }

    public static void setSrcUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.loader_default_full_size).into(imageView);
    }

    /** A local picture (camera or gallery), not yet uploaded. */
    public static void setImageURI(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext()).load(uri).placeholder(R.drawable.loader_default_full_size).dontAnimate().into(imageView);
    }
}
