package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener (not on Maven Central): playback progress ticks. */
public interface GSYVideoProgressListener {
    /** progress and secProgress in percent of the duration; currentPosition and duration in milliseconds. */
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
