// Stand-in for a WebRTC video frame.
package org.webrtc;

public final class VideoFrame {
}
