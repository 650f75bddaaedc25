/*
 * Shows a custom toast when the selector reports limit type 6, with the configured maximum video
 * count filled into the message, and returns true for that case. It returns false for every other
 * limit type.
 */
package com.telnolio.myapp.util;

import android.content.Context;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.telnolio.myapp.App;
import com.telnolio.myapp.R;

class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        if (limitType == 6) {
            // 视频数量超出上限时自定义提示
            DebugUtil.toast(App.getContext(), context.getString(R.string.ps_message_video_max_num, String.valueOf(config.maxVideoSelectNum)));
            return true;
        }
        return false;
    }
}
