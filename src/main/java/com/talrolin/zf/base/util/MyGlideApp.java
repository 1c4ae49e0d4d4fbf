/*
 * Configures Glide's app-wide caches: a 50 MB in-memory LRU cache for decoded resources and a disk
 * cache in the app's internal cache directory.
 */
package com.talrolin.zf.base.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideApp extends AppGlideModule {
    
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int memoryCacheSizeBytes = 1024 * 1024 * 50; // 50mb
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes))
               .setDiskCache(new InternalCacheDiskCacheFactory(context));
        super.applyOptions(context, builder);
    }
    
    
    /**
     * 是否使用清单文件解析，这里关闭。
     *
     * @return boolean
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // With this off, Glide does not look up modules declared in the manifest.
        return false;
    }
    
    
}
