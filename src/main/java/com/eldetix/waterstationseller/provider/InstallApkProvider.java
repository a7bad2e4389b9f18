package com.eldetix.waterstationseller.provider;

import android.support.v4.content.FileProvider;

/**
 * 功能描述：自定义解析Uri的ContentProvider
 */
public class InstallApkProvider extends FileProvider {
}
