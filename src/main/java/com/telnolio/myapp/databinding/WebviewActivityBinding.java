/*
 * Gives typed access to the WebView in the webview_activity layout, whose root must be a
 * FrameLayout. The inflate overloads build the tree and delegate to bind, which performs the one
 * ID lookup and throws a NullPointerException naming webView when it fails.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

@SuppressWarnings("CanBeFinal")
public final class WebviewActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private WebviewActivityBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches through the inflater; the explicit addView keeps the layout
        // root as the returned view and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewActivityBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.web_view;
            missingId = "webView";
            // The lookup searches the whole subtree, so the WebView may sit at any depth below the
            // root.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new WebviewActivityBinding((FrameLayout) rootView, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
