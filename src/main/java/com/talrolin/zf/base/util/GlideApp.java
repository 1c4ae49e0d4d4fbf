/*
 * Static entry that casts Glide.with to GlideRequests; the cast holds because
 * GeneratedAppGlideModuleImpl's request manager factory builds GlideRequests.
 */
package com.talrolin.zf.base.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Glide 的应用入口（注解处理器为 MyGlideApp 生成的 API，此处手写）：返回 GlideRequests。
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
