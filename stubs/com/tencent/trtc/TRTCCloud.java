/*
 * Stand-in for TRTCCloud of Tencent's real-time video SDK. The served SDK is an AAR of Android native
 * libraries that cannot load on the JVM, and its TRTCCloud has no one-argument sendCustomVideoData.
 * Nothing goes to a video cloud: each custom video frame sent is kept in sentFrames.
 */
package com.tencent.trtc;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class TRTCCloud {
    private static TRTCCloud instance;

    public final List<TRTCCloudDef.TRTCVideoFrame> sentFrames = new ArrayList<>();

    /**
     * Context is ignored in this stub; the SDK builds its engine with it.
     */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {
        sentFrames.add(frame);
    }
}
