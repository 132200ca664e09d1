// Stand-in for WebRTC's video source: hands each frame to its sink.
package org.webrtc;

public final class VideoSource {
    public VideoSink sink;

    public static void deliverFrame(VideoSource source, VideoFrame frame) {
        VideoSink sink = source.sink;
        if (sink != null) sink.onFrame(frame);
    }
}
