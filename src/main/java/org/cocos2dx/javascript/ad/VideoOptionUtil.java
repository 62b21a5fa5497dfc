/*
 * Builds a new video option on each call that makes ads play muted.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Title: 广告视频设置
 */
public class VideoOptionUtil {
    //广告静音播放
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
