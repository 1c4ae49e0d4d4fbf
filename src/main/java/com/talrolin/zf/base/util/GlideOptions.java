package com.talrolin.zf.base.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests 使用的请求选项类型（注解处理器生成的 API，此处手写）。
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
