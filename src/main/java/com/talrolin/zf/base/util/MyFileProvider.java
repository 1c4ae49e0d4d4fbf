package com.talrolin.zf.base.util;

import androidx.core.content.FileProvider;

/**
 * 应用自用的 FileProvider，在清单文件中注册。
 */
public class MyFileProvider extends FileProvider {

}
