package com.telnolio.myapp.player;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Keeps each url's playing position for this run of the app, so a video resumes where it stopped.
 */
public class ProgressManagerImpl extends ProgressManager {
    private static final Map<String, Long> PROGRESS = new HashMap<>();

    @Override
    public void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (progress == 0) {
            PROGRESS.remove(url);
        } else {
            PROGRESS.put(url, progress);
        }
    }

    @Override
    public long getSavedProgress(String url) {
        Long progress = TextUtils.isEmpty(url) ? null : PROGRESS.get(url);
        return progress == null ? 0 : progress;
    }
}
